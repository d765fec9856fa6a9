/*
 * Immutable album metadata bound to snake_case JSON keys through @SerializedName. It exposes plain
 * getters, a descriptive toString, and albumType, which converts the payType code into a different
 * numbering.
 */
package com.galnevex.businesssdk.network.bean;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.google.gson.annotations.SerializedName;
import com.galnevex.businesssdk.MessageBuilder;
import com.galnevex.businesssdk.config.TextAppender;

public final class AlbumMetaData {

    @SerializedName("source_type")
    private final int sourceType;

    @SerializedName("source_id")
    private final long sourceId;

    @SerializedName("pay_type")
    private final int payType;

    @SerializedName("play_count")
    private final long playCount;

    @SerializedName("intro")
    @Nullable2
    private final String intro;

    /**
     * No value is checked here: any ints and longs are accepted, and intro may be null.
     */
    public AlbumMetaData(int sourceType, long sourceId, int payType, long playCount, @Nullable2 String intro) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.payType = payType;
        this.playCount = playCount;
        this.intro = intro;
    }

    @Nullable2
    public final String getIntro() {
        return this.intro;
    }

    public final int getPayType() {
        return this.payType;
    }

    public final long getPlayCount() {
        return this.playCount;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final int getSourceType() {
        return this.sourceType;
    }

    @Override
    @NonNull2
    public String toString() {
        // The MessageBuilder chain builds the text up to "intro=". The intro value and the closing
        // ')' are passed to TextAppender.appendWithSeparator to finish it.
        return TextAppender.appendWithSeparator(MessageBuilder.begin("AlbumMetaData(sourceType=").append(this.sourceType).append(", sourceId=").append(this.sourceId).append(", payType=").append(this.payType).append(", playCount=").append(this.playCount).append(", intro="), intro, ')');
    }

    /**
     * payType 1 maps to 2, 2 maps to 1 and 3 maps to 4. Every other value, including 0 and
     * negatives, maps to 0. For example, payType 2 yields 1, and 3 is never returned.
     */
    public final int albumType() {
        switch (this.payType) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
