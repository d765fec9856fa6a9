/*
 * Mirrors a Swing text field into a SettingsModel by pushing the field's full current text through
 * setValue on every document event.
 */
package com.android.mltcode.paycertificationapi;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TextChangeListener implements DocumentListener {
    public final PanelHost owner;
    public final SettingsModel consumer;
    public final JTextField textField;

    public TextChangeListener(final PanelHost owner, final SettingsModel consumer, final JTextField textField) {
        this.owner = owner;
        this.consumer = consumer;
        this.textField = textField;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // The whole text is read instead of the event's change, so the model receives the complete
        // value after each edit.
        consumer.setValue(textField.getText());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        consumer.setValue(textField.getText());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        consumer.setValue(textField.getText());
    }
}
