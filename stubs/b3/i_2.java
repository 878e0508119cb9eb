// Stand-in for the image loader's centre-inside transformation (under its short name b3.i_2): the
// picture only scaled, as the strategy says (never enlarged).
package b3;

public final class i_2 extends f_2 {
}
