/*
 * Handles every button tap on a RemoteCloseUp10 screen, and the action number fixed at
 * construction picks one branch of onClick. Each branch works on the owner: it changes the shared
 * remote model first, then redraws the owner's views and transmits through the owner, so redraws
 * and sends read the updated values. Temperature steps clamp to the model's minimum and maximum,
 * mode steps wrap on the number of mode images, and fan steps wrap on the number of fan images. An
 * owner view field that is still null raises an uninitialized-property exception instead of being
 * skipped.
 */
package app.layout;

import android.content.Intent;
import android.view.View;

import com.weldazo.samsungacremotecontrol.RemoteAnimation;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp10;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCloseUp10ClickListener implements View.OnClickListener {


    /**
     * Picks the branch in onClick: 0 to 9 each have their own case, and any other value hides the
     * alternative screen.
     */
    public final int action;
    /**
     * Screen whose model, views and helper methods every branch reads and calls.
     */
    public final RemoteCloseUp10 owner;
    public RemoteCloseUp10ClickListener(RemoteCloseUp10 owner, int action) {
            this.action = action;
            this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        RemoteCloseUp10 owner = this.owner;
        switch (action){
            case 0:
                // Every branch repeats this check on the owner before using it.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The power state is only read here; this class never sets it.
                int powerState = owner.getMyRemoteData().getPowerState();
                // The off code is sent only in power state 1. In any other state, the tap opens
                // the alternative screen instead of transmitting.
                if (powerState == 1) {
                    View turnOffScreenView = owner.turnOffScreenView;
                    if (turnOffScreenView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("turnOffScreenView");
                        throw null;
                    }

                    // Before the off code is sent, the turn-off view fades to offScreenAlpha over
                    // 150 ms and the help panel is animated out over 250 ms.
                    owner.fadeViewTo(turnOffScreenView, owner.offScreenAlpha, 150L);
                    View alternativeNeedHelp = owner.alternativeNeedHelp;
                    if (alternativeNeedHelp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                        throw null;
                    }

                    owner.animateViewVisibility(alternativeNeedHelp, false, 250);
                    owner.transmitIr(owner.getMyRemoteData().getOffCode());
                } else {
                    owner.showAlternativeScreen(true);
                }
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Opens RemoteAnimation and passes this remote's index as "id" and the screen name
                // as "className".
                Intent intent = new Intent(owner, RemoteAnimation.class);
                intent.putExtra("id", owner.remoteIndex);
                intent.putExtra("className", "RemoteCloseUp10");
                owner.startActivity(intent);
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // In a no-temperature mode the button leaves the model unchanged and sends
                // nothing.
                if (!owner.isNoTempMode()) {
                    RemoteModel myRemoteData = owner.getMyRemoteData();
                    myRemoteData.setTemp(myRemoteData.getTemp() + 1);
                    // Going above the maximum is undone right away, and nothing is redrawn or
                    // sent. With max 30 and temp 30, the step reaches 31 and is set back to 30.
                    if (owner.getMyRemoteData().getTemp() > owner.getMyRemoteData().getMaxTemp()) {
                        owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getMaxTemp());
                    } else {
                        owner.updateTempText();
                        owner.sendCurrentIr();
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!owner.isNoTempMode()) {
                    RemoteModel myRemoteData = owner.getMyRemoteData();
                    myRemoteData.setTemp(myRemoteData.getTemp() - 1);
                    // A step below the minimum is reverted with no redraw or send. With min 16 and
                    // temp 16, the step gives 15, which returns to 16.
                    if (owner.getMyRemoteData().getTemp() < owner.getMyRemoteData().getMinTemp()) {
                        owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getMinTemp());
                    } else {
                        owner.updateTempText();
                        owner.sendCurrentIr();
                    }
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RemoteModel myRemoteData = owner.getMyRemoteData();
                myRemoteData.setMode(myRemoteData.getMode() + 1);
                if (owner.modeImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
                    throw null;
                }
                // Modes cycle over as many values as there are mode images. With 4 images, mode 3
                // steps to 4, which equals the size, so it wraps to 0; the redraw and send follow
                // in both cases.
                if (owner.getMyRemoteData().getMode() >= owner.modeImagesArray.size()) {
                    owner.getMyRemoteData().setMode(0);
                }

                owner.updateModeImages();
                owner.sendCurrentIr();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int[] noFanModes = owner.getMyRemoteData().getNoFanModes();
                // The fan button does nothing in the model's no-fan modes.
                if (!ArraysKt.contains(noFanModes, owner.getMyRemoteData().getMode())) {
                    myRemoteData = owner.getMyRemoteData();
                    myRemoteData.setFan(myRemoteData.getFan() + 1);
                    if (owner.fanImagesArray == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                        throw null;
                    }
                    // Holds the last valid index, size minus one, not a count. With 3 images, fan
                    // 2 steps to 3, which is above index 2, so the last image is dimmed over 100
                    // ms and fan wraps to 0.
                    int fanImagesCount = owner.fanImagesArray.size() - 1;
                    if (owner.getMyRemoteData().getFan() > fanImagesCount) {
                        if (owner.fanImagesArray == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                            throw null;
                        }
                        owner.fadeViewTo(owner.fanImagesArray.get(fanImagesCount), owner.fanDimAlpha, 100L);
                        owner.getMyRemoteData().setFan(0);
                    }
                    // The current code is sent before the fan images are redrawn.
                    owner.sendCurrentIr();
                    owner.updateFanImages();
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.finish();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                myRemoteData = owner.getMyRemoteData();

                myRemoteData.resetTemp();
                // The values set after resetTemp() are the final ones whatever the resets leave:
                // temp 22, then mode and fan 0.
                myRemoteData.setTemp(22);
                myRemoteData.resetMode();
                myRemoteData.setMode(0);
                myRemoteData.resetFan();
                myRemoteData.setFan(0);
                // The redraws come after all the model changes, so the screen shows the reset
                // values.
                owner.updateTempText();
                owner.updateModeImages();
                if (owner.fanImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                // Every fan image is dimmed at once, and then only the image at fan index 0 fades
                // to full opacity over 167 ms.
                Iterator fanIterator = owner.fanImagesArray.iterator();

                while (fanIterator.hasNext()) {
                    owner.fadeViewTo((View) fanIterator.next(), owner.fanDimAlpha, 0L);
                }
                if (owner.fanImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                owner.fadeViewTo(owner.fanImagesArray.get(owner.getMyRemoteData().getFan()), 1.0F, 167L);

                View alternativeScreen = owner.alternativeScreen;
                if (alternativeScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // The alternative screen is hidden at once, while the help panel is animated out
                // over 250 ms.
                alternativeScreen.setVisibility(View.INVISIBLE);
                View alternativeNeedHelp = owner.alternativeNeedHelp;
                if (alternativeNeedHelp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }

                owner.animateViewVisibility(alternativeNeedHelp, false, 250);
                // The reset finishes by transmitting the on code.
                owner.transmitIr(owner.getMyRemoteData().getOnCode());
                return;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only hides the help panel, animated over 250 ms; the model is untouched.
                alternativeNeedHelp = owner.alternativeNeedHelp;
                if (alternativeNeedHelp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }

                owner.animateViewVisibility(alternativeNeedHelp, false, 250);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                alternativeScreen = owner.alternativeScreen;
                if (alternativeScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // Shows the alternative screen with a 750 ms animation.
                owner.animateViewVisibility(alternativeScreen, true, 750);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                alternativeScreen = owner.alternativeScreen;
                if (alternativeScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // Any other action hides the alternative screen at once, without animation.
                alternativeScreen.setVisibility(View.INVISIBLE);


        }
    }
}
