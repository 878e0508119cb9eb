/*
 * Wraps one inflated page and looks up its ImageView once, at creation, so every later bind reuses
 * the image field.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;

import com.weldazo.samsungacremotecontrol.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.imageView);
        // Fails with an exception if the inflated layout has no view with id imageView.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.image = (ImageView) view;
    }
}
