/*
 * Runnable that, when run, reports the wheel view's current selected item to that view's
 * onItemSelectedListener.
 */
package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.view.WheelView.WheelView;

public final class ItemSelectRunnable implements Runnable {

    public WheelView wheelView;

    public ItemSelectRunnable(WheelView loopview) {
        this.wheelView = loopview;
    }

    @Override
    public final void run() {
        // A null listener here throws NullPointerException.
        this.wheelView.onItemSelectedListener.onItemSelected(this.wheelView.getSelectedItem());
    }
}
