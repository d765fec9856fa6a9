/*
 * Holds a selected time zone's names, ids, offset and local flag in public fields, and passes it
 * between Android components as a Parcelable. An instance is built either from a TimeZoneInfo,
 * which fills six of the fields, or from a Parcel written by writeToParcel, which restores all
 * eight.
 */
package com.telnevio.smartv3.ui.timezonepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeZoneResult implements Parcelable {
    public String country;
    public String displayName;
    public String timeZoneId;
    public String cityName;
    public String enCityName;
    /**
     * Copied unchanged from TimeZoneInfo.getRawoffset, so its unit is whatever that method
     * returns.
     */
    public int rawOffset;
    /**
     * Not set by the TimeZoneInfo constructor, so it stays 0 until setId is called.
     */
    public int id;
    /**
     * Likewise false until setLocal(true) is called; in the parcel it travels as the int 1 or 0.
     */
    public boolean local;

    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<TimeZoneResult> CREATOR = new Creator<TimeZoneResult>() {
        @Override
        public TimeZoneResult createFromParcel(Parcel in) {
            return new TimeZoneResult(in);
        }

        @Override
        public TimeZoneResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform then fills.
            return new TimeZoneResult[size];
        }
    };

    /**
     * Copies six fields from the info object, while id and local keep their defaults of 0 and
     * false; a null timeZoneInfo throws NullPointerException.
     */
    public TimeZoneResult(TimeZoneInfo timeZoneInfo) {
        this.timeZoneId = timeZoneInfo.getTimeZoneId();
        this.country = timeZoneInfo.getCountry();
        this.displayName = timeZoneInfo.getDisplayName();
        this.cityName = timeZoneInfo.getCityName();
        this.rawOffset = timeZoneInfo.getRawoffset();
        this.enCityName = timeZoneInfo.getEnCityName();
    }

    public String getCountry() {
        return this.country;
    }

    public void setRawOffset(int rawOffset) {
        this.rawOffset = rawOffset;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getEnCityName() {
        return this.enCityName;
    }

    public boolean isLocal() {
        return this.local;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getId() {
        return this.id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setEnCityName(String enCityName) {
        this.enCityName = enCityName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getRawOffset() {
        return this.rawOffset;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getTimeZoneId() {
        return this.timeZoneId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The write order of country, displayName, timeZoneId, cityName, rawOffset, enCityName, id and
     * local must match the read order in TimeZoneResult(Parcel). A mismatch shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.country);
        parcel.writeString(this.displayName);
        parcel.writeString(this.timeZoneId);
        parcel.writeString(this.cityName);
        parcel.writeInt(this.rawOffset);
        parcel.writeString(this.enCityName);
        parcel.writeInt(this.id);
        // The flag is stored as an int, with true written as 1 and false as 0.
        parcel.writeInt(this.local ? 1 : 0);
    }

    /**
     * Reads exactly the eight values writeToParcel writes, in the same order.
     */
    public TimeZoneResult(Parcel parcel) {
        // A string written as null reads back as null, so these fields can be null after
        // unparceling.
        this.country = parcel.readString();
        this.displayName = parcel.readString();
        this.timeZoneId = parcel.readString();
        this.cityName = parcel.readString();
        this.rawOffset = parcel.readInt();
        this.enCityName = parcel.readString();
        this.id = parcel.readInt();
        // Any nonzero int reads as true, so the 1 written for true round-trips correctly.
        this.local = parcel.readInt() != 0;
    }
}
