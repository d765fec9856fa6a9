/*
 * Holds per-column value conversions for record parsing. Conversions are registered by string,
 * integer, enum or numeric keys into four ConversionSets, and all four append mappers to one
 * shared list. prepareConversions must run before convertValue or revertValue, because it resolves
 * every mapper into conversionsByIndex, keyed by column index. Until then every lookup misses and
 * values pass through unchanged. convertValue chains a column's conversions forward, and
 * revertValue undoes them in either order.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.common.DataProcessingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversionRegistry {
    /**
     * Shared zero-length result for columns with nothing to apply.
     */
    public static final EnumOption[] EMPTY_CONVERSIONS = new EnumOption[0];
    /**
     * All four ConversionSets append here, so prepareConversions walks every mapper in
     * registration order.
     */
    public final List<IndexMapper> conversions = new ArrayList();
    public final ConversionSet<String> stringConversions = new ConversionSet<String>(this.conversions) {
        @Override
        public IndexMapper newMapper() {
            return new StringKeyMapper();
        }
    };
    public final ConversionSet<Integer> integerConversions = new ConversionSet<Integer>(this.conversions) {
        @Override
        public IndexMapper newMapper() {
            return new IntegerKeyMapper();
        }
    };
    public final ConversionSet<Enum> enumConversions = new ConversionSet<Enum>(this.conversions) {
        @Override
        public IndexMapper newMapper() {
            return new EnumIdResolver();
        }
    };
    public final ConversionSet<Integer> numericConversions = new ConversionSet<Integer>(this.conversions) {
        @Override
        public IndexMapper newMapper() {
            return new NumericKeyMapper();
        }
    };
    /**
     * Starts as the immutable empty map. Its emptiness also signals that preparation has not
     * happened yet.
     */
    public Map<Integer, List<EnumOption<?, ?>>> conversionsByIndex = Collections.EMPTY_MAP;

    public AbstractEnumIdMapper<Integer> addIntegerConversions(EnumOption<String, ?>... enumOptionArr) {
        return this.integerConversions.register(enumOptionArr);
    }

    /**
     * Returns a column's prepared conversions as a new array. With none prepared, a String column
     * gets no conversion and any other type gets DefaultConversions' choice, or nothing if that is
     * null. Example: an unmapped Integer column yields a one-element array when
     * forType(Integer.class, null) returns a conversion.
     */
    public EnumOption[] getConversions(int col, Class<?> type) {
        List<EnumOption<?, ?>> conversionList = this.conversionsByIndex.get(Integer.valueOf(col));
        if (conversionList != null) {
            EnumOption[] conversions2 = new EnumOption[conversionList.size()];
            int i = 0;
            Iterator<EnumOption<?, ?>> it = conversionList.iterator();
            while (it.hasNext()) {
                conversions2[i] = it.next();
                i++;
            }
            return conversions2;
        } else if (type == String.class) {
            return EMPTY_CONVERSIONS;
        } else {
            EnumOption[] conversionArr = new EnumOption[1];
            conversionArr[0] = DefaultConversions.forType(type, null);
            return conversionArr[0] == null ? EMPTY_CONVERSIONS : conversionArr;
        }
    }

    public AbstractEnumIdMapper<Enum> addEnumConversions(EnumOption<String, ?>... enumOptionArr) {
        return this.enumConversions.register(enumOptionArr);
    }

    public void prepareConversions(boolean isInput, String[] headers) {
        // Preparation runs only if some conversion was registered and the map is still empty, so a
        // repeated call does nothing.
        if ((!this.stringConversions.isEmpty() || !this.enumConversions.isEmpty() || !this.integerConversions.isEmpty() || !this.numericConversions.isEmpty()) && this.conversionsByIndex.isEmpty()) {
            this.conversionsByIndex = new HashMap();
            // Every mapper is offered to all four sets in turn. The input flag and headers go to
            // each set's prepare.
            for (IndexMapper con : this.conversions) {
                this.stringConversions.prepare(isInput, con, this.conversionsByIndex, headers);
                this.integerConversions.prepare(isInput, con, this.conversionsByIndex, headers);
                this.enumConversions.prepare(isInput, con, this.conversionsByIndex, headers);
                this.numericConversions.prepare(isInput, con, this.conversionsByIndex, headers);
            }
        }
    }

    public AbstractEnumIdMapper<String> addStringConversions(EnumOption<String, ?>... enumOptionArr) {
        return this.stringConversions.register(enumOptionArr);
    }

    /**
     * Feeds the raw string through the column's conversions in list order, each result becoming
     * the next input. Columns without conversions return the string unchanged. When columnsChecked
     * is given, it is marked at columnIndex and must be long enough to hold that index.
     */
    public Object convertValue(int columnIndex, String value, boolean[] columnsChecked) {
        List<EnumOption<?, ?>> conversions2 = this.conversionsByIndex.get(Integer.valueOf(columnIndex));
        if (conversions2 != null) {
            if (columnsChecked != null) {
                columnsChecked[columnIndex] = true;
            }
            Object o = value;
            for (EnumOption conversion : conversions2) {
                try {
                    o = conversion.execute(o);
                } catch (DataProcessingException ex) {
                    ex.setColumnIndex(columnIndex);
                    ex.markAsNonFatal();
                    throw ex;
                } catch (Throwable ex2) {
                    throw new IllegalStateException("Error converting value '" + o + "' using conversion " + conversion.getClass().getName(), ex2);
                }
            }
            return o;
        }
        return value;
    }

    public void addNumericConversions(EnumOption<String, ?>... enumOptionArr) {
        this.numericConversions.register(enumOptionArr);
    }

    /**
     * Reverts values for output. With numericValueNeeded the list is walked from last to first,
     * otherwise from first to last. Example: for conversions [A, B], a true flag reverts B then A,
     * and a false flag reverts A then B.
     */
    public Object revertValue(boolean numericValueNeeded, int columnIndex, Object value, boolean[] columnsChecked) {
        List<EnumOption<?, ?>> conversions2 = this.conversionsByIndex.get(Integer.valueOf(columnIndex));
        if (conversions2 != null) {
            if (columnsChecked != null) {
                columnsChecked[columnIndex] = true;
            }
            EnumOption conversion = null;
            Object o = value;
            try {
                if (numericValueNeeded) {
                    for (int i = conversions2.size() - 1; i >= 0; i--) {
                        conversion = conversions2.get(i);
                        o = conversion.revert(o);
                    }
                } else {
                    Iterator<EnumOption<?, ?>> it = conversions2.iterator();
                    while (it.hasNext()) {
                        conversion = it.next();
                        o = conversion.revert(o);
                    }
                }
                return o;
            } catch (DataProcessingException e) {
                e.setValue(o);
                e.setColumnIndex(columnIndex);
                e.markAsNonFatal();
                throw e;
            } catch (Throwable th) {
                // conversion is still null only if the throwable arose before any conversion was
                // fetched, so the message then names no class.
                if (conversion != null) {
                    throw new IllegalStateException("Error converting value '" + o + "' using conversion " + conversion.getClass().getName(), th);
                }
                throw new IllegalStateException("Error converting value '" + o + "'", th);
            }
        }
        return value;
    }
}
