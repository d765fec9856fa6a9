package com.android.mltcode.paycertificationapi;

/**
 * Resolves numeric indices of {@link Enum} values from their labels.
 */
public class EnumIdResolver extends AbstractEnumIdMapper<Enum> implements IndexMapper {

    /**
     * Maps labels to their index.
     */
    public final LabelIndex dictionary = new LabelIndex();

    /**
     * Looks up toString(), not name().
     */
    public int indexOf(Enum enumValue) {
        return dictionary.indexOf(enumValue.toString());
    }

    @Override
    public int[] mapToIndices(String[] value) {

        if (value == null)
            return null;

        // Names are reloaded from the enum type on every call, before the lookup.
        dictionary.setNames(FieldNames.namesOf(getEnumType()));

        return dictionary.indicesOf(value);
    }
}
