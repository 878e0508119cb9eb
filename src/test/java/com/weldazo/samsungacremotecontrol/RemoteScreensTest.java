/*
 * Runs one parameterised test per remote screen and holds the helpers RemoteScreenRulesTest
 * imports. The helpers reset ads, preferences and models, open a screen with its id, click views,
 * read text and turn a model's Pronto hex code into the carrier and pulse pattern a fake emitter
 * records. The test opens a screen in a mode that has both fan and temperature. It then walks
 * through power, temperature, fan, mode and power again, checking each code sent and the timed
 * hiding of the IR indicator.
 */
package com.weldazo.samsungacremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.layout.AdHelper;
import app.layout.Combination;
import app.layout.ModeTable;
import app.layout.RemoteModel;

/** Each of the ten screens, opened with its id, sends its own model's codes. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RemoteScreensTest {
    /** Screen i shows ModeTable.MODES[i]. */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(RemoteCloseUp.class, RemoteCloseUp2.class,
            RemoteCloseUp3.class, RemoteCloseUp4.class, RemoteCloseUp5.class, RemoteCloseUp6.class, RemoteCloseUp7.class,
            RemoteCloseUp8.class, RemoteCloseUp9.class, RemoteCloseUp10.class);

    /**
     * Each row holds the screen index and its simple name; the name only labels the run, as {1} in
     * the name pattern.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> screens() {
        List<Object[]> list = new ArrayList<>();
        for (int i = 0; i < SCREENS.size(); i++) {
            list.add(new Object[]{i, SCREENS.get(i).getSimpleName()});
        }
        return list;
    }

    private final int id;

    public RemoteScreensTest(int id, String name) {
        this.id = id;
    }

    // Ads, stored screen state and the shared model singletons start fresh, and are left so.
    @Before
    @After
    public void setUp() {
        resetAll();
    }

    /**
     * Clears the held ad, the inactivity count and, for all ten screens, their preferences and
     * shared model values, which would otherwise carry over between tests.
     */
    static void resetAll() {
        AdHelper.interstitial = null;
        AdHelper.inactivityCounter = 0;
        for (int i = 0; i < SCREENS.size(); i++) {
            prefs(i).edit().clear().commit();
            resetModel(ModeTable.MODES[i]);
        }
    }

    /**
     * Puts a model back to off, 22 degrees, mode 0 and fan 0, the baseline the tests expect, then
     * calls save.
     */
    static void resetModel(RemoteModel model) {
        model.setPowerState(0);
        model.setTemp(22);
        model.setMode(0);
        model.setFan(0);
        model.save();
    }

    /**
     * Each screen keeps its state in a preference file named after its class's simple name, opened
     * in mode 0 (private).
     */
    static SharedPreferences prefs(int id) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SCREENS.get(id).getSimpleName(), 0);
    }

    static ActivityController<? extends Activity> open(int id) {
        Class<? extends Activity> screen = SCREENS.get(id);
        // setup runs the activity through create, start and resume, so the screen has loaded its
        // stored state before the caller clicks.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)).setup();
    }

    static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
    }

    static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    static boolean has(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** The state code, with -1 for the fan or temperature the mode has not. */
    static String code(RemoteModel model, int mode, int fan, int temp) {
        // In a no-fan mode, for example, the fan is replaced by -1 whatever value is passed,
        // matching what the screens send.
        return model.getCode(new Combination(mode, has(model.getNoFanModes(), mode) ? -1 : fan,
                has(model.getNoTempModes(), mode) ? -1 : temp));
    }

    /** Pronto words after the 4 header words, each times the carrier's whole period in µs. */
    static int carrier(String code) {
        // Word 1 is the frequency word, and frequency = 1e6 / (word × 0.241246), truncated. For
        // example, 0x006D (109) gives 1e6 / 26.2958, or 38028 Hz.
        return (int) (1e6 / (Integer.parseInt(code.split(" ")[1], 16) * 0.241246));
    }

    static int[] pattern(String code) {
        String[] words = code.split(" ");
        // The period is in whole microseconds through integer division: 1000000 / 38028 = 26. A
        // word 0x0010 (16) then becomes 416.
        int period = 1_000_000 / carrier(code);
        // Skipping the four header words leaves one pattern entry per remaining word.
        int[] pattern = new int[words.length - 4];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = Integer.parseInt(words[i + 4], 16) * period;
        }
        return pattern;
    }

    /** The emitter got exactly these codes since the last call. */
    static void assertSent(FakeIrEmitter fake, String... codes) {
        // The count is compared first, so an extra or missing send fails before any code is
        // compared. Clearing both lists at the end means the next call sees only later sends.
        assertEquals(codes.length, fake.patterns.size());
        for (int i = 0; i < codes.length; i++) {
            assertEquals(carrier(codes[i]), (int) fake.carriers.get(i));
            assertArrayEquals(pattern(codes[i]), fake.patterns.get(i));
        }
        fake.carriers.clear();
        fake.patterns.clear();
    }

    @Test
    public void buttonsSendTheModelsCodes() {
        RemoteModel model = ModeTable.MODES[id];
        int mode = 0;
        // Picks the lowest mode that has both fan and temperature, so every code checked below
        // carries real values and no -1.
        while (has(model.getNoFanModes(), mode) || has(model.getNoTempModes(), mode)) {
            mode++;
        }
        prefs(id).edit().putInt("MODE", mode).commit();
        FakeIrEmitter fake = FakeIrEmitter.install();
        Activity screen = open(id).get();
        assertSent(fake);

        // From the reset state, the power button turns the remote on and sends two codes: the on
        // code, then the full state code.
        click(screen, R.id.turnOff);
        assertEquals(1, model.getPowerState());
        assertSent(fake, model.getOnCode(), code(model, mode, 0, 22));
        View ir = screen.findViewById(R.id.irShow);
        // The IR indicator hides once 250 ms of main-looper time have passed after a send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.INVISIBLE, ir.getVisibility());

        click(screen, R.id.tempUp);
        assertEquals("23°C", text(screen, R.id.temperatureTextView));
        assertSent(fake, code(model, mode, 0, 23));
        assertEquals(View.VISIBLE, ir.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.INVISIBLE, ir.getVisibility());

        click(screen, R.id.fan);
        assertSent(fake, code(model, mode, 1, 23));
        click(screen, R.id.mode);
        // The mode steps by one and wraps after 3.
        assertSent(fake, code(model, (mode + 1) % 4, 1, 23));

        click(screen, R.id.turnOff);
        assertEquals(0, model.getPowerState());
        assertSent(fake, model.getOffCode());
    }
}
