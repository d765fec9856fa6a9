/*
 * Binds the fragment_status_temp_day layout to typed references: the root LinearLayout plus one
 * public final field per required child view. Both inflate methods end in bind, and callers
 * holding an already inflated view can call bind directly. bind resolves every child by ID before
 * the private constructor runs, so a finished instance never holds a null field. A missing ID
 * fails with a NullPointerException that names it, and a root that is not a LinearLayout fails the
 * cast in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TempProgressBar;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentStatusTempDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llHrvInfo;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TempProgressBar tempPb;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Private, so bind is its only caller and every argument has already been checked for null. The
   * parameter order must match the call at the end of bind, because several parameters share a
   * type and a swap would still compile.
   */
  private FragmentStatusTempDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull ImageView image, @NonNull LinearLayout llHrvInfo, @NonNull RelativeLayout loading,
      @NonNull ImageButton nextTime, @NonNull RelativeLayout noData, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollView, @NonNull TempProgressBar tempPb,
      @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.llHrvInfo = llHrvInfo;
    this.loading = loading;
    this.nextTime = nextTime;
    this.noData = noData;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tempPb = tempPb;
    this.valueUnit = valueUnit;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusTempDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusTempDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams. Attaching is
    // left false here and done by addView below, so root is the inflated layout itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_status_temp_day, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusTempDayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID.
    // Lookups run in the order below, so if both nowTime and valueUnit are absent the message
    // names nowTime, and only a later run reveals valueUnit.
    missingId: {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_hrv_info;
      LinearLayout llHrvInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHrvInfo == null) {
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

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tempPb;
      TempProgressBar tempPb = ViewBindings.findChildViewById(rootView, id);
      if (tempPb == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentStatusTempDayBinding((LinearLayout) rootView, beforeTime, dataContent,
          image, llHrvInfo, loading, nextTime, noData, nowTime, nowTimeDetails, nowValue, rv,
          scrollView, tempPb, valueUnit);
    }
    // Reached only through a break, so id is a real R.id value. getResourceName gives a name such
    // as com.telnevio.smartv3:id/beforeTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
