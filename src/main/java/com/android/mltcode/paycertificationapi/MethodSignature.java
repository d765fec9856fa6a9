/*
 * Holds a method's name and JVM descriptor, and builds that pair from Java-source-style
 * signatures, reflected methods and constructors. parseSignature splits out the return type, the
 * name and the comma-separated parameters. typeToDescriptor converts each type name using the
 * primitive code table, the array brackets and slash-separated class names. Equality and hashing
 * use both name and descriptor, so instances can serve as map keys. Return and parameter types are
 * derived on demand from the descriptor through HashUtils.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MethodSignature
{
	/**
	 * Maps the Java primitive keywords, plus void, to their one-letter descriptor codes; names
	 * absent from this map are treated as class names.
	 */
	public static final Map<String, String> PRIMITIVE_CODES = new HashMap<String, String>();

	static 
	{
		PRIMITIVE_CODES.put("void", "V");
		PRIMITIVE_CODES.put("byte", "B");
		PRIMITIVE_CODES.put("char", "C");
		PRIMITIVE_CODES.put("double", "D");
		PRIMITIVE_CODES.put("float", "F");
		PRIMITIVE_CODES.put("int", "I");
		PRIMITIVE_CODES.put("long", "J");
		PRIMITIVE_CODES.put("short", "S");
		PRIMITIVE_CODES.put("boolean", "Z");
	}

				
	public final String name;
	public final String descriptor;
	
	public MethodSignature(String name, String descriptor)
	{
		this.name = name;
		this.descriptor = descriptor;
	}
	
	public MethodSignature(String name, HashUtils returnType, HashUtils[] argumentTypes)
	{
		this(name, HashUtils.methodDescriptor(returnType, argumentTypes));
	}
	
	public String getDescriptor() 
	{
		return descriptor;
	}

	public String getName() 
	{
		return name;
	}
	
	@Override
	public boolean equals(Object other) 
	{
		if (!(other instanceof MethodSignature)) 
		{
			return false;
		}
		MethodSignature desc = (MethodSignature)other;
		return name.equals(desc.name) && descriptor.equals(desc.descriptor);
	}

	@Override
	public int hashCode() 
	{
		// XOR of both hashes stays consistent with equals, which compares the same two fields.
		return name.hashCode() ^ descriptor.hashCode();
	}

	/**
	 * Return a HashUtils for the return type of this method.
	 *
	 * @return method return type
	 * @see HashUtils#returnType(String)
	 */
	public HashUtils getReturnType() 
	{
		return HashUtils.returnType(descriptor);
	}
	
	/**
	 * Return an array of HashUtils for each of the parameters of this method.
	 *
	 * @return the parameter types
	 * @see HashUtils#argumentTypes(String)
	 */
	public HashUtils[] getParameterTypes() 
	{
		return HashUtils.argumentTypes(descriptor);
	}

	@Override
	public String toString() 
	{
		return name + descriptor;
	}
	
	/**
	 * Constructs a new {@link MethodSignature} object parsed from the method signature.
	 *
	 * @param methodSignature signature such as {@code "int foo(java.lang.String, long)"}
	 * @return the parsed signature
	 */
	public static MethodSignature parse(String methodSignature) 
	{
		return parseSignature(methodSignature, false);
	}

	/**
	 * Constructs a new {@link MethodSignature} for a constructor.
	 *
	 * @param constructor the constructor
	 * @return object
	 */
	public static MethodSignature fromConstructor(Constructor<?> constructor) 
	{
		// Constructors take the JVM's special method name <init>.
		return new MethodSignature("<init>", HashUtils.constructorDescriptor(constructor));
	}	

	public static MethodSignature parseSignature(String signature, boolean stripFQN) 
	{
		// Example: for "int foo(java.lang.String, long)", returnSeparator is 3, the name "foo"
		// spans indexes 4 to 6, and the parameters start at 8.
		int returnSeparator = signature.indexOf(' ');
		int startName = returnSeparator + 1;
		int endName = signature.indexOf('(', startName);
		int startParams = endName + 1;
		int endParams = signature.indexOf(')', startParams);
		
		// startParams is 0 exactly when indexOf found no '(' after the name and returned -1.
		if ((returnSeparator == -1) || (startParams == 0) || (endParams == -1)) 
		{
			throw new IllegalArgumentException();
		}
		
		String returnType = signature.substring(0, returnSeparator);
		String name = signature.substring(startName, endName).trim();
		StringBuilder methodDesc = new StringBuilder();
		methodDesc.append('(');
		int paramSeparator;
		// The loop always runs at least once: "void run()" yields one empty type, which maps to
		// "", so the result is "()V". The example above gives "(Ljava/lang/String;J)I".
		do 
		{
			paramSeparator = signature.indexOf(',', startParams);
			String type;
			if (paramSeparator == -1) 
			{
				type = signature.substring(startParams, endParams).trim();
			} 
			else 
			{
				type = signature.substring(startParams, paramSeparator).trim();
				startParams = paramSeparator + 1;
			}
			methodDesc.append(typeToDescriptor(type, stripFQN));
		} while (paramSeparator != -1);
		methodDesc.append(')').append(typeToDescriptor(returnType, stripFQN));
		return new MethodSignature(name, methodDesc.toString());
	}

	public static String typeToDescriptor(String type, boolean stripFQN) 
	{
		if ("".equals(type)) 
		{
			return type;
		}
				
		StringBuilder prefix = new StringBuilder();
		int fromIndex = 0;
		int endIndex;
		while ((endIndex = type.indexOf("[]", fromIndex) + 1) > 0) 
		{
			prefix.append('[');
			fromIndex = endIndex;
		}
		// Each "[]" adds one '[' and accounts for two trailing characters, so "int[][]" gives
		// prefix "[[", type "int" and result "[[I".
		type = type.substring(0, type.length() - prefix.length() * 2);
		String primitiveDesc = PRIMITIVE_CODES.get(type);
		if (primitiveDesc != null) 
		{
			prefix.append(primitiveDesc);
		} 
		else 
		{
			prefix.append('L');
			// A name with no dot gets java/lang/ prepended unless stripFQN is set, so "String"
			// becomes "Ljava/lang/String;", or "LString;" when stripping.
			int lastDot = type.indexOf('.');
			if (lastDot < 0) 
			{
				if (!stripFQN) 
				{
					prefix.append("java/lang/");
				}
				prefix.append(type);
			} 
			else 
			{
				prefix.append(type.replace('.', '/'));
			}
			prefix.append(';');
		}
		return prefix.toString();
	}
	
	/**
	 * Constructs a new {@link MethodSignature} for a method.
	 *
	 * @param methodSignature the method
	 * @return object
	 */
	public static MethodSignature fromMethod(Method methodSignature) 
	{
		return new MethodSignature(methodSignature.getName(), HashUtils.descriptorOf(methodSignature));
	}
}
