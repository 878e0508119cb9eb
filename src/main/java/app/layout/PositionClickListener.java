/*
 * Forwards a click to the running MainActivity, passing along the page position this listener was
 * created with.
 */
package app.layout;

import android.view.View;

import com.weldazo.samsungacremotecontrol.MainActivity;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;

    public PositionClickListener(int position) {
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = MainActivity.instance;
        // If no MainActivity instance is set, the click is ignored.
        if (mainActivity != null) {
            mainActivity.onPositionClick(this.position);
        }
    }
}
