package com.telnevio.androidnetworklib.model;

/**
 * The backend's answer envelope: code 0 is success, data is the payload, mesg the server's text.
 * -1000 is the app's own code for "no answer".
 */
public class Response<T> {
    private int code;
    private String mesg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMesg() {
        return mesg;
    }

    public void setMesg(String mesg) {
        this.mesg = mesg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", mesg=" + mesg + ", data=" + data + "}";
    }
}
