/*
 * Builds a window whose centre panel, filled by initPanel from the message, sits above an empty
 * flow-layout button panel; finish is called only after both panels are added.
 */
package com.android.mltcode.paycertificationapi;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class LogWindow extends LogBase
{
  public LogWindow(JFrame owner, String message)
  {
    super(owner, "LogFactor5", false);
    Container buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    JPanel messagePanel = new JPanel();
    messagePanel.setLayout(new GridBagLayout());
    initPanel(message, messagePanel);
    getContentPane().add(messagePanel, "Center");
    getContentPane().add(buttonPanel, "South");
    finish();
  }
}
