package app.layout;

public final class GlyphTable extends AcRemoteModel {
    public static final GlyphTable INSTANCE = new GlyphTable();

    private GlyphTable() {
        // 3 fan speeds, 16-30 °C; modes cool, dry, fan, heat; no fan choice in dry, no temperature in fan.
        super(3, 16, 30, new int[]{1, 2, 3, 4}, new int[]{1}, new int[]{2});
    }
}
