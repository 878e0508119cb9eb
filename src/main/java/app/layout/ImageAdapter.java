/*
 * Feeds a pager with an effectively endless strip of image pages that repeats the images list in
 * order. onCreateViewHolder inflates image_container into an ImageViewHolder. onBindViewHolder
 * maps the page position onto a list index, loads that entry into the holder's ImageView through
 * Glide with options built per bind, and gives the view a PositionClickListener for the same
 * position.
 */
package app.layout;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldazo.samsungacremotecontrol.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Image entries shown in list order and repeated; the constructor keeps this list itself, not
     * a copy, so later changes to it show on the next bind.
     */
    public final ArrayList<Integer> images;

    public ImageAdapter(ArrayList<Integer> images, ViewPager2 viewPager) {
        this.images = images;
    }

    // Practically endless, so the pager can keep cycling through the images.
    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    // Loads the image for this position with Glide (inlined load, signature and into-ImageView steps).
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // Example with 3 images: position 7 gives index 1, so pages cycle 0, 1, 2, 0. An empty
        // list makes this modulo throw ArithmeticException.
        int index = position % images.size();
        g3.a_2 diskCacheStrategy = new g3.e_2().d(u2.p_2.a);
        Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "diskCacheStrategy(...)");
        g3.e_2 sharedRequestOptions = (g3.e_2) diskCacheStrategy;
        ImageView imageView = holder.image;
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.d(imageView.getContext());
        Integer image = images.get(index);
        com.bumptech.glide.m_2 builder = new com.bumptech.glide.m_2(requestManager.t, requestManager, Drawable.class, requestManager.u);
        g3.a_2 loaded = builder.z(image);
        Context context = builder.T;
        g3.a_2 load = (com.bumptech.glide.m_2) loaded.q(context.getTheme());
        String packageName = context.getPackageName();
        ConcurrentHashMap signatures = j3.b_2.a;
        // Signatures are cached per package name in a shared map, so the package lookup below runs
        // only on a miss.
        s2.i_2 signature = (s2.i_2) signatures.get(packageName);
        if (signature == null) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            }
            // The version code becomes the signature text; if the package info could not be read,
            // a random UUID is used instead.
            String valueOf = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            j3.d_2 versionSignature = new j3.d_2(valueOf);
            // putIfAbsent returns the value another thread stored first, if any, so concurrent
            // binds end up sharing one signature object.
            signature = (s2.i_2) signatures.putIfAbsent(packageName, versionSignature);
            if (signature == null) {
                signature = versionSignature;
            }
        }
        // The night-mode bits go into the key, so the day and night versions of an image stay
        // apart in the cache.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        com.bumptech.glide.m_2 requestOptions = ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) load.o(new j3.a_2(nightMode,
                signature))).j()).e()).v(sharedRequestOptions);
        k3.o_2.a();
        g3.a_2 extension;
        // Scale-type options are applied to a clone, leaving requestOptions itself unchanged; with
        // no scale type, or when the flag test fails, the options pass through as they are.
        if (!g3.a_2.g(requestOptions.t, 2048) && requestOptions.G && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    extension = requestOptions.clone().h(b3.n_2.c, new b3.h_2());
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    g3.a_2 fitCenter = requestOptions.clone().h(b3.n_2.a, new b3.u_2());
                    fitCenter.R = true;
                    extension = fitCenter;
                    break;
                case CENTER_INSIDE:
                    g3.a_2 centerInside = requestOptions.clone().h(b3.n_2.b, new b3.i_2());
                    centerInside.R = true;
                    extension = centerInside;
                    break;
                case FIT_XY:
                    g3.a_2 fitXy = requestOptions.clone().h(b3.n_2.b, new b3.i_2());
                    fitXy.R = true;
                    extension = fitXy;
                    break;
                default:
                    extension = requestOptions;
                    break;
            }
        } else {
            extension = requestOptions;
        }
        Class transcodeClass = requestOptions.V;
        h3.b_2 target;
        // A Bitmap transcode class gets the target built with 0, any Drawable type the one built
        // with 1; every other class throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new h3.b_2(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new h3.b_2(imageView, 1);
        }
        requestOptions.y(target, extension);
        // The raw pager position is passed, not the wrapped index: with 3 images, page 7 reports
        // 7, not 1.
        imageView.setOnClickListener(new PositionClickListener(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself later; passing
        // parent still lets the layout's size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_container, parent, false);
        Intrinsics.checkNotNull(view);
        return new ImageViewHolder(view);
    }
}
