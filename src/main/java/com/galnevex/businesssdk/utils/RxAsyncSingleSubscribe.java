package com.galnevex.businesssdk.utils;

/** Work that RxHelper runs once on the IO scheduler. */
public interface RxAsyncSingleSubscribe {
    void subscribe() throws Throwable;
}
