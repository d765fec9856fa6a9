/*
 * Static factory for converter objects. A few shared instances are exposed through getters, and
 * every new* method builds a fresh converter on each call, mostly by forwarding to a constructor
 * and filling omitted arguments with null or fixed defaults. Callers of a getter all receive the
 * same object, whereas new* methods never reuse one. Several methods sit on top of others, such as
 * newBooleanConversionDefault over newBooleanConversion and the enum variants over
 * newEnumConversion, so changing a base method changes every variant built on it.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.conversions.EnumSelector;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class ConversionFactory {

    /**
     * Created once when the class loads, and getStringConversion returns this same object to every
     * caller, so any state it holds is shared by all of them.
     */
    public static final StringConverter stringConversion = new StringConverter();

    public static final ToLowerCaseFunction dateConversion = new ToLowerCaseFunction();

    public static final BooleanIndexConverter booleanConversion = new BooleanIndexConverter();

    public static BooleanIndexConverter getBooleanConversion() {
        return booleanConversion;
    }

    public static ToLowerCaseFunction getDateConversion() {
        return dateConversion;
    }

    public static StringConverter getStringConversion() {
        return stringConversion;
    }

    /**
     * Reads noOpConversion, which is declared further down; a call made after class initialization
     * finishes sees the assigned instance.
     */
    public static NoOpConverter getNoOpConversion() {
        return noOpConversion;
    }

    public static final NoOpConverter noOpConversion = new NoOpConverter();

    /**
     * Passes all five arguments through unchanged; the Default and WithValue variants below pass
     * null for the three fallback values.
     */
    public static <T extends Enum<T>> EnumConverter<T> newEnumConversion(Class<T> clazz, T valueIfStringIsNull, String valueIfStringIsEmpty, String valueIfEnumIsNull, EnumSelector... mappings) {
        return new EnumConverter<>(clazz, valueIfStringIsNull, valueIfStringIsEmpty, valueIfEnumIsNull, mappings);
    }

    public static <T extends Enum<T>> EnumConverter<T> newEnumConversionAll(Class<T> clazz) {
        return new EnumConverter<>(clazz);
    }

    /**
     * Sets all three fallbacks to null, so only the class and the EnumSelector mappings are
     * supplied.
     */
    public static <T extends Enum<T>> EnumConverter<T> newEnumConversionDefault(Class<T> clazz, EnumSelector... mappings) {
        return newEnumConversion(clazz, null, null, null, mappings);
    }

    /**
     * Like the Default variant but keeps a fallback for a null enum, while the two string
     * fallbacks stay null.
     */
    public static <T extends Enum<T>> EnumConverter<T> newEnumConversionWithValue(Class<T> clazz, String valueIfEnumIsNull, EnumSelector... mappings) {
        return newEnumConversion(clazz, null, null, valueIfEnumIsNull, mappings);
    }

    /**
     * Returns an anonymous subclass whose applyFormat override has an empty body, so the
     * DecimalFormat handed to it is left unchanged; the Number-typed variant below does the same.
     */
    public static <T extends Number> NumberFormatConverter<T> newNumberConversion(Class<T> clazz, String... formats) {
        return new NumberFormatConverter<T>(formats) {
            @Override
            public void applyFormat(DecimalFormat format) {

            }
        };
    }

    public static NumberFormatConverter<Number> newNumberConversionDefault(String... formats) {
        return new NumberFormatConverter<Number>(formats) {
            @Override
            public void applyFormat(DecimalFormat format) {

            }
        };
    }

    public static CharacterConverter newCharacterConversionDefault() {
        return new CharacterConverter();
    }

    /**
     * Passes null as the second constructor argument, which newCharacterConversionWithValue
     * supplies instead.
     */
    public static CharacterConverter newCharacterConversion(Character value) {
        return new CharacterConverter(value, null);
    }

    public static CharacterConverter newCharacterConversionWithValue(Character value, String valueIfStringIsNull) {
        return new CharacterConverter(value, valueIfStringIsNull);
    }

    public static LowerCaseConverter newLowerCaseConversion() {
        return new LowerCaseConverter();
    }

    /**
     * Passes null as the middle argument, where newCalendarConversionWithPattern passes its
     * justification string; the date pair below splits the same way with datPattern.
     */
    public static CalendarConverter newCalendarConversion(Calendar calendar, String... formats) {
        return new CalendarConverter(calendar, null, formats);
    }

    public static CalendarConverter newCalendarConversionWithPattern(Calendar calendar, String justification, String... formats) {
        return new CalendarConverter(calendar, justification, formats);
    }

    public static CalendarConverter newCalendarConversionByFormats(String... formats) {
        return new CalendarConverter(formats);
    }

    public static DateConverter newDateConversion(Date decimal, String... formats) {
        return new DateConverter(decimal, null, formats);
    }

    public static DateConverter newDateConversionWithPattern(Date decimal, String datPattern, String... formats) {
        return new DateConverter(decimal, datPattern, formats);
    }

    public static DateConverter newDateConversionByFormats(String... formats) {
        return new DateConverter(formats);
    }

    public static TimeConverter newTimeConversion(String... formats) {
        return new TimeConverter(formats);
    }

    public static BigDecimalConverter newBigDecimalConversion(BigDecimal value, String neutralString, String... formats) {
        return new BigDecimalConverter(value, neutralString, formats);
    }

    /**
     * Forwards with a null neutral string, which newBigDecimalConversion takes explicitly.
     */
    public static BigDecimalConverter newBigDecimalConversionDefault(BigDecimal value, String... formats) {
        return new BigDecimalConverter(value, null, formats);
    }

    public static NullConverter newNullConversion() {
        return new NullConverter();
    }

    public static SkipConverter newSkipConversion() {
        return new SkipConverter();
    }

    public static SplitConverter newSplitConversion() {
        return new SplitConverter();
    }

    /**
     * Builds a fresh instance for the given position, unlike the shared booleanConversion that
     * getBooleanConversion returns.
     */
    public static BooleanIndexConverter newBooleanConversionWithIndex(int arrayPosition) {
        return new BooleanIndexConverter(arrayPosition);
    }

    /**
     * Goes through newBooleanConversion, so the true list is {"true"} and the false list is
     * {"false"}.
     */
    public static BooleanConverter newBooleanConversionDefault() {
        return newBooleanConversion("true", "false");
    }

    public static BooleanConverter newBooleanConversionWithArrays(Boolean valueIfStringIsNull, String nullString, String[] valuesToIdentifyTrue, String[] valuesToIdentifyFalse) {
        return new BooleanConverter(valueIfStringIsNull, nullString, valuesToIdentifyTrue, valuesToIdentifyFalse);
    }

    /**
     * Wraps each identifying string in a one-element array, so "Y" and "N" reach the array
     * constructor as {"Y"} and {"N"}.
     */
    public static BooleanConverter newBooleanConversionWithValue(Boolean valueIfStringIsNull, String nullString, String valueToIdentifyTrue, String valueToIdentifyFalse) {
        return new BooleanConverter(valueIfStringIsNull, nullString, new String[] {valueToIdentifyTrue}, new String[] {valueToIdentifyFalse});
    }

    public static BooleanConverter newBooleanConversionMapped(String[] valuesToIdentifyTrue, String[] valuesToIdentifyFalse) {
        return new BooleanConverter(valuesToIdentifyTrue, valuesToIdentifyFalse);
    }

    public static BooleanConverter newBooleanConversion(String valueToIdentifyTrue, String valueToIdentifyFalse) {
        return new BooleanConverter(new String[] {valueToIdentifyTrue}, new String[] {valueToIdentifyFalse});
    }

    public static IntegerConverter newIntegerConversion() {
        return new IntegerConverter();
    }

    public static IdentityConverter newIdentityConversion() {
        return new IdentityConverter();
    }

    public static NumberRoundingConverter newNumberRoundingConversion() {
        return new NumberRoundingConverter();
    }

    public static StringReplacementConverter newStringReplacementConversion(String regex, String replacement) {
        return new StringReplacementConverter(regex, replacement);
    }

    public static BigDecimalConverter newStringArrayConversion(String... neutralString) {
        return new BigDecimalConverter(neutralString);
    }

    public static EmptyConverter newEmptyConversion() {
        return new EmptyConverter();
    }
}
