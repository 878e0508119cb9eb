package app.layout;

public final class CodeTables extends AcRemoteModel {
    public static final CodeTables INSTANCE = new CodeTables();

    private CodeTables() {
        // 2 fan speeds, 18-30 °C; modes cool, dry, fan, heat; no fan choice in dry, no temperature in fan.
        super(2, 18, 30, new int[]{1, 2, 3, 4}, new int[]{1}, new int[]{2});
    }
}
