/*
 * Checks the shared remote rules on one screen per listener family, using helpers from
 * RemoteScreensTest and a fake IR emitter that records each carrier and pattern sent. Each test
 * seeds a screen's stored preferences, opens the screen and clicks its buttons. It then compares
 * the shared ModeTable model and the emitter's records with what is expected. Models and
 * preferences are reset before and after every test, because the models are singletons shared
 * across screens and tests.
 */
package com.weldazo.samsungacremotecontrol;

import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.SCREENS;
import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.assertSent;
import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.click;
import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.code;
import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.open;
import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.prefs;
import static com.weldazo.samsungacremotecontrol.RemoteScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.layout.Combination;
import app.layout.ModeTable;
import app.layout.RemoteModel;

/** The rules the screens rest on, through one screen of each listener family. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreenRulesTest {
    // RemoteCloseUp (its listener as RemoteCloseUp10's), RemoteCloseUp2, RemoteCloseUp3,
    // RemoteCloseUp5 (CloseUp4-6) and RemoteCloseUp8 (CloseUp7-9).
    private static final int[] FAMILIES = {0, 1, 2, 4, 7};

    @Before
    @After
    public void setUp() {
        RemoteScreensTest.resetAll();
    }

    /**
     * Stores mode, fan, temperature and power-on under the screen's preference name before
     * opening, so the screen loads this state when created instead of the defaults.
     */
    private static Activity openOn(int id, int mode, int fan, int temp) {
        prefs(id).edit().putInt("MODE", mode).putInt("FAN", fan).putInt("TEMP", temp).putInt("AC_ON", 1).commit();
        return open(id).get();
    }

    /**
     * The order is temperature, mode, fan, power, which matches expected lists such as (22, 0, 0,
     * 1).
     */
    private static List<Integer> state(RemoteModel model) {
        return Arrays.asList(model.getTemp(), model.getMode(), model.getFan(), model.getPowerState());
    }

    private static int visibility(Activity screen, int viewId) {
        return screen.findViewById(viewId).getVisibility();
    }

    @Test
    public void temperatureStopsAtItsBoundsAndSendsNothingThere() {
        FakeIrEmitter fake = FakeIrEmitter.install();
        for (int id : FAMILIES) {
            RemoteModel model = ModeTable.MODES[id];
            // Starting at the maximum, a temperature-up click must leave the value there. The
            // minimum is then set straight on the shared model, which the screen reads on the next
            // click, so temperature-down must also stay put.
            Activity screen = openOn(id, 0, 0, model.getMaxTemp());
            click(screen, R.id.tempUp);
            assertEquals(model.getMaxTemp(), model.getTemp());
            model.setTemp(model.getMinTemp());
            click(screen, R.id.tempDown);
            assertEquals(model.getMinTemp(), model.getTemp());
            // An empty list means neither click at a bound sent any code.
            assertSent(fake);
        }
    }

    @Test
    public void fanGoesThroughAutoBackToTheFirstSpeedAndModeWraps() {
        FakeIrEmitter fake = FakeIrEmitter.install();
        for (int id : FAMILIES) {
            RemoteModel model = ModeTable.MODES[id];
            // The fan count serves as the auto index: speeds run from 0 to count-1, and auto comes
            // right after them.
            int auto = model.getFanCount();
            // With mode 3 and fan count-1, the first fan click moves to auto and the second wraps
            // to speed 0. The mode click then wraps mode 3 to 0, so three codes are sent in all.
            Activity screen = openOn(id, 3, auto - 1, 22);
            click(screen, R.id.fan);
            assertEquals(auto, model.getFan());
            click(screen, R.id.fan);
            click(screen, R.id.mode);
            assertEquals(Arrays.asList(22, 0, 0, 1), state(model));
            assertSent(fake, code(model, 3, auto, 22), code(model, 3, 0, 22), code(model, 0, 0, 22));
        }
    }

    @Test
    public void autoFanOfARemoteWithMoreSpeedsStaysOutOfItsSiblingWithFewer() {
        // RemoteCloseUp2 (4 speeds) over RemoteCloseUp (3), RemoteCloseUp5 (4) over RemoteCloseUp3
        // (2) and RemoteCloseUp8 (4) over RemoteCloseUp9 (3): each pair is one class family.
        int[][] pairs = {{1, 0}, {4, 2}, {7, 8}};
        for (int[] pair : pairs) {
            RemoteModel more = ModeTable.MODES[pair[0]];
            click(openOn(pair[0], 3, more.getFanCount() - 1, 22), R.id.fan);
            assertEquals(more.getFanCount(), prefs(pair[0]).getInt("FAN", 0));
            // Opening the sibling must leave its model on fan 0, so the larger auto index never
            // reaches it.
            open(pair[1]);
            assertEquals(0, ModeTable.MODES[pair[1]].getFan());
        }
    }

    @Test
    public void noFanAndNoTemperatureModesIgnoreTheirButtonAndSendMinusOne() {
        FakeIrEmitter fake = FakeIrEmitter.install();
        for (int id : FAMILIES) {
            RemoteModel model = ModeTable.MODES[id];
            // Uses the first no-fan mode and the first no-temperature mode of each model, with fan
            // 1 and temperature 22 seeded for both.
            int noFan = model.getNoFanModes()[0];
            int noTemp = model.getNoTempModes()[0];
            Activity screen = openOn(id, noFan, 1, 22);
            // In the no-fan mode the fan click changes and sends nothing. Temperature-up still
            // sends, with -1 in the fan place and 23.
            click(screen, R.id.fan);
            click(screen, R.id.tempUp);
            assertEquals(1, model.getFan());
            // The screen reopens on temperature 22 from preferences, although the first screen
            // left 23 on the model. In the no-temperature mode, temperature-up is ignored and the
            // fan click moves 1 to 2, which is sent with -1 for temperature.
            screen = openOn(id, noTemp, 1, 22);
            click(screen, R.id.tempUp);
            click(screen, R.id.fan);
            assertEquals(22, model.getTemp());
            assertEquals(View.INVISIBLE, visibility(screen, R.id.temperatureTextView));
            assertEquals(View.VISIBLE, visibility(screen, R.id.noTemp));
            assertSent(fake, model.getCode(new Combination(noFan, -1, 23)),
                    model.getCode(new Combination(noTemp, 2, -1)));
        }
    }

    @Test
    public void reopenedScreenIsRedrawnInItsStoredStateWithoutSending() {
        FakeIrEmitter fake = FakeIrEmitter.install();
        for (int id : FAMILIES) {
            RemoteModel model = ModeTable.MODES[id];
            // Turns the remote on, raises the temperature to 23, steps fan and mode to 1 from the
            // defaults, then tears the activity down.
            ActivityController<? extends Activity> first = open(id);
            for (int button : new int[]{R.id.turnOff, R.id.tempUp, R.id.fan, R.id.mode}) {
                click(first.get(), button);
            }
            first.pause().stop().destroy();
            // The model is reset and the emitter cleared, so the reopened values must come from
            // what the screen stored, and any send on opening would show up alone.
            RemoteScreensTest.resetModel(model);
            fake.patterns.clear();
            fake.carriers.clear();
            Activity screen = open(id).get();
            assertEquals(Arrays.asList(23, 1, 1, 1), state(model));
            assertEquals("23°C", text(screen, R.id.temperatureTextView));
            // alternative_help shows on a screen that reopens powered on.
            assertEquals(View.VISIBLE, visibility(screen, R.id.alternative_help));
            assertSent(fake);

            // Turned off, it reopens off whatever the model says.
            click(screen, R.id.turnOff);
            // Forcing the model back to power 1 shows that the reopened screen takes its off state
            // from its stored preferences and writes that state back to the model.
            model.setPowerState(1);
            assertEquals(View.INVISIBLE, visibility(open(id).get(), R.id.alternative_help));
            assertEquals(0, model.getPowerState());
        }
    }

    @Test
    public void withoutAnEmitterEveryScreenToastsAndStillKeepsItsState() {
        // With no emitter installed, all ten screens are checked, not only one per family.
        FakeIrEmitter.remove();
        for (int id = 0; id < SCREENS.size(); id++) {
            ShadowToast.reset();
            click(open(id).get(), R.id.turnOff);
            assertEquals("Device does not support IR", ShadowToast.getTextOfLatestToast());
            // The power click still flips the stored state from off to on (AC_ON 1), even though
            // nothing could be sent.
            assertEquals(1, prefs(id).getInt("AC_ON", 0));
        }
    }

    @Test
    public void helpScreensOpenCloseAndTurnOnFromTheDefaults() {
        FakeIrEmitter fake = FakeIrEmitter.install();
        for (int id : FAMILIES) {
            RemoteModel model = ModeTable.MODES[id];
            // The remote is set on, in mode 2, with fan 1 and 25 degrees, so the turn-on button
            // later can be seen to restore the defaults.
            Activity screen = openOn(id, 2, 1, 25);
            assertEquals(View.VISIBLE, visibility(screen, R.id.alternative_help));
            click(screen, R.id.cancel);
            // Cancel hides the view only after time passes on the main looper, so 300 ms are run
            // before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(View.INVISIBLE, visibility(screen, R.id.alternative_help));

            click(screen, R.id.help_turnon_txt);
            assertEquals(View.VISIBLE, visibility(screen, R.id.turnon_help_screen));
            click(screen, R.id.exit_help_screen);
            assertEquals(View.INVISIBLE, visibility(screen, R.id.turnon_help_screen));
            click(screen, R.id.help_turnon_txt);
            // The help screen's turn-on button closes the help screen and sets temperature 22,
            // mode 0, fan 0 and power 1, sending only the on code.
            click(screen, R.id.alternative_turnon_btn);
            assertEquals(View.INVISIBLE, visibility(screen, R.id.turnon_help_screen));
            assertEquals(Arrays.asList(22, 0, 0, 1), state(model));
            assertSent(fake, model.getOnCode());
        }
    }

    @Test
    public void backClosesAndSwitchOpensTheAnimationWithIdAndClassName() {
        for (int id = 0; id < SCREENS.size(); id++) {
            Activity screen = open(id).get();
            click(screen, R.id.switchAnimation);
            Intent animation = null;
            // Ads may have opened their own activity too.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                // Drains the whole queue and keeps the last RemoteAnimation intent found.
                if (next.getComponent().getClassName().equals(RemoteAnimation.class.getName())) {
                    animation = next;
                }
            }
            assertNotNull(animation);
            assertEquals(id, animation.getIntExtra("id", -1));
            // The class name extra is the screen's simple name, which RemoteAnimation uses to
            // start that same screen again.
            assertEquals(SCREENS.get(id).getSimpleName(), animation.getStringExtra("className"));
            click(screen, R.id.backBtn);
            assertTrue(screen.isFinishing());
        }
    }
}
