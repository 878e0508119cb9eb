// Stand-in for the image loader's centre-crop transformation (under its short name b3.h_2): the scaled
// picture cut to the view's size around its centre.
package b3;

import android.graphics.Bitmap;

public final class h_2 extends f_2 {
    @Override
    public Bitmap transform(Bitmap source, float scale, int viewWidth, int viewHeight) {
        Bitmap scaled = super.transform(source, scale, viewWidth, viewHeight);
        int width = Math.min(viewWidth, scaled.getWidth());
        int height = Math.min(viewHeight, scaled.getHeight());
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2,
                width, height);
    }
}
