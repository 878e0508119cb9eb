// Stand-in for the ad SDK's internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    public static void b(String message) {
        Log.w("Ads", message);
    }
}
