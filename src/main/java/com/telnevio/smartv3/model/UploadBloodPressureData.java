/*
 * Mutable record of one blood pressure reading: a long time and two int pressures.
 */
package com.telnevio.smartv3.model;

public final class UploadBloodPressureData {
    /**
     * All three fields start at 0, and the setters accept any value without checks.
     */
    private long time;
    private int diastolic;
    private int systolic;

    public final int getDiastolic() {return diastolic;}

    public final int getSystolic() {return systolic;}

    public final long getTime() {return time;}

    public final void setDiastolic(int diastolic) {this.diastolic = diastolic;}

    public final void setSystolic(int systolic) {this.systolic = systolic;}

    public final void setTime(long time) {this.time = time;}
}
