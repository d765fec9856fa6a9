package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} implementation that forwards action events to an
 * {@link ActionTarget} instance.
 */
public class ActionForwarder2 implements ActionListener {
    /**
     * The constructor does not check for null, so a null target fails only when the first action
     * arrives.
     */
    public final ActionTarget actionTarget;

    public ActionForwarder2(ActionTarget actionTarget) {
        this.actionTarget = actionTarget;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The event is passed on unchanged.
        actionTarget.handleAction(event);
    }
}
