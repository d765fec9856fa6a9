// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): the answers of a speech synthesis.
package com.iflytek.sparkchain.core.tts;

public interface TTSCallbacks {
    void onResult(TTS.TTSResult result, Object usrTag);
    void onError(TTS.TTSError error, Object usrTag);
}
