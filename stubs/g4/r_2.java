// Stand-in for the ad SDK's internal flag store: d.c.a(key) gives the key's plain default
// (keys are com.google.android.gms.internal.ads.ff).
package g4;

import com.google.android.gms.internal.ads.ff;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public final Object a(Object key) {
            return ((ff) key).b;
        }
    }
}
