/*
 * Holds an event name, an optional id and a JSON property object, filled through a fluent
 * EventBuilder obtained from create or createWithId. Each add method puts one key into the
 * builder's JSONObject and returns the builder. build passes that same object, not a copy, to the
 * new EventRecord.
 */
package com.android.mltcode.paycertificationapi;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord {

    public String eventName;
    public JSONObject properties;
    public String eventId;

    public EventRecord(String eventName, JSONObject properties, String eventId) {
        this.eventName = eventName;
        this.properties = properties;
        this.eventId = eventId;
    }

    public static EventBuilder create(String eventName) {
        return new EventBuilder(eventName);
    }

    public static EventBuilder createWithId(String eventName, String eventId) {
        return new EventBuilder(eventName, eventId);
    }

    public static class EventBuilder {
        public String eventName;
        public JSONObject properties = new JSONObject();
        public String eventId;

        /**
         * eventId stays null with this constructor.
         */
        public EventBuilder(String ename) {
            eventName = ename;
        }

        public EventBuilder(String ename, String eventId) {
            this.eventName = ename;
            this.eventId = eventId;
        }

        /**
         * A JSONException from put is rethrown unchecked so that the add methods can chain;
         * org.json put replaces an existing key, so a repeated key keeps its last value, and a NaN
         * or infinite double makes put throw.
         */
        private void putValue(String k, Object v) {
            try {
                properties.put(k, v);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        public EventBuilder addObject(String k, Object v) {
            putValue(k, v);
            return this;
        }


        public EventBuilder addBoolean(String k, boolean v) {
            putValue(k, v);
            return this;
        }


        public EventBuilder addLong(String k, long v) {
            putValue(k, v);
            return this;
        }


        public EventBuilder addDouble(String k, double v) {
           putValue(k, v);
            return this;
        }


        public EventBuilder addInt(String k, int v) {
            putValue(k, v);
            return this;
        }


        public EventBuilder addString(String k, String v) {
            putValue(k, v);
            return this;
        }


        /**
         * The builder keeps its properties object, so adding keys after build also changes the
         * record already built.
         */
        public EventRecord build() {
            return new EventRecord(eventName, properties, eventId);
        }
    }
}
