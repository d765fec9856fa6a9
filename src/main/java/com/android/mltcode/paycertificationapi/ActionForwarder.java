package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter that forwards AWT action events to an {@link ActionTarget}.
 */
public class ActionForwarder implements ActionListener {

    /** The target that receives forwarded events. */
    public final ActionTarget delegate;

    /**
     * Creates a forwarder that delegates to the specified target.
     *
     * @param delegate target for event forwarding
     */
    public ActionForwarder(ActionTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // Each event only triggers onAction on the target; the event itself is not passed on, so
        // its source and command are dropped.
        delegate.onAction();
    }
}
