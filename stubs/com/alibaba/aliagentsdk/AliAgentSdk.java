// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the SDK entry point; the payment server is not available here, so connecting and the service check answer with an error.
package com.alibaba.aliagentsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public class AliAgentSdk {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "Payment service not available";
    private static AliAgentSdk instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IAliAgent agent;

    public static synchronized AliAgentSdk getInstance() {
        if (instance == null) instance = new AliAgentSdk();
        return instance;
    }

    public void init(Context context, boolean testEnvironment) {
        if (agent != null) return;
        agent = new IAliAgent() {
            private IConnectCallback connectCallback;
            private IJustDataTransportAliBt transport;

            @Override public void customBtImpl(IJustDataTransportAliBt t) { transport = t; }
            @Override public void setLpConnectedCallback(IConnectCallback callback) { connectCallback = callback; }

            @Override
            public void connectLp() {
                IConnectCallback cb = connectCallback;
                if (cb != null) main.post(() -> cb.onIotConnectFailure(NOT_AVAILABLE, ERROR_NOT_AVAILABLE));
            }

            @Override public void disconnectLp() {}

            @Override
            public void checkFgsState(IFgsStateCheckCallback callback) {
                main.post(() -> callback.onFgsCheckError(NOT_AVAILABLE, ERROR_NOT_AVAILABLE));
            }
        };
    }

    public IAliAgent getAgent() { return agent; }
}
