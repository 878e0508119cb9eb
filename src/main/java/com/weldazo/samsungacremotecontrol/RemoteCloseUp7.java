package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.CloseUp7ClickListener;

/**
 * RemoteCloseUp9's remote with its own layout, preferences file and CloseUp7ClickListener.
 */
public class RemoteCloseUp7 extends RemoteCloseUp9 {
    @Override
    protected int layoutId() {
        return R.layout.activity_remote_close_up7;
    }

    @Override
    protected View.OnClickListener clickListener(int action) {
        return new CloseUp7ClickListener(this, action);
    }
}
