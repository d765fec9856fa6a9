/*
 * Turns any action event into a reset: it deactivates the panel, resets its controller's session,
 * then refreshes the panel after both changes.
 */
package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PanelActionListener implements ActionListener {
    public final ControlPanel panel;

    public PanelActionListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.panel.setActive(false);
        this.panel.controller.getSession().reset();
        this.panel.refresh();
    }
}
