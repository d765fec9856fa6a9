/*
 * Classifies an album's paid state from the isPaid, isVIP and isFree flags. Each boolean test
 * matches one combination of the three. The two bought-type tests add a paidType check on top of
 * isBoughtAlbum, and the Album overloads defer to the album's own methods.
 */
package com.galnevex.businesssdk.utils;

import com.galnevex.businesssdk.network.bean.album.Album;

/**
 * 有声付费
 *
 */
public class PayUtils {

    /**
     * 已购单条声音
     */
    public static final int BOUGHT_TYPE_SINGLE_TRACK = 1;
    /**
     * 已购全专辑
     */
    public static final int BOUGHT_TYPE_ALL_ALBUM = 2;

    /**
     * 是否已购买
     */
    public static final int PAID_TYPE_BOUGHT_ALL_ALBUM = 1;
    /**
     * 专辑免费
     */
    public static final int PAID_TYPE_FREE = 0;
    /**
     * 专辑是否为会员专辑
     */
    public static final int PAID_TYPE_VIP = 2;
    /**
     * 会员
     */
    public static final int PAID_TYPE_VIP_FREE = 3;

    /**
     * 是否付费专辑
     */
    public static boolean isBoughtAlbum(boolean isPaid, boolean isVIP, boolean isFree) {
        // True only for paid, non-VIP, non-free. For example, (true,false,false) gives true and
        // (true,false,true) gives false.
        return (isPaid && !isVIP && !isFree);
    }

    /**
     * 全专辑 已购买
     */
    public static boolean isBoughtAllAlbum(boolean isPaid, boolean isVIP, boolean isFree,int paidType) {
        // paidType is compared with the BOUGHT_TYPE constants, not the PAID_TYPE ones; 2 means the
        // whole album.
        return isBoughtAlbum(isPaid, isVIP, isFree) && paidType == BOUGHT_TYPE_ALL_ALBUM;
    }

    /**
     * 单声音 已购买
     */
    public static boolean isBoughtSingleTrack(boolean isPaid, boolean isVIP, boolean isFree,int paidType) {
        return isBoughtAlbum(isPaid, isVIP, isFree) && paidType == BOUGHT_TYPE_SINGLE_TRACK;
    }

    /**
     * 是否免费专辑=免费专辑
     */
    public static boolean isFreeAlbum(boolean isPaid, boolean isVIP, boolean isFree) {
        return (!isPaid && !isVIP && !isFree);
    }

    /**
     * 是否会员专辑
     */
    public static boolean isVipAlbum(boolean isPaid, boolean isVIP, boolean isFree) {
        // These are the same flags as isBoughtAlbum except that isFree is true, so the two never
        // both hold.
        return (isPaid && !isVIP && isFree);
    }

    /**
     *  会员专辑 or 已购买
     */
    public static boolean isVipOrBoughtAlbum(boolean isPaid, boolean isVIP, boolean isFree) {
        return (isPaid && isVIP && !isFree);
    }

    /**
     * A null album counts as not free.
     */
    public static boolean isFreeAlbum(Album album) {
        if (album != null) {
            return album.isFreeAlbum();
        }
        return false;
    }

    /**
     * A null album counts as not VIP.
     */
    public static boolean isVipAlbum(Album album) {
        if (album != null) {
            return album.isVipAlbum();
        }
        return false;
    }

}
