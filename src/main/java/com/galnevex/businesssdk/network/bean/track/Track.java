/*
 * Holds one audio track read from JSON, where Gson maps each snake_case key onto a field, and
 * moves it between Android components through a Parcel or Java serialization. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, and CREATOR passes
 * Parcel reads to that constructor. Equality and hash use trackId alone, so two tracks with the
 * same trackId count as one in sets and maps, whatever their other fields hold.
 */
package com.galnevex.businesssdk.network.bean.track;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 声音.
 */
public class Track implements Parcelable, Serializable {

    /**
     * Fixed so that serialized tracks stay readable while the field layout stays compatible;
     * changing it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = -4475777123600707295L;

    /**
     * Boxed so it can be null, unlike the other numeric fields; the Parcel form writes a presence
     * byte before it so that null survives the round trip.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("track_id")
    private long trackId;
    @SerializedName("album_id")
    private long albumId;
    @SerializedName("source_type")
    private int sourceType;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("pay_type")
    private int payType;
    @SerializedName("duration")
    private int duration;
    @SerializedName("play_count")
    private long playCount;
    @SerializedName("play_size")
    private long playSize;
    @SerializedName("main_source_id")
    private long mainSourceId;
    @SerializedName("is_authorized")
    private boolean isAuthorized;

    public Track() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A leading 0 byte means id was
     * null; otherwise a long follows. Adding or moving a field here without the same change there
     * shifts every later read.
     */
    public Track(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        trackId = in.readLong();
        albumId = in.readLong();
        sourceType = in.readInt();
        title = in.readString();
        img = in.readString();
        payType = in.readInt();
        duration = in.readInt();
        playCount = in.readLong();
        playSize = in.readLong();
        mainSourceId = in.readLong();
        isAuthorized = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Only trackId is compared, so a track with a different title or album still equals one
        // with the same trackId; for a non-Track argument this falls back to identity.
        if (obj instanceof Track) {
            return this.trackId == ((Track) obj).trackId;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit trackId into an int to match equals. For example, trackId 5 gives 5,
        // while trackId 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits
        // are 0.
        return (int) (trackId ^ (trackId >>> 32));
    }

    public long getAlbumId() {
        return albumId;
    }

    /**
     * Returns trackId, the same value as getTrackId; likewise getTrackTitle returns the same field
     * as getTitle.
     */
    public long getDataId() {
        return trackId;
    }

    public int getDuration() {
        return duration;
    }

    public String getImg() {
        return img;
    }

    public long getMainSourceId() {
        return mainSourceId;
    }

    public int getPayType() {
        return payType;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getPlaySize() {
        return playSize;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public long getTrackId() {
        return trackId;
    }

    public String getTrackTitle() {
        return title;
    }

    /**
     * Never returns null: a null or empty img becomes an empty string, so callers can use the
     * result without a check.
     */
    public String getValidCover() {
        if (!TextUtils.isEmpty(img)) {
            return img;
        }
        return "";
    }

    public long getValidPlaySize() {
        return playSize;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMainSourceId(long mainSourceId) {
        this.mainSourceId = mainSourceId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public void setPlaySize(long playSize) {
        this.playSize = playSize;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    @Override
    public String toString() {
        // Leaves out sourceType, img, duration, playCount and mainSourceId.
        return "Track{" +
                "id=" + id +
                ", trackId=" + trackId +
                ", title='" + title + '\'' +
                ", albumId=" + albumId +
                ", playSize=" + playSize +
                ", payType=" + payType +
                ", isAuthorized=" + isAuthorized +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a 0 byte for a null id, or a 1 byte followed by the long, so the constructor can
        // restore null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(trackId);
        dest.writeLong(albumId);
        dest.writeInt(sourceType);
        dest.writeString(title);
        dest.writeString(img);
        dest.writeInt(payType);
        dest.writeInt(duration);
        dest.writeLong(playCount);
        dest.writeLong(playSize);
        dest.writeLong(mainSourceId);
        dest.writeByte((byte) (isAuthorized ? 1 : 0));
    }

    /**
     * Android looks up this static field to rebuild Track objects and arrays from a Parcel.
     */
    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
