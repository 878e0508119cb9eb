// Stand-in's common base of the image loader's bitmap transformations (b3.h_2, b3.u_2, b3.i_2):
// the picture scaled by the strategy's factor.
package b3;

import android.graphics.Bitmap;

public abstract class f_2 {
    public Bitmap transform(Bitmap source, float scale, int viewWidth, int viewHeight) {
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
