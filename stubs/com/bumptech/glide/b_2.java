// Stand-in for the image loader's entry point (Glide, under its short name com.bumptech.glide.b_2),
// which no registry here serves as a jar: it holds the app context and hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public final Context c;

    private b_2(Context c) {
        this.c = c;
    }

    // Gives a request manager for the context.
    public static o_2 d(Context context) {
        return new o_2(new b_2(context.getApplicationContext()), context);
    }
}
