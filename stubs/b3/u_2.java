// Stand-in for the image loader's fit-centre transformation (under its short name b3.u_2): the picture
// only scaled, as the strategy says.
package b3;

public final class u_2 extends f_2 {
}
