package com.android.mltcode.paycertificationapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Annotation for methods and constructors carrying a list of string values.
 */

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface CodeAliases {
	// There is no @Retention, so the default CLASS retention applies and reflection cannot read
	// this at runtime.
	public String[] value();
}
