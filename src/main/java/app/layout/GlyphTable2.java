package app.layout;

public final class GlyphTable2 extends AcRemoteModel {
    public static final GlyphTable2 INSTANCE = new GlyphTable2();

    private GlyphTable2() {
        // 4 fan speeds, 17-29 °C; modes cool, heat, dry, fan; no fan choice in dry, no temperature in fan.
        super(4, 17, 29, new int[]{1, 4, 2, 3}, new int[]{2}, new int[]{3});
    }
}
