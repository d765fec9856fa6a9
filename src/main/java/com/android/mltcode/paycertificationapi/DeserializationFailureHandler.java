package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;

import java.io.IOException;

/**
 * Base handler for recoverable deserialization failures. A handler may substitute
 * an alternate value; by default every method reports that the failure was not handled.
 */
public abstract class DeserializationFailureHandler {

    /**
     * Returned to indicate that the handler did not handle the failure.
     */
    public final static Object NOT_HANDLED = new Object();

    /**
     * Called when a type id cannot be resolved.
     *
     * @param ctxt The current context
     * @param baseType The type of the object being deserialized
     * @param idResolver The resolver used for type ids
     * @param failureMsg A message describing the cause of the resolution failure
     * @return the type to deserialize as instead, or null if not handled
     * @throws IOException to rethrow
     */
    public JavaType handleUnknownTypeId(DeserializationContext ctxt,
                                        JavaType baseType,
                                        TypeIdResolver idResolver,
                                        String failureMsg)
            throws IOException {
        // Declines with null. NOT_HANDLED cannot be returned here because the return type is
        // JavaType.
        return null;
    }

    /**
     * Called when a token type is encountered that is unexpected or unsupported.
     *
     * @param instClass Type of the object being decoded.
     *
     * @param logicalType Current JsonToken encountered
     *
     * @param p Parser being used for deserializing instance.
     *
     * @param failureMsg Message to give if recovery is not possible
     *
     * @return the replacement value if handled; {@link #NOT_HANDLED} if not.
     *
     * @throws IOException to rethrow
     *
     */
    @Deprecated
    public Object handleUnexpectedToken(DeserializationContext ctxt,
                                        Class<?> instClass,
                                        JsonToken logicalType,
                                        JsonParser p, String failureMsg)
            throws IOException {
        // NOT_HANDLED is a unique instance, so declining must return that exact object; any other
        // value, null included, counts as a replacement.
        return NOT_HANDLED;
    }

    /**
     * Called when a token type is encountered that is unexpected or unsupported;
     * delegates to {@link #handleUnexpectedToken} with the raw class of {@code type}.
     *
     * @param type Logical type of the object being decoded.
     *
     * @param logicalType Current JsonToken encountered
     *
     * @param p Parser being used for deserializing instance.
     *
     * @param failureMsg Message to give if recovery is not possible.
     *
     * @return the replacement value if handled; {@link #NOT_HANDLED} if not.
     *
     * @throws IOException to rethrow
     */
    public Object handleUnexpectedTypeToken(DeserializationContext ctxt,
                                            JavaType type,
                                            JsonToken logicalType,
                                            JsonParser p, String failureMsg)
            throws IOException {
        // Passes only the raw class, so type arguments are dropped: List<String> arrives as
        // List.class. This default lets an override of the deprecated Class-based method still
        // take effect.
        return handleUnexpectedToken(ctxt, type.getRawClass(), logicalType, p, failureMsg);
    }

    /**
     * Called when an unexpected value is encountered during decoding.
     *
     * @param type Intended type of deserialization result
     *
     * @param value Unexpected value encountered
     *
     * @param p Parser being used for deserializing instance.
     *
     * @return the replacement value if handled; {@link #NOT_HANDLED} if not.
     *
     * @throws IOException to rethrow
     */
    public Object handleUnexpectedValue(DeserializationContext ctxt,
                                        JavaType type, Object value,
                                        JsonParser p) throws IOException {
        // Declines by default; the unexpected value is not used.
        return NOT_HANDLED;
    }

    /**
     * Called when no way to create an instance is found.
     *
     * @param instClass Class for which instantiation failed
     *
     * @param p Parser being used for deserializing instance.
     *
     * @param failureMsg Message to give if recovery is not possible
     *
     * @return the replacement value if handled; {@link #NOT_HANDLED} if not.
     *
     * @throws IOException to rethrow
     *
     * @deprecated call {@link #handleMissingInstantiator} instead
     */
    @Deprecated
    public Object handleMissingCreator(DeserializationContext ctxt,
                                       Class<?> instClass,
                                       JsonParser p, String failureMsg)
            throws IOException {
        // In this class the deprecated method is reached only through handleMissingInstantiator's
        // default.
        return NOT_HANDLED;
    }

    /**
     * Called when no way to create an instance is found; delegates to
     * {@link #handleMissingCreator}.
     *
     * @param instClass Class for which instantiation failed
     *
     * @param inst ValueInstantiator responsible for the instance type.
     *
     * @param p Parser being used for deserializing instance.
     *
     * @param failureMsg Message to give if recovery is not possible.
     *
     * @return the replacement value if handled; {@link #NOT_HANDLED} if not.
     *
     * @throws IOException to rethrow
     */
    public Object handleMissingInstantiator(DeserializationContext ctxt,
                                            Class<?> instClass, ValueInstantiator inst,
                                            JsonParser p, String failureMsg)
            throws IOException {
        // inst is not passed on, so an override of only handleMissingCreator never sees the
        // instantiator.
        return handleMissingCreator(ctxt, instClass, p, failureMsg);
    }

    /**
     * Called when an exception is thrown while attempting to instantiate an object.
     *
     * @param instantiationType Class for which instantiation failed
     *
     * @param instantiationValue parameter for instantiation attempted
     *
     * @param cause reported by constructor, method or initializer
     *
     * @return the replacement value if handled; {@link #NOT_HANDLED} if not.
     *
     * @throws IOException to rethrow
     */
    public Object handleInstantiationException(DeserializationContext ctxt,
                                               Class<?> instantiationType, Object instantiationValue,
                                               Throwable cause)
            throws IOException {

        // Declines, leaving cause for the caller to deal with.
        return NOT_HANDLED;
    }

    /**
     * Called when an unknown property is encountered.
     *
     * @param p Parser where the property was encountered
     *
     * @param propDef Deserializer of the containing value
     *
     * @param instanceOrClass Instance or Class the property belongs to
     *
     * @param value Name of the unrecognized property
     *
     * @return true if the handler fully handled the property, false otherwise
     *
     * @throws IOException to rethrow
     */
    public boolean handleUnknownProperty(DeserializationContext ctxt,
                                         JsonParser p, JsonDeserializer<?> propDef,
                                         Object instanceOrClass, String value)
            throws IOException {
        // Returns a boolean rather than NOT_HANDLED; false reports that the property was not
        // consumed.
        return false;
    }

    /**
     * Handler invoked when coercion of a text value into target type fails.
     */
    public Object handleWeirdStringValue(DeserializationContext ctxt, Class<?> targetType,
                                         String valueToConvert, String failureMsg)
            throws IOException {
        // Declines, so the failed text coercion is left to the caller.
        return NOT_HANDLED;
    }

    /**
     * Handler invoked when coercion of a Number value into target type fails.
     */
    public Object handleWeirdNumberValue(DeserializationContext ctxt, Class<?> targetType,
                                         Number valueToConvert, String failureMsg)
            throws IOException {
        // Declines; the number and targetType are left untouched.
        return NOT_HANDLED;
    }

    /**
     * Handler invoked when coercion of a key value into target type fails.
     *
     * @param valueToConvert The key to convert
     * @param failureMsg Message to use if no-one else can handle the conversion
     */
    public Object handleWeirdKeyValue(DeserializationContext ctxt, Class<?> targetType,
                                      String valueToConvert, String failureMsg)
            throws IOException {
        // Declines key coercion, like the string and number variants above.
        return NOT_HANDLED;
    }
    
    /**
     * Called when a type id cannot be converted into a type.
     *
     * @param ctxt The current context
     * @param baseType The type of the object being deserialized
     * @param subTypeId The id of the subtype referenced
     * @param idResolver The resolver used for type ids
     * @param extraDescription Description to add to the exception message
     *
     * @return the type to deserialize as instead, or null if not handled
     *
     * @throws IOException to rethrow
     */
    public JavaType resolveTypeIdFailure(DeserializationContext ctxt,
                                         JavaType baseType,
                                         String subTypeId,
                                         TypeIdResolver idResolver, String extraDescription)
            throws IOException {
        // Declines with null, matching handleUnknownTypeId; overrides return a JavaType to
        // resolve.
        return null;
    }
}
