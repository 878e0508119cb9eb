// Stand-in for the ad SDK's internal holder of the Resources in use: A.g.a() gives them (set by the
// stand-in's AdActivity; null until then).
package f4;

import android.content.res.Resources;

public final class l_2 {
    public static final l_2 A = new l_2();

    public final ResourcesHolder g = new ResourcesHolder();

    public static final class ResourcesHolder {
        public Resources resources;

        public final Resources a() {
            return resources;
        }
    }
}
