/*
 * Holds the integer codes for an album's type, from free (0) to free-for-VIP (4). The private
 * constructor keeps INSTANCE as the only object of this class.
 */
package com.galnevex.businesssdk.network.constant;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 专辑类型：album_type 0-免费专辑，1-付费专辑， 2-vip专辑，3-付费的vip专辑，4-vip免费专辑
 */
public final class AlbumTypeConst {

    /**
     * 免费专辑
     */
    public static final int ALBUM = 0;
    /**
     * 付费专辑
     */
    public static final int PAY_ALBUM = 1;
    /**
     * vip专辑
     */
    public static final int EXT_VIP_ALBUM = 2;
    /**
     * 付费的vip专辑
     */
    public static final int EXT_VIP_PAY_ALBUM = 3;
    /**
     * vip免费专辑
     */
    public static final int EXT_FREE_LISTEN_ALBUM = 4;

    @NonNull2
    public static final AlbumTypeConst INSTANCE = new AlbumTypeConst();

    private AlbumTypeConst() {
    }
}
