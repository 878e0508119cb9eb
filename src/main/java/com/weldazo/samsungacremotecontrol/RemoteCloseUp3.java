/*
 * Runs a single air-conditioner remote screen: it picks a remote model by the "id" intent extra,
 * shows mode, fan and temperature icons, and turns button presses into infrared transmissions. The
 * model holds the live mode, fan, temperature and power values, and SharedPreferences keeps a copy
 * that refreshAllViews reloads and sendCommand rewrites on each real send. Button handling sits in
 * CloseUp3ClickListener, which gets this activity and an action number and calls back into the
 * public methods here. A change of state normally runs through applyState, which looks up a code
 * for the current combination and passes it to sendCommand, which parses the hex words and drives
 * ConsumerIrManager.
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

import app.layout.AdHelper;
import app.layout.Combination;
import app.layout.CloseUp3ClickListener;
import app.layout.FadeAnimation;
import app.layout.FadeOutListener;
import app.layout.ModeTable;
import app.layout.RemoteModel;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoteCloseUp3 extends AppCompatActivity {
    /**
     * Uses the runtime class, so each subclass gets its own preference file and saved state.
     */
    public final String PREFS_NAME = getClass().getSimpleName();
    public SharedPreferences preferences;
    public final String MODE_KEY = "MODE";
    public final String FAN_KEY = "FAN";
    public final String TEMP_KEY = "TEMP";
    public final String AC_ON_KEY = "AC_ON";



    /**
     * Alphas for unselected fan icons, unselected mode icons and the power-off overlay; the icons
     * stay faintly visible rather than hidden.
     */
    public final float inactiveAlpha = 0.01f;
    public final float inactiveModeAlpha = 0.04f;
    public final float overlayAlpha = 0.9635f;

    public RemoteModel myRemoteData;
    public int remoteId;
    public int resumeCount;
    /**
     * Taken from elapsedRealtime, so it keeps counting while the device sleeps and is compared
     * only with the same clock in onResume.
     */
    public long lastPauseTime;


    //**** views ****


    public TextView temperatureText;
    public TextView noTempView;

    public ImageView irShowImage;


    public View alternative_screen;

    public View alternative_needHelp;


    public Button switchAnimationButton;
    public View turnOffScreenView;

    /**
     * Index i holds the icon for mode i; updateModeDisplay relies on this to light the current
     * mode.
     */
    public ArrayList modeImagesArray;
    /**
     * Holds the fan levels this model supports, followed by the auto fan view, so the auto view is
     * always the last entry.
     */
    public ArrayList<ImageView> fanImagesArray;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.layoutId());

        

        int keyId = getIntent().getIntExtra("id", -1);
        if(keyId != -1){
            remoteId = keyId;
            // When the extra is missing, no model is chosen here and remoteId keeps its default.
            myRemoteData = ModeTable.MODES[keyId];
        }

        AdView bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);



        irShowImage = findViewById(R.id.irShow);
        turnOffScreenView = findViewById(R.id.turnOffScreen);
        turnOffScreenView.setVisibility(View.VISIBLE);
        temperatureText = (TextView)findViewById( R.id.temperatureTextView);

        noTempView = (TextView) findViewById(R.id.noTemp);


        modeImagesArray = CollectionsKt.arrayListOf(
                findViewById( R.id.modeImg0),
                findViewById( R.id.modeImg1),
                findViewById( R.id.modeImg2),
                findViewById( R.id.modeImg3));

        myRemoteData.save();

        //remove extra fans views, if needed
        ImageView[] fanIcons = {
            findViewById( R.id.fan0),
            findViewById( R.id.fan1),
            findViewById( R.id.fan2),
            findViewById( R.id.fan3),
            findViewById( R.id.fan4),
        };
        fanImagesArray = CollectionsKt.arrayListOf(fanIcons);

        int currentIcons = fanImagesArray.size();

        // Trims the five level views from the end down to the model's fan count; with a count of
        // 3, two views go and the list ends as fan0, fan1, fan2, fanAuto with indexes 0 to 3.
        int numOfViewsToRemove = currentIcons - myRemoteData.getFanCount();
        if(numOfViewsToRemove > 0){
            for(int i = 0; i < numOfViewsToRemove; i++){
                //remove image from layout
                ArrayList fanImgs = fanImagesArray;
                fanImgs.remove(fanImgs.size() - 1);
            }
        }
        //add fan view that always exists
        fanImagesArray.add(findViewById( R.id.fanAuto));





        // Each button gets its own action number from 0 to 11; the listener reads that number to
        // choose what the press does.
        Button closeBtn = findViewById(R.id.turnOff);
        closeBtn.setOnClickListener(this.clickListener(0));
        Button up = findViewById(R.id.fanbttn2);
        up.setOnClickListener(this.clickListener(3));


        //temperature control
        Button tempUp = findViewById(R.id.tempUp);
        tempUp.setOnClickListener(this.clickListener(4));
        Button tempDown = findViewById(R.id.tempDown);
        tempDown.setOnClickListener(this.clickListener(5));

        Button modeBtn = findViewById(R.id.mode);
        modeBtn.setOnClickListener(this.clickListener(6));
        Button fanBtn = findViewById(R.id.fan);
        fanBtn.setOnClickListener(this.clickListener(7));

        Button backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this.clickListener(8));



        Button turnToHelpScreen = findViewById(R.id.alternative_turnon_btn);
        turnToHelpScreen.setOnClickListener(this.clickListener(9));
        ImageButton cancelBtn = findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(this.clickListener(10));
        TextView helpBtn = findViewById(R.id.help_turnon_txt);
        helpBtn.setOnClickListener(this.clickListener(11));
        ImageButton exitHelpScreen = findViewById(R.id.exit_help_screen);
        exitHelpScreen.setOnClickListener(this.clickListener(1));
        

        switchAnimationButton = findViewById( R.id.switchAnimation);
        switchAnimationButton.setOnClickListener(this.clickListener(2));



        alternative_screen = findViewById(R.id.turnon_help_screen);
        // Both help views must be assigned before setPower runs below, since it reads
        // alternative_needHelp.
        setAlternative_screen(alternative_screen);
        setAlternative_needHelp(findViewById(R.id.alternative_help));


        //**** shared preferences ****
        preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        //initialize first:
        refreshAllViews();

        //if air con already on - turn on controller:
        int acIsOn = getIntPref(AC_ON_KEY, 0);
        myRemoteData.setPowerState(acIsOn);
        if(acIsOn != 0){
            // Passing false restores the powered-on look only; no infrared code is sent on
            // restore.
            setPower(false);
        }


        AdHelper.showAd(this);
        AdHelper.animateButton(switchAnimationButton);



    }



    @Override
    public final void onPause() {
        super.onPause();
        lastPauseTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeCount++;
        // The first resume follows onCreate, which already showed an ad, so only later resumes are
        // timed.
        if (resumeCount == 1) return;

        long elapsedTime = SystemClock.elapsedRealtime() - lastPauseTime;
        // An ad is shown again only after the screen was away for more than 22000 ms, that is 22
        // seconds.
        if (elapsedTime > 22000) {

            AdHelper.showAd(this);

        }

    }


    public final RemoteModel getModel() {
        return myRemoteData;
    }


    public final int getIntPref(String key, int defaultValue){
        return preferences.getInt(key, defaultValue);
    }


    public final void onFanButtonClick() {
        int currentMode = myRemoteData.getMode();
        // Modes listed as fan-less ignore the fan button entirely, with no state change and no
        // send.
        if (ArraysKt.contains(myRemoteData.getNoFanModes(), currentMode)) return;

        // Move to the next fan level
        int currentFan = myRemoteData.getFan() + 1;
        myRemoteData.setFan(currentFan);

        // The last index is the auto view; with four entries it is 3, so pressing at fan 3 gives
        // 4, which wraps back to 0.
        int maxFanLevel = fanImagesArray.size()-1;

        // If we exceeded the max, reset and fade out top
        if(myRemoteData.getFan() > maxFanLevel){

            View fanView = (View) fanImagesArray.get(maxFanLevel);

            fadeView(fanView, inactiveAlpha, 100);

            currentFan = 0;
            myRemoteData.setFan(currentFan);
        }
        //update images
        updateFanImages();
        applyState();
    }

    /**
     * Lights the icon at the current fan index; icons lit by earlier presses are dimmed only when
     * the index reaches the auto view or in refreshAllViews.
     */
    public final void updateFanImages(){
        int currentFan = myRemoteData.getFan();
        // On reaching the auto entry, every fan icon is dimmed quickly first, so only auto ends up
        // fully lit.
        if(currentFan == fanImagesArray.size()-1 ) {

            for (Object view : fanImagesArray) {
                fadeView((View) view, inactiveAlpha, 5);
            }

        }
        fadeView((View)fanImagesArray.get(myRemoteData.getFan()), 1, 80);

    }

    /**
     * Sends nothing while the power state is 0, so changes made while off are only kept in the
     * model.
     */
    public final void applyState() {
        if (myRemoteData.getPowerState() == 0) return;

        int mode = myRemoteData.getMode();
        // A value of -1 marks a part that the current mode ignores, giving a Combination key with
        // no fan or no temperature.
        int fan = ArraysKt.contains(myRemoteData.getNoFanModes(), mode) ? -1 : myRemoteData.getFan();
        int temp = (isTemperatureLocked()) ? -1 : myRemoteData.getTemp();

        Combination arrangement = new Combination(mode, fan, temp);
        String code = myRemoteData.getCode(arrangement);

        // Codes of four characters or fewer are treated as absent for this combination.
        if (code != null && code.length() > 4) sendCommand(code);
    }


    public final void updateModeDisplay(){
        int index = 0;
        for (Object image : modeImagesArray) {
            ImageView currentModeImageView = (ImageView)modeImagesArray.get(index);
            fadeView(currentModeImageView, (index == myRemoteData.getMode()) ? 1.0f : inactiveModeAlpha, 100);
            index++;
        }
        // In modes without a temperature, the number is swapped for the noTemp view.
        if (isTemperatureLocked()) {
            temperatureText.setVisibility(View.INVISIBLE);
            noTempView.setVisibility(View.VISIBLE);
        } else{
            temperatureText.setVisibility(View.VISIBLE);
            noTempView.setVisibility(View.INVISIBLE);
        }
    }


    public final void updateTemperatureDisplay(){
        temperatureText.setText(myRemoteData.getTemp() + "\u00B0C");
    }

    /**
     * Puts every icon back to its dim state and the off overlay up at once, then reloads state
     * from preferences with defaults of 22 degrees, mode 0 and fan 0.
     */
    public final void refreshAllViews(){

        for (Object view : modeImagesArray) {
            ImageView v = (ImageView) view;
            v.setVisibility(View.VISIBLE);
            v.setAlpha(inactiveModeAlpha);
        }
        for (Object view : fanImagesArray) {
            ImageView v = (ImageView) view;
            v.setVisibility(View.VISIBLE);
            v.setAlpha(inactiveAlpha);
        }

        irShowImage.setVisibility(View.VISIBLE);
        // A duration of 0 makes the overlay take its alpha right away.
        fadeView(turnOffScreenView, overlayAlpha, 0);
        //get temperature, mode and fan positions
        myRemoteData.resetTemp();
        myRemoteData.setTemp(getIntPref(TEMP_KEY, 22));
        myRemoteData.resetMode();
        myRemoteData.setMode(getIntPref(MODE_KEY, 0));
        myRemoteData.resetFan();
        myRemoteData.setFan(getIntPref(FAN_KEY, 0));

        updateFanImages();
        updateTemperatureDisplay();
        updateModeDisplay();

    }

    public final boolean isTemperatureLocked(){
        return ArraysKt.contains(myRemoteData.getNoTempModes(), myRemoteData.getMode());
    }

    /**
     * With fadeToOpposite true the view fades from 0 to 1 and is made visible; with false it fades
     * from 1 to 0 unless it is already at alpha 0 or invisible.
     */
    public final void animateVisibility(View currentView, boolean fadeToOpposite, long time){
        Animation fadeAnimation;
        if(fadeToOpposite){
            fadeAnimation = FadeAnimation.create(0f, 1f, time);
        }else{
            //fade out
            if(currentView.getAlpha() == 0 || currentView.getVisibility() == View.INVISIBLE)
                return;
            fadeAnimation = FadeAnimation.create(1f, 0f, time);
            fadeAnimation.setAnimationListener(new FadeOutListener(currentView));
        }
        currentView.startAnimation(fadeAnimation);
        if(fadeToOpposite)
            currentView.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the off overlay and shows the help view; only a press of the turn-on button also sends
     * the on code and then the current state.
     */
    public final void setPower(boolean enteredByClickingOnTurnOnButton){
        refreshAllViews();

        fadeView(turnOffScreenView, 0.0f, 150);
        // Skips the fade-in when the help view is already shown at nearly full alpha, so it does
        // not flicker.
        if(alternative_needHelp.getAlpha() < 0.9f || alternative_needHelp.getVisibility() != View.VISIBLE)
            animateVisibility(alternative_needHelp, true, 675);

        if(!enteredByClickingOnTurnOnButton)
            return;

        String irCode = myRemoteData.getOnCode();
        sendCommand(irCode);
        applyState();
    }

    public final void sendCommand(String irCode) {

        AdHelper.countAction(this);
        // Codes shorter than 5 characters are ignored, matching the length check in
        // applyState. The ad hook above still runs for them.
        if(irCode.length() == 0 || irCode.length() < 5) return;

        // State is saved only here, when a code long enough to send is about to go out, so the
        // next launch restores the last sent settings.
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        if (preferencesEditor != null) {
            int mode = myRemoteData.getMode();
            preferencesEditor.putInt(MODE_KEY, mode);
            int fan = myRemoteData.getFan();
            preferencesEditor.putInt(FAN_KEY, fan);
            int currentTemp = myRemoteData.getTemp();
            preferencesEditor.putInt(TEMP_KEY, currentTemp);
            int turnOn = myRemoteData.getPowerState();
            preferencesEditor.putInt(AC_ON_KEY, turnOn);
            preferencesEditor.apply();
        }

        // The IR indicator flashes for 250 ms; the hide is posted to the main looper because it
        // touches a view.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        irShowImage.setVisibility(View.VISIBLE);

        // Hide the view after 250 ms
        uiHandler.postDelayed(() -> {
            irShowImage.setVisibility(View.INVISIBLE);
        }, 250);




        // Split by spaces
        String delimiter = " ";
        Pattern compile = Pattern.compile(delimiter);
        Matcher matcher = compile.matcher(irCode);
        List list;
        // Splits on each single space; two spaces in a row give an empty word, so "a b  c" yields
        // a, b, an empty string and c.
        if (!matcher.find()) {
            list = CollectionsKt.listOf(irCode);
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(irCode.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(irCode.subSequence(start, irCode.length()).toString());
            list = pieces;
        }

        // Drop trailing empty parts
        List trimmed = CollectionsKt.emptyList();
        if (!list.isEmpty()) {
            // Walks back from the end to the last non-empty word and keeps everything up to it:
            // for a, b and one empty word, nextIndex is 1 after reading b, so two words are kept.
            // With only empty words the list stays empty.
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    trimmed = CollectionsKt.take((Iterable) list, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }

        String[] array = (String[]) trimmed.toArray(new String[0]);
        List<String> parts = Arrays.asList(Arrays.copyOf(array, array.length));

        // Arrays.asList gives a fixed-size list, so the words are copied into an ArrayList that
        // allows the removals below.
        ArrayList<String> raw = new ArrayList<>(parts);
        raw.remove(0); // skip first word

        // Parse the frequency word
        String hex = raw.remove(0);
        // The second word is read as hexadecimal; the first, third and fourth words are dropped
        // and every word after them is a duration.
        int frequencyWord = Integer.parseInt(hex, 16);
        raw.remove(0); // skip 1
        raw.remove(0); // skip 2

        // Worked example: a word of 006D is 109, 109 times 0.241246 is about 26.296, and 1e6
        // divided by that is about 38028.9, cut to 38028 Hz; pulseTime is then 1000000 / 38028,
        // which is 26 in integer division.
        double carrierHz = 1e6 / (frequencyWord * 0.241246);
        int frequency = (int) carrierHz;
        int pulseTime = 1_000_000 / frequency;

        // Convert pulse durations to microseconds
        int[] pattern = new int[raw.size()];
        for (int i = 0; i < pattern.length; i++) {
            String valStr = raw.get(i);
            // Each duration word counts whole pulses, so 0010, which is 16, becomes 16 times 26,
            // or 416 microseconds.
            pattern[i] = Integer.parseInt(valStr, 16) * pulseTime;
        }

        Context context = this;
        Object irService = context.getSystemService(Context.CONSUMER_IR_SERVICE);
        ConsumerIrManager ir = (irService instanceof ConsumerIrManager) ? (ConsumerIrManager) irService : null;

        if (ir != null && ir.hasIrEmitter()) {
            // ConsumerIrManager.transmit takes the carrier in hertz and a pattern of alternating
            // on and off times in microseconds.
            ir.transmit(frequency, pattern);
        } else {
            // Without an emitter the user sees a toast; state has already been saved above.
            Toast.makeText(context, "Device does not support IR", Toast.LENGTH_LONG).show();
        }
    }



    public final void fadeView(View img, float alpha, long time){
        // The property animator starts on its own, so no start call is needed, and a later call on
        // the same view replaces its alpha animation.
        img.animate().alpha(alpha).setDuration(time);
    }


    public final void setAlternative_needHelp(View alternative_needHelp) {
        this.alternative_needHelp = alternative_needHelp;
    }

    public final void setAlternative_screen(View alternative_screen) {
        this.alternative_screen = alternative_screen;
    }

    // The screens that extend this one name their own layout and listener here.
    protected int layoutId() {
        return R.layout.activity_remote_close_up3;
    }

    protected View.OnClickListener clickListener(int action) {
        // A fresh listener per button carries the action number that tells the buttons apart.
        return new CloseUp3ClickListener(this, action);
    }
}
