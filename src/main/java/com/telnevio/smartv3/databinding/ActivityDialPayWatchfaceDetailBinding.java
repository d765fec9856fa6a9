/*
 * Binds the paid watch face detail screen's layout to typed fields: a button row, a scroll view, a
 * text label, an image, a progress button with its frame, and a RecyclerView. inflate creates the
 * view tree from the layout resource and passes it to bind. bind finds each required child by id
 * and either builds the binding or throws a NullPointerException that names the first missing
 * view. getRoot returns the root LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ProgressButtonV2;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityDialPayWatchfaceDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. bind sets it to the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout dialPayDetailBtn;

  @NonNull
  public final NestedScrollView dialWatchfaceDetailScrollview;

  @NonNull
  public final PFMedium itemDialPayDetailAlsoLike;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressButtonV2 openMembership;

  @NonNull
  public final FrameLayout openMembershipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same reference as rootView_, taken from the root by a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private, so only bind creates instances, and it does so after every view has been found.
   */
  private ActivityDialPayWatchfaceDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout dialPayDetailBtn, @NonNull NestedScrollView dialWatchfaceDetailScrollview,
      @NonNull PFMedium itemDialPayDetailAlsoLike, @NonNull ImageView iv,
      @NonNull ProgressButtonV2 openMembership, @NonNull FrameLayout openMembershipLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dialPayDetailBtn = dialPayDetailBtn;
    this.dialWatchfaceDetailScrollview = dialWatchfaceDetailScrollview;
    this.itemDialPayDetailAlsoLike = itemDialPayDetailAlsoLike;
    this.iv = iv;
    this.openMembership = openMembership;
    this.openMembershipLayout = openMembershipLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialPayWatchfaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialPayWatchfaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attachment happens through addView when
    // requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_pay_watchface_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialPayWatchfaceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up. A null result breaks out with id still set, and the
    // lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.dial_pay_detail_btn;
      LinearLayout dialPayDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialPayDetailBtn == null) {
        break missingId;
      }

      id = R.id.dial_watchface_detail_scrollview;
      NestedScrollView dialWatchfaceDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialWatchfaceDetailScrollview == null) {
        break missingId;
      }

      id = R.id.item_dial_pay_detail_also_like;
      PFMedium itemDialPayDetailAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (itemDialPayDetailAlsoLike == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.open_membership;
      ProgressButtonV2 openMembership = ViewBindings.findChildViewById(rootView, id);
      if (openMembership == null) {
        break missingId;
      }

      id = R.id.open_membership_layout;
      FrameLayout openMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openMembershipLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after every child lookup, so a missing child is reported before any
      // ClassCastException from a root that is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The same cast root fills both root fields.
      return new ActivityDialPayWatchfaceDetailBinding(rootView_, dialPayDetailBtn,
          dialWatchfaceDetailScrollview, itemDialPayDetailAlsoLike, iv, openMembership,
          openMembershipLayout, recyclerView, rootView_);
    }
    // Runs only after a break. It converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
