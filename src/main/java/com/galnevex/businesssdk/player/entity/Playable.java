package com.galnevex.businesssdk.player.entity;

import java.util.HashMap;
import java.util.Map;

/** One item of the player's playlist: a track with what the player and the page show of it. */
public class Playable {
    private String id = "";
    private String title = "";
    private int duration;
    private int size;
    private String artist = "";
    private String url = "";
    private String imgUrl = "";
    private long playCount;
    private String albumImgUrl = "";
    private String albumTitle = "";
    private String albumId = "";
    private int payType;
    private int type;
    private final Map<String, Object> extras = new HashMap<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public long getPlayCount() { return playCount; }
    public void setPlayCount(long playCount) { this.playCount = playCount; }
    public String getAlbumImgUrl() { return albumImgUrl; }
    public void setAlbumImgUrl(String albumImgUrl) { this.albumImgUrl = albumImgUrl; }
    public String getAlbumTitle() { return albumTitle; }
    public void setAlbumTitle(String albumTitle) { this.albumTitle = albumTitle; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
    public int getPayType() { return payType; }
    public void setPayType(int payType) { this.payType = payType; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    /** An item whose album id is missing or not a number belongs to no album. */
    public boolean invalidAlbum() {
        return albumId == null || albumId.isEmpty() || "0".equals(albumId) || !albumId.matches("\\d+");
    }

    public void putExtraString(String key, String value) { extras.put(key, value); }
    public void putExtraInt(String key, int value) { extras.put(key, value); }
    public void putExtraBoolean(String key, boolean value) { extras.put(key, value); }

    public String getExtraString(String key) {
        Object v = extras.get(key);
        return v == null ? null : v.toString();
    }

    /** Throws when the key is missing or holds another type. */
    public int getExtraInt(String key) {
        return (Integer) requireExtra(key);
    }

    /** Throws when the key is missing or holds another type. */
    public boolean getExtraBoolean(String key) {
        return (Boolean) requireExtra(key);
    }

    private Object requireExtra(String key) {
        if (!extras.containsKey(key)) throw new java.util.NoSuchElementException(key);
        return extras.get(key);
    }

    public boolean hasExtra(String key) { return extras.containsKey(key); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Playable && id.equals(((Playable) o).id);
    }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return "Playable{id=" + id + ", title=" + title + ", albumId=" + albumId + ", type=" + type + "}"; }
}
