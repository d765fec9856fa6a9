/*
 * TypedPayload fixed to StatusCode2.CODE_40 that takes only its ComponentContext from the caller.
 */
package com.android.mltcode.paycertificationapi;

public class IdentifierPayload extends TypedPayload {
   public IdentifierPayload(ComponentContext context) {
      super(StatusCode2.CODE_40, context);
   }
}
