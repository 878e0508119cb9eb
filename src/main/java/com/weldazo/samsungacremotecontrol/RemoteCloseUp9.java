/*
 * Runs one air-conditioner remote screen. onCreate picks a RemoteModel from ModeTable.MODES using
 * the intent's "id" extra, binds the mode, fan, temperature and overlay views, and restores mode,
 * fan, temperature and power state from a SharedPreferences file. transmitCurrentCode looks up the
 * IR string for the current mode, fan and temperature. transmitIr saves that state first, then
 * parses the string's hex words into a carrier frequency and a pulse pattern for
 * ConsumerIrManager. Most fields are filled only in onCreate and throw
 * UninitializedPropertyAccessException if read before that, so most methods here depend on
 * onCreate having run far enough.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.layout.Combination;
import app.layout.RemoteModel;
import app.layout.CloseUp9ClickListener;
import app.layout.ModeTable;
import app.layout.AdHelper;
import app.layout.FadeAnimation;
import app.layout.FadeOutListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public class RemoteCloseUp9 extends AppCompatActivity {
    /**
     * Mode that refreshScreen restores when the preferences file holds no MODE value.
     */
    public static final int DEFAULT_MODE;
        
    public final String prefsName;
    public final String modeKey;
    public final String fanKey;
    public final String tempKey;
    public final String acOnKey;
    
    /**
     * Alpha for dimmed fan images; at 0.01 they are almost invisible but keep their layout space.
     */
    public final float fanDimAlpha;
    /**
     * Alpha for the mode images that are not the current mode, and for every mode image after
     * refreshScreen.
     */
    public final float modeDimAlpha;
    /**
     * Alpha that refreshScreen jumps the power-off overlay to; showAcOnState then fades it to 0.
     */
    public final float offScreenAlpha;
    
    public ImageView irShowImg;
    public TextView tempText;
    public TextView noTempView;
    public Button switchAnimationButton;

    public RemoteModel myRemoteData;
    public ArrayList modeImagesArray;
    public ArrayList fanImagesArray;
    public SharedPreferences sharedPreferences;
    
    /**
     * Set in onPause and subtracted from the clock in onResume to measure time away.
     */
    public long lastPauseTime;
    /**
     * Counts onResume calls; the first one, which follows onCreate, never shows an ad.
     */
    public int resumeCount;

    public View alternativeScreen;
    public View alternativeNeedHelp;
    public View turnOffScreenView;
    
    public int itemId;

    static {
        DEFAULT_MODE = 0;
    }

    public RemoteCloseUp9() {
        super();
        // getClass() returns the runtime class, so each screen that extends this one keeps its
        // state in a preferences file named after itself.
        this.prefsName = getClass().getSimpleName();
        this.modeKey = "MODE";
        this.fanKey = "FAN";
        this.tempKey = "TEMP";
        this.acOnKey = "AC_ON";
        this.fanDimAlpha = 0.01F;
        this.modeDimAlpha = 0.04F;
        this.offScreenAlpha = 0.9635F;
    }

    public final void transmitIr(String irCode) {
        Intrinsics.checkNotNullParameter(irCode, "irCode");
        // The action is counted before the length check, so codes that are too short still count.
        AdHelper.countAction(this);

        // Codes shorter than five characters are ignored, and the empty string is one of them.
        if (irCode.length() == 0 || irCode.length() < 5) {
            return;
        }

        SharedPreferences preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }

        // State is saved on every transmit, before the code is parsed. A code that later fails to
        // parse still leaves mode, fan, temperature and power state stored for refreshScreen and
        // onCreate to read back.
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            int mode = getMyRemoteData().getMode();
            editor.putInt(this.modeKey, mode);
            int fan = getMyRemoteData().getFan();
            editor.putInt(this.fanKey, fan);
            int temp = getMyRemoteData().getTemp();
            editor.putInt(this.tempKey, temp);
            int acOn = getMyRemoteData().getPowerState();
            editor.putInt(this.acOnKey, acOn);
            editor.apply();
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        
        ImageView irImage = this.irShowImg;
        if (irImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("irShowImg");
            throw null;
        }

        irImage.setVisibility(View.VISIBLE);
        long showDelay = 250L;
        // The indicator is hidden 250 ms later on the main looper. A second transmit within that
        // time shows it again, but the earlier hide still fires at its own time.
        handler.postDelayed(() -> irImage.setVisibility(View.INVISIBLE), showDelay);

        final Pattern pattern = Pattern.compile(" ");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        final Matcher matcher = pattern.matcher(irCode);
        List parts;

        // Splits on single spaces, like String.split. With no space the whole string is one token,
        // and two spaces in a row give an empty token between them, so "A B  C" gives A, B, an
        // empty token and C.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(irCode);
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;

            do {
                pieces.add(irCode.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());

            pieces.add(irCode.subSequence(start, irCode.length()).toString());
            parts = pieces;
        }

        List trimmedParts;

        // Drop trailing empty tokens.
        findback:
        {
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());

                while (iterator.hasPrevious()) {
                    String it = (String) iterator.previous();
                    if (!(it.length() == 0)) {
                        // After previous(), nextIndex is the index of the last non-empty token, so
                        // take keeps that token and everything before it. For A, B, "", "" the
                        // index is 1 and take(2) gives A and B. Empty tokens earlier in the list
                        // are kept.
                        trimmedParts = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                        break findback;
                    }
                }
            }

            // Reached only when the list is empty or every token in it is empty.
            trimmedParts = (List) CollectionsKt.emptyList();
        }

        String[] tokens = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
        Collection tokenCollection = (Collection) Arrays.asList(Arrays.copyOf(tokens, tokens.length));
        // The tokens are copied into a mutable ArrayList so the header words can be removed from
        // its front.
        ArrayList codeWords = new ArrayList(tokenCollection);

        // The first word is skipped, the second holds the carrier frequency divisor, the next two are skipped.
        codeWords.remove(0);
        // Each remove(0) throws IndexOutOfBoundsException when the code has fewer than four words.
        // parseInt throws NumberFormatException on a word that is not hex, so no pattern is sent
        // for such a code.
        String frequencyWord = (String) codeWords.remove(0);
        CharsKt.checkRadix(16);
        int frequencyCode = Integer.parseInt(frequencyWord, 16);

        codeWords.remove(0);
        codeWords.remove(0);

        // Worked example: a frequency word 006D is 109, and 109 × 0.241246 = 26.296. Then 1000000
        // / 26.296 truncates to 38029, which transmit receives as the carrier frequency in hertz.
        int transmissionRate = (int) (1000000 / (frequencyCode * 0.241246));
        // Integer division: with a rate of 38029, 1000000 / 38029 = 26, one carrier period in
        // whole microseconds.
        int timeBase = 1000000 / transmissionRate;
        int[] irPatternArray = new int[codeWords.size()];
        int count = codeWords.size();

        for (int index = 0; index < count; ++index) {
            String word = (String) codeWords.get(index);
            CharsKt.checkRadix(16);
            // Each remaining hex word is scaled by timeBase into a duration in microseconds, the
            // unit ConsumerIrManager.transmit expects for its alternating on and off pattern. With
            // timeBase 26, the word 0010 (16) becomes 416.
            irPatternArray[index] = Integer.parseInt(word, 16) * timeBase;
        }

        Object irService = this.getSystemService(Context.CONSUMER_IR_SERVICE);
        ConsumerIrManager irManager = null;
        if (irService instanceof ConsumerIrManager) {
            irManager = (ConsumerIrManager) irService;
        }

        // A service that is missing or not a ConsumerIrManager, and a device whose hasIrEmitter is
        // false, both show a toast instead of sending.
        if (irManager != null && irManager.hasIrEmitter()) {
            irManager.transmit(transmissionRate, irPatternArray);
        } else {
            Toast.makeText(this, "Device does not support IR", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads one stored int. It throws until onCreate has assigned sharedPreferences, which is why
     * onCreate sets that field before calling refreshScreen.
     */
    public final int getPrefInt(String key, int defaultValue) {
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            return preferences.getInt(key, defaultValue);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    /**
     * Raises the fan image at the model's fan index to full alpha over 80 ms. The last entry is
     * the auto-fan view that onCreate appends after the trimmed level images. Only when it is
     * selected are all fan images dimmed first, over 5 ms: with three fan levels, index 3 dims
     * fan0 to fan2 and fanAuto, then lights fanAuto. A fan index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final void highlightFan() {
        int selectedIndex = getMyRemoteData().getFan();
        Collection fanImages = (Collection) this.fanImagesArray;

        if (fanImages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
            throw null;
        } else if (selectedIndex == fanImages.size() - 1) {
            Iterable allFans = this.fanImagesArray;
            if (allFans == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                throw null;
            } else {
                for (ImageView fanView : (Iterable<ImageView>) allFans) {
                    fadeView(fanView, this.fanDimAlpha, 5L);
                }
            }
        }

        List fanList = this.fanImagesArray;
        if (fanList != null) {
            View selectedFan = (View) fanList.get(getMyRemoteData().getFan());
            // When the auto view has just been dimmed, this second alpha animation on the same
            // view replaces the 5 ms dim, so it heads straight to full alpha.
            fadeView(selectedFan, 1.0F, 80L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
            throw null;
        }
    }

    /**
     * Sends the code for the current state only while power state is non-zero. Modes in
     * getNoFanModes use fan -1, and modes whose temperature is hidden use temp -1. So a mode in
     * the no-fan list only, with fan 2 and temperature 24, looks up Combination(mode, -1, 24). A
     * null code, or one of four characters or fewer, is not sent.
     */
    public final void transmitCurrentCode() {
        if (getMyRemoteData().getPowerState() == 0) {
            return;
        }

        int mode = getMyRemoteData().getMode();
        int fan = ArraysKt.contains(getMyRemoteData().getNoFanModes(), getMyRemoteData().getMode()) ? -1 : getMyRemoteData().getFan();
        int temp = !this.isTempHidden() ? getMyRemoteData().getTemp() : -1;

        Combination irCodeCombination = new Combination(mode, fan, temp);
        String irCodeString = getMyRemoteData().getCode(irCodeCombination);
        if (irCodeString != null && irCodeString.length() > 4) {
            this.transmitIr(irCodeString);
        }
    }

    /**
     * Shows the current mode at full alpha and dims the others. A mode index outside the four
     * images highlights none. The temperature label and the no-temperature view then swap.
     * INVISIBLE keeps both in their layout space.
     */
    public final void updateModeImages() {
        ArrayList modeImages = this.modeImagesArray;
        if (modeImages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
            throw null;
        }

        int index = 0;

        for (Object item : modeImages) {
            int current = index++;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArrayList images = this.modeImagesArray;
            if (images == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
                throw null;
            }
            ImageView target = (ImageView) images.get(current);
            float alpha;
            if (current == getMyRemoteData().getMode()) {
                alpha = 1.0F;
            } else {
                alpha = this.modeDimAlpha;
            }

            long fadeDuration = 100L;
            this.fadeView(target, alpha, fadeDuration);
        }
        if (this.isTempHidden()) {
            TextView textView = this.tempText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempText");
                throw null;
            }

            textView.setVisibility(View.INVISIBLE);
            textView = this.noTempView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noTempView");
                throw null;
            }

            textView.setVisibility(View.VISIBLE);
        } else {
            TextView textView = this.tempText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tempText");
                throw null;
            }

            textView.setVisibility(View.VISIBLE);
            textView = this.noTempView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noTempView");
                throw null;
            }

            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Writes the model's temperature with a degree-Celsius suffix, so 22 becomes "22°C".
     */
    public final void updateTempText() {
        TextView textView = this.tempText;
        if (textView != null) {
            String tempLabel = getMyRemoteData().getTemp() + "\u00b0C";
            textView.setText(tempLabel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tempText");
            throw null;
        }
    }

    /**
     * Fades with a view Animation rather than the alpha property, so the view's getAlpha value
     * stays unchanged. The check below therefore reads the value last set by setAlpha or fadeView.
     */
    public final void animateFade(View view, boolean fadeIn, long duration) {
        Animation animation;
        if (fadeIn) {
            animation = FadeAnimation.create(0.0F, 1.0F, duration);
        } else {
            // A fade-out is skipped when the view is already fully transparent or INVISIBLE, so
            // repeated calls don't replay it.
            if (view.getAlpha() == 0.0F || view.getVisibility() == View.INVISIBLE) {
                return;
            }

            animation = FadeAnimation.create(1.0F, 0.0F, duration);
            animation.setAnimationListener(new FadeOutListener(view));
        }

        view.startAnimation(animation);
        if (fadeIn) {
            // VISIBLE is set right after the fade-in starts, so the view first appears at the
            // animation's start alpha of 0 rather than at full alpha.
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts every mode and fan image back to visible and dimmed, shows the indicator, and jumps the
     * power-off overlay to 0.9635 alpha with no fade. It then restores temperature, mode and fan
     * from preferences, defaulting to 22, DEFAULT_MODE and 0, and redraws the three views from
     * them. It reads preferences, so sharedPreferences must already be set.
     */
    public final void refreshScreen() {
        List images = this.modeImagesArray;
        if (images != null) {
            for (Object item : (Iterable) images) {
                ImageView modeImage = (ImageView) item;
                modeImage.setVisibility(View.VISIBLE);
                modeImage.setAlpha(this.modeDimAlpha);
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
            throw null;
        }

        images = this.fanImagesArray;
        if (images != null) {
            for (Object item : (Iterable) images) {
                ImageView fanImage = (ImageView) item;
                fanImage.setVisibility(View.VISIBLE);
                fanImage.setAlpha(this.fanDimAlpha);
            }

            ImageView irImage = this.irShowImg;
            if (irImage != null) {
                irImage.setVisibility(View.VISIBLE);
                View offScreen = this.turnOffScreenView;
                if (offScreen != null) {
                    this.fadeView(offScreen, this.offScreenAlpha, 0L);

                    this.getMyRemoteData().resetTemp();
                    this.getMyRemoteData().setTemp(this.getPrefInt(this.tempKey, 22));
                    this.getMyRemoteData().resetMode();
                    this.getMyRemoteData().setMode(this.getPrefInt(this.modeKey, RemoteCloseUp9.DEFAULT_MODE));
                    this.getMyRemoteData().resetFan();
                    this.getMyRemoteData().setFan(this.getPrefInt(this.fanKey, 0));
                    this.highlightFan();
                    this.updateTempText();
                    // Runs after setMode, so the highlighted mode image and the
                    // temperature/no-temperature swap both follow the restored mode.
                    this.updateModeImages();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("turnOffScreenView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("irShowImg");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
            throw null;
        }
    }

    /**
     * True when the current mode is one of the model's no-temperature modes. It decides both the
     * label swap and the -1 temperature used in the code lookup.
     */
    public final boolean isTempHidden() {
        return ArraysKt.contains(this.getMyRemoteData().getNoTempModes(), this.getMyRemoteData().getMode());
    }

    /**
     * Returns the model chosen in onCreate, and throws UninitializedPropertyAccessException when
     * the intent carried no id.
     */
    public final RemoteModel getMyRemoteData() {
        RemoteModel remoteData = this.myRemoteData;
        
        if (remoteData != null) {
            return remoteData;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myRemoteData");
            throw null;
        }
    }
    
    /**
     * Shows the powered-on screen. refreshScreen restores state and puts the overlay at 0.9635,
     * then the overlay fades to 0 over 150 ms. With withTransmit set, the on code is sent first,
     * then the current state's code. The second code goes out only if power state is already
     * non-zero.
     */
    public final void showAcOnState(boolean withTransmit) {
        refreshScreen();

        View offScreen = this.turnOffScreenView;
        if (offScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("turnOffScreenView");
            throw null;
        }

        long fadeDuration = 150L;
        this.fadeView(offScreen, 0.0F, fadeDuration);

        View needHelp = this.alternativeNeedHelp;
        if (needHelp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
            throw null;
        }
        // Fade the help hint in unless it is already shown.
        if (!(needHelp.getAlpha() >= 0.9F) || needHelp.getVisibility() != View.VISIBLE) {
            this.animateFade(needHelp, true, 675L);
        }

        if (!withTransmit) {
            return;
        }

        this.transmitIr(getMyRemoteData().getOnCode());
        this.transmitCurrentCode();
    }    

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId is overridable, so screens extending this one inflate their own layout.
        this.setContentView(this.layoutId());

        // Without an "id" extra, myRemoteData stays unset and the first getMyRemoteData call below
        // throws. An id outside ModeTable.MODES throws ArrayIndexOutOfBoundsException.
        int idFromIntent = getIntent().getIntExtra("id", -1);
        if (idFromIntent != -1) {
            this.itemId = idFromIntent;
            this.myRemoteData = ModeTable.MODES[idFromIntent];
        }

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(requestBuilder.build());

        View view = this.findViewById(R.id.irShow);
        // checkNotNullExpressionValue throws NullPointerException when an id is absent, so any
        // layout from layoutId must contain every view looked up here.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.irShowImg = (ImageView) view;
        view = this.findViewById(R.id.turnOffScreen);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.turnOffScreenView = view;
        
        // The power-off overlay starts VISIBLE. refreshScreen sets its alpha, and it fades away
        // only if the stored power state is on.
        view.setVisibility(View.VISIBLE);
        
        view = this.findViewById(R.id.temperatureTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.tempText = (TextView) view;

        view = this.findViewById(R.id.noTemp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.noTempView = (TextView) view;

        ImageView[] modeImages = new ImageView[4];
        view = this.findViewById(R.id.modeImg0);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        modeImages[0] = (ImageView) view;

        view = this.findViewById(R.id.modeImg1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        modeImages[1] = (ImageView) view;

        view = this.findViewById(R.id.modeImg2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        modeImages[2] = (ImageView) view;

        view = this.findViewById(R.id.modeImg3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        modeImages[3] = (ImageView) view;
        // List index equals mode number, because updateModeImages compares each index with
        // getMode.
        this.modeImagesArray = CollectionsKt.arrayListOf(modeImages);

        this.getMyRemoteData().save();

        ImageView[] fanImages = new ImageView[5];
        view = this.findViewById(R.id.fan0);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        fanImages[0] = (ImageView) view;

        view = this.findViewById(R.id.fan1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        fanImages[1] = (ImageView) view;

        view = this.findViewById(R.id.fan2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        fanImages[2] = (ImageView) view;

        view = this.findViewById(R.id.fan3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        fanImages[3] = (ImageView) view;

        view = this.findViewById(R.id.fan4);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        fanImages[4] = (ImageView) view;
        this.fanImagesArray = CollectionsKt.arrayListOf(fanImages);
        
        // Keep only as many fan images as the remote has fan levels.
        int fanDifference = this.fanImagesArray.size() - this.getMyRemoteData().getFanCount();

        // Removes from the end. With a fan count of 3 the difference is 2, so fan4 and then fan3
        // go. A fan count of 5 or more gives 0 or less, and nothing is removed.
        for (int removed = 0; removed < fanDifference; ++removed) {
            ArrayList fanList = this.fanImagesArray;
            if (fanList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                throw null;
            }
            
            fanList.remove(fanList.size() - 1);
        }

        List fanList = this.fanImagesArray;
        
        if (fanList != null) {
            view = this.findViewById(R.id.fanAuto);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            // fanAuto is appended after trimming, so it is always the last entry, which
            // highlightFan treats specially.
            fanList.add(view);
            
            // Each button gets a listener with its own action number from 0 to 10. clickListener
            // is overridable, so extending screens choose the listener type.
            view = this.findViewById(R.id.turnOff);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            ((Button) view).setOnClickListener(this.clickListener(0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
            throw null;
        }
            
        view = this.findViewById(R.id.tempUp);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener(2));

        view = this.findViewById(R.id.tempDown);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener(3));

        view = this.findViewById(R.id.mode);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener(4));

        view = this.findViewById(R.id.fan);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener(5));

        view = this.findViewById(R.id.backBtn);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener(6));

        view = this.findViewById(R.id.alternative_turnon_btn);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((Button) view).setOnClickListener(this.clickListener(7));

        view = this.findViewById(R.id.cancel);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageButton) view).setOnClickListener(this.clickListener(8));

        view = this.findViewById(R.id.help_turnon_txt);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((TextView) view).setOnClickListener(this.clickListener(9));

        view = this.findViewById(R.id.exit_help_screen);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageButton) view).setOnClickListener(this.clickListener(10));

        view = this.findViewById(R.id.switchAnimation);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.switchAnimationButton = (Button) view;
        this.switchAnimationButton.setOnClickListener(this.clickListener(1));

        view = this.findViewById(R.id.turnon_help_screen);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.setAlternative_screen(view);
        view = this.findViewById(R.id.alternative_help);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.setAlternative_needHelp(view);
        // Preferences must be assigned before refreshScreen, which reads them through getPrefInt.
        SharedPreferences preferences = this.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        this.sharedPreferences = preferences;
        this.refreshScreen();
        // Power state is restored after refreshScreen. If it was on, the overlay fades away
        // without transmitting; if off, the overlay stays at 0.9635 alpha.
        int acOn = this.getPrefInt(this.acOnKey, 0);
        this.getMyRemoteData().setPowerState(acOn);
        if (acOn != 0) {
            this.showAcOnState(false);
        }

        AdHelper.showAd(this);
        
        Button switchButton = this.switchAnimationButton;
        if (switchButton != null) {
            AdHelper.animateButton(switchButton);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("switchAnimation");
            throw null;
        }
    }

    public final void setAlternative_screen(View screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.alternativeScreen = screen;
    }

    public final void setAlternative_needHelp(View needHelp) {
        Intrinsics.checkNotNullParameter(needHelp, "<set-?>");
        this.alternativeNeedHelp = needHelp;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // elapsedRealtime keeps counting while the device sleeps, so time asleep counts as time
        // away.
        this.lastPauseTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ++this.resumeCount;
        int resumes = this.resumeCount;
        // The first resume follows onCreate, which has already called showAd, so it is skipped.
        // Later resumes show an ad only after more than 22000 ms away: paused at 100000 and
        // resumed at 125000 gives 25000, which shows one.
        if (resumes != 1) {
            long awayTime = SystemClock.elapsedRealtime() - this.lastPauseTime;
            if (awayTime > 22000) {
                AdHelper.showAd(this);
            }
        }

    }

    /**
     * Animates the alpha property through ViewPropertyAnimator, which starts without an explicit
     * start call. A later alpha animation on the same view replaces one still running, and a
     * duration of 0 sets the value at once.
     */
    public final void fadeView(View img, float endOpacity, long duration) {
        Intrinsics.checkNotNullParameter(img, "img");
        img.animate().alpha(endOpacity).setDuration(duration);
    }

    // The screens that extend this one name their own layout and listener here.
    protected int layoutId() {
        return R.layout.activity_remote_close_up9;
    }

    protected View.OnClickListener clickListener(int action) {
        return new CloseUp9ClickListener(this, action);
    }
}
