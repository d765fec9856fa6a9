/*
 * Marker annotation with no elements; its presence on a type can be checked at runtime through
 * reflection, for example with isAnnotationPresent.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented // 可以出现在 javadoc 中
@Retention(RetentionPolicy.RUNTIME) // 运行时保留
@Target(ElementType.TYPE) // 用在类、接口等类型上
public @interface TypeMarker2 { }
