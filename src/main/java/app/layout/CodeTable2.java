package app.layout;

public final class CodeTable2 extends AcRemoteModel {
    public static final CodeTable2 INSTANCE = new CodeTable2();

    private CodeTable2() {
        // 3 fan speeds, 17-30 °C; modes auto, cool, dry, heat; no fan choice in dry, no temperature in auto.
        super(3, 17, 30, new int[]{0, 1, 2, 4}, new int[]{2}, new int[]{0});
    }
}
