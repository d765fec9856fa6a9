/*
 * A mutable pairing of a JSONObject with a long timestamp; the setters overwrite either part
 * independently.
 */
package com.android.mltcode.paycertificationapi;

import org.json.JSONObject;

public class TimedPayload {
    public long timestamp;
    /**
     * Stored as passed in, so later changes the caller makes to the same JSONObject are visible
     * through getPayload.
     */
    public JSONObject payload;

    public TimedPayload(JSONObject prop, long ts) {
        payload = prop;
        timestamp = ts;
    }

    public void setTimestamp(long ts) {
        timestamp = ts;
    }

    public void setPayload(JSONObject prop) {
        payload = prop;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
