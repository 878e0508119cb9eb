// Stand-in for the image loader's base request options (under its short name g3.a_2): the settings a
// picture request carries. Each setter marks its bit in t and returns the same options.
package g3;

import android.content.res.Resources;

public abstract class a_2 implements Cloneable {
    public static final int DISK_CACHE_STRATEGY = 4;
    public static final int OPTION_E = 8;
    public static final int OPTION_J = 16;
    public static final int SIGNATURE = 1024;
    public static final int TRANSFORMATION = 2048;
    public static final int THEME = 32768;

    public int t;
    // Whether the target's scale type may pick a transformation.
    public boolean G = true;
    // The transformation only scales the picture (fit or inside), it never crops.
    public boolean R;
    public u2.p_2 diskCacheStrategy;
    public Resources.Theme theme;
    public s2.i_2 signature;
    public b3.n_2 downsampleStrategy;
    public b3.f_2 transformation;

    public static boolean g(int flags, int flag) {
        return (flags & flag) != 0;
    }

    // The stand-in keeps no disk cache: the strategy is only carried along.
    public a_2 d(u2.p_2 strategy) {
        diskCacheStrategy = strategy;
        t |= DISK_CACHE_STRATEGY;
        return this;
    }

    public a_2 q(Resources.Theme theme) {
        this.theme = theme;
        t |= THEME;
        return this;
    }

    public a_2 o(s2.i_2 signature) {
        this.signature = signature;
        t |= SIGNATURE;
        return this;
    }

    // j() and e() are plain switches the caller turns on; with no cache or animation in the stand-in,
    // they only mark their bits.
    public a_2 j() {
        t |= OPTION_J;
        return this;
    }

    public a_2 e() {
        t |= OPTION_E;
        return this;
    }

    public a_2 h(b3.n_2 strategy, b3.f_2 transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        t |= TRANSFORMATION;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Copies onto these options every setting marked in other.
    protected final void merge(a_2 other) {
        if (g(other.t, DISK_CACHE_STRATEGY)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (g(other.t, THEME)) {
            theme = other.theme;
        }
        if (g(other.t, SIGNATURE)) {
            signature = other.signature;
        }
        if (g(other.t, TRANSFORMATION)) {
            downsampleStrategy = other.downsampleStrategy;
            transformation = other.transformation;
            R = other.R;
        }
        t |= other.t;
    }
}
