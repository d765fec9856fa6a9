// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): the answers of a translation.
package com.iflytek.sparkchain.core.its;

public interface ITSCallbacks {
    void onResult(ITS.ITSResult result, Object usrContext);
    void onError(ITS.ITSError error, Object usrContext);
}
