// Stand-in for the JieLi device SDK (com.jieli): hex formatting of bytes.
package com.jieli.jl_rcsp.util;

public class CHexConver {
    /** The bytes as upper-case hex pairs separated by spaces. */
    public static String bytesToStr(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (byte b : data) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
