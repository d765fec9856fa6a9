/*
 * Measures how many superclass steps separate derivedClass from baseClass, returning 0 for the
 * same class and -1 when either is null or baseClass is unreachable.
 */
package com.android.mltcode.paycertificationapi;

import org.apache.commons.lang3.BooleanUtils;

public class ClassHierarchy {

  public static int inheritanceDepth(Class<?> derivedClass, Class<?> baseClass) {
    if (derivedClass == null || baseClass == null) {
      return -1;
    } else if (derivedClass.equals(baseClass)) {
      return 0;
    }

    Class<?> superclass = derivedClass.getSuperclass();
    int d = BooleanUtils.toInteger(baseClass.equals(superclass));
    if (d == 1) {
      return d;
    }
    d += inheritanceDepth(superclass, baseClass);
    // A failed lookup further up yields -1 and stays -1; otherwise each level adds one, e.g. C
    // extends B extends A gives depth(C, A) = 1 + 1 = 2.
    return d > 0 ? 1 + d : -1;
  }
}
