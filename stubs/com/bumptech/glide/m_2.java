// Stand-in for the image loader's request builder (under its short name com.bumptech.glide.m_2): a picture
// request for one drawable resource, with its options, that y() puts into an ImageView target.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class m_2 extends g3.a_2 {
    public final Class<?> V;
    public final Context T;
    private Integer resourceId;

    // The loader and the request manager only made the request; the stand-in keeps nothing of them.
    public m_2(b_2 glide, o_2 requestManager, Class<?> transcodeClass, Context context) {
        this.V = transcodeClass;
        this.T = context;
    }

    public final m_2 z(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public final m_2 v(g3.a_2 options) {
        merge(options);
        return this;
    }

    @Override
    public m_2 clone() {
        return (m_2) super.clone();
    }

    // Loads the picture with the options' theme; in a laid-out view with a transformation set, the
    // picture is scaled (and cropped) to the view's content area first. Then the target shows it.
    public final h3.b_2 y(h3.b_2 target, g3.a_2 options) {
        Resources resources = T.getResources();
        Drawable picture = resources.getDrawable(resourceId, options.theme);
        ImageView view = target.view;
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (g(options.t, TRANSFORMATION) && width > 0 && height > 0 && picture instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable) picture).getBitmap();
            float scale = options.downsampleStrategy.scale(source.getWidth(), source.getHeight(), width, height);
            // Scale-only options leave a picture that already fits as it is.
            if (!(options.R && scale == 1f)) {
                picture = new BitmapDrawable(resources, options.transformation.transform(source, scale, width, height));
            }
        }
        target.put(V == Bitmap.class ? ((BitmapDrawable) picture).getBitmap() : picture);
        return target;
    }
}
