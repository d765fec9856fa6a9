package com.android.mltcode.paycertificationapi;

import java.util.List;

/**
 * The Class MessageDefinition.
 */
public class MessageDefinition extends AccessVisitor {

    public List<Key> fields;

    public List<Key> extraFields;

    public List<Integer> fieldSizes;

    /**
     * Constructor using the default api value.
     *
     * @param access      the access
     * @param keyPath     the key path
     * @param fields      the fields
     * @param extraKeys   the extra keys
     * @param fieldSizes  the field sizes
     * @param descriptor  the descriptor
     */
    public MessageDefinition(int access, CompiledKeyPath keyPath, Key[] fields,
                             Key[] extraKeys, int[] fieldSizes, String descriptor) {
        this(589824, access, keyPath, fields, extraKeys, fieldSizes, descriptor);
    }

    /**
     * Constructor with an explicit api value.
     *
     * @param api         the api
     * @param access      the access
     * @param keyPath     the key path
     * @param fields      the fields
     * @param extraKeys   the extra keys
     * @param fieldSizes  the field sizes
     * @param descriptor  the descriptor
     */
    public MessageDefinition(final int api, int access, CompiledKeyPath keyPath, Key[] fields,
                             Key[] extraKeys, int[] fieldSizes, String descriptor) {
        super(api, access, keyPath, descriptor);

        this.fields = ListUtils.toList(fields);
        this.extraFields = ListUtils.toList(extraKeys);
        this.fieldSizes = ListUtils.toIntegerList(fieldSizes);
    }

    /**
     * Visits this definition with the given visitor and accepts the visitor it returns.
     *
     * @param mv                  the mv
     * @param includeDimensionKey passed through to the visitor
     */
    public void encode(DelegatingVisitor mv, boolean includeDimensionKey) {
        // These locals shadow the fields of the same names, so the lists must be read through
        // this.
        Label[] fields = new Label[this.fields.size()];
        Label[] extraFields = new Label[this.extraFields.size()];
        int[] numPoints = new int[fieldSizes.size()];

        // One index walks all three lists, so extraKeys and fieldSizes need at least as many
        // entries as fields; longer ones leave trailing slots unset, e.g. 2 fields and 3 sizes
        // give numPoints {a, b, 0}.
        for (int i = 0; i < fields.length; i++) {
            fields[i] = this.fields.get(i).attrs();
            extraFields[i] = this.extraFields.get(i).attrs();
            numPoints[i] = this.fieldSizes.get(i);
        }

        // The visitor returned by visitTryCatchAnnotation, not mv itself, is passed to accept.
        accept(mv.visitTryCatchAnnotation(access, keyPath, fields, extraFields,
                numPoints, descriptor, includeDimensionKey));
    }
}
