/*
 * Holds an animated property as a list of keyframes and answers the keyframe queries of the
 * AnimatableValue interface from that list. Subclasses supply the conversion to the output type.
 */
package com.android.mltcode.paycertificationapi;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AbstractAnimatableValue<V, O> implements AnimatableValue<V, O> {
   public final List<Keyframe<V>> values;

   public AbstractAnimatableValue(List<Keyframe<V>> values) {
      this.values = values;
   }

   /**
    * Wraps a single fixed value in a one-element keyframe list.
    */
   public AbstractAnimatableValue(V value) {
      this(Collections.singletonList(new Keyframe<>(value)));
   }

   @Override
   public List<Keyframe<V>> getKeyframes() {
      return this.values;
   }

   @Override
   public boolean isStatic() {
      // Because && binds tighter than ||, the result is true for an empty list, or for exactly one
      // keyframe that reports itself static.
      return this.values.isEmpty() || this.values.size() == 1 && this.values.get(0).isStatic();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // With no keyframes the result is an empty string.
      if (!this.values.isEmpty()) {
         builder.append("values=");
         builder.append(Arrays.toString(this.values.toArray()));
      }

      return builder.toString();
   }
}
