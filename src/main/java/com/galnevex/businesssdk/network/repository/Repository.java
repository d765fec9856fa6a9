package com.galnevex.businesssdk.network.repository;

/** A group of platform calls made through one Retrofit service interface. */
public interface Repository<T> {
    T getApi();
}
