// Stand-in for the Baidu realtime speech SDK (com.baidu.ai.speech.realtime.full): takes the answers of a recognition session.
package com.baidu.ai.speech.realtime.full.download;

public abstract class SimpleDownloader {
    public abstract void onMessage(Result result);

    public abstract void onFailure(String reason);
}
