package app.layout;

public final class CodeTable3 extends AcRemoteModel {
    public static final CodeTable3 INSTANCE = new CodeTable3();

    private CodeTable3() {
        // 4 fan speeds, 16-28 °C; modes cool, fan, dry, heat; no fan choice in dry, no temperature in fan.
        super(4, 16, 28, new int[]{1, 3, 2, 4}, new int[]{2}, new int[]{1});
    }
}
