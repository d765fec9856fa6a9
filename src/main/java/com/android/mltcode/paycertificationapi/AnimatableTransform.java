/*
 * Holds up to nine optional transform properties (anchor, position, scale, rotation, opacity, two
 * skew values and end opacity and rotation), each possibly null, plus one mutable dirty flag. The
 * property references are final once constructed and are exposed only through getters.
 * createContent wraps this model in a new TransformContent, while createLayer returns no layer, so
 * this model supplies content rather than a layer of its own.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.XA8IAXI;

/**
 * Holds the animatable properties of a transform.
 */
public class AnimatableTransform implements ContentModel, LayerFactory {
  @Nullable public final AnimatablePointValue anchorPoint;
  public final @Nullable AnimatableValue<PointF, PointF> position;
  @Nullable public final AnimatableScaleValue scale;
  @Nullable public final FloatKeyframes rotation;
  @Nullable public final AnimatableIntegerValue opacity;
  @Nullable public final FloatKeyframes skew;
  @Nullable public final FloatKeyframes skewAngle;

  /**
   * End values for opacity and rotation, kept beside the start ones; null when absent.
   */
  @Nullable public final FloatKeyframes endOpacity;
  @Nullable public final FloatKeyframes endRotation;

  /**
   * The only mutable state; it starts false and changes only through setDirty or direct
   * assignment, since nothing else here touches it.
   */
  public boolean dirty = false;

  /**
   * Every property is null, so each getter returns null and callers must check before use.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Stores each reference as given, with no checks; a null argument simply means that property is
   * absent.
   */
  public AnimatableTransform(@Nullable AnimatablePointValue anchorPoint,
      @Nullable AnimatableValue<PointF, PointF> position,
      @Nullable AnimatableScaleValue scale,
      @Nullable FloatKeyframes rotation,
      @Nullable AnimatableIntegerValue opacity,
      @Nullable FloatKeyframes skew,
      @Nullable FloatKeyframes skewAngle,
      @Nullable FloatKeyframes endOpacity,
      @Nullable FloatKeyframes endRotation) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.endOpacity = endOpacity;
    this.endRotation = endRotation;
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  @Nullable public AnimatablePointValue getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  @Nullable public AnimatableScaleValue getScale() {
    return scale;
  }

  @Nullable
  public FloatKeyframes getRotation() {
    return rotation;
  }

  @Nullable
  public FloatKeyframes getEndRotation() {
    return endRotation;
  }

  @Nullable public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  @Nullable
  public FloatKeyframes getEndOpacity() {
    return endOpacity;
  }

  public @Nullable FloatKeyframes getSkew() {
    return skew;
  }

  public @Nullable FloatKeyframes getSkewAngle() {
    return skewAngle;
  }

  /**
   * Each call builds a fresh TransformContent reading this model.
   */
  public TransformContent createContent() {
    return new TransformContent(this);
  }

  @Override @Nullable
  public NamedNode createLayer(
      LottieDrawable drawable, Composition composition, XA8IAXI layer) {
    // Always null: this model never produces a layer.
    return null;
  }
}
