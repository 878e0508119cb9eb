// Stand-in for the image loader's ImageView target (under its short name h3.b_2): mode 0 shows a
// Bitmap, mode 1 a Drawable.
package h3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class b_2 {
    public final ImageView view;
    public final int mode;

    public b_2(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    public final void put(Object resource) {
        if (mode == 0) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
