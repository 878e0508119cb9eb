package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.CloseUp6ClickListener;

/**
 * RemoteCloseUp4's remote with its own layout, preferences file and CloseUp6ClickListener.
 */
public final class RemoteCloseUp6 extends RemoteCloseUp4 {
    @Override
    protected final int layoutId() {
        return R.layout.activity_remote_close_up6;
    }

    @Override
    protected final View.OnClickListener clickListener(int action) {
        return new CloseUp6ClickListener(this, RemoteCloseUp.ACTIONS[action]);
    }
}
