// Stand-in for the image loader's thread check (under its short name k3.o_2).
package k3;

import android.os.Looper;

public final class o_2 {
    // Views may only be changed on the main thread.
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("Pictures must be put into views on the main thread");
        }
    }
}
