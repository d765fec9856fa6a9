/*
 * Holds a key, an index and a label and replays them into a RecordCollector as one addRecord call,
 * so the record can be applied later.
 */
package com.android.mltcode.paycertificationapi;

public class RecordEntry {
    public String key;
    public int index;
    public String label;

    public RecordEntry(String key, int index, String label) {
        this.key = key;
        this.index = index;
        this.label = label;
    }

    public void applyTo(RecordCollector vbox) {
        vbox.addRecord(this.key, this.index, this.label);
    }
}
