/*
 * Shows a splash icon that fades in and then replaces itself with MainActivity. It starts an
 * interstitial ad load if AdHelper holds none, and adds one to a stored count of app entrances.
 * The ad load and the count both happen in onCreate while the fade runs.
 */
package com.weldazo.samsungacremotecontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.AdHelper;
import remote.AdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;

public final class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_ENTRANCES;
    
    public final String prefsName;
    public final String entranceCountKey;
    
    public ImageView myappsIcon;
    public SharedPreferences sharedPreferences;

    static {
        DEFAULT_ENTRANCES = 0;
    }

    public SplashScreenActivity() {
        super();
        this.prefsName = "UserChoise";
        this.entranceCountKey = "Numberentrances";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash_screen);

        // The load starts only when AdHelper.interstitial is null, so an ad already held is not
        // requested again; AdLoadCallback receives the result.
        if (AdHelper.interstitial == null) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(this, this.getString(R.string.interstitial_ad_id), request, new AdLoadCallback());
        }

        View view = this.findViewById(R.id.myapps);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.myappsIcon = (ImageView) view;
        // Alpha starts at 0, so the animation below fades the icon in from fully transparent.
        this.myappsIcon.setAlpha(0.0F);
        View icon = this.myappsIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myappsIcon");
            throw null;
        }
        // The icon fades in over 2050 ms, and the end action, which opens the main screen, runs only
        // if the animation completes.
        icon.animate().setDuration(2050L).alpha(1.0F).withEndAction(() -> {
            this.startActivity(new Intent(this, MainActivity.class));
            // finish removes the splash from the back stack, so pressing Back from MainActivity
            // does not return here.
            this.finish();
        });

        SharedPreferences preferences = this.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        this.sharedPreferences = preferences;
        // Count how many times the app was entered.
        String key = this.entranceCountKey;
        // A missing count reads as 0 and is stored as 1; a stored 4 becomes 5.
        int entrances = preferences.getInt(key, 0) + 1;
        SharedPreferences storedPreferences = this.sharedPreferences;
        if (storedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = storedPreferences.edit();
        if (editor != null) {
            editor.putInt(key, entrances);
        }
        if (editor != null) {
            // apply writes the new count in the background without blocking onCreate.
            editor.apply();
        }
    }
}
