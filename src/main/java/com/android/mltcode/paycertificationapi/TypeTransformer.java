/*
 * A named node that maps one TypeNode to another through transform.
 */
package com.android.mltcode.paycertificationapi;

public interface TypeTransformer extends NamedNode {
    TypeNode transform(TypeNode original);
}
