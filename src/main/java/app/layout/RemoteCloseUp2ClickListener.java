/*
 * Dispatches taps on a RemoteCloseUp2 screen, and the action number given at construction selects
 * one branch of onClick. Branches change the owner's shared remote model first and then redraw and
 * transmit through the owner, so sends see the updated values. Fan stepping is handed to the
 * owner's advanceFan, which actions 3 and 7 both call. Temperature clamps to the model's bounds,
 * and mode wraps on the mode image count.
 */
package app.layout;

import android.content.Intent;
import android.view.View;

import com.weldazo.samsungacremotecontrol.RemoteAnimation;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCloseUp2ClickListener implements View.OnClickListener{

    /**
     * Chooses the branch: 0 to 10 each have a case, and any other value shows the alternative
     * screen with a 750 ms animation.
     */
    public final int action;
    public final RemoteCloseUp2 owner;

    public RemoteCloseUp2ClickListener(RemoteCloseUp2 owner, int action){
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        RemoteCloseUp2 owner = this.owner;
        switch (action){
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int powerState = owner.getMyRemoteData().getPowerState();
                // Only power state 1 transmits the off code. Any other state shows the
                // alternative screen and sends nothing.
                if ( powerState == 1) {
                    View view = owner.turnOffScreenView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("turnOffScreenView");
                        throw null;
                    }

                    // Before the off code is sent, the turn-off view fades to offScreenAlpha over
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
                View view = owner.alternativeScreen;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                // Hides the alternative screen at once, with no animation.
                view.setVisibility(View.INVISIBLE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Opens RemoteAnimation with this remote's index as "id" and "RemoteCloseUp2" as
                // "className".
                Intent intent = new Intent(owner, RemoteAnimation.class);
                intent.putExtra("id", owner.remoteIndex);
                intent.putExtra("className", "RemoteCloseUp2");
                owner.startActivity(intent);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Stepping the fan, wrapping it and redrawing are all left to the owner.
                owner.advanceFan();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // In a no-temperature mode the button changes nothing and sends nothing.
                if (!owner.isNoTempMode()) {
                    owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getTemp() + 1);
                    // A step past the maximum is set back with no redraw or send. With max 30 and
                    // temp 30, the step gives 31, which is restored to 30.
                    if (owner.getMyRemoteData().getTemp() > owner.getMyRemoteData().getMaxTemp()) {
                        owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getMaxTemp());
                    } else {
                        owner.updateTempText();
                        owner.sendCurrentIr();
                    }
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!owner.isNoTempMode()) {
                    owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getTemp() - 1);
                    // A step below the minimum is restored the same way. With min 16 and temp 16,
                    // the step gives 15, which goes back to 16.
                    if (owner.getMyRemoteData().getTemp() < owner.getMyRemoteData().getMinTemp()) {
                        owner.getMyRemoteData().setTemp(owner.getMyRemoteData().getMinTemp());
                    } else {
                        owner.updateTempText();
                        owner.sendCurrentIr();
                    }
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getMyRemoteData().setMode(owner.getMyRemoteData().getMode() + 1);
                if (owner.modeImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("modeImagesArray");
                    throw null;
                }
                // Mode wraps when it reaches the mode image count. With 4 images, mode 3 steps to
                // 4 and becomes 0, and the redraw and send follow either way.
                if (owner.getMyRemoteData().getMode() >= owner.modeImagesArray.size()) {
                    owner.getMyRemoteData().setMode(0);
                }

                owner.updateModeImages();
                owner.sendCurrentIr();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.advanceFan();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.finish();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getMyRemoteData().resetTemp();
                // The setters after resetTemp() fix the final values: temp 22, mode 0 and fan 0.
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
                // All fan images are dimmed instantly, and then only index 0, the reset fan, fades
                // to full opacity over 167 ms.
                Iterator fanIterator = owner.fanImagesArray.iterator();

                while(fanIterator.hasNext()) {
                    owner.fadeViewTo((View)fanIterator.next(), owner.fanDimAlpha, 0L);
                }

                if (owner.fanImagesArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanImagesArray");
                    throw null;
                }
                owner.fadeViewTo(owner.fanImagesArray.get(owner.getMyRemoteData().getFan()), 1.0F, 167L);
                view = owner.alternativeScreen;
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
            case 10:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Hides only the help panel, over 250 ms; the model is untouched.
                view = owner.alternativeNeedHelp;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_needHelp");
                    throw null;
                }

                owner.animateViewVisibility(view, false, 250L);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any action without its own case shows the alternative screen, animated over 750
                // ms.
                view = owner.alternativeScreen;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alternative_screen");
                    throw null;
                }

                owner.animateViewVisibility(view, true, 750L);
        }
    }
}
