/*
 * Extends MessageDispatcher to buffer every decoded MeasurementData and pass it at once to each
 * registered MeasurementCallback. finish then hands the whole buffer to the callbacks and replays
 * each message through the dispatcher's own handling.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Decode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageBroadcaster extends MessageDispatcher {
    public final List<MeasurementCallback> listeners;
    public final List<MeasurementData> messages;

    public MessageBroadcaster() {
        this.messages = new ArrayList();
        this.listeners = new ArrayList();
    }

    public void addListener(MeasurementCallback callback) {
        this.listeners.add(callback);
    }

    @Override
    public void onMessage(MeasurementData message) {
        // Kept so that finish can deliver and replay the complete run.
        this.messages.add(message);
        Iterator<MeasurementCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onMeasurementReceived(message);
        }
    }

    /**
     * Meant to be called once decoding ends; the buffer is never cleared, so a second call repeats
     * the whole list and replays all messages again.
     */
    public void finish() {
        Iterator<MeasurementCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onMeasurementsReceived(this.messages);
        }
        Iterator<MeasurementData> it2 = this.messages.iterator();
        while (it2.hasNext()) {
            // Calls the superclass handler, not this override, so replayed messages are neither
            // buffered again nor sent to callbacks twice.
            super.onMessage(it2.next());
        }
    }

    public MessageBroadcaster(Decode decode) {
        super(decode);
        this.messages = new ArrayList();
        this.listeners = new ArrayList();
    }
}
