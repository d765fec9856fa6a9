/*
 * Binds the views of layout fragment_status_day, exposing eighteen required children and the
 * LinearLayout root through public final fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves every child by id in a fixed order. It builds the binding only when all are found, and
 * otherwise throws with the name of the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentStatusDayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  /**
   * Typed only as View, so any view class with the health_btn_view id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View healthBtnView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final PFMedium oneTV;

  @NonNull
  public final PFMedium oneUnit;

  @NonNull
  public final DINCondBold oneValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium twoTV;

  @NonNull
  public final PFMedium twoUnit;

  @NonNull
  public final DINCondBold twoValue;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Only bind calls this, after confirming each child view is non-null, so every public field
   * holds a real view as its annotation states.
   */
  private FragmentStatusDayBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull View healthBtnView, @NonNull ImageView image, @NonNull RelativeLayout loading,
      @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue, @NonNull PFMedium oneTV,
      @NonNull PFMedium oneUnit, @NonNull DINCondBold oneValue, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium twoTV, @NonNull PFMedium twoUnit, @NonNull DINCondBold twoValue,
      @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.healthBtnView = healthBtnView;
    this.image = image;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.oneTV = oneTV;
    this.oneUnit = oneUnit;
    this.oneValue = oneValue;
    this.scrollView = scrollView;
    this.twoTV = twoTV;
    this.twoUnit = twoUnit;
    this.twoValue = twoValue;
    this.valueUnit = valueUnit;
  }

  /**
   * Returns the stored root itself; the child fields all sit within this view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentStatusDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached (false) so this call yields the layout root, while parent,
    // when present, still decides the type of layout params it receives.
    View root = inflater.inflate(R.layout.fragment_status_day, parent, false);
    // Attachment happens only after inflation succeeds; a true flag with a null parent makes
    // parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order and returns a binding only if all eighteen exist;
   * rootView must be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentStatusDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves the block with id still set to the failing id. For
    // example, if the first ten views resolve but oneTV does not, id is R.id.oneTV, oneUnit onward
    // are never searched, and the message names oneTV's resource.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.dataContent;
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.health_btn_view;
      View healthBtnView = ViewBindings.findChildViewById(rootView, id);
      if (healthBtnView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextTime;
      ImageButton nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.nowTime;
      PFMedium nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.nowTimeDetails;
      DINCondBold nowTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeDetails == null) {
        break missingId;
      }

      id = R.id.nowValue;
      DINCondBold nowValue = ViewBindings.findChildViewById(rootView, id);
      if (nowValue == null) {
        break missingId;
      }

      id = R.id.oneTV;
      PFMedium oneTV = ViewBindings.findChildViewById(rootView, id);
      if (oneTV == null) {
        break missingId;
      }

      id = R.id.oneUnit;
      PFMedium oneUnit = ViewBindings.findChildViewById(rootView, id);
      if (oneUnit == null) {
        break missingId;
      }

      id = R.id.oneValue;
      DINCondBold oneValue = ViewBindings.findChildViewById(rootView, id);
      if (oneValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.twoTV;
      PFMedium twoTV = ViewBindings.findChildViewById(rootView, id);
      if (twoTV == null) {
        break missingId;
      }

      id = R.id.twoUnit;
      PFMedium twoUnit = ViewBindings.findChildViewById(rootView, id);
      if (twoUnit == null) {
        break missingId;
      }

      id = R.id.twoValue;
      DINCondBold twoValue = ViewBindings.findChildViewById(rootView, id);
      if (twoValue == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; a root of any type other than LinearLayout raises
      // ClassCastException here.
      return new FragmentStatusDayBinding((LinearLayout) rootView, barChart, beforeTime, dataContent,
          healthBtnView, image, loading, nextTime, nowTime, nowTimeDetails, nowValue, oneTV,
          oneUnit, oneValue, scrollView, twoTV, twoUnit, twoValue, valueUnit);
    }
    // Converts the numeric id to its full resource name for the message; an id absent from the
    // resources would itself make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing any one required child ends bind with this exception, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
