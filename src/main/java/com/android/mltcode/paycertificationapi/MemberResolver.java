/*
 * A callback contract that maps a Jackson annotated member to a value of type T.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

public interface MemberResolver <T> {
    public T resolve(AnnotatedMember member);
}
