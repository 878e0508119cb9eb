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

/**
 * Full-size frame with a centred close button. Tapping either the frame or the button runs
 * onClick.
 */
public final class j_2 extends FrameLayout implements View.OnClickListener {
  public final b_2 u;
  public final ImageButton t;

  public j_2(Activity activity, k0_2 margin, b_2 listener) {
    super(activity);
    this.u = listener;
    this.setOnClickListener(this);

    this.t = new ImageButton(activity);
    String closeButtonColor = (String)r_2.d.c.a(ff.Q0);
    // An empty or "default" colour value keeps the stock dialog icon.
    boolean needsCircle = !TextUtils.isEmpty(closeButtonColor) && !"default".equals(closeButtonColor);
    if(needsCircle) {
      Resources resources = f4.l_2.A.g.a();
      if(resources != null) {
        Drawable imageResource = null;

        try {
          // Colours other than "white" and "black" leave imageResource null, so the stock icon is
          // used.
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
          this.t.setImageDrawable((Drawable)imageResource);
          this.t.setScaleType(ImageView.ScaleType.CENTER);
        } else {
          this.t.setImageResource(android.R.drawable.btn_dialog);
        }
      } else {
        this.t.setImageResource(android.R.drawable.btn_dialog);
      }
    } else {
      this.t.setImageResource(android.R.drawable.btn_dialog);
    }

    this.t.setBackgroundColor(0);
    this.t.setOnClickListener(this);
    int buttonWidth = qs.j(activity.getResources().getDisplayMetrics(), margin.a);
    int leftMargin = qs.j(activity.getResources().getDisplayMetrics(), 0);
    int rightMargin = qs.j(activity.getResources().getDisplayMetrics(), margin.b);
    int totalMargin = qs.j(activity.getResources().getDisplayMetrics(), margin.c);
    // setPadding takes left, top, right, bottom. So buttonWidth is the left inset here, leftMargin
    // the top one (always 0), then right from margin.b and bottom from margin.c.
    this.t.setPadding(buttonWidth, leftMargin, rightMargin, totalMargin);
    this.t.setContentDescription("Interstitial close button");
    // The button's box covers its padding plus margin.d: width from a + b + d, height from c + d.
    buttonWidth = qs.j(activity.getResources().getDisplayMetrics(), margin.a + margin.b + margin.d);
    int buttonHeight = qs.j(activity.getResources().getDisplayMetrics(), margin.c + margin.d);
    this.addView(this.t, new FrameLayout.LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER));
    long transitionTime = (Long)r_2.d.c.a(ff.R0);
    // A zero or negative time skips the fade and leaves the button fully opaque.
    if(transitionTime <= 0L) {
      return;
    }

    d_2 animatorListener = null;
    if((Boolean)r_2.d.c.a(ff.S0)) {
      animatorListener = new d_2(3, this);
    }

    // Alpha starts at 0 so the button fades in over transitionTime ms. The listener stays null
    // unless the Boolean from ff.S0 is true.
    this.t.setAlpha(0.0F);
    this.t.animate().alpha(1.0F).setDuration(transitionTime).setListener((Animator.AnimatorListener)animatorListener);
  }

  @Override
  public final void onClick(View view) {
    b_2 listener = this.u;
    if(listener != null) {
      // The listener must be an h_2; any other b_2 makes this cast throw ClassCastException.
      h_2 interstitialActivity = (h_2)listener;
      interstitialActivity.O = 2;
      interstitialActivity.u.finish();
    }
  }
}
