/*
 * An action listener that hides the dialog window it was built with on every action event,
 * ignoring the event's contents.
 */
package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DialogHideListener implements ActionListener {
  public final DialogWindow window;

  public DialogHideListener(DialogWindow window) {
    this.window = window;
  }

  @Override
  public void actionPerformed(ActionEvent actionevent) {
    window.hide();
  }
}
