/*
 * Receives requests to open an album's details or the player.
 */
package com.galnevex.businesssdk.service;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 通用动作监听接口
 */
public interface CommonActionListener {

    void onAlbumDetailRequested(@NonNull2 String albumId);

    void onPlayerRequested(@NonNull2 PlayerRequestData requestData);
}
