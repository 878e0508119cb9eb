package com.weldazo.samsungacremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Animation screen: shows the remote of "id" growing in; the switch button goes back to the screen
 * named by "className" with the same id.
 */
public final class RemoteAnimation extends AppCompatActivity {
    public int remoteId;
    public String className;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_remote_animation);
        this.remoteId = getIntent().getIntExtra("id", -1);
        this.className = getIntent().getStringExtra("className");

        ImageView picture = this.findViewById(R.id.remotePicture);
        picture.setImageResource(MainActivity.REMOTE_PICTURES[this.remoteId]);
        // Fades in while growing from half size.
        picture.setAlpha(0f);
        picture.setScaleX(0.5f);
        picture.setScaleY(0.5f);
        picture.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(800);

        this.findViewById(R.id.switchAnimation).setOnClickListener(view -> this.openRemote());
    }

    // Opens the screen class of this package named className, with the same id, and closes this one.
    public final void openRemote() {
        Intent intent = new Intent();
        intent.setClassName(this, RemoteAnimation.class.getPackage().getName() + "." + this.className);
        intent.putExtra("id", this.remoteId);
        this.startActivity(intent);
        this.finish();
    }
}
