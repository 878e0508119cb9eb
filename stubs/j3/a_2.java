// Stand-in for the image loader's resource signature (under its short name j3.a_2): a key made of the
// night-mode bits and the app version key.
package j3;

public final class a_2 implements s2.i_2 {
    public final int nightMode;
    public final s2.i_2 versionKey;

    public a_2(int nightMode, s2.i_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }
}
