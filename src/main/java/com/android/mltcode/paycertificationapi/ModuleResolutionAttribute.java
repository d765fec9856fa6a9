/*
 * Holds a flags word for a class-file attribute named ModuleResolution and converts between the
 * object and its stored form. read builds a new instance from the unsigned 16-bit value at offset,
 * and write emits only that flags value as a short.
 */
package com.android.mltcode.paycertificationapi;

/**
 * A ModuleResolution attribute.
 */
public final class ModuleResolutionAttribute extends Attribute {
    /**
     * These bit values can be ORed into flags; for example, DO_NOT_RESOLVE_BY_DEFAULT |
     * WARN_INCUBATING gives 0x0009.
     */
    public static final int DO_NOT_RESOLVE_BY_DEFAULT = 0x0001;
    public static final int WARN_DEPRECATED = 0x0002;
    public static final int WARN_DEPRECATED_FOR_REMOVAL = 0x0004;
    public static final int WARN_INCUBATING = 0x0008;

    public int flags;

    public ModuleResolutionAttribute() {
        this(0);
    }

    public ModuleResolutionAttribute(final int flags) {
        super("ModuleResolution");
        this.flags = flags;
    }

    @Override
    public Attribute read(
            final ClassReader classReader,
            final int offset,
            final int length,
            final char[] charBuffer,
            final int codeOffset,
            final Label[] labels) {
        // Only the two bytes at offset are read; length, charBuffer, codeOffset and labels are
        // ignored.
        return new ModuleResolutionAttribute(classReader.readUnsignedShort(offset));
    }

    @Override
    public ByteVector write(
            final ClassWriter classWriter,
            final byte[] code,
            final int codeLength,
            final int maxStack,
            final int maxLocals) {
        ByteVector byteVector = new ByteVector();
        // The write does not depend on the class being written, so the output is the same for any
        // classWriter or code arguments.
        byteVector.putShort(flags);
        return byteVector;
    }
}
