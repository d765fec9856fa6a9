// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the state of the SDK's adapters after start.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
