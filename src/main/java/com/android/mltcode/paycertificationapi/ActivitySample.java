/*
 * Mutable record of one activity sample: numeric readings, two byte arrays and a label, all held
 * in public fields. Each setter returns this, so a sample can be built in one chained expression,
 * and setters store the given array or string reference as is.
 */
package com.android.mltcode.paycertificationapi;

public class ActivitySample {
    public byte[] data;
    /**
     * Starts at -10000, not zero, until setOffset assigns a value.
     */
    public int offset = -10000;
    public double distance;
    public double speed;
    public double altitude;
    public int cadence;
    public int heartRate;
    public int power;
    public int calories;
    public byte[] payload;
    public String label;

    public ActivitySample() {
    }

    public ActivitySample setData(byte[] data) {
        this.data = data;
        return this;
    }

    public byte[] getData() {
        return this.data;
    }

    public ActivitySample setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public int getOffset() {
        return this.offset;
    }

    public ActivitySample setDistance(double distance) {
        this.distance = distance;
        return this;
    }

    public double getDistance() {
        return this.distance;
    }

    public ActivitySample setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public double getSpeed() {
        return this.speed;
    }

    /**
     * altitude, power and calories have setters but no getters, so callers read them through the
     * public fields.
     */
    public ActivitySample setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public ActivitySample setCadence(int cadence) {
        this.cadence = cadence;
        return this;
    }

    public int getCadence() {
        return this.cadence;
    }

    public ActivitySample setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        return this;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public ActivitySample setPower(int power) {
        this.power = power;
        return this;
    }

    public ActivitySample setCalories(int calories) {
        this.calories = calories;
        return this;
    }

    /**
     * Stores the caller's array itself, so later writes to that array show through getPayload.
     */
    public ActivitySample setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public ActivitySample setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return this.label;
    }
}
