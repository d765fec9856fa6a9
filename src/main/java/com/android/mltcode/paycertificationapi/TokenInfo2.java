/*
 * Mutable holder of a token's name, value, type, hint and code, exposed through public fields and
 * plain getters.
 */
package com.android.mltcode.paycertificationapi;

public class TokenInfo2 {
   public String value;
   public String name;
   public String hint;
   public String type;
   public Integer code;

   public TokenInfo2(String name, String value) {
      // This form leaves type, hint and code null, so callers must null-check getCode before
      // unboxing it.
      this(name, value, (String)null, (String)null, (Integer)null);
   }

   public String getValue() {
      return this.value;
   }

   public String getName() {
      return this.name;
   }

   public Integer getCode() {
      return this.code;
   }

   public String getHint() {
      return this.hint;
   }

   public String getType() {
      return this.type;
   }

   /**
    * In this constructor, type comes before hint in the argument order.
    */
   public TokenInfo2(String name, String value, String type, String hint, Integer code) {
      this.name = name;
      this.value = value;
      this.type = type;
      this.hint = hint;
      this.code = code;
   }
}
