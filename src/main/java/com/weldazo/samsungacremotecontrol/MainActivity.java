package com.weldazo.samsungacremotecontrol;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.layout.ImageAdapter;

import java.util.ArrayList;

/**
 * Main screen: an endless carousel of the ten remotes' pictures; a tap opens that remote's screen.
 */
public final class MainActivity extends AppCompatActivity {
    // The remotes' pictures, in ModeTable order (index = the "id" extra).
    public static final int[] REMOTE_PICTURES = {R.drawable.remote_0, R.drawable.remote_1, R.drawable.remote_2,
            R.drawable.remote_3, R.drawable.remote_4, R.drawable.remote_5, R.drawable.remote_6,
            R.drawable.remote_7, R.drawable.remote_8, R.drawable.remote_9};

    // The remotes' screens, in the same order.
    public static final Class<?>[] REMOTE_SCREENS = {RemoteCloseUp.class, RemoteCloseUp2.class,
            RemoteCloseUp3.class, RemoteCloseUp4.class, RemoteCloseUp5.class, RemoteCloseUp6.class,
            RemoteCloseUp7.class, RemoteCloseUp8.class, RemoteCloseUp9.class, RemoteCloseUp10.class};

    // Read by PositionClickListener while this screen is alive.
    public static MainActivity instance;

    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        instance = this;

        ArrayList<Integer> images = new ArrayList<>();
        for (int picture : REMOTE_PICTURES) {
            images.add(picture);
        }
        this.viewPager = this.findViewById(R.id.viewPager);
        this.viewPager.setAdapter(new ImageAdapter(images, this.viewPager));
        // A large multiple of ten: the carousel starts on the first remote and runs both ways.
        this.viewPager.setCurrentItem(Integer.MAX_VALUE / 2 / REMOTE_PICTURES.length * REMOTE_PICTURES.length, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    // Opens remote position % 10 with its index as "id".
    public final void onPositionClick(int position) {
        int id = position % REMOTE_SCREENS.length;
        Intent intent = new Intent(this, REMOTE_SCREENS[id]);
        intent.putExtra("id", id);
        this.startActivity(intent);
    }
}
