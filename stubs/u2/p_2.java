// Stand-in for the image loader's disk cache strategy (under its short name u2.p_2); the stand-in keeps
// no disk cache, so the strategy is only a value the options carry.
package u2;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
