// Stand-in for the image loader's entry point (Glide, under its short name com.bumptech.glide.b_2),
// which no registry here serves as a jar: it hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    // Gives a request manager for the context.
    public static o_2 d(Context context) {
        return new o_2(new b_2(), context);
    }
}
