// Stand-in for the image loader's app version signature store (under its short name j3.b_2): one key
// per package name, filled by the caller.
package j3;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap<String, s2.i_2> a = new ConcurrentHashMap<>();
}
