/*
 * Single-method contract that turns a reflected field, method or constructor into a string.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.reflect.Member;

public interface MemberDescriber {
    String describe(Member member);
}
