/*
 * Gives the tenth remote its own layout and listener while keeping RemoteCloseUp's ACTIONS
 * numbering.
 */
package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.RemoteCloseUp10ClickListener;

/**
 * RemoteCloseUp's remote with its own layout, preferences file and RemoteCloseUp10ClickListener.
 */
public final class RemoteCloseUp10 extends RemoteCloseUp {
    @Override
    protected final int layoutId() {
        return R.layout.activity_remote_close_up10;
    }

    @Override
    protected final View.OnClickListener clickListener(int action) {
        // ACTIONS maps the screen's action index to the listener's number; index 1, for example,
        // becomes 10.
        return new RemoteCloseUp10ClickListener(this, ACTIONS[action]);
    }
}
