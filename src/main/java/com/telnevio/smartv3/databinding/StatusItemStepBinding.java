/*
 * Binds the status_item_step layout to typed fields for an ImageView, a RelativeLayout container,
 * a StepProgressBar and two DINCondBold text views. inflate builds the tree and calls bind, which
 * looks each child up by ID, throws naming the first one not found, and otherwise creates the
 * binding through the private constructor with the root cast to LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.StepProgressBar;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class StatusItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RelativeLayout rlStepContext;

  @NonNull
  public final StepProgressBar stepPB;

  @NonNull
  public final DINCondBold tvTemperature;

  @NonNull
  public final DINCondBold tvWeatherTime;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private StatusItemStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull RelativeLayout rlStepContext, @NonNull StepProgressBar stepPB,
      @NonNull DINCondBold tvTemperature, @NonNull DINCondBold tvWeatherTime) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.rlStepContext = rlStepContext;
    this.stepPB = stepPB;
    this.tvTemperature = tvTemperature;
    this.tvWeatherTime = tvWeatherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot false keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.status_item_step, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The layout ID is rl_step_context while the field is rlStepContext; renaming the ID in the
      // layout means changing this reference too.
      id = R.id.rl_step_context;
      RelativeLayout rlStepContext = ViewBindings.findChildViewById(rootView, id);
      if (rlStepContext == null) {
        break missingId;
      }

      id = R.id.stepPB;
      StepProgressBar stepPB = ViewBindings.findChildViewById(rootView, id);
      if (stepPB == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      DINCondBold tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeatherTime;
      DINCondBold tvWeatherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // five children were found.
      return new StatusItemStepBinding((LinearLayout) rootView, ivWeather, rlStepContext, stepPB,
          tvTemperature, tvWeatherTime);
    }
    // Reached only via break, with id holding the first missing view's ID, e.g. R.id.stepPB when
    // ivWeather and rl_step_context were found but stepPB was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
