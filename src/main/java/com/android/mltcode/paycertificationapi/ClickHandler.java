/*
 * Action listener that forwards every action event to its editor's onAction, ignoring the event's
 * contents.
 */
package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ClickHandler implements ActionListener {
    public final Editor owner;

    public ClickHandler(Editor editor) {
        this.owner = editor;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onAction();
    }
}
