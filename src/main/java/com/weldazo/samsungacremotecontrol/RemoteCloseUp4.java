package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.CloseUp4ClickListener;

/**
 * RemoteCloseUp3's remote with its own layout, preferences file and CloseUp4ClickListener, which
 * numbers its actions as RemoteCloseUpClickListener does.
 */
public class RemoteCloseUp4 extends RemoteCloseUp3 {
    @Override
    protected int layoutId() {
        return R.layout.activity_remote_close_up4;
    }

    @Override
    protected View.OnClickListener clickListener(int action) {
        return new CloseUp4ClickListener(this, RemoteCloseUp.ACTIONS[action]);
    }
}
