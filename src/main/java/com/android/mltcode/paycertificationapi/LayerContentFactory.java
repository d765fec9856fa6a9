/*
 * Creates a NamedNode for one layer from a drawable and its composition; implementations may
 * return null.
 */
package com.android.mltcode.paycertificationapi;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.XA8IAXI;

public interface LayerContentFactory {

  @Nullable
  NamedNode createLayer(LottieDrawable drawable, Composition composition, XA8IAXI layer);
}
