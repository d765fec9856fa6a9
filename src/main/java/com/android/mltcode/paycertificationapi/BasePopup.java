package com.android.mltcode.paycertificationapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Popup over a screen: a full-window frame on a white ground of its own (rootView, also named contentView, popupView,
 * containerView, contentLayout, contentContainer and container) into which a subclass inflates its layout,
 * shown over an anchor view or over the screen's content. A cancelable popup closes on back.
 */
public class BasePopup extends PopupWindow {
    private final Activity activity;
    private final FrameLayout root;
    private boolean cancelable = true;

    /** Called each time the popup has been shown. */
    public Function0<Unit> onShow;

    public BasePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        root = new FrameLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundResource(com.telnevio.smartv3.R.color.white);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public Activity getContext() {
        return activity;
    }

    public Context getHostContext() {
        return activity;
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    @Override
    public ViewGroup getContentView() {
        return root;
    }

    public ViewGroup getRootView() {
        return root;
    }

    public ViewGroup getPopupView() {
        return root;
    }

    public ViewGroup getContainerView() {
        return root;
    }

    public ViewGroup getContentLayout() {
        return root;
    }

    public FrameLayout getContentContainer() {
        return root;
    }

    public ViewGroup getContainer() {
        return root;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Back reaches a focusable popup only, and closes it.
        setFocusable(cancelable);
        setOutsideTouchable(cancelable);
    }

    /** Shows the popup over anchor's window, centred; nothing happens once the screen is finishing. */
    public void show(View anchor) {
        if (activity.isFinishing() || activity.isDestroyed() || isShowing()) return;
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        if (onShow != null) onShow.invoke();
    }

    public void showAtAnchor(View anchor) {
        show(anchor);
    }

    public void showPopup(View anchor) {
        showAtAnchor(anchor);
    }

    public void showIn(View anchor) {
        showPopup(anchor);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    /** Shows the popup over the screen's content view. */
    public void showAtContent() {
        show(activity.findViewById(android.R.id.content));
    }

    public void showAtBottom(View anchor) {
        if (activity.isFinishing() || activity.isDestroyed() || isShowing()) return;
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if (onShow != null) onShow.invoke();
    }

    /** Dims the screen behind a popup: 1 is no dimming. */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
