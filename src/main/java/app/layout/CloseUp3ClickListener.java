/*
 * Maps one integer action code, fixed at construction, onto an operation of a RemoteCloseUp3
 * screen when a bound view is clicked. Each click reads the activity's model, changes its power,
 * temperature, mode or fan values, then calls the activity's display helpers and applyState or
 * sendCommand. The clicked view is not read, so the action value alone decides what happens. Codes
 * 3 and 7 both go to onFanButtonClick, and any code outside 0 to 10 reveals alternative_screen.
 */
package app.layout;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.weldazo.samsungacremotecontrol.RemoteAnimation;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp3;

import java.util.Collection;

public final class CloseUp3ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, so each listener instance serves one control.
     */
    public final int action;
    /**
     * Owning screen whose model, views and helper methods every branch works through.
     */
    public final RemoteCloseUp3 activity;

    public CloseUp3ClickListener(RemoteCloseUp3 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RemoteCloseUp3 activity = this.activity;
        switch (action) {
            case 0:
                // Power off when on, otherwise power on
                if (activity.getModel().getPowerState() == 1) {
                    // Dims the screen with the off overlay and hides the help panel before the off
                    // code is sent.
                    activity.fadeView(activity.turnOffScreenView, activity.overlayAlpha, 150);
                    activity.animateVisibility(activity.alternative_needHelp, false, 250);
                    activity.sendCommand(activity.getModel().getOffCode());
                } else {
                    activity.setPower(true);
                }
                break;
            case 1:
                activity.alternative_screen.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // Opens RemoteAnimation and passes the remote id and the literal name of this
                // screen class as extras.
                Intent intent = new Intent(activity, RemoteAnimation.class);
                intent.putExtra("id", activity.remoteId);
                intent.putExtra("className", "RemoteCloseUp3");
                activity.startActivity(intent);
                break;
            case 3:
                activity.onFanButtonClick();
                break;
            case 4:
                // Temperature up, clamped to the maximum
                if (!activity.isTemperatureLocked()) {
                    // Increments first, then checks the bound. With max 30 and temp 30 the model
                    // briefly holds 31 and is set back to 30. Neither the display update nor
                    // applyState runs, so a press at the limit changes nothing visible.
                    activity.getModel().setTemp(activity.getModel().getTemp() + 1);
                    if (activity.getModel().getTemp() > activity.getModel().getMaxTemp()) {
                        activity.getModel().setTemp(activity.getModel().getMaxTemp());
                    } else {
                        activity.updateTemperatureDisplay();
                        activity.applyState();
                    }
                }
                break;
            case 5:
                // Temperature down, clamped to the minimum
                if (!activity.isTemperatureLocked()) {
                    // Mirror of the increase: with min 16 and temp 16 the value drops to 15, is
                    // restored to 16, and no redraw or applyState follows.
                    activity.getModel().setTemp(activity.getModel().getTemp() - 1);
                    if (activity.getModel().getTemp() < activity.getModel().getMinTemp()) {
                        activity.getModel().setTemp(activity.getModel().getMinTemp());
                    } else {
                        activity.updateTemperatureDisplay();
                        activity.applyState();
                    }
                }
                break;
            case 6:
                // Cycle to the next mode, wrapping around
                activity.getModel().setMode(activity.getModel().getMode() + 1);
                // Wraps by the number of mode images rather than a separate count. With 5 images,
                // mode 4 becomes 5, which is not below 5, so it resets to 0 before the display and
                // state are refreshed.
                int mode = activity.getModel().getMode();
                Collection imagesArray = activity.modeImagesArray;
                if (mode >= imagesArray.size()) {
                    activity.getModel().setMode(0);
                }
                activity.updateModeDisplay();
                activity.applyState();
                break;
            case 7:
                activity.onFanButtonClick();
                break;
            case 8:
                activity.finish();
                break;
            case 9:
                // Reset temperature, mode and fan speed to defaults
                activity.getModel().resetTemp();
                // Model values are set before the display updates and before
                // fanImagesArray.get(getFan()) below. That call reads index 0, so at least one fan
                // image must exist.
                activity.getModel().setTemp(22);
                activity.getModel().resetMode();
                activity.getModel().setMode(0);
                activity.getModel().resetFan();
                activity.getModel().setFan(0);
                activity.updateTemperatureDisplay();
                activity.updateModeDisplay();
                // Snaps every fan image to the inactive alpha with zero duration, then fades only
                // the selected one, index 0 after the reset, up to full opacity.
                for (ImageView fanImage : activity.fanImagesArray) {
                    activity.fadeView(fanImage, activity.inactiveAlpha, 0);
                }
                activity.fadeView(activity.fanImagesArray.get(activity.getModel().getFan()), 1.0f, 167);
                // Hides the alternative screen and help panel, then sends the on code read from
                // the model after the reset.
                activity.alternative_screen.setVisibility(View.INVISIBLE);
                activity.animateVisibility(activity.alternative_needHelp, false, 250);
                activity.sendCommand(activity.getModel().getOnCode());
                break;
            case 10:
                activity.animateVisibility(activity.alternative_needHelp, false, 250);
                break;
            default:
                // Fallback for any unmatched action code; it shows the alternative screen with a
                // longer animation than the help panel uses.
                activity.animateVisibility(activity.alternative_screen, true, 750);
                break;
        }
    }
}
