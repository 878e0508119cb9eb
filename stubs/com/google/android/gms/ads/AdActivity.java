// Stand-in for the Google Mobile Ads SDK's AdActivity: shows the interstitial as a plain
// full-screen placeholder inside the close frame h4.j_2, whose tap finishes this activity.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import f4.l_2;
import h4.h_2;
import h4.j_2;
import p1.k0_2;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // j_2 takes its close-button art from the Resources held here.
        l_2.A.g.resources = getApplicationContext().getResources();

        // Close button: 4 dp padding left, right and bottom around a 32 dp image.
        j_2 frame = new j_2(this, new k0_2(4, 4, 4, 32), new h_2(this));
        frame.setBackgroundColor(Color.DKGRAY);

        TextView placeholder = new TextView(this);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        frame.addView(placeholder, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(frame);
    }
}
