/*
 * Maps one integer action code, fixed at construction, onto an operation of a RemoteCloseUp6
 * screen when a bound view is clicked. Each click reads the activity's model, updates power,
 * temperature, mode or fan speed, then refreshes the related views and calls applyState or
 * sendCommand. The clicked view is not read, so the constructor's action value alone determines
 * the branch. Fan cycling is skipped in modes listed by the model as no-fan. Action 9 shows
 * alternative_screen, and any code outside 0 to 9 hides it.
 */
package app.layout;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.weldazo.samsungacremotecontrol.RemoteAnimation;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp6;

import kotlin.collections.ArraysKt;

import java.util.Collection;

public final class CloseUp6ClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; each bound control gets its own listener.
     */
    public final int action;
    /**
     * Screen whose model, views and helpers every branch calls into.
     */
    public final RemoteCloseUp6 activity;

    public CloseUp6ClickListener(RemoteCloseUp6 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RemoteCloseUp6 activity = this.activity;
        switch (action) {
            case 0:
                // Power off when on, otherwise power on
                if (activity.getModel().getPowerState() == 1) {
                    // Power state 1 takes this branch: the off overlay fades to overlayAlpha and
                    // the help panel hides, then the off code is sent.
                    activity.fadeView(activity.turnOffScreenView, activity.overlayAlpha, 150);
                    activity.animateVisibility(activity.alternative_needHelp, false, 250);
                    activity.sendCommand(activity.getModel().getOffCode());
                } else {
                    activity.setPower(true);
                }
                break;
            case 1:
                // Opens RemoteAnimation with the remote id and this screen's class name as extras.
                Intent intent = new Intent(activity, RemoteAnimation.class);
                intent.putExtra("id", activity.remoteId);
                intent.putExtra("className", "RemoteCloseUp6");
                activity.startActivity(intent);
                break;
            case 2:
                // Temperature up, clamped to the maximum
                if (!activity.isTemperatureLocked()) {
                    // Raising happens before the bound check. At max 30 the value goes to 31, is
                    // restored to 30, and nothing is redrawn or applied.
                    activity.getModel().setTemp(activity.getModel().getTemp() + 1);
                    if (activity.getModel().getTemp() > activity.getModel().getMaxTemp()) {
                        activity.getModel().setTemp(activity.getModel().getMaxTemp());
                    } else {
                        activity.updateTemperatureDisplay();
                        activity.applyState();
                    }
                }
                break;
            case 3:
                // Temperature down, clamped to the minimum
                if (!activity.isTemperatureLocked()) {
                    // At min 16 the value drops to 15, is put back to 16, and the display and
                    // applyState are skipped.
                    activity.getModel().setTemp(activity.getModel().getTemp() - 1);
                    if (activity.getModel().getTemp() < activity.getModel().getMinTemp()) {
                        activity.getModel().setTemp(activity.getModel().getMinTemp());
                    } else {
                        activity.updateTemperatureDisplay();
                        activity.applyState();
                    }
                }
                break;
            case 4:
                // Cycle to the next mode, wrapping around
                activity.getModel().setMode(activity.getModel().getMode() + 1);
                // The mode image count sets the wrap point. With 5 images, mode 4 becomes 5, which
                // is not below 5, so mode becomes 0.
                int mode = activity.getModel().getMode();
                Collection imagesArray = activity.modeImagesArray;
                if (mode >= imagesArray.size()) {
                    activity.getModel().setMode(0);
                }
                activity.updateModeDisplay();
                activity.applyState();
                break;
            case 5:
                // Cycle the fan speed unless the current mode locks it
                if (!ArraysKt.contains(activity.getModel().getNoFanModes(), activity.getModel().getMode())) {
                    activity.getModel().setFan(activity.getModel().getFan() + 1);
                    // Compares against the last image index. With 4 images, fan 3 becomes 4, which
                    // is above 3, so image 3 fades to inactive and fan returns to 0;
                    // updateFanImages redraws afterwards.
                    int lastIndex = activity.fanImagesArray.size() - 1;
                    if (activity.getModel().getFan() > lastIndex) {
                        activity.fadeView(activity.fanImagesArray.get(lastIndex), activity.inactiveAlpha, 100);
                        activity.getModel().setFan(0);
                    }
                    activity.updateFanImages();
                    activity.applyState();
                }
                break;
            case 6:
                activity.finish();
                break;
            case 7:
                // Reset temperature, mode and fan speed to defaults
                activity.getModel().resetTemp();
                // Values are written before any redraw reads them. The later get(getFan()) reads
                // index 0, so the fan image list must not be empty.
                activity.getModel().setTemp(22);
                activity.getModel().resetMode();
                activity.getModel().setMode(0);
                activity.getModel().resetFan();
                activity.getModel().setFan(0);
                activity.updateTemperatureDisplay();
                activity.updateModeDisplay();
                // Instantly dims every fan image, then highlights only the reset fan level over
                // 167.
                for (ImageView fanImage : activity.fanImagesArray) {
                    activity.fadeView(fanImage, activity.inactiveAlpha, 0);
                }
                activity.fadeView(activity.fanImagesArray.get(activity.getModel().getFan()), 1.0f, 167);
                // Overlays are hidden and the on code is taken from the model after the reset.
                activity.alternative_screen.setVisibility(View.INVISIBLE);
                activity.animateVisibility(activity.alternative_needHelp, false, 250);
                activity.sendCommand(activity.getModel().getOnCode());
                break;
            case 8:
                activity.animateVisibility(activity.alternative_needHelp, false, 250);
                break;
            case 9:
                activity.animateVisibility(activity.alternative_screen, true, 750);
                break;
            default:
                // Codes outside 0 to 9 hide the alternative screen immediately.
                activity.alternative_screen.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
