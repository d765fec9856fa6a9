/*
 * On each action event, marks the owning InputPanel active, then fetches its current inputs and
 * hands them to the panel's inputHandler.
 */
package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public class ButtonActionHandler implements ActionListener {
	public final InputPanel owner;

	public ButtonActionHandler(InputPanel owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.setActive(true);
		List inputs = owner.getInputs();
		owner.inputHandler.handleInputs(inputs);
	}
}
