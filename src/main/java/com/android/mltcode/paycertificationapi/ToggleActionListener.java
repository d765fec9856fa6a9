package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An {@link ActionListener} implementation that updates the provided
 * {@link ActionTarget} instance when an action is performed.
 */
public class ToggleActionListener implements ActionListener {
    public final ActionTarget actionTarget;

    public ToggleActionListener(ActionTarget actionTarget) {
        this.actionTarget = actionTarget;
    }

    /**
     * Order matters: refresh runs last, after the active flag is set and the host's model is
     * reset.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        actionTarget.setActive(true);
        actionTarget.host.getModel().reset();
        actionTarget.refresh();
    }
}
