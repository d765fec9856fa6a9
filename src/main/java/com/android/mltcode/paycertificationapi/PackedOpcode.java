/*
 * Packs an instruction into one 32-bit int, with a type code in the top byte and one- or two-byte
 * arguments in the bytes below it. The factory methods place arguments at fixed shifts, and the
 * accessors mask and shift the same int apart again. The static dispatch method writes a packed
 * int to a ByteOutput. It chooses the format from the top byte: one byte plus a short, a single
 * byte, a short, or the full int. Any other type code throws IllegalArgumentException.
 */
package com.android.mltcode.paycertificationapi;

public class PackedOpcode {
    public static final int TYPE_65 = 0x41 /* 65 */;
    public static final int TYPE_66 = 0x42 /* 66 */;
    public static final int TYPE_67 = 0x43 /* 67 */;
    public static final int TYPE_68 = 0x44 /* 68 */;
    public static final int TYPE_69 = 0x45 /* 69 */;
    public static final int TYPE_70 = 0x46 /* 70 */;
    public static final int TYPE_71 = 0x47 /* 71 */;
    public static final int TYPE_72 = 0x48 /* 72 */;
    public static final int TYPE_73 = 0x49 /* 73 */;
    public static final int TYPE_74 = 0x4A /* 74 */;
    public static final int TYPE_75 = 0x4B /* 75 */;
    public static final int TYPE_16 = 0x10;
    public static final int TYPE_17 = 0x11;
    public static final int TYPE_18 = 0x12;
    public static final int TYPE_19 = 0x13;
    public static final int TYPE_20 = 0x14;
    public static final int TYPE_21 = 0x15;
    public static final int TYPE_22 = 0x16;
    public static final int TYPE_23 = 0x17;
    public static final int TYPE_0 = 0x00;
    public static final int TYPE_1 = 0x01;
    public static final int TYPE_64 = 0x40;

    public final int value;

    public PackedOpcode(final int value) {
        this.value = value;
    }

    public static PackedOpcode ofTypeOnly(final int type) {
        // The type moves into bits 24 to 31, so type 0x42 gives 0x42000000.
        return new PackedOpcode(type << 24);
    }

    public static PackedOpcode ofTypeAndArg(final int type, final int arg) {
        // The argument goes into bits 16 to 23, so type 0x10 with arg 5 gives 0x10050000; an arg
        // above 0xFF overlaps the type byte.
        return new PackedOpcode((type << 24) | (arg << 16));
    }

    public int getByte16() {
        return (value & 0x00ff_0000) >> 16;
    }

    public int getType() {
        // The unsigned shift keeps the result in the range 0 to 255, even when the top bit is set.
        return value >>> 24;
    }

    public int getByte8() {
        return (value & 0x0000_ff00) >> 8;
    }

    /**
     * Returns the 16 bits at positions 8 to 23, so 0x16ABCD00 gives 0xABCD.
     */
    public int getArg() {
        return (value & 0x00ff_ff00) >> 8;
    }

    public int getLowByte() {
        return value & 0x000000ff;
    }

    public int getArgSigned() {
        // The short cast sign-extends the value, so 0x16FFFE00 gives -2 here while getArg gives
        // 0xFFFE.
        return ((short) ((value & 0x00ff_ff00) >> 8));
    }

    public int getArgShifted() {
        return (value & 0x00ff_ff00) >> 8;
    }

    public int getByte16Alt() {
        return (value & 0x00ff_0000) >> 16;
    }

    public int getRaw() {
        return value;
    }

    public static PackedOpcode ofArg8Shift(final int arg) {
        return new PackedOpcode((0x17_000000) | (arg << 8));
    }

    public static PackedOpcode ofArg16(final int arg) {
        return new PackedOpcode((0x16_000000) | (arg << 16));
    }

    public static PackedOpcode ofArg8Type66(final int arg) {
        return new PackedOpcode((0x42_000000) | (arg << 8));
    }

    public static PackedOpcode ofRaw(final int type, final int arg) {
        return new PackedOpcode((type << 24) | arg);
    }

    public static PackedOpcode ofArg16Type64(final int arg) {
        // The argument is masked to 16 bits first, so -1 becomes 0xFFFF and the result is
        // 0x10FFFF00, with type 0x10 (TYPE_16) in the top byte.
        return new PackedOpcode((0x10_000000) | ((arg & 0xffff) << 8));
    }

    public static PackedOpcode ofThreeArgs(final int a, final int b, final int c) {
        return new PackedOpcode((a << 24) | (b << 16) | (c << 8));
    }

    public static void dispatch(final int opcode, final ByteOutput out) {
        switch (opcode >>> 24) {
            // Writes the type byte and then the 16-bit argument taken from bits 8 to 23.
            case TYPE_16, TYPE_17, TYPE_18, TYPE_23 -> out.putByteShort(opcode >>> 24, (opcode & 0x00ff_ff00) >> 8);
            case TYPE_19, TYPE_20, TYPE_21 -> out.putByte(opcode >>> 24);
            // Passes the top 16 bits, which are the type byte followed by the byte from bits 16 to
            // 23.
            case TYPE_22 -> out.putShort(opcode >>> 16);
            case TYPE_66, TYPE_67, TYPE_68, TYPE_69, TYPE_70 -> out.putByteShort(opcode >>> 24, (opcode & 0x00ff_ff00) >> 8);
            // Writes all 32 bits, including the low byte.
            case TYPE_71, TYPE_72, TYPE_73, TYPE_74, TYPE_75 -> out.putInt(opcode);
            case TYPE_0, TYPE_1 -> out.putShort(opcode >>> 16);
            // Type codes not listed above, such as TYPE_64 and TYPE_65, end up here.
            default -> throw new IllegalArgumentException();
        }
    }
}
