package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.CloseUp8ClickListener;

/**
 * RemoteCloseUp7's remote with its own layout, preferences file and CloseUp8ClickListener.
 */
public final class RemoteCloseUp8 extends RemoteCloseUp7 {
    @Override
    protected final int layoutId() {
        return R.layout.activity_remote_close_up8;
    }

    @Override
    protected final View.OnClickListener clickListener(int action) {
        return new CloseUp8ClickListener(this, action);
    }
}
