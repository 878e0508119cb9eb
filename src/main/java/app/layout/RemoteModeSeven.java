package app.layout;

public final class RemoteModeSeven extends AcRemoteModel {
    public static final RemoteModeSeven INSTANCE = new RemoteModeSeven();

    private RemoteModeSeven() {
        // 2 fan speeds, 16-30 °C; modes cool, dry, fan, auto; no fan choice in dry and auto, no temperature in fan.
        super(2, 16, 30, new int[]{1, 2, 3, 0}, new int[]{1, 3}, new int[]{2});
    }
}
