/*
 * Runs an air-conditioner remote screen. It picks a RemoteModel from ModeTable by the "id" intent
 * extra, restores mode, fan, temperature and power from SharedPreferences, and shows them by
 * fading mode and fan indicator images. Button clicks go to RemoteCloseUp2ClickListener objects,
 * each built with an action number. Changes reach the air conditioner through sendCurrentIr, which
 * looks up a hex code for the current (mode, fan, temp) combination, and transmitIr, which saves
 * state, parses the code into a carrier frequency and a duration pattern, and sends it with
 * ConsumerIrManager. The preferences must be assigned before restoreState or getPrefInt runs, and
 * myRemoteData is set only when the intent carries an id.
 */
package com.weldazo.samsungacremotecontrol;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.Combination;
import app.layout.RemoteModel;
import app.layout.RemoteCloseUp2ClickListener;
import app.layout.ModeTable;
import app.layout.AdHelper;
import app.layout.FadeAnimation;
import app.layout.FadeOutListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;

public class RemoteCloseUp2 extends AppCompatActivity {
    public TextView noTempView;
    public SharedPreferences sharedPreferences;
    /**
     * getClass() gives the runtime class, so each subclass reads and writes its own preference
     * file under its own simple name.
     */
    public final String PREFS_NAME = getClass().getSimpleName();
    public final String MODE_KEY = "MODE";
    public final String FAN_KEY = "FAN";
    public final String TEMP_KEY = "TEMP";
    public final String AC_ON_KEY = "AC_ON";

    // Mode and fan indicator images
    public ArrayList modeImagesArray;
    /**
     * After onCreate this holds the first getFanCount() speed images (at most five) with the auto
     * image appended last, so the model's fan value indexes it directly.
     */
    public ArrayList<ImageView> fanImagesArray;
    public ImageView irShowImg;
    public TextView tempText;
    public int remoteIndex;
    public RemoteModel myRemoteData;

    /**
     * Dimmed indicators are left nearly transparent rather than hidden, and they keep their
     * VISIBLE state.
     */
    public final float fanDimAlpha = 0.01f;
    public final float modeDimAlpha = 0.04f;

    /**
     * Alpha of the cover view when restoreState shows it; showAlternativeScreen fades it to 0.
     */
    public final float offScreenAlpha = 0.9635f;

    // Alternative Screen
    public View turnOffScreenView;
    public View alternativeScreen;
    public Button switchAnimation;
    public View alternativeNeedHelp;


    /**
     * Starts a ViewPropertyAnimator and returns at once, so the view's alpha reaches the target
     * only after the call; a duration of 0 still goes through the animator.
     */
    public final void fadeViewTo(View img, float alpha, long duration) {
        img.animate().alpha(alpha).setDuration(duration);
    }

    /**
     * Cycles the fan value through the indexes of fanImagesArray. For example, with a fan count of
     * 3 the list is fan0, fan1, fan2, auto and the highest index is 3; from 3 the value goes to 4,
     * which exceeds 3, so the auto image is dimmed and the fan wraps to 0. In modes listed by
     * getNoFanModes nothing changes and no IR is sent.
     */
    public final void advanceFan() {
        RemoteModel remoteData = this.getMyRemoteData();

        // Fan speed can't be changed in these modes
        if (ArraysKt.contains(getMyRemoteData().getNoFanModes(), remoteData.getMode())) {
            return;
        }

        // The value is incremented before the range check, so it is briefly one past the last
        // index until the wrap below resets it.
        this.getMyRemoteData().setFan(this.getMyRemoteData().getFan() + 1);
        List fanImagesArray = this.fanImagesArray;
        int maxFanIndex = fanImagesArray.size() - 1;

        if (this.getMyRemoteData().getFan() > maxFanIndex) {
            List fanImages = this.fanImagesArray;

            View lastFanImg = (View) fanImages.get(maxFanIndex);
            this.fadeViewTo(lastFanImg, this.fanDimAlpha, 100L);

            this.getMyRemoteData().setFan(0);
        }

        this.updateFanImages();
        this.sendCurrentIr();
    }

    /**
     * Works like a bar meter: lower speed images stay lit as the fan rises, and only selecting the
     * last (auto) image dims all the others quickly before auto is lit.
     */
    public final void updateFanImages() {
        // The last image is the auto fan: dim all the others first
        if (this.getMyRemoteData().getFan() == fanImagesArray.size() - 1) {
            for (ImageView img : (ArrayList<ImageView>) this.fanImagesArray) {
                this.fadeViewTo(img, this.fanDimAlpha, 5L);
            }
        }

        this.fadeViewTo((View) this.fanImagesArray.get(this.getMyRemoteData().getFan()), 1f, 80L);
    }

    /**
     * Sends nothing while the power state is 0. In modes without fan or temperature control, -1
     * replaces that value in the lookup key, so the stored fan or temperature doesn't change which
     * code is chosen.
     */
    public final void sendCurrentIr() {
        RemoteModel remoteData = this.getMyRemoteData();

        if (remoteData.getPowerState() == 0) return;

        int mode = remoteData.getMode();
        int fan = ArraysKt.contains(remoteData.getNoFanModes(), remoteData.getMode()) ? -1 : remoteData.getFan();
        int temp = isNoTempMode() ? -1 : remoteData.getTemp();

        Combination irCode = new Combination(mode, fan, temp);
        String irCommand = remoteData.getCode(irCode);

        // A null code or one of four characters or fewer is skipped here; transmitIr also rejects
        // codes shorter than five characters.
        if (irCommand == null || irCommand.length() <= 4) return;

        transmitIr(irCommand);
    }

    /**
     * Lights the image whose index equals the current mode and dims the rest. The loop variable is
     * not read; index drives both the lookup and the comparison.
     */
    public final void updateModeImages() {
        int index = 0;
        for (Object element : modeImagesArray) {
            this.fadeViewTo((ImageView) this.modeImagesArray.get(index), (float) (index == this.getMyRemoteData().getMode() ? 1 : this.modeDimAlpha), 100L);
            ++index;
        }

        if (this.isNoTempMode()) {
            // INVISIBLE keeps the layout space, so swapping tempText and noTempView doesn't
            // shift other views.
            this.tempText.setVisibility(View.INVISIBLE);
            this.noTempView.setVisibility(View.VISIBLE);
        } else {
            this.tempText.setVisibility(View.VISIBLE);
            this.noTempView.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateTempText() {
        // Shows the model's temperature followed by the degree sign, for example "22°C".
        tempText.setText(this.getMyRemoteData().getTemp() + "°C");
    }

    /**
     * Resets every indicator to its dimmed alpha, shows irShowImg, makes the cover nearly opaque
     * at once, and loads temperature, mode and fan from preferences. The update calls come last so
     * the images and text reflect the loaded values. It needs sharedPreferences to be assigned
     * already.
     */
    public final void restoreState() {
        for (ImageView img : (ArrayList<ImageView>) this.modeImagesArray) {
            img.setVisibility(View.VISIBLE);
            img.setAlpha(this.modeDimAlpha);
        }

        for (ImageView img : (ArrayList<ImageView>) this.fanImagesArray) {
            img.setVisibility(View.VISIBLE);
            img.setAlpha(this.fanDimAlpha);
        }

        irShowImg.setVisibility(View.VISIBLE);
        this.fadeViewTo(turnOffScreenView, this.offScreenAlpha, 0L);

        this.getMyRemoteData().resetTemp();

        // With no saved value the temperature starts at 22 and mode and fan at 0.
        this.getMyRemoteData().setTemp(this.getPrefInt(this.TEMP_KEY, 22));

        this.getMyRemoteData().resetMode();
        this.getMyRemoteData().setMode(this.getPrefInt(this.MODE_KEY, 0));

        this.getMyRemoteData().resetFan();
        this.getMyRemoteData().setFan(this.getPrefInt(this.FAN_KEY, 0));

        this.updateFanImages();
        this.updateTempText();
        this.updateModeImages();
    }

    /**
     * True when the current mode is one of the model's getNoTempModes entries; updateModeImages
     * and sendCurrentIr both use it.
     */
    public final boolean isNoTempMode() {
        RemoteModel remoteData = this.getMyRemoteData();
        return ArraysKt.contains(remoteData.getNoTempModes(), remoteData.getMode());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId() can be overridden, so every id looked up below must exist in whichever layout
        // it returns.
        this.setContentView(this.layoutId());

        // get extra index value
        int index = getIntent().getIntExtra("id", -1);

        if (index != -1) {
            // assign index value and remote data
            this.remoteIndex = index;
            this.myRemoteData = ModeTable.MODES[index];
        }

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.build());

        // Assign elements
        this.irShowImg = this.findViewById(R.id.irShow);
        this.turnOffScreenView = this.findViewById(R.id.turnOffScreen);
        turnOffScreenView.setVisibility(View.VISIBLE);
        this.tempText = this.findViewById(R.id.temperatureTextView);
        this.noTempView = this.findViewById(R.id.noTemp);

        // assign mode imgs
        this.modeImagesArray = CollectionsKt.arrayListOf(new ImageView[]{this.findViewById(R.id.modeImg0),
                this.findViewById(R.id.modeImg1),
                this.findViewById(R.id.modeImg2),
                this.findViewById(R.id.modeImg3)
        });
        getMyRemoteData().save();

        // assign fan imgs
        this.fanImagesArray = CollectionsKt.arrayListOf(new ImageView[]{this.findViewById(R.id.fan0),
                this.findViewById(R.id.fan1),
                this.findViewById(R.id.fan2),
                this.findViewById(R.id.fan3),
                this.findViewById(R.id.fan4)
        });


        // Keeps the first getFanCount() speed images. For example, a fan count of 3 removes fan3 and
        // fan4, leaving fan0..fan2 plus auto. A fan count of 5 or more removes nothing.
        int numExcessFanImgs = this.fanImagesArray.size() - this.getMyRemoteData().getFanCount();


        // If the model has five or more fan speeds, numExcessFanImgs is zero or negative and this
        // loop does not run.
        for (int i = 0; i < numExcessFanImgs; ++i) {
            List list = this.fanImagesArray;
            list.remove(list.size() - 1);
        }

        List list = this.fanImagesArray;
        View view = this.findViewById(R.id.fanAuto);
        // Because auto is appended after the trimming, its index equals getFanCount(), one past
        // the last speed image.
        list.add(view); // Auto fan image goes last

        // Assign buttons on click
        Button turnOffBtn = this.findViewById(R.id.turnOff);
        // Each button's listener gets an action number that RemoteCloseUp2ClickListener
        // interprets; the numbers run 0 to 11 and must match what that listener expects.
        turnOffBtn.setOnClickListener(this.clickListener(0));

        Button fan2Bttn = this.findViewById(R.id.fanbttn2);
        fan2Bttn.setOnClickListener(this.clickListener(3));

        Button tempUpBttn = this.findViewById(R.id.tempUp);
        tempUpBttn.setOnClickListener(this.clickListener(4));

        Button tempDownBttn = this.findViewById(R.id.tempDown);
        tempDownBttn.setOnClickListener(this.clickListener(5));

        Button modeBtn = this.findViewById(R.id.mode);
        modeBtn.setOnClickListener(this.clickListener(6));

        Button fanBtn = this.findViewById(R.id.fan);
        fanBtn.setOnClickListener(this.clickListener(7));

        Button backBtn = this.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this.clickListener(8));

        Button turnOnButton = this.findViewById(R.id.alternative_turnon_btn);
        turnOnButton.setOnClickListener(this.clickListener(9));

        // Assign alternative screen buttons on click
        ImageButton cancelTurnOn = this.findViewById(R.id.cancel);
        cancelTurnOn.setOnClickListener(this.clickListener(10));

        TextView needHelpTurnOn = this.findViewById(R.id.help_turnon_txt);
        needHelpTurnOn.setOnClickListener(this.clickListener(11));

        ImageButton exitNeedHelpScreen = this.findViewById(R.id.exit_help_screen);
        exitNeedHelpScreen.setOnClickListener(this.clickListener(1));

        View view3 = this.findViewById(R.id.switchAnimation);
        this.switchAnimation = (Button) view3;
        this.switchAnimation.setOnClickListener(this.clickListener(2));

        View view1 = this.findViewById(R.id.turnon_help_screen);
        this.setAlternative_screen(view1);

        View view2 = this.findViewById(R.id.alternative_help);
        this.setAlternative_needHelp(view2);

        // Load shared prefs
        SharedPreferences prefs = this.getSharedPreferences(this.PREFS_NAME, Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;


        // Runs only after sharedPreferences is set, because getPrefInt reads from it.
        this.restoreState();

        // Check AC ON state
        int acState = this.getPrefInt(this.AC_ON_KEY, 0);
        this.getMyRemoteData().setPowerState(acState);

        // When the saved power state is nonzero, the cover is faded away without sending any IR,
        // since the argument is false.
        if (acState != 0) {
            this.showAlternativeScreen(false);
        }

        // Ads
        AdHelper.showAd(this);
        Button switchBtn = this.switchAnimation;

        AdHelper.animateButton(switchBtn);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // elapsedRealtime is monotonic and keeps counting while the device sleeps, so the pause
        // gap measured in onResume is not affected by clock changes.
        lastPauseTime = SystemClock.elapsedRealtime();
    }

    public long lastPauseTime = 0L;
    /**
     * Minimum pause, 22 seconds, before onResume shows another ad.
     */
    private long AD_RELOAD_TIME_MILLIS = 22000L;
    public int resumeCount = 0;

    @Override
    public final void onResume() {
        super.onResume();
        resumeCount++;
        // The first onResume comes straight after onCreate, which has already called
        // AdHelper.showAd, so it is skipped.
        if (resumeCount == 1) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        long timeDiff = currentTime - lastPauseTime;
        // For example, a pause of 30 seconds gives 30000 > 22000, so an ad is shown; a 10-second
        // pause shows none.
        if (timeDiff > AD_RELOAD_TIME_MILLIS) {
            AdHelper.showAd(this);
        }

    }


    public final RemoteModel getMyRemoteData() {
        return this.myRemoteData;
    }

    public final int getPrefInt(String key, int defaultValue) {
        return this.sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * When showing, the view fades from 0 to 1 and is made VISIBLE after the animation starts.
     * When hiding, a view already at alpha 0 or INVISIBLE is left alone; otherwise it fades from 1
     * to 0 with a FadeOutListener on the view. The alpha checked is the view property, not the
     * animation's state.
     */
    public final void animateViewVisibility(View view, boolean show, long duration) {
        Animation anim;

        if (show) {
            anim = FadeAnimation.create(0.0F, 1.0F, duration);
        } else {
            if (view.getAlpha() == 0.0F || view.getVisibility() == View.INVISIBLE) {
                return;
            }

            anim = FadeAnimation.create(1.0F, 0.0F, duration);
            anim.setAnimationListener(new FadeOutListener(view));
        }

        view.startAnimation(anim);

        if (show) {
            view.setVisibility(View.VISIBLE);
        }

    }

    public final void transmitIr(String irCode) {
        // countAction runs before the length checks, so even rejected codes are counted.
        AdHelper.countAction(this);
        int minIrLength = 5;

        if (irCode.length() == 0) {
            return;
        } else if (irCode.length() < minIrLength) {
            return;
        }

        // State is saved only when a code long enough to send arrives, so the preferences hold the
        // last transmitted settings.
        this.writeToSharedPrefs();

        Handler handler = new Handler(Looper.getMainLooper());
        this.irShowImg.setVisibility(View.VISIBLE);
        // Flashes the IR indicator for 250 ms; the hide is posted on the main looper.
        handler.postDelayed(() -> this.irShowImg.setVisibility(View.INVISIBLE), 250L);

        // Splitting on a single space means two spaces in a row leave an empty word in the middle;
        // only trailing empty words are removed below.
        Pattern pattern = Pattern.compile(" ");

        // Split the code into its space separated hex words
        Matcher matcher = pattern.matcher(irCode);
        List irList;
        if (!matcher.find()) {
            irList = CollectionsKt.listOf(irCode);
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(irCode.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(irCode.subSequence(start, irCode.length()).toString());
            irList = parts;
        }

        // Drop trailing empty words
        List trimmedIrList;

        // Walks back from the end to the last non-empty word and keeps everything up to it. For
        // example, ["0000", "006D", ""] reads "" at index 2, then "006D" at index 1; nextIndex()
        // is then 1, so take keeps 2 words. A list of only empty words becomes the empty list.
        trim:
        {
            if (!irList.isEmpty()) {
                ListIterator iterator = irList.listIterator(irList.size());

                while (iterator.hasPrevious()) {
                    String previous = (String) iterator.previous();
                    if (previous.length() != 0) {
                        trimmedIrList = CollectionsKt.take((Iterable) irList, iterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }

            trimmedIrList = CollectionsKt.emptyList();
        }

        String[] array = (String[]) trimmedIrList.toArray(new String[0]);
        // Arrays.asList is fixed-size, so it is wrapped in an ArrayList so that the header words
        // can be removed.
        List finalList = new ArrayList(Arrays.asList(Arrays.copyOf(array, array.length)));


        // Header: skip the first word, read the carrier word, skip the next two words
        finalList.remove(0);
        String frequencyHex = (String) finalList.remove(0);

        CharsKt.checkRadix(16);
        // The word must be valid hex, or parseInt throws NumberFormatException; the same holds for
        // every duration word.
        int frequencyDecimal = Integer.parseInt(frequencyHex, 16);
        finalList.remove(0);
        finalList.remove(0);

        double kFREQ = 0.241246;
        // carrierFrequency is the carrier in Hz, which transmit() takes as its first argument. For
        // example, word 006D (109) gives 1,000,000 / (109 × 0.241246) ≈ 38029 Hz.
        int carrierFrequency = (int) (1_000_000 / (frequencyDecimal * kFREQ));
        // One carrier period in whole microseconds, truncated by integer division: 1,000,000 /
        // 38029 = 26.
        int periodMicros = 1_000_000 / carrierFrequency;

        // Each remaining word is a number of carrier periods
        int[] durations = new int[finalList.size()];

        for (int i = 0; i < finalList.size(); i++) {
            String word = (String) finalList.get(i);
            CharsKt.checkRadix(16);
            int duration = Integer.parseInt(word, 16);
            // Converts periods to microseconds, the unit ConsumerIrManager.transmit expects. For
            // example, word 0016 (22) with a 26 µs period gives 572 µs.
            duration *= periodMicros;
            durations[i] = duration;
        }

        // instanceof is also false for null, so a device without this service takes the Toast
        // branch.
        Object systemService = this.getSystemService(Context.CONSUMER_IR_SERVICE);
        ConsumerIrManager consumerIrManager = null;

        if (systemService instanceof ConsumerIrManager) {
            consumerIrManager = (ConsumerIrManager) systemService;
        }

        if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
            consumerIrManager.transmit(carrierFrequency, durations);
        } else {
            Toast.makeText(this, "Device does not support IR", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * apply() writes asynchronously. The four keys are the ones restoreState and onCreate read
     * back.
     */
    public final void writeToSharedPrefs() {
        SharedPreferences sharedPrefs = this.sharedPreferences;

        SharedPreferences.Editor editor = sharedPrefs.edit();
        if (editor != null) {
            int mode = this.getMyRemoteData().getMode();
            editor.putInt(this.MODE_KEY, mode);
            int fan = this.getMyRemoteData().getFan();
            editor.putInt(this.FAN_KEY, fan);
            int temp = this.getMyRemoteData().getTemp();
            editor.putInt(this.TEMP_KEY, temp);
            int power = this.getMyRemoteData().getPowerState();
            editor.putInt(this.AC_ON_KEY, power);
            editor.apply();
        }
    }

    /**
     * restoreState first makes the cover nearly opaque and then this method fades it to 0 over 150
     * ms. The help view fades in over 675 ms unless it is already VISIBLE with alpha at least 0.9.
     */
    public final void showAlternativeScreen(boolean sendIr) {
        this.restoreState();
        fadeViewTo(this.turnOffScreenView, 0.0F, 150L);

        final long duration = 675;
        if (this.alternativeNeedHelp.getAlpha() < 0.9F || this.alternativeNeedHelp.getVisibility() != View.VISIBLE) {
            this.animateViewVisibility(this.alternativeNeedHelp, true, duration);
        }

        if (sendIr) {
            // The on code is sent as a raw IR code before the current combination. It must meet
            // the same 5-character minimum.
            this.transmitIr(this.getMyRemoteData().getOnCode());
            // sendCurrentIr sends only when the power state is nonzero, and this method does not
            // change the power state.
            this.sendCurrentIr();
        }
    }

    public final void setAlternative_screen(View view) {
        this.alternativeScreen = view;
    }

    public final void setAlternative_needHelp(View view) {
        this.alternativeNeedHelp = view;
    }

    // The screens that extend this one name their own layout and listener here.
    protected int layoutId() {
        return R.layout.activity_remote_close_up2;
    }

    /**
     * Each call builds a new listener bound to this activity and the given action number;
     * subclasses can return their own listener type.
     */
    protected View.OnClickListener clickListener(int action) {
        return new RemoteCloseUp2ClickListener(this, action);
    }
}
