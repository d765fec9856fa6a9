package com.android.mltcode.paycertificationapi;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

/**
 * A popup over an activity: subclasses inflate into rootView (also reachable as contentView).
 */
public class BasePopup extends Dialog {
    protected final Activity activity;
    private final FrameLayout rootView;
    protected final FrameLayout contentView;

    public BasePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        this.rootView = new FrameLayout(activity);
        this.contentView = rootView;
        setContentView(rootView);
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public void showAtContent() {
        if (!activity.isFinishing()) show();
    }
}
