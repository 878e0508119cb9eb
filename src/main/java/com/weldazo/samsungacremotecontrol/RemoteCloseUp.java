package com.weldazo.samsungacremotecontrol;

import android.view.View;

import app.layout.RemoteCloseUpClickListener;

/**
 * RemoteCloseUp2's remote with its own layout, preferences file and RemoteCloseUpClickListener.
 */
public class RemoteCloseUp extends RemoteCloseUp2 {
    /**
     * The listener's number for each of RemoteCloseUp2's (and RemoteCloseUp3's) actions: 0 power,
     * 1 switch, 2 temperature up, 3 down, 4 mode, 5 fan, 6 back, 7 help's turn-on, 8 hint close,
     * 9 help open, 10 (no case of its own) help close.
     */
    static final int[] ACTIONS = {0, 10, 1, 5, 2, 3, 4, 5, 6, 7, 8, 9};

    @Override
    protected int layoutId() {
        return R.layout.activity_remote_close_up;
    }

    @Override
    protected View.OnClickListener clickListener(int action) {
        return new RemoteCloseUpClickListener(this, ACTIONS[action]);
    }
}
