package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Implemented by objects that look up serializers for a given type.
 */
public interface SerializerResolver extends ProviderAware
{
	/**
     * Method called to find serializer for given type.
     */
    BeanSerializer findBeanSerializer(JavaType type) throws
        JsonMappingException;
    
    /**
     * Method called to find serializer to use for array type.
     */
    ArraySerializer findArraySerializer(JavaType type) throws
        JsonMappingException;

    /**
     * Method called to find serializer to use for given enumeration.
     */
    EnumSerializer findEnumSerializer(JavaType type)
        throws JsonMappingException;

    /**
     * Method called to find serializer to use for keys of given type.
     */
    KeySerializer findKeySerializer(JavaType keyType)
        throws JsonMappingException;

    /**
     * Method called to find serializer to use for
     * <code>null</code> values of given type.
     */
    NullSerializer findNullSerializer(JavaType valueType)
        throws JsonMappingException;

    /**
     * Method called to find serializer to use for contained
     * element values.
     *
     * @param contentType Declared type of content values, used to
     *  locate serializer.
     */
    ContentSerializer findContentSerializer(JavaType contentType)
        throws JsonMappingException;

    /**
     * Method called to find serializer that is to be used for serializing
     * properties of given type.
     */
    PropertySerializer findPropertySerializer(JavaType propertyType)
        throws JsonMappingException;

    /**
     * Method called to find serializer to use for root values of given type.
     */
    RootSerializer findRootSerializer(JavaType rootType)
        throws JsonMappingException;

    /**
     * Method called to find serializer to use for serializing values
     * of specified type marked as "unwrapped".
     */
    UnwrappingSerializer findUnwrappingSerializer(JavaType rootType)
        throws JsonMappingException;

    /**
     * Basic implementation that finds no serializers: every lookup
     * returns null.
     */
    class DefaultSerializerResolver
        implements SerializerResolver
    {
        /**
         * Provider associated with this resolver, set via {@link #setProvider}.
         */
        public ResolverProvider provider;

        /**
         * Leaves provider null until setProvider is called or the field is assigned directly.
         */
        public DefaultSerializerResolver() { }

        /**
         * @param p Provider to associate with this resolver
         */
        public DefaultSerializerResolver(ResolverProvider p)
        {
            // The provider is stored as given, so it may be null.
            provider = p;
        }

        @Override
        public BeanSerializer findBeanSerializer(JavaType type) throws
            JsonMappingException {
			// Every lookup in this class returns null to signal that no serializer was found, so
			// callers must handle a null result.
			return null;
		}
        
        @Override
        public ArraySerializer findArraySerializer(JavaType type) throws
            JsonMappingException {
			return null;
		}

        @Override
        public EnumSerializer findEnumSerializer(JavaType type)
            throws JsonMappingException {
			return null;
		}

        @Override
        public KeySerializer findKeySerializer(JavaType keyType)
            throws JsonMappingException {
			return null;
		}

        @Override
        public NullSerializer findNullSerializer(JavaType valueType)
            throws JsonMappingException {
			return null;
		}

        @Override
        public ContentSerializer findContentSerializer(JavaType contentType)
            throws JsonMappingException {
			return null;
		}

        @Override
        public PropertySerializer findPropertySerializer(JavaType propertyType)
            throws JsonMappingException {
			return null;
		}

        @Override
        public RootSerializer findRootSerializer(JavaType rootType)
            throws JsonMappingException {
			return null;
		}

        @Override
        public UnwrappingSerializer findUnwrappingSerializer(JavaType rootType)
                throws JsonMappingException {
             // Unwrapped values get no serializer here either, the same as every other lookup.
             return null;
        }

        @Override
        public void setProvider(ResolverProvider p) {
        	// Replaces any provider passed to the constructor.
        	provider = p;
		}

        @Override
        public ResolverProvider getProvider() {
        	// Null when neither the constructor nor setProvider supplied a provider.
        	return provider;
		}
        
	}

}
