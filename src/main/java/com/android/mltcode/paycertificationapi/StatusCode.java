/*
 * Defines a fixed set of integer status-code constants. Each instance adds itself to the VALUES
 * registry as it is built. Static initializers run in textual order, so VALUES lists CODE_0 first
 * and CODE_F11E sixteenth. The constructor is public, so any other instance created later is
 * appended after them. fromCode searches that registry and falls back to CODE_0.
 */
package com.android.mltcode.paycertificationapi;

public final class StatusCode {
    /**
     * All instances in creation order; each constructor appends itself.
     * Declared before the constants so it is initialized when they are built.
     */
    public static StatusCode[] VALUES = {
    };

    public static final StatusCode CODE_0 = new StatusCode(
            0x0000
    );

    public static final StatusCode CODE_F000 = new StatusCode(
            0xF000
    );

    public static final StatusCode CODE_F001 = new StatusCode(
            0xF001
    );

    public static final StatusCode CODE_F002 = new StatusCode(
            0xF002
    );

    public static final StatusCode CODE_F003 = new StatusCode(
            0xF003
    );

    public static final StatusCode CODE_F004 = new StatusCode(
            0xF004
    );

    public static final StatusCode CODE_F006 = new StatusCode(
            0xF006
    );

    public static final StatusCode CODE_F007 = new StatusCode(
            0xF007
    );

    public static final StatusCode CODE_F008 = new StatusCode(
            0xF008
    );

    public static final StatusCode CODE_F009 = new StatusCode(
            0xF009
    );

    public static final StatusCode CODE_F00A = new StatusCode(
            0xF00A
    );

    public static final StatusCode CODE_F00B = new StatusCode(
            0xF00B
    );

    public static final StatusCode CODE_F010 = new StatusCode(
            0xF010
    );

    public static final StatusCode CODE_F011 = new StatusCode(
            0xF011
    );

    public static final StatusCode CODE_F00D = new StatusCode(
            0xF00D
    );

    public static final StatusCode CODE_F11E = new StatusCode(
            0xF11E
    );

    /**
     * The field is public and not final, so changing it after creation changes which code fromCode
     * matches for that instance.
     */
    public int code;

    public StatusCode(int code) {
        this.code = code;
        // Each creation copies the registry into an array one slot longer, appends the new
        // instance at the end and replaces VALUES.
        StatusCode[] tmp = new StatusCode[VALUES.length + 1];
        System.arraycopy(VALUES, 0, tmp, 0, VALUES.length);
        tmp[VALUES.length] = this;
        VALUES = tmp;
    }

    /**
     * Returns the first instance with the given code, or {@link #CODE_0} if none matches.
     */
    public static StatusCode fromCode(int code) {
        StatusCode out = CODE_0;
        // The scan goes in creation order, so a duplicate code resolves to its earliest instance;
        // fromCode(0xF00D) stops at index 14.
        for (int i = 0; i < VALUES.length; i++) {
            if (code == VALUES[i].code) {
                out = VALUES[i];
                break;
            }
        }

        // An unmatched code such as 0xF005 also returns CODE_0, so that result looks the same as a
        // lookup of 0.
        return out;
    }

    public int getCode() {
        return code;
    }
}
