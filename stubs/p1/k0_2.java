// Stand-in for the ad SDK's internal close-button margins (dp) read by h4.j_2: a left, b right,
// c bottom padding, d the image size added to them.
package p1;

public final class k0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public k0_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
