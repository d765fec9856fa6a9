/*
 * A BaseRequest whose kind is always RequestKind.TYPED; callers supply only the ComponentContext.
 */
package com.android.mltcode.paycertificationapi;

public class TypedRequest extends BaseRequest {

    public TypedRequest(ComponentContext context) {
        super(RequestKind.TYPED, context);
    }
}
