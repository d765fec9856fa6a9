/*
 * Decodes a packed byte header into five flag bits and up to three strings. Byte 0 holds the
 * flags, bytes 2 to 4 the three string lengths, byte 5 the encoding of the first string, and text
 * starts at byte 6. The second and third strings each carry their own leading encoding byte. A
 * length counts characters, so two-byte text takes twice as many bytes. Parsing stops at the first
 * part that does not fit, keeping what was already read.
 */
package com.android.mltcode.paycertificationapi;

public class PackedHeader extends Attribute {
    public PackedHeader(ComponentContext bundle) {
        super(StatusCode2.CODE_144);
        // Defaults are set first so any early return leaves unparsed fields false or empty, never
        // null.
        this.flagFirst = false;
        this.flagSecond = false;
        this.flagThird = false;
        this.flagFourth = false;
        this.flagFifth = false;
        this.firstString = "";
        this.secondString = "";
        this.thirdString = "";
        byte[] content = bundle.getBytes();
        // At least the six fixed header bytes are needed; byte 1 is never read.
        if (content == null || content.length < 6) {
            return;
        }
        this.flags = content[0];
        byte flags = this.flags;
        this.flagFirst = (flags & 1) != 0;
        this.flagSecond = (flags & 2) != 0;
        this.flagThird = (flags & 4) != 0;
        this.flagFourth = (flags & 8) != 0;
        this.flagFifth = (flags & 0x10) != 0;
        // Lengths are signed bytes widened to int, so a byte of 0x80 or above becomes negative and
        // fits rejects it.
        this.firstLength = content[2];
        this.secondLength = content[3];
        this.thirdLength = content[4];
        // Byte 5 tells whether the first string is single-byte (0) or two bytes per char
        int index = 6;
        if (content[5] == 0) {
            if (!fits(content, index, this.firstLength)) {
                return;
            }
            // Single-byte text is decoded with the platform default charset.
            this.firstString = new String(content, index, this.firstLength);
            index += this.firstLength;
        } else {
            if (!fits(content, index, this.firstLength * 2)) {
                return;
            }
            this.firstString = StringUtils3.readString(content, this.firstLength, 6);
            index += this.firstLength * 2;
        }

        // Example: lengths 2 and 3 with byte 5 zero put the first string at bytes 6-7, the second
        // string's encoding byte at 8 and its text at 9-11.
        if (this.secondLength > 0) {
            if (index >= content.length) {
                return;
            }
            // index++ consumes the encoding byte before the text is read.
            if (content[index++] == 0) {
                if (!fits(content, index, this.secondLength)) {
                    return;
                }
                this.secondString = new String(content, index, this.secondLength);
                index += this.secondLength;
            } else {
                if (!fits(content, index, this.secondLength * 2)) {
                    return;
                }
                this.secondString = StringUtils3.readString(content, this.secondLength, index);
                index += this.secondLength * 2;
            }
        } else {
            this.secondString = "";
        }

        if (this.thirdLength > 0) {
            if (index >= content.length) {
                return;
            }
            if (content[index++] == 0) {
                if (!fits(content, index, this.thirdLength)) {
                    return;
                }
                // index is not advanced after the third string since nothing further is read.
                thirdString = new String(content, index, this.thirdLength);
            } else {
                if (!fits(content, index, this.thirdLength * 2)) {
                    return;
                }
                thirdString = StringUtils3.readString(content, this.thirdLength, index);
            }
        } else {
            thirdString = "";
        }
    }

    /**
     * Compares count with the space left after offset instead of adding offset and count, so the
     * check cannot overflow int.
     */
    private static boolean fits(byte[] content, int offset, int count) {
        return count >= 0 && offset >= 0 && offset <= content.length
                && count <= content.length - offset;
    }

    public boolean isFlagFourth() {
        return flagFourth;
    }

    public String getFirstString() {
        return firstString;
    }

    public boolean isFlagFirst() {
        return flagFirst;
    }

    public String getSecondString() {
        return secondString;
    }

    public boolean isFlagThird() {
        return flagThird;
    }

    public boolean isFlagSecond() {
        return flagSecond;
    }

    public String getThirdString() {
        return thirdString;
    }

    public boolean isFlagFifth() {
        return flagFifth;
    }

    public boolean flagFirst;
    public boolean flagSecond;
    public boolean flagThird;
    public boolean flagFourth;
    public boolean flagFifth;
    public byte flags;
    public int firstLength;
    public int secondLength;
    public int thirdLength;
    public String firstString;
    public String secondString;
    public String thirdString;
}
