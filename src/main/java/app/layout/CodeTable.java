package app.layout;

public final class CodeTable extends AcRemoteModel {
    public static final CodeTable INSTANCE = new CodeTable();

    private CodeTable() {
        // 4 fan speeds, 16-30 °C; modes auto, cool, dry, fan; no fan choice in dry, no temperature in fan.
        super(4, 16, 30, new int[]{0, 1, 2, 3}, new int[]{2}, new int[]{3});
    }
}
