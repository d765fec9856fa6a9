// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): online speech synthesis; the service is not available here, so each request answers with an error.
package com.iflytek.sparkchain.core.tts;

import com.iflytek.sparkchain.core.SparkChain;

public class OnlineTTS extends TTS {
    private String vcn;

    public OnlineTTS(String vcn) { this.vcn = vcn; }

    public void vcn(String vcn) { this.vcn = vcn; }
    public void aue(String aue) {}
    public void pitch(int pitch) {}
    public void speed(int speed) {}
    public void volume(int volume) {}
    public void bgs(int bgs) {}

    public int aRun(String text, Object usrTag) {
        TTSCallbacks cb = callbacks;
        if (cb != null) cb.onError(new TTSError(SparkChain.ERROR_NOT_AVAILABLE, "Speech synthesis not available"), usrTag);
        return SparkChain.ERROR_NOT_AVAILABLE;
    }

    public void stop() {}
}
