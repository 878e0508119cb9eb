package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.CloseUp5ClickListener;

/**
 * RemoteCloseUp4's remote with its own layout, preferences file and CloseUp5ClickListener.
 */
public final class RemoteCloseUp5 extends RemoteCloseUp4 {
    @Override
    protected final int layoutId() {
        return R.layout.activity_remote_close_up5;
    }

    @Override
    protected final View.OnClickListener clickListener(int action) {
        return new CloseUp5ClickListener(this, RemoteCloseUp.ACTIONS[action]);
    }
}
