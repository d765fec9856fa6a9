/*
 * Listens to a Swing text document and sends the field's whole current text to callback.updateText
 * on every insert, removal or attribute change. The callback receives full strings, not deltas.
 */
package com.android.mltcode.paycertificationapi;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TextFieldBinding implements DocumentListener {

    public final PanelHost owner;
    public final SettingsModel callback;
    public final JTextField textField;

    public TextFieldBinding(PanelHost owner, SettingsModel callback, JTextField textField) {
        this.owner = owner;
        this.callback = callback;
        this.textField = textField;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        callback.updateText(textField.getText());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        callback.updateText(textField.getText());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Swing fires this for attribute changes, so the callback can receive text that has not
        // changed.
        callback.updateText(textField.getText());
    }
}
