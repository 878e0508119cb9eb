// Stand-in for the image loader's stand-alone request options (under its short name g3.e_2): an option
// set not tied to a request, applied to one with m_2.v().
package g3;

public final class e_2 extends a_2 {
}
