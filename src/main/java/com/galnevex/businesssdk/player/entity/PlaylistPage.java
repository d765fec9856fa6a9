package com.galnevex.businesssdk.player.entity;

/**
 * Where the player's playlist stands in the album's pages: the total track and page counts, the
 * first and last page loaded, and which list it is (type 1 free album, 2 paid album; value the
 * album id).
 */
public class PlaylistPage {
    private final int totalCount;
    private final int totalPage;
    private int startPageIndex = 1;
    private int endPageIndex = 1;
    private int playlistType;
    private String playlistValue = "";

    public PlaylistPage(int totalCount, int totalPage) {
        this.totalCount = totalCount;
        this.totalPage = totalPage;
    }

    public int getTotalCount() { return totalCount; }
    public int getTotalPage() { return totalPage; }
    public int getStartPageIndex() { return startPageIndex; }
    public int getEndPageIndex() { return endPageIndex; }
    public int getPlaylistType() { return playlistType; }
    public String getPlaylistValue() { return playlistValue; }

    public PlaylistPage setStartPageIndex(int startPageIndex) {
        this.startPageIndex = startPageIndex;
        return this;
    }

    public PlaylistPage setEndPageIndex(int endPageIndex) {
        this.endPageIndex = endPageIndex;
        return this;
    }

    public PlaylistPage setPageId(int playlistType, String playlistValue) {
        this.playlistType = playlistType;
        this.playlistValue = playlistValue;
        return this;
    }

    public boolean hasNextPage() { return endPageIndex < totalPage; }
    public boolean hasPreviousPage() { return startPageIndex > 1; }

    @Override
    public String toString() {
        return "PlaylistPage{total=" + totalCount + ", pages=" + startPageIndex + "-" + endPageIndex + "/" + totalPage
                + ", type=" + playlistType + ", value=" + playlistValue + "}";
    }
}
