// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();
    String getDescription();
    int getLatency();
}
