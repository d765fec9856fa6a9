/*
 * Binds the fragment_order_dial layout into typed fields: two ImageButtons, a loading
 * RelativeLayout, text views, a RecyclerView and a NestedScrollView under a LinearLayout root.
 * Either inflate overload builds the tree and passes it to bind, and bind may also be called on a
 * tree inflated elsewhere. bind looks up twelve ids in a fixed order and builds the object only
 * when every one is found, so later code can use each field without null checks. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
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
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentOrderDialBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. It is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium tvView;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed.
   */
  private FragmentOrderDialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent, @NonNull ImageView image,
      @NonNull RelativeLayout loading, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium tvView, @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvView = tvView;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentOrderDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false and handled below, so the returned view is the layout root
    // rather than the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups run in declaration order from beforeTime to valueUnit. If nowValue and valueUnit
    // were both missing, the first seven lookups succeed and the break at nowValue leaves id at
    // R.id.nowValue. valueUnit is never checked, so the message names nowValue only.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      PFMedium tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException, not the missing-view exception.
      return new FragmentOrderDialBinding((LinearLayout) rootView, beforeTime, dataContent, image,
          loading, nextTime, nowTime, nowTimeDetails, nowValue, recyclerView, scrollView, tvView,
          valueUnit);
    }
    // The resource name, in package:type/entry form, lets the exception identify the view by its
    // layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
