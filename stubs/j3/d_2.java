// Stand-in for the image loader's object key (under its short name j3.d_2): a key made of one value.
package j3;

public final class d_2 implements s2.i_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }
}
