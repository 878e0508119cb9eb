// Stand-in for the image loader's request manager (under its short name com.bumptech.glide.o_2):
// the loader and the context that picture requests are built from.
package com.bumptech.glide;

import android.content.Context;

public final class o_2 {
    public final b_2 t;
    public final Context u;

    public o_2(b_2 t, Context u) {
        this.t = t;
        this.u = u;
    }
}
