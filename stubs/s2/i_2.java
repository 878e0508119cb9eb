// Stand-in for the image loader's cache key type (under its short name s2.i_2).
package s2;

public interface i_2 {
}
