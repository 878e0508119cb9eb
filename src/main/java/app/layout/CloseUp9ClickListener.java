/*
 * Turns a click on the RemoteCloseUp9 screen into changes to that screen's remote data, its views
 * and infrared sends, with actionId picking one branch of a switch. The activity owns all state:
 * power, temperature, mode and fan live in its getMyRemoteData() object, which the branches read
 * and update in place. The temperature, mode and fan branches store and range-check the new value
 * first, then refresh the matching view and call transmitCurrentCode(). View fields such as
 * alternativeScreen and fanImagesArray must be set on the activity before a click reaches a branch
 * that reads them.
 */
package app.layout;

import android.content.Intent;
import android.view.View;

import com.weldazo.samsungacremotecontrol.RemoteAnimation;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp9;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Handles the button clicks of the RemoteCloseUp9 screen; actionId tells which button was pressed. */
public final class CloseUp9ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 power, 1 open RemoteAnimation, 2 and 3 temperature up and down, 4
     * mode, 5 fan, 6 close, 7 reset, 8 help fade, 9 alternative screen fade; any other number
     * hides the alternative screen.
     */
    public final int actionId;
    /**
     * Screen whose data and views every branch uses; fixed for the listener's life.
     */
    public final RemoteCloseUp9 activity;

    /**
     * actionId is stored unchecked, so a number outside 0 to 9 is kept and later falls to the
     * default branch.
     */
    public CloseUp9ClickListener(RemoteCloseUp9 remoteCloseUp9, int actionId) {
        this.actionId = actionId;
        this.activity = remoteCloseUp9;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        RemoteCloseUp9 activity = this.activity;
        switch (actionId) {
            case 0: {
                // Fails with an exception if the listener was built with a null activity; every
                // branch opens with this same check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only power state 1 takes the turn-off path: dim the screen, hide help and send
                // the off code. Any other state only shows the on state here.
                if (activity.getMyRemoteData().getPowerState() == 1) {
                    View turnOffScreenView = activity.turnOffScreenView;
                    // A null field means it was never assigned; the helper throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (turnOffScreenView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("turnOffScreenView");
                        throw null;
                    }
                    activity.fadeView(turnOffScreenView, activity.offScreenAlpha, 150L);
                    View needHelpView = activity.alternativeNeedHelp;
                    if (needHelpView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                        throw null;
                    }
                    activity.animateFade(needHelpView, false, 250L);
                    // The return keeps a power-off click from also reaching showAcOnState(true).
                    activity.transmitIr(activity.getMyRemoteData().getOffCode());
                    return;
                }
                activity.showAcOnState(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, RemoteAnimation.class);
                // The extras carry this screen's itemId and its own class name as a plain string.
                intent.putExtra("id", activity.itemId);
                intent.putExtra("className", "RemoteCloseUp9");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // While the temperature is hidden, both temperature buttons change nothing and
                // send nothing.
                if (activity.isTempHidden()) {
                    return;
                }
                activity.getMyRemoteData().setTemp(activity.getMyRemoteData().getTemp() + 1);
                // Example with max 30: at 29 the value becomes 30, passes, and the text updates
                // and the code is sent; at 30 it becomes 31, is set back to 30, and nothing is
                // shown or sent.
                if (activity.getMyRemoteData().getTemp() <= activity.getMyRemoteData().getMaxTemp()) {
                    activity.updateTempText();
                    activity.transmitCurrentCode();
                    return;
                } else {
                    activity.getMyRemoteData().setTemp(activity.getMyRemoteData().getMaxTemp());
                    return;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isTempHidden()) {
                    return;
                }
                activity.getMyRemoteData().setTemp(activity.getMyRemoteData().getTemp() - 1);
                // Mirror of the up button: with min 16, a press at 16 gives 15, which is set back
                // to 16 without updating the text or sending.
                if (activity.getMyRemoteData().getTemp() >= activity.getMyRemoteData().getMinTemp()) {
                    activity.updateTempText();
                    activity.transmitCurrentCode();
                    return;
                } else {
                    activity.getMyRemoteData().setTemp(activity.getMyRemoteData().getMinTemp());
                    return;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The mode count is the size of modeImagesArray: with 5 images, mode 4 becomes 5,
                // which is not below 5, so it wraps to 0; the images update and the code is sent
                // on every press, wrapped or not.
                activity.getMyRemoteData().setMode(activity.getMyRemoteData().getMode() + 1);
                int mode = activity.getMyRemoteData().getMode();
                Collection modeImages = activity.modeImagesArray;
                if (modeImages == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
                    throw null;
                }
                if (mode >= modeImages.size()) {
                    activity.getMyRemoteData().setMode(0);
                }
                activity.updateModeImages();
                activity.transmitCurrentCode();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The fan button does nothing in the model's no-fan modes.
                if (ArraysKt.contains(activity.getMyRemoteData().getNoFanModes(), activity.getMyRemoteData().getMode())) {
                    return;
                }
                activity.getMyRemoteData().setFan(activity.getMyRemoteData().getFan() + 1);
                Collection fanImages = activity.fanImagesArray;
                if (fanImages == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                // size holds the last valid fan index. With 4 fan images it is 3: fan 3 becomes 4,
                // exceeds 3, so the image at index 3 is dimmed over 100 ms and fan wraps to 0
                // before highlightFan() runs.
                int size = fanImages.size() - 1;
                if (activity.getMyRemoteData().getFan() > size) {
                    List fanImageList = activity.fanImagesArray;
                    if (fanImageList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                        throw null;
                    }
                    activity.fadeView((View) fanImageList.get(size), activity.fanDimAlpha, 100L);
                    activity.getMyRemoteData().setFan(0);
                }
                activity.highlightFan();
                activity.transmitCurrentCode();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes this screen; no data is changed or sent.
                activity.finish();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getMyRemoteData().resetTemp();
                // Each reset call is followed by an explicit set, so the values end as temperature
                // 22, mode 0 and fan 0 whatever the reset calls store.
                activity.getMyRemoteData().setTemp(22);
                activity.getMyRemoteData().resetMode();
                activity.getMyRemoteData().setMode(0);
                activity.getMyRemoteData().resetFan();
                activity.getMyRemoteData().setFan(0);
                activity.updateTempText();
                activity.updateModeImages();
                Iterable fanImages = activity.fanImagesArray;
                if (fanImages == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                Iterator it = fanImages.iterator();
                while (it.hasNext()) {
                    // Every fan image is dimmed at once first, so the fade of the fan-0 image that
                    // follows is applied last and only that image is raised to alpha 1.0.
                    activity.fadeView((View) it.next(), activity.fanDimAlpha, 0L);
                }
                List fanImageList = activity.fanImagesArray;
                if (fanImageList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                // Index 0 needs at least one fan image; an empty list throws
                // IndexOutOfBoundsException here.
                activity.fadeView((View) fanImageList.get(activity.getMyRemoteData().getFan()), 1.0f, 167L);
                View screenView = activity.alternativeScreen;
                if (screenView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }
                // The alternative screen is hidden at once, with no fade, unlike branch 9, which
                // animates it over 750 ms.
                screenView.setVisibility(View.INVISIBLE);
                View needHelpView = activity.alternativeNeedHelp;
                if (needHelpView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }
                activity.animateFade(needHelpView, false, 250L);
                // Reset sends the on code, not the full current code.
                activity.transmitIr(activity.getMyRemoteData().getOnCode());
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View needHelpView = activity.alternativeNeedHelp;
                if (needHelpView != null) {
                    // Only the help view is faded, with the same false flag and 250 ms used in
                    // branches 0 and 7; no data changes.
                    activity.animateFade(needHelpView, false, 250L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View screenView = activity.alternativeScreen;
                if (screenView != null) {
                    // The only branch that passes true to animateFade, and with 750 ms rather than
                    // 250.
                    activity.animateFade(screenView, true, 750L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View screenView = activity.alternativeScreen;
                if (screenView != null) {
                    // Any actionId outside 0 to 9, such as 10 or -1, lands here and hides the
                    // alternative screen with no animation.
                    screenView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }
            }
        }
    }
}
