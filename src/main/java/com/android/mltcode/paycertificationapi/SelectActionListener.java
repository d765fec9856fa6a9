package com.android.mltcode.paycertificationapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Deselects the given map label part in the owner's selection when an action fires.
 */
public class SelectActionListener implements ActionListener {
    public final MapEditor owner;
    public final MapLabelPart mapLabelPart;

    public SelectActionListener(MapEditor owner, MapLabelPart mapLabelPart) {
        this.owner = owner;
        this.mapLabelPart = mapLabelPart;
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // owner.selection is read on each event, so a selection replaced after construction is the
        // one that receives select(part, false).
        owner.selection.select(mapLabelPart, false);
    }
}
