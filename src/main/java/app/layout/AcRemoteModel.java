package app.layout;

import java.util.HashMap;

import kotlin.collections.ArraysKt;

/**
 * The one implementation of RemoteModel behind the ten models. A model passes its fan count,
 * temperature range, the frame mode of each of the four screen modes (0 auto, 1 cool, 2 dry,
 * 3 fan, 4 heat) and its modes without a fan choice or a temperature. These data are
 * placeholders, not measured from real units.
 * Codes are Samsung air conditioner frames (7-byte sections, LSB first) in Pronto hex form.
 */
public abstract class AcRemoteModel implements RemoteModel {
    // Fan nibbles of byte 12 for speeds 1-4; auto is 0x1.
    private static final int[] FAN_NIBBLES = {0x5, 0x9, 0xB, 0xF};
    private static final int FAN_AUTO = 0x1;
    // Nibbles sent in the -1 slots: 24 °C and auto fan.
    private static final int NO_TEMP = 24;
    // One carrier period at word 006D, as transmitIr computes it.
    private static final int PERIOD_US = 26;

    private final int minTemp;
    private final int maxTemp;
    private final int[] frameModes;
    private final int[] noFanModes;
    private final int[] noTempModes;
    private final HashMap<Combination, int[]> codes = new HashMap<>();
    private int fanCount;
    private int temp = 22;
    private int mode;
    private int fan;
    private int powerState;
    private int savedTemp = 22;
    private int savedMode;
    private int savedFan;

    protected AcRemoteModel(int fanCount, int minTemp, int maxTemp, int[] frameModes, int[] noFanModes, int[] noTempModes) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.frameModes = frameModes;
        this.noFanModes = noFanModes;
        this.noTempModes = noTempModes;
        setFanCount(fanCount);
    }

    // Fills the code table with the frame of every (mode, fan, temp) the screens can ask for.
    private void buildCodes() {
        codes.clear();
        for (int m = 0; m < frameModes.length; m++) {
            int lastFan = ArraysKt.contains(noFanModes, m) ? -1 : fanCount;
            for (int f = ArraysKt.contains(noFanModes, m) ? -1 : 0; f <= lastFan; f++) {
                int fanNibble = f == -1 || f == fanCount ? FAN_AUTO : FAN_NIBBLES[f];
                int lastTemp = ArraysKt.contains(noTempModes, m) ? -1 : maxTemp;
                for (int t = ArraysKt.contains(noTempModes, m) ? -1 : minTemp; t <= lastTemp; t++) {
                    int[] frame = {0x02, 0x02, 0x00, 0x00, 0x00, 0x00, 0xF0,
                            0x01, 0x02, 0xF0, 0x71, ((t == -1 ? NO_TEMP : t) - 16) << 4, frameModes[m] << 4 | fanNibble, 0xF0};
                    codes.put(new Combination(m, f, t), withChecksums(frame));
                }
            }
        }
    }

    // Each section's checksum is its one-bits (byte 0, byte 1's low nibble, byte 2's high nibble,
    // bytes 3-6) inverted; its low nibble goes in byte 1's high nibble, its high nibble in byte 2's low.
    private static int[] withChecksums(int[] frame) {
        for (int s = 0; s < frame.length; s += 7) {
            int ones = Integer.bitCount(frame[s]) + Integer.bitCount(frame[s + 1] & 0x0F) + Integer.bitCount(frame[s + 2] & 0xF0);
            for (int i = 3; i < 7; i++) {
                ones += Integer.bitCount(frame[s + i]);
            }
            int sum = ~ones & 0xFF;
            frame[s + 1] = (sum & 0x0F) << 4 | frame[s + 1] & 0x0F;
            frame[s + 2] = frame[s + 2] & 0xF0 | sum >> 4;
        }
        return frame;
    }

    // Pronto: 0000, carrier 006D, once-sequence pair count, no repeat pairs, then mark/space pairs
    // in carrier periods: per section a header, 56 bits and a trailing mark with the section gap.
    private static String pronto(int[] frame) {
        StringBuilder sb = new StringBuilder("0000 006D ").append(String.format("%04X", frame.length / 7 * 58)).append(" 0000");
        for (int s = 0; s < frame.length; s += 7) {
            sb.append(' ').append(word(3000)).append(' ').append(word(9000));
            for (int i = 0; i < 56; i++) {
                sb.append(' ').append(word(500)).append(' ').append(word((frame[s + i / 8] >> i % 8 & 1) == 1 ? 1500 : 500));
            }
            sb.append(' ').append(word(500)).append(' ').append(word(2000));
        }
        return sb.toString();
    }

    private static String word(int micros) {
        return String.format("%04X", Math.round(micros / (float) PERIOD_US));
    }

    private Combination current() {
        return new Combination(mode, ArraysKt.contains(noFanModes, mode) ? -1 : fan, ArraysKt.contains(noTempModes, mode) ? -1 : temp);
    }

    @Override
    public final String getCode(Combination combination) {
        int[] frame = codes.get(combination);
        return frame == null ? null : pronto(frame);
    }

    /** The on code: the state frame of the current mode, fan and temp. Leaves the power state 1. */
    @Override
    public final String getOnCode() {
        powerState = 1;
        return getCode(current());
    }

    /** The off code: the 21-byte frame whose byte 1 is 0xB2. Leaves the power state 0. */
    @Override
    public final String getOffCode() {
        powerState = 0;
        return pronto(withChecksums(new int[]{0x02, 0x02, 0x00, 0x00, 0x00, 0x00, 0xC0,
                0x01, 0x02, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x01, 0x02, 0xF0, 0x71, 0x80, 0x11, 0xC0}));
    }

    @Override
    public final int[] getNoFanModes() {
        return noFanModes;
    }

    @Override
    public final int[] getNoTempModes() {
        return noTempModes;
    }

    @Override
    public final int getFanCount() {
        return fanCount;
    }

    @Override
    public final void setFanCount(int fanCount) {
        this.fanCount = fanCount;
        buildCodes();
    }

    @Override
    public final void save() {
        savedTemp = temp;
        savedMode = mode;
        savedFan = fan;
    }

    @Override
    public final void resetTemp() {
        temp = savedTemp;
    }

    @Override
    public final void resetMode() {
        mode = savedMode;
    }

    @Override
    public final void resetFan() {
        fan = savedFan;
    }

    @Override
    public final int getTemp() {
        return temp;
    }

    @Override
    public final void setTemp(int newTemp) {
        temp = newTemp;
    }

    @Override
    public final int getMinTemp() {
        return minTemp;
    }

    @Override
    public final int getMaxTemp() {
        return maxTemp;
    }

    @Override
    public final int getFan() {
        return fan;
    }

    @Override
    public final void setFan(int newFan) {
        fan = newFan;
    }

    @Override
    public final int getMode() {
        return mode;
    }

    @Override
    public final void setMode(int newMode) {
        mode = newMode;
    }

    @Override
    public final int getPowerState() {
        return powerState;
    }

    @Override
    public final void setPowerState(int powerState) {
        this.powerState = powerState;
    }
}
