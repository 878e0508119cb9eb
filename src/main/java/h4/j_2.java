/*
 * Builds a frame holding a single close button, and taps on either the frame or the button reach
 * the same handler. The button image depends on a string read through r_2.d.c.a: "white" or
 * "black" select the two circle drawables. An empty value, "default", any other value, null
 * resources or a missing resource all fall back to the platform dialog drawable. Padding and size
 * come from the fields of margin passed through qs.j, and a positive transition time fades the
 * button in.
 */
package h4;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.ts;
import com.weldazo.samsungacremotecontrol.R;

import g4.r_2;

import p1.k0_2;

import j.d_2;

public final class j_2 extends FrameLayout implements View.OnClickListener {
  /**
   * May be null, and then onClick does nothing. Otherwise it must be an h_2, because onClick casts
   * it.
   */
  public final b_2 listener;
  public final ImageButton closeButton;

  public j_2(Activity activity, k0_2 margin, b_2 listener) {
    super(activity);
    this.listener = listener;
    this.setOnClickListener(this);

    this.closeButton = new ImageButton(activity);
    String closeButtonColor = (String)r_2.d.c.a(ff.Q0);
    // Only a non-empty value other than "default" tries the circle drawables.
    boolean needsCircle = !TextUtils.isEmpty(closeButtonColor) && !"default".equals(closeButtonColor);
    if(needsCircle) {
      Resources resources = f4.l_2.A.g.a();
      if(resources != null) {
        Drawable imageResource = null;

        try {
          if("white".equals(closeButtonColor)) {
            imageResource = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
          } else if("black".equals(closeButtonColor)) {
            imageResource = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
          }
        } catch (Resources.NotFoundException e) {
          ts.b("Close button resource not found, falling back to default." );
          imageResource = null;
        }

        if(imageResource != null) {
          this.closeButton.setImageDrawable((Drawable)imageResource);
          this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
        } else {
          this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
      } else {
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
      }
    } else {
      this.closeButton.setImageResource(android.R.drawable.btn_dialog);
    }

    // Colour 0 gives the button a fully transparent background.
    this.closeButton.setBackgroundColor(0);
    this.closeButton.setOnClickListener(this);
    // Padding is margin.a on the left, 0 on top, margin.b on the right and margin.c at the bottom,
    // each converted by qs.j.
    int leftPadding = qs.j(activity.getResources().getDisplayMetrics(), margin.a);
    int topPadding = qs.j(activity.getResources().getDisplayMetrics(), 0);
    int rightPadding = qs.j(activity.getResources().getDisplayMetrics(), margin.b);
    int bottomPadding = qs.j(activity.getResources().getDisplayMetrics(), margin.c);
    this.closeButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    this.closeButton.setContentDescription("Interstitial close button");
    // The button's box covers its padding plus margin.d: width from a + b + d, height from c + d.
    int buttonWidth = qs.j(activity.getResources().getDisplayMetrics(), margin.a + margin.b + margin.d);
    int buttonHeight = qs.j(activity.getResources().getDisplayMetrics(), margin.c + margin.d);
    this.addView(this.closeButton, new FrameLayout.LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER));
    long transitionTime = (Long)r_2.d.c.a(ff.R0);
    // A zero or negative time leaves the button fully opaque with no animation.
    if(transitionTime <= 0L) {
      return;
    }

    d_2 animatorListener = null;
    // The d_2 listener is attached only when the value for ff.S0 is true; otherwise null is
    // passed.
    if((Boolean)r_2.d.c.a(ff.S0)) {
      animatorListener = new d_2(3, this);
    }

    // Starting at alpha 0 and animating to 1 over transitionTime fades the button in.
    this.closeButton.setAlpha(0.0F);
    this.closeButton.animate().alpha(1.0F).setDuration(transitionTime).setListener((Animator.AnimatorListener)animatorListener);
  }

  @Override
  public final void onClick(View view) {
    b_2 listener = this.listener;
    if(listener != null) {
      h_2 interstitialActivity = (h_2)listener;
      // Sets h_2's field O to 2 before calling finish on its field u.
      interstitialActivity.O = 2;
      interstitialActivity.u.finish();
    }
  }
}
