// Stand-in for Bigo Ads (sg.bigo.ads): an ad error.
package sg.bigo.ads.api;

public class AdError {
    public static final int ERROR_CODE_UNINITIALIZED = 1000;
    private final int code;
    private final String message;

    public AdError(int code, String message) { this.code = code; this.message = message; }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
