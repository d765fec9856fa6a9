package com.telnevio.smartv3.ui.musicpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.mltcode.paycertificationapi.Music;

/**
 * Snapshot of a song taken from a Music object, kept as public fields so it can be shown in a
 * picker and written to an Android Parcel.
 */
public class MusicResult implements Parcelable {
    public long musicId;//歌曲ID
    public String title;//歌名
    public String album;//专辑名
    public int duration;//时长
    public long size;//大小
    public String artist;//歌手名
    public String url;
    public String coverUrl;
    public int local;
    public int download;
    /**
     * Set only through setSelected: neither constructor fills it and writeToParcel skips it, so a
     * copy rebuilt from a Parcel always starts with selected false.
     */
    public boolean selected;
    public String author;
    /**
     * Both constructors assign position, so this initial 0 is always replaced during construction.
     */
    public int position = 0;
    public String uri;

    /**
     * Copies every field except selected from music through its getters; passing null throws a
     * NullPointerException at the first getter call.
     */
    public MusicResult(Music music) {
        this.musicId = music.getMusicId();
        this.title = music.getTitle();
        this.album = music.getAlbum();
        this.duration = music.getDuration();
        this.size = music.getSize();
        this.artist = music.getArtist();
        this.url = music.getUrl();
        this.coverUrl = music.getCoverUrl();
        this.local = music.getLocal();
        this.download = music.getDownload();
        this.author = music.getAuthor();
        this.position = music.getPosition();
        this.uri = music.getUri();
    }

    public String getArtist() {
        return artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAuthor(String auth) {
        this.author = auth;
    }

    public void setMusicId(long id) {
        this.musicId = id;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getLocal() {
        return local;
    }

    public String getAlbum() {
        return album;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDownload() {
        return download;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return this.size;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields are only numbers and strings, with no file
        // descriptors that would need the CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    public long getMusicId() {
        return this.musicId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes 13 fields in a fixed order. A Parcel stores values without names, so the Parcel
     * constructor must read the same types in the same order. For example, swapping duration (int)
     * and size (long) here alone would shift every later value by four bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.musicId);
        dest.writeString(this.title);
        dest.writeString(this.album);
        dest.writeInt(this.duration);
        dest.writeLong(this.size);
        dest.writeString(this.artist);
        dest.writeString(this.url);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.local);
        dest.writeInt(this.download);
        dest.writeString(this.author);
        dest.writeInt(this.position);
        dest.writeString(this.uri);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any field added to one
     * side must be added at the same place on the other.
     */
    public MusicResult(Parcel in) {
        this.musicId = in.readLong();
        this.title = in.readString();
        this.album = in.readString();
        this.duration = in.readInt();
        this.size = in.readLong();
        this.artist = in.readString();
        this.url = in.readString();
        this.coverUrl = in.readString();
        this.local = in.readInt();
        this.download = in.readInt();
        this.author = in.readString();
        this.position = in.readInt();
        this.uri = in.readString();
    }

    /**
     * Android finds this factory through the static field named CREATOR when it rebuilds a
     * MusicResult from a Parcel, so the name and static modifier must stay.
     */
    public static final Creator<MusicResult> CREATOR = new Creator<MusicResult>() {
        @Override
        public MusicResult createFromParcel(Parcel in) {
            return new MusicResult(in);
        }

        @Override
        public MusicResult[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the Parcel code
            // fills them afterwards.
            return new MusicResult[size];
        }
    };
}
