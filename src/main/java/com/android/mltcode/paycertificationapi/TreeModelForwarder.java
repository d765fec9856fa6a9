/*
 * Passes Swing tree structure-change notifications on to a ChangeCallback.
 */
package com.android.mltcode.paycertificationapi;

import javax.swing.event.TreeModelEvent;

/**
 * Forwards structure-change events to the given ChangeCallback.
 */
public class TreeModelForwarder extends TreeEventAdapter {
    public final ChangeCallback callback;

    public TreeModelForwarder(ChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStructureChanged(TreeModelEvent tme) {
        // The event contents are dropped, so the callback learns only that the structure changed.
        this.callback.onChanged();
    }
}
