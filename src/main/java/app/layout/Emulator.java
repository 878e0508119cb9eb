package app.layout;

public final class Emulator extends AcRemoteModel {
    public static final Emulator INSTANCE = new Emulator();

    private Emulator() {
        // 3 fan speeds, 16-30 °C; modes auto, cool, dry, fan; no fan choice in auto and dry, no temperature in fan.
        super(3, 16, 30, new int[]{0, 1, 2, 3}, new int[]{0, 2}, new int[]{3});
    }
}
