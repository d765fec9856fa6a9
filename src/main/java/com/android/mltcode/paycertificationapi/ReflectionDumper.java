package com.android.mltcode.paycertificationapi;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Reflection-based toString implementation.
 */
public class ReflectionDumper extends ObjectStringBuilder {

    /**
     * Tested on the boxed value from Field.get, so primitive fields are never left out by this
     * flag.
     */
    public boolean excludeNullValues;

    /**
     * Exclude field names.
     */
    public String[] excludeFieldNames;

    /**
     * Whether to append static fields.
     */
    public boolean appendStatics = false;

    /**
     * Whether to append transient fields.
     */
    public boolean appendTransients = false;

    /**
     * The last super class to stop appending fields for.
     */
    public Class<?> upToClass = null;

    /**
     * Returns an array of {@code String} from an array of {@code Object}, skipping {@code null} elements.
     *
     * @param array
     *            the array to convert.
     * @return an array of {@code String} from an array of {@code Object}.
     */
    public static String[] toNonNullStringArray(final Object[] array) {
        // The array must not be null. Null elements are dropped, so {"a", null, 3} gives {"a",
        // "3"}.
        final List<String> list = new ArrayList<>(array.length);
        for (final Object e : array) {
            if (e != null) {
                list.add(e.toString());
            }
        }
        return list.toArray(CharUtils2.EMPTY_STRING_ARRAY);
    }

    /**
     * Converts the given Collection into an array of String objects.
     *
     * @param collection
     *            The Collection to convert, may be null.
     * @return A new array of String objects.
     */
    public static String[] collectionToStringArray(final Collection<String> collection) {
        // A null collection becomes an empty array, which excludes no fields, the same effect as
        // passing null to setExcludeFieldNames.
        if (collection == null) {
            return CharUtils2.EMPTY_STRING_ARRAY;
        }
        return toNonNullStringArray(collection.toArray());
    }

    /**
     * Excludes a collection of fields.
     *
     * @param object
     *            the Object to append to.
     * @param excludeFieldNames
     *            the field names to exclude.
     * @return A string representation of the object given as argument.
     */
    public static String toStringExcluding(final Object object, final Collection<String> excludeFieldNames) {
        return toStringExcludingFields(object, collectionToStringArray(excludeFieldNames));
    }

    /**
     * Creates a String representation of the given object by using reflection, leaving out the given fields.
     *
     * @param object
     *            the Object to be output
     * @param excludeFieldNames
     *            the field names to exclude, null excludes nothing
     * @return the String representation of the object.
     */
    public static String toStringExcludingFields(final Object object, final String... excludeFieldNames) {
        // requireObject runs in every constructor, so a null object is handed to
        // ArgumentChecks.notNull rather than printed as null text.
        return new ReflectionDumper(object).setExcludeFieldNames(excludeFieldNames).toString();
    }

    /**
     * Returns the default toString result.
     *
     * @param object
     *            The object for which to create the toString result.
     * @return The default toString result.
     */
    public static String reflectionToStringDefault(final Object object) {
        // Defaults: no style, no transients, no statics, and no upper class, so the walk reaches
        // the top of the hierarchy.
        return reflectionToStringImpl(object, null, false, false, null);
    }

    /**
     * Returns the tool string of the {@link Object} passed in.
     *
     * @param object
     *            the Object to format.
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     * @return the toStringed String.
     */
    public static String reflectionToString(final Object object, final ToStringStyle style) {
        return reflectionToStringImpl(object, style, false, false, null);
    }

    /**
     * Returns the tool string of the {@link Object} passed in.
     *
     * @param object
     *            the Object to format
     * @param style
     *            the style of the tool string to apply
     * @param includeTransients
     *            whether to include transient fields
     * @return the toStringed String
     */
    public static String reflectionToStringWithTransients(final Object object, final ToStringStyle style,
            final boolean includeTransients) {
        return reflectionToStringImpl(object, style, includeTransients, false, null);
    }

    /**
     * Returns the tool string of the {@link Object} passed in.
     *
     * @param object
     *            the Object to format
     * @param style
     *            the style of the tool string to apply, may be <code>null</code>
     * @param includeTransients
     *            whether to include transient fields
     * @param includeStatics
     *            whether to include static fields
     * @return the toStringed String
     */
    public static String reflectionToStringWithStatics(final Object object, final ToStringStyle style,
            final boolean includeTransients, final boolean includeStatics) {
        return reflectionToStringImpl(object, style, includeTransients, includeStatics, null);
    }

    /**
     * Returns the tool string of the {@link Object} passed in.
     *
     * @param <T>
     *            the type of the object
     * @param object
     *            the Object to format
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     * @param includeTransients
     *            whether to include transient fields
     * @param includeStatics
     *            whether to include static fields
     * @param excludeNulls
     *            whether to exclude fields with null values
     * @param reflectUpToClass
     *            the last super class to include
     * @return the toStringed String.
     */
    public static <T> String reflectionToStringFull(final T object, final ToStringStyle style,
            final boolean includeTransients, final boolean includeStatics, final boolean excludeNulls,
            final Class<? super T> reflectUpToClass) {
        // This is the only static helper that passes excludeNulls through. The others keep
        // null-valued fields.
        return new ReflectionDumper(object, style, null, reflectUpToClass, includeTransients, includeStatics,
                excludeNulls).toString();
    }

    /**
     * Returns the tool string of the {@link Object} passed in.
     *
     * @param <T>
     *            the type of the object
     * @param object
     *            the Object to format
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     * @param outputTransients
     *            whether to include transient fields
     * @param outputStatics
     *            whether to include static fields
     * @param reflectUpToClass
     *            the last superclass to include when appending fields
     * @return the String result.
     */
    public static <T> String reflectionToStringImpl(final T object, final ToStringStyle style,
            final boolean outputTransients, final boolean outputStatics, final Class<? super T> reflectUpToClass) {
        return new ReflectionDumper(object, style, null, reflectUpToClass, outputTransients, outputStatics)
                .toString();
    }

    public static Object requireObject(final Object object) {
        return ArgumentChecks.notNull(object, "The Object passed in should not be null.");
    }

    public String[] getExcludeFieldNames() {
        // Returns a copy, so callers cannot reorder the sorted array that accept() searches.
        return excludeFieldNames == null ? null : excludeFieldNames.clone();
    }

    public void setAppendStatics(final boolean appendStatics) {
        this.appendStatics = appendStatics;
    }

    public void setAppendTransients(final boolean appendTransients) {
        this.appendTransients = appendTransients;
    }

    /**
     * Gets the last super class to stop appending fields for.
     */
    public Class<?> getUpToClass() {
        return upToClass;
    }

    /**
     * A field is printed only if it passes every check below. Annotation with FieldMarker rejects
     * it whatever the other settings say.
     */
    public boolean accept(final Field field) {
        // Names with '$' are compiler-generated, such as the reference an inner class keeps to its
        // outer instance.
        if (field.getName().indexOf('$') != -1) {
            // Reject field from inner class.
            return false;
        }
        if (Modifier.isTransient(field.getModifiers()) && !isAppendTransients()) {
            // Reject transient fields.
            return false;
        }
        if (Modifier.isStatic(field.getModifiers()) && !isAppendStatics()) {
            // Reject static fields.
            return false;
        }
        // binarySearch gives undefined results unless excludeFieldNames is sorted ascending.
        if (excludeFieldNames != null && Arrays.binarySearch(excludeFieldNames, field.getName()) >= 0) {
            // Reject fields from the getExcludeFieldNames list.
            return false;
        }
        if (field.isAnnotationPresent(FieldMarker.class)) {
            return false;
        }
        return true;
    }

    /**
     * Whether to append static fields.
     */
    public boolean isAppendStatics() {
        return appendStatics;
    }

    /**
     * Appends the elements of the given array.
     *
     * @param array
     *            array the array to append details of
     * @return this instance for method chaining.
     */
    public ReflectionDumper appendDetailArray(final Object array) {
        // Passes a null field name, so the style prints the elements without a name prefix.
        getStyle().reflectionAppendArrayDetail(getStringBuffer(), null, array);
        return this;
    }

    /**
     * Whether to append transient fields.
     */
    public boolean isAppendTransients() {
        return appendTransients;
    }

    /**
     * setAccessible is applied in appendFieldsIn before this is called, so private fields can be
     * read.
     */
    public Object getValue(final Field field) throws IllegalAccessException {
        return field.get(getObject());
    }

    /**
     * Tests whether fields with {@code null} values are left out.
     */
    public boolean isExcludeNullValues() {
        return excludeNullValues;
    }

    /**
     * Appends the fields and values defined by the given object of the given Class.
     *
     * @param clazz
     *            The class of object parameter
     */
    public void appendFieldsIn(final Class<?> clazz) {
        // An array is printed element by element instead of by fields. Its superclass Object then
        // adds nothing, as Object declares no fields.
        if (clazz.isArray()) {
            this.appendDetailArray(getObject());
            return;
        }
        final Field[] fields = clazz.getDeclaredFields();
        // getDeclaredFields returns fields in no guaranteed order. Sorting by name keeps the
        // output stable between runs.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Must precede getValue. Without it, reading a private field throws
        // IllegalAccessException.
        AccessibleObject.setAccessible(fields, true);
        for (final Field field : fields) {
            final String fieldName = field.getName();
            if (accept(field)) {
                try {
                    // Warning: Field.get(Object) creates wrappers objects
                    // for primitive types.
                    final Object fieldValue = this.getValue(field);
                    // Because primitives arrive boxed, only reference fields holding null can be
                    // skipped here.
                    if (!excludeNullValues || fieldValue != null) {
                        append(fieldName, fieldValue, !field.isAnnotationPresent(FieldAnnotation.class));
                    }
                } catch (final IllegalAccessException e) {
                    // After setAccessible this exception is not expected. It is raised as an
                    // Error, so callers catching Exception will not absorb it.
                    throw new InternalError("Unexpected IllegalAccessException: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Sets the last super class to stop appending fields for.
     *
     * @param clazz
     *            The last super class to append fields for.
     */
    public void setUpToClass(final Class<?> clazz) {
        // Null means no limit, so every superclass is walked. A non-null class must be the
        // object's own class or one of its supertypes.
        if (clazz != null) {
            final Object object = getObject();
            // An interface also passes isInstance, but it never equals a class in the superclass
            // walk, so every superclass is then appended.
            if (object != null && !clazz.isInstance(object)) {
                throw new IllegalArgumentException("Specified class is not a superclass of the object");
            }
        }
        this.upToClass = clazz;
    }

    /**
     * Sets the field names to exclude.
     *
     * @param excludeFieldNamesParam
     *            The list of field names to exclude in toString.
     */
    public ReflectionDumper setExcludeFieldNames(final String... excludeFieldNamesParam) {
        if (excludeFieldNamesParam == null) {
            this.excludeFieldNames = null;
        } else {
            // Stores a new, sorted array without nulls. The caller's array is left unchanged.
            this.excludeFieldNames = toNonNullStringArray(excludeFieldNamesParam);
            Arrays.sort(this.excludeFieldNames);
        }
        return this;
    }

    /**
     * Sets whether to exclude fields whose values are {@code null}.
     *
     * @param excludeNullValues
     *            Whether to exclude fields whose values are null.
     */
    public void setExcludeNullValues(final boolean excludeNullValues) {
        this.excludeNullValues = excludeNullValues;
    }

    /**
     * Builds a toString for the object.
     *
     * @return the built toString.
     */
    @Override
    public String toString() {
        // Every constructor passes the object through requireObject.
        if (getObject() == null) {
            return this.getStyle().getNullText();
        }
        Class<?> clazz = getObject().getClass();
        this.appendFieldsIn(clazz);
        // The walk stops after appending upToClass, so that class's fields are included. With C
        // extends B extends A and upToClass B, C and B are printed and A is not.
        while (clazz.getSuperclass() != null && clazz != this.getUpToClass()) {
            clazz = clazz.getSuperclass();
            this.appendFieldsIn(clazz);
        }
        return super.toString();
    }

    /**
     * Creates a builder for the specified object.
     *
     * @param object
     *            the Object to be output
     */
    public ReflectionDumper(final Object object) {
        super(requireObject(object));
    }

    /**
     * Creates a builder for the specified object.
     *
     * @param object
     *            the Object to be output
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     */
    public ReflectionDumper(final Object object, final ToStringStyle style) {
        super(requireObject(object), style);
    }

    /**
     * Creates a builder for the specified object.
     *
     * @param object
     *            the Object to be output
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     * @param buffer
     *            the StringBuffer that will be used to hold the value
     */
    public ReflectionDumper(final Object object, final ToStringStyle style, final StringBuffer buffer) {
        super(requireObject(object), style, buffer);
    }

    /**
     * Creates a builder for the specified object.
     *
     * @param <T>
     *            the type of the object
     * @param object
     *            the Object to be output
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     * @param buffer
     *            the StringBuffer that will be used to hold the value
     * @param reflectUpToClass
     *            the last superclass to include when appending fields
     * @param outputTransients
     *            whether to include transient fields
     * @param outputStatics
     *            whether to include static fields
     */
    public <T> ReflectionDumper(final T object, final ToStringStyle style, final StringBuffer buffer,
            final Class<? super T> reflectUpToClass, final boolean outputTransients, final boolean outputStatics) {
        // setUpToClass must come after super() so getObject() is set for its isInstance check.
        super(requireObject(object), style, buffer);
        this.setUpToClass(reflectUpToClass);
        this.setAppendTransients(outputTransients);
        this.setAppendStatics(outputStatics);
    }

    /**
     * Creates a builder for the specified object.
     *
     * @param <T>
     *            the type of the object
     * @param object
     *            the Object to be output
     * @param style
     *            the style of the tool string to apply, may be {@code null}
     * @param buffer
     *            the StringBuffer that will be used to hold the value, may be {@code null}
     * @param reflectUpToClass
     *            the last superclass to include when appending fields, may be {@code null}
     * @param outputTransients
     *            whether to include transient fields
     * @param outputStatics
     *            whether to include static fields
     * @param excludeNulls
     *            whether to exclude fields with null values
     */
    public <T> ReflectionDumper(final T object, final ToStringStyle style, final StringBuffer buffer,
            final Class<? super T> reflectUpToClass, final boolean outputTransients, final boolean outputStatics,
            final boolean excludeNulls) {
        super(requireObject(object), style, buffer);
        this.setUpToClass(reflectUpToClass);
        this.setAppendTransients(outputTransients);
        this.setAppendStatics(outputStatics);
        this.setExcludeNullValues(excludeNulls);
    }

}
