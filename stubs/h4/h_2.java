// Stand-in for the ad SDK's internal interstitial overlay: the close frame h4.j_2 records the close
// reason in O and finishes the activity u.
package h4;

import android.app.Activity;

public class h_2 implements b_2 {
    public final Activity u;
    public int O;

    public h_2(Activity activity) {
        this.u = activity;
    }
}
