package com.android.mltcode.paycertificationapi;

/**
 * A {@link DelegatingClassVisitor} that writes a field to a class file.
 * This class is responsible for generating the field-related metadata and
 * handling annotations, type annotations, and attributes for the field
 * being processed.
 */
public final class FieldWriter extends DelegatingClassVisitor {

    /**
     * The symbol table of this class.
     */
    public final SymbolTable classWriter;

    /**
     * The access_flags field of this field.
     */
    public final int access;

    /**
     * The name_index field of this field.
     */
    public final int nameIndex;

    /**
     * The descriptor_index field of this field.
     */
    public final int descriptorIndex;

    /**
     * The signature_index field of this field. Zero if the field has no
     * signature.
     */
    public int signatureIndex;

    /**
     * The constantvalue_index field of this field. Zero if the field has no
     * constant value.
     */
    public int constantValueIndex;

    /**
     * The last runtime visible annotation of this field.
     */
    public AnnotationWriter visibleAnnotations;

    /**
     * The last runtime invisible annotation of this field.
     */
    public AnnotationWriter invisibleAnnotations;

    /**
     * The last runtime visible type annotation of this field.
     */
    public AnnotationWriter visibleTypeAnnotations;

    /**
     * The last runtime invisible type annotation of this field.
     */
    public AnnotationWriter invisibleTypeAnnotations;

    /**
     * The last visited non standard attribute of this field. The previous ones can be
     * accessed with the {@link Attribute#nextAttribute} field. May be {@literal null}.
     *
     * <p><b>WARNING</b>: this list stores the attributes in the <i>reverse</i> order of their visit.
     */
    public Attribute attributes;

    // ------------------------------------------------------------------------
    // Constructor and accessors
    // ------------------------------------------------------------------------

    /**
     * Constructs a new {@link FieldWriter}.
     *
     * @param classWriter the symbol table of the class to which this field must be added.
     * @param access the field's access_flags.
     * @param name the field's name.
     * @param descriptor the field's descriptor.
     * @param signature the field's signature. May be {@literal null}.
     * @param constantValue the field's constant value. May be {@literal null}.
     */
    public FieldWriter(
            final SymbolTable classWriter,
            final int access,
            final String name,
            final String descriptor,
            final String signature,
            final Object constantValue) {
        super(589824);
        this.classWriter = classWriter;
        this.access = access;
        // Name, descriptor and any signature or constant enter the symbol table here, so those
        // entries exist even if put is never called.
        this.nameIndex = classWriter.addConstantUtf8(name);
        this.descriptorIndex = classWriter.addConstantUtf8(descriptor);
        // signatureIndex stays zero when there is no signature; put and computeFieldSize treat
        // zero as absent.
        if (signature != null) {
            this.signatureIndex = classWriter.addConstantUtf8(signature);
        }
        // Only the index is kept; zero means no ConstantValue attribute is counted or written.
        if (constantValue != null) {
            this.constantValueIndex = classWriter.addConstant(constantValue).index;
        }
    }

    // ------------------------------------------------------------------------
    // Implementation of the DelegatingClassVisitor methods
    // ------------------------------------------------------------------------

    /**
     * Visits a runtime visible or invisible annotation.
     *
     * @param descriptor the class descriptor of the annotation class.
     * @param visible {@literal true} if the annotation is visible at runtime.
     * @return the visitor of the annotation values.
     */
    @Override
    public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) {
        // The new writer is linked to the previous head, so the field keeps the latest annotation
        // and earlier ones are reached through it.
        if (visible) {
            return visibleAnnotations = AnnotationWriter.create(classWriter, descriptor, visibleAnnotations);
        } else {
            return invisibleAnnotations = AnnotationWriter.create(classWriter, descriptor, invisibleAnnotations);
        }
    }

    /**
     * Visits a runtime visible or invisible type annotation.
     *
     * @param typeRef a reference to the annotated type.
     * @param typePath the path to the annotated type argument, wildcard bound, array element type,
     *     or static inner type within 'typeRef'. May be {@literal null} if the annotation targets
     *     'typeRef' as a whole.
     * @param descriptor the class descriptor of the annotation class.
     * @param visible {@literal true} if the annotation is visible at runtime.
     * @return the visitor of the annotation values.
     */
    @Override
    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef, final CompiledKeyPath typePath, final String descriptor, final boolean visible) {
        // Same chaining as visitAnnotation, kept separately for visible and invisible type
        // annotations.
        if (visible) {
            return visibleTypeAnnotations =
                    AnnotationWriter.createTypeAnnotation(classWriter, typeRef, typePath, descriptor, visibleTypeAnnotations);
        } else {
            return invisibleTypeAnnotations =
                    AnnotationWriter.createTypeAnnotation(
                            classWriter, typeRef, typePath, descriptor, invisibleTypeAnnotations);
        }
    }

    /**
     * Visits a non standard attribute of the field.
     *
     * @param attribute an attribute.
     */
    @Override
    public void visitAttribute(final Attribute attribute) {
        // Prepending is constant time; the chain therefore runs newest first, and
        // getAttributeCount and putAttributes walk it from this head.
        attribute.nextAttribute = attributes;
        attributes = attribute;
    }

    /**
     * Visits the end of the field.
     */
    @Override
    public void visitEnd() {
        // Nothing to do.
    }

    // ------------------------------------------------------------------------
    // Utility methods
    // ------------------------------------------------------------------------

    /**
     * Returns the size of this field.
     *
     * @return the size of this field.
     */
    public int computeFieldSize() {
        // Fixed 8 bytes: access_flags, name_index, descriptor_index and attributes_count, two
        // bytes each.
        int size = 8;
        // The name is registered during sizing so the constant pool already holds it before put
        // writes the attribute.
        if (constantValueIndex != 0) {
            // ConstantValue attribute: name index, length and value index (8 bytes).
            classWriter.addConstantUtf8("ConstantValue");
            size += 8;
        }
        // Sizes the attributes derived from access and signatureIndex, matching those counted in
        // put.
        size += Attribute.computeStandardAttributesSize(classWriter, access, signatureIndex);
        size += AnnotationWriter.computeAnnotationsSize(visibleAnnotations, invisibleAnnotations, visibleTypeAnnotations, invisibleTypeAnnotations);
        if (attributes != null) {
            size += attributes.computeAttributesSize(classWriter);
        }
        // Example: a field with a constant value and nothing else totals 8 + 8 = 16 bytes.
        return size;
    }

    /**
     * Puts the content of this field into the given PacketWriter.
     *
     * @param PacketWriter where the content of this field must be put.
     */
    public void put(final PacketWriter PacketWriter) {
        // Below major version 49 the synthetic flag (0x1000) is written as an attribute instead.
        final boolean useSyntheticAttribute = classWriter.getMajorVersion() < 49;
        // With the attribute form, the synthetic bit is masked out of access_flags so it is not
        // recorded twice.
        final int mask = useSyntheticAttribute ? 0x1000 : 0;
        // attributes_count must equal the attributes actually written below; each check mirrors
        // one write, so a new attribute needs both.
        int attributeCount = 0;
        if (constantValueIndex != 0) {
            ++attributeCount;
        }
        // Synthetic is counted as an attribute only for the older versions; otherwise it stays in
        // access_flags.
        if ((access & 0x1000) != 0 && useSyntheticAttribute) {
            ++attributeCount;
        }
        if (signatureIndex != 0) {
            ++attributeCount;
        }
        // Deprecated flag.
        if ((access & 0x20000) != 0) {
            // 0x20000 lies outside the 16-bit access_flags, so deprecation can only appear as an
            // attribute.
            ++attributeCount;
        }
        if (visibleAnnotations != null) {
            ++attributeCount;
        }
        if (invisibleAnnotations != null) {
            ++attributeCount;
        }
        if (visibleTypeAnnotations != null) {
            ++attributeCount;
        }
        if (invisibleTypeAnnotations != null) {
            ++attributeCount;
        }
        if (attributes != null) {
            // Custom attributes can add several entries, so their count comes from walking the
            // chain.
            attributeCount += attributes.getAttributeCount();
        }

        PacketWriter.putShort(access & ~mask).putShort(nameIndex).putShort(descriptorIndex);
        // The count is written before any attribute body, so it must already be final here.
        PacketWriter.putShort(attributeCount);
        if (constantValueIndex != 0) {
            // The ConstantValue body is always 2 bytes: just the constant pool index.
            PacketWriter.putShort(classWriter.addConstantUtf8("ConstantValue"))
                    .putInt(2)
                    .putShort(constantValueIndex);
        }
        // Each helper writes only the attributes counted above for it, keeping the written count
        // and the bodies in step.
        Attribute.putStandardAttributes(classWriter, access, signatureIndex, PacketWriter);
        AnnotationWriter.putAnnotations(
                classWriter, visibleAnnotations, invisibleAnnotations, visibleTypeAnnotations, invisibleTypeAnnotations, PacketWriter);
        if (attributes != null) {
            attributes.putAttributes(classWriter, PacketWriter);
        }
    }

    /**
     * Collect the attributes of this field into the given set of attribute
     * prototypes.
     *
     * @param attributePrototypes a set of attribute prototypes.
     */
    public final void accept(final Attribute.Set attributePrototypes) {
        // Only the custom attribute chain is passed; annotations and ConstantValue are not.
        attributePrototypes.addAttributes(attributes);
    }
}
