/*
 * Checks the models only through their Pronto output, decoding each code back into frame bytes to
 * compare the header, checksums, temperature, mode and fan nibbles. The models are shared
 * singletons, so tests that change their state set mode, fan and temperature back to 0, 0 and 22.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RemoteModelsTest {

    // Reads the frame bytes back from the Pronto words: per section a header pair, 56 bit pairs
    // (a long space is a 1, LSB first) and a trailing pair.
    private static int[] decode(String code) {
        String[] w = code.split(" ");
        assertEquals("0000 006D", w[0] + " " + w[1]);
        // Each section is 58 pairs (header, 56 bits, trailer) and 7 bytes, so 116 pairs give 14
        // bytes and the 174-pair off code gives 21.
        int pairs = Integer.parseInt(w[2], 16);
        assertEquals(w.length - 4, pairs * 2);
        int[] frame = new int[pairs / 58 * 7];
        for (int i = 0; i < frame.length * 8; i++) {
            // The index is 4 header words, plus 116 words per section, plus 2 for the section's
            // header pair, plus 2 per bit, plus 1 to reach the space.
            int space = Integer.parseInt(w[4 + (i / 56) * 116 + 2 + (i % 56) * 2 + 1], 16);
            // A 1 bit's space is 1500/26, which rounds to 58, and a 0 bit's is 500/26, which
            // rounds to 19; 40 lies between them.
            frame[i / 8] |= (space > 40 ? 1 : 0) << (i % 8);
        }
        return frame;
    }

    private static boolean has(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyCombinationHasItsOwnCode() {
        for (RemoteModel model : ModeTable.MODES) {
            Set<String> codes = new HashSet<>();
            int count = 0;
            for (int mode = 0; mode < 4; mode++) {
                boolean noFan = has(model.getNoFanModes(), mode);
                boolean noTemp = has(model.getNoTempModes(), mode);
                for (int fan = noFan ? -1 : 0; fan <= (noFan ? -1 : model.getFanCount()); fan++) {
                    for (int temp = noTemp ? -1 : model.getMinTemp(); temp <= (noTemp ? -1 : model.getMaxTemp()); temp++) {
                        int[] frame = decode(model.getCode(new Combination(mode, fan, temp)));
                        assertEquals(14, frame.length);
                        assertEquals(0x02, frame[0]);
                        // The first section, 02 02 00 00 00 00 F0, has 6 counted one-bits.
                        // Inverted, that is 0xF9, which gives byte 1 0x92 and byte 2 0x0F.
                        assertEquals(0x92, frame[1]);
                        assertEquals(0x0F, frame[2]);
                        // A -1 temperature is sent as 24 °C, so its nibble is 24 - 16 = 8.
                        assertEquals(temp == -1 ? 8 : temp - 16, frame[11] >> 4);
                        codes.add(model.getCode(new Combination(mode, fan, temp)));
                        count++;
                    }
                }
            }
            assertEquals(count, codes.size());
            assertTrue(model.getFanCount() >= 2 && model.getFanCount() <= 4);
        }
    }

    @Test
    public void frameCarriesModeFanAndChecksums() {
        // GlyphTable: cool, dry, fan, heat; 3 speeds, so fan 3 is auto; dry has no fan, fan no temp.
        RemoteModel model = GlyphTable.INSTANCE;
        // Mode 0 maps to frame mode 1, and fan 3 equals the fan count, so it is auto: byte 12 is
        // 0x11. 20 °C gives 0x40. The second section has 17 one-bits, inverted to 0xEE, so byte 8
        // is 0xE2 and byte 9 is 0xFE.
        assertArrayEquals(new int[]{0x02, 0x92, 0x0F, 0x00, 0x00, 0x00, 0xF0, 0x01, 0xE2, 0xFE, 0x71, 0x40, 0x11, 0xF0},
                decode(model.getCode(new Combination(0, 3, 20))));
        // Heat (frame mode 4) with speed-0 nibble 0x5 gives 0x45. Dry with auto gives 0x21. Fan
        // mode with speed-2 nibble 0xB gives 0x3B.
        assertEquals(0x45, decode(model.getCode(new Combination(3, 0, 24)))[12]);
        assertEquals(0x21, decode(model.getCode(new Combination(1, -1, 22)))[12]);
        assertEquals(0x3B, decode(model.getCode(new Combination(2, 2, -1)))[12]);
        // A slot that doesn't apply to the mode must be -1, and out-of-range values have no code.
        assertNull(model.getCode(new Combination(1, 0, 22)));
        assertNull(model.getCode(new Combination(2, 0, 22)));
        assertNull(model.getCode(new Combination(0, 4, 22)));
        assertNull(model.getCode(new Combination(0, 0, 31)));
    }

    @Test
    public void onAndOffCodesFollowStateAndSetPower() {
        RemoteModel model = CodeTable.INSTANCE;
        model.setMode(1);
        model.setFan(4);
        model.setTemp(25);
        String on = model.getOnCode();
        assertEquals(1, model.getPowerState());
        assertEquals(model.getCode(new Combination(1, 4, 25)), on);

        int[] off = decode(model.getOffCode());
        assertEquals(0, model.getPowerState());
        assertArrayEquals(new int[]{0x02, 0xB2, 0x0F, 0x00, 0x00, 0x00, 0xC0, 0x01, 0xD2, 0x0F, 0x00, 0x00, 0x00, 0x00,
                0x01, 0x02, 0xFF, 0x71, 0x80, 0x11, 0xC0}, off);

        // Fan mode (3) has no temperature: the on code uses the -1 slot.
        model.setMode(3);
        assertEquals(model.getCode(new Combination(3, 4, -1)), model.getOnCode());
        model.setMode(0);
        model.setFan(0);
        model.setTemp(22);
    }

    @Test
    public void resetsReturnToWhatSaveKept() {
        RemoteModel model = Emulator.INSTANCE;
        model.setTemp(27);
        model.resetTemp();
        model.resetMode();
        model.resetFan();
        assertEquals(22, model.getTemp());
        assertEquals(0, model.getMode());
        assertEquals(0, model.getFan());

        model.setTemp(18);
        model.setMode(2);
        model.setFan(1);
        model.save();
        model.setTemp(30);
        model.setMode(3);
        model.setFan(3);
        model.resetTemp();
        model.resetMode();
        model.resetFan();
        assertEquals(18, model.getTemp());
        assertEquals(2, model.getMode());
        assertEquals(1, model.getFan());

        // Saves the defaults back so the singleton's saved values stay as other tests expect.
        model.setTemp(22);
        model.setMode(0);
        model.setFan(0);
        model.save();
    }
}
