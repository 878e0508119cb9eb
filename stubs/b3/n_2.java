// Stand-in for the image loader's downsample strategy (under its short name b3.n_2): the rule for the
// scale between a picture and its view.
package b3;

public final class n_2 {
    // Fit inside the view, enlarged or shrunk.
    public static final n_2 a = new n_2(0);
    // Fit inside the view, never enlarged.
    public static final n_2 b = new n_2(1);
    // Fill the view; the rest is cropped.
    public static final n_2 c = new n_2(2);

    private final int rule;

    private n_2(int rule) {
        this.rule = rule;
    }

    public final float scale(int width, int height, int viewWidth, int viewHeight) {
        float fit = Math.min((float) viewWidth / width, (float) viewHeight / height);
        if (rule == 0) {
            return fit;
        }
        if (rule == 1) {
            return Math.min(1f, fit);
        }
        return Math.max((float) viewWidth / width, (float) viewHeight / height);
    }
}
