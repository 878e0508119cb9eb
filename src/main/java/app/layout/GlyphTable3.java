package app.layout;

public final class GlyphTable3 extends AcRemoteModel {
    public static final GlyphTable3 INSTANCE = new GlyphTable3();

    private GlyphTable3() {
        // 4 fan speeds, 18-30 °C; modes cool, dry, fan, heat; no fan choice in dry, no temperature in fan.
        super(4, 18, 30, new int[]{1, 2, 3, 4}, new int[]{1}, new int[]{2});
    }
}
