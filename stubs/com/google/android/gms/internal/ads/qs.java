// Stand-in for the ad SDK's internal dp-to-pixel helper.
package com.google.android.gms.internal.ads;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class qs {
    public static int j(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
