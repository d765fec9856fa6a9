/*
 * Decodes a FIT data stream into DecodedMessages. It either feeds a MessageCollector directly or
 * goes through a MessageBroadcaster that also reports measurements to a MeasurementCallback. Each
 * path makes at most one second attempt on the same stream. That attempt happens only when
 * decode.XoAoIX() is true after a FitRuntimeException, with decode.XoALLA() called first.
 * Otherwise the exception propagates.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Decode;
import com.garmin.fit.FitRuntimeException;

import java.io.InputStream;

public class FitFileDecoder {
    public DecodedMessages decode(InputStream inputStream) {
        Decode decode = new Decode();
        MessageCollector collector = new MessageCollector();
        try {
            decode.AA(inputStream, collector, null);
        } catch (FitRuntimeException e) {
            // Retry once when the decoder reports that it can continue
            if (!decode.XoAoIX()) {
                throw e;
            }
            // The second pass reuses the same stream and collector, so messages gathered before
            // the failure stay in the result; an exception from this pass is not caught.
            decode.XoALLA();
            decode.AA(inputStream, collector, null);
        }
        return collector.getMessages();
    }

    public DecodedMessages decodeWithListener(InputStream inputStream, MeasurementCallback callback) {
        Decode decode = new Decode();
        MessageCollector collector = new MessageCollector();
        MessageBroadcaster broadcaster = new MessageBroadcaster(decode);
        broadcaster.addListener(callback);
        // The callback is added before decoding begins, so it sees every message as it arrives.
        broadcaster.addMessageListener(collector);
        try {
            broadcaster.decodeStream(inputStream);
            // finish runs only after decodeStream returns, so callbacks get the complete list.
            broadcaster.finish();
        } catch (FitRuntimeException e) {
            // Retry once when the decoder reports that it can continue
            if (!decode.XoAoIX()) {
                throw e;
            }
            decode.XoALLA();
            // On the second attempt, messages from both passes are in the same broadcaster's
            // buffer by the time finish runs.
            broadcaster.decodeStream(inputStream);
            broadcaster.finish();
        }
        return collector.getMessages();
    }
}
