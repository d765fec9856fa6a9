// Stand-in for the Baidu realtime speech SDK (com.baidu.ai.speech.realtime.full): one recognition answer.
package com.baidu.ai.speech.realtime.full.download;

public class Result {
    private final boolean error;
    private final boolean fin;
    private final String result;
    private final String orignalJsonStr;

    public Result(boolean error, boolean fin, String result, String orignalJsonStr) {
        this.error = error;
        this.fin = fin;
        this.result = result;
        this.orignalJsonStr = orignalJsonStr;
    }

    public boolean isError() { return error; }
    public boolean isFin() { return fin; }
    public String getResult() { return result; }
    public String getOrignalJsonStr() { return orignalJsonStr; }
}
