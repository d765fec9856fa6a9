/*
 * Binds the views of the activity_server_select layout into final fields. The bound views are
 * three LinearLayout sections, an image button and a text view. bind looks up five children by id
 * in a fixed order and throws on the first missing one. The LinearLayout root is stored in the
 * private rootView_ for getRoot and again in the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityServerSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llAfrican;

  @NonNull
  public final LinearLayout llItemContent;

  /**
   * Filled with the root itself rather than a child found by id, so it always equals getRoot's
   * value.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton serverSelectImgButton;

  @NonNull
  public final PFMedium serverSelectTv;

  @NonNull
  public final LinearLayout taiWanServerLl;

  /**
   * Reachable only from bind, which has null-checked every looked-up view.
   */
  private ActivityServerSelectBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llAfrican, @NonNull LinearLayout llItemContent,
      @NonNull LinearLayout rootView, @NonNull ImageButton serverSelectImgButton,
      @NonNull PFMedium serverSelectTv, @NonNull LinearLayout taiWanServerLl) {
    this.rootView_ = rootView_;
    this.llAfrican = llAfrican;
    this.llItemContent = llItemContent;
    this.rootView = rootView;
    this.serverSelectImgButton = serverSelectImgButton;
    this.serverSelectTv = serverSelectTv;
    this.taiWanServerLl = taiWanServerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root, not the parent, even when
    // attaching.
    View root = inflater.inflate(R.layout.activity_server_select, parent, false);
    // A true attachToParent with a null parent throws, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_african;
      // llAfrican, llItemContent and taiWanServerLl share one type; swapping their ids in the
      // layout would go unnoticed here, since only the type and the id are checked.
      LinearLayout llAfrican = ViewBindings.findChildViewById(rootView, id);
      if (llAfrican == null) {
        break missingId;
      }

      id = R.id.llItemContent;
      LinearLayout llItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemContent == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a non-LinearLayout root fails here before
      // the image button is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.server_select_img_button;
      ImageButton serverSelectImgButton = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectImgButton == null) {
        break missingId;
      }

      id = R.id.server_select_tv;
      PFMedium serverSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectTv == null) {
        break missingId;
      }

      id = R.id.taiWanServerLl;
      LinearLayout taiWanServerLl = ViewBindings.findChildViewById(rootView, id);
      if (taiWanServerLl == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView_ and as rootLayout for the public rootView.
      return new ActivityServerSelectBinding((LinearLayout) rootView, llAfrican, llItemContent,
          rootLayout, serverSelectImgButton, serverSelectTv, taiWanServerLl);
    }
    // For example, "Missing required view with ID: com.telnevio.smartv3:id/server_select_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
