package com.brinotor.smlibrary.listener;

/** Gets the game server's base address once it is known. */
public interface IBaseUrlCallback {
    void onBaseUrl(String baseUrl);
}
