package app.layout;

public final class ScreenSettings extends AcRemoteModel {
    public static final ScreenSettings INSTANCE = new ScreenSettings();

    private ScreenSettings() {
        // 3 fan speeds, 18-30 °C; modes auto, cool, fan, heat; no fan choice in auto, no temperature in fan.
        super(3, 18, 30, new int[]{0, 1, 3, 4}, new int[]{0}, new int[]{2});
    }
}
