/*
 * Routes each tap on a RemoteCloseUp screen to one branch of onClick, chosen by the action number
 * set at construction. Branches change the owner's shared remote model first, then redraw and
 * transmit through the owner, so sends use the new values. Temperature clamps to the model's
 * bounds, and mode wraps on the number of mode images. Fan wraps on the number of fan images and
 * does nothing in modes listed as no-fan. A null owner view field raises an uninitialized-property
 * exception.
 */
package app.layout;

import android.content.Intent;
import android.view.View;

import com.weldazo.samsungacremotecontrol.RemoteAnimation;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCloseUpClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 to 9 each have a case, and any other value hides the alternative
     * screen.
     */
    public final int action;
    public final RemoteCloseUp owner;
    public RemoteCloseUpClickListener(RemoteCloseUp owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        RemoteCloseUp owner = this.owner;
        switch (action){
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The model's power state is only read here; this class never sets it.
                int powerState = owner.getMyRemoteData().getPowerState();
                // Only power state 1 transmits the off code. Any other state shows the
                // alternative screen and sends nothing.
                if ( powerState == 1) {
                    View view = owner.turnOffScreenView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("turnOffScreenView");
                        throw null;
                    }

                    // Before the off code goes out, the turn-off view fades to offScreenAlpha over
                    // 150 ms and the help panel hides over 250 ms.
                    owner.fadeViewTo(view, owner.offScreenAlpha, 150L);
                    view = owner.alternativeNeedHelp;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                        throw null;
                    }

                    owner.animateViewVisibility(view, false, 250);
                    owner.transmitIr(owner.getMyRemoteData().getOffCode());
                } else {
                    owner.showAlternativeScreen(true);
                }
                return;
            case 1:

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Opens RemoteAnimation with the remote index as "id" and "RemoteCloseUp" as
                // "className".
                Intent intent = new Intent(owner, RemoteAnimation.class);
                intent.putExtra("id", owner.remoteIndex);
                intent.putExtra("className", "RemoteCloseUp");
                owner.startActivity(intent);
                return;
            case 2:

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // In a no-temperature mode the button changes nothing and sends nothing.
                if (!owner.isNoTempMode()) {
                    owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getTemp() + 1);
                    // A step past the maximum is set straight back, and nothing is redrawn or
                    // sent. With max 30 and temp 30, the step gives 31, which returns to 30.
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
                    owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getTemp() - 1);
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
                owner.getMyRemoteData().setMode(owner.getMyRemoteData().getMode() + 1);
                if (owner.modeImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
                    throw null;
                }
                // Mode wraps once it reaches the mode image count. With 4 images, mode 3 steps to
                // 4 and becomes 0, and the redraw and send follow either way.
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
                    owner.getMyRemoteData().setFan(owner.getMyRemoteData().getFan() + 1);
                    if (owner.fanImagesArray == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                        throw null;
                    }
                    // Holds the last valid index, size minus one. With 3 images, fan 2 steps to 3,
                    // which is above 2, so the last image dims over 100 ms and fan wraps to 0.
                    int fanImagesCount = owner.fanImagesArray.size() - 1;
                    if (owner.getMyRemoteData().getFan() > fanImagesCount) {
                        if (owner.fanImagesArray == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                            throw null;
                        }
                        owner.fadeViewTo(owner.fanImagesArray.get(fanImagesCount), owner.fanDimAlpha, 100L);
                        owner.getMyRemoteData().setFan(0);
                    }

                    // The code is sent before the fan images are redrawn.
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
                owner.getMyRemoteData().resetTemp();
                // The setters after resetTemp() decide the final values: temp 22, mode 0 and fan 0.
                owner.getMyRemoteData().setTemp(22);
                owner.getMyRemoteData().resetMode();
                owner.getMyRemoteData().setMode(0);
                owner.getMyRemoteData().resetFan();
                owner.getMyRemoteData().setFan(0);
                // The redraws run after all the model changes, so they show the reset values.
                owner.updateTempText();
                owner.updateModeImages();
                if (owner.fanImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                // Every fan image dims instantly, and then only index 0, the reset fan, fades to
                // full opacity over 167 ms.
                Iterator fanIterator = owner.fanImagesArray.iterator();

                while(fanIterator.hasNext()) {
                    owner.fadeViewTo((View)fanIterator.next(), owner.fanDimAlpha, 0L);
                }

                if (owner.fanImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                owner.fadeViewTo(owner.fanImagesArray.get(owner.getMyRemoteData().getFan()), 1.0F, 167L);
                View view = owner.alternativeScreen;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // The alternative screen hides at once while the help panel animates out over 250
                // ms.
                view.setVisibility(View.INVISIBLE);
                view = owner.alternativeNeedHelp;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }

                owner.animateViewVisibility(view, false, 250L);
                // The reset ends by transmitting the on code.
                owner.transmitIr(owner.getMyRemoteData().getOnCode());
                return;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Hides only the help panel; the model is untouched.
                view = owner.alternativeNeedHelp;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }

                owner.animateViewVisibility(view, false, 250L);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                view = owner.alternativeScreen;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // Shows the alternative screen with a 750 ms animation.
                owner.animateViewVisibility(view, true, 750L);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                view = owner.alternativeScreen;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // Any other action hides the alternative screen without animation.
                view.setVisibility(View.INVISIBLE);
        }
    }
}
