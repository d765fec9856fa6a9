// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): an error with a code.
package com.vungle.ads;

public class VungleError extends Exception {
    public static final int SDK_NOT_INITIALIZED = 6;
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
    public String getErrorMessage() { return getMessage(); }
}
