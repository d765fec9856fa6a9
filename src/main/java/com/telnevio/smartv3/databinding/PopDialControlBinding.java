/*
 * Binds the pop_dial_control layout, a LinearLayout root with a confirm Button, four LinearLayout
 * children dialSelect0 to dialSelect3, four ImageView children dialSelectStatus0 to
 * dialSelectStatus3, and a RecyclerView rv. The dialSelect IDs here resolve to LinearLayouts,
 * while the dial background bindings above read the same R.id constants as ImageViewRound, so the
 * view type depends on the layout. inflate hands the inflated root to bind, which looks up all ten
 * children in a fixed order and throws a NullPointerException for the first one missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopDialControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout dialSelect0;

  @NonNull
  public final LinearLayout dialSelect1;

  @NonNull
  public final LinearLayout dialSelect2;

  @NonNull
  public final LinearLayout dialSelect3;

  @NonNull
  public final ImageView dialSelectStatus0;

  @NonNull
  public final ImageView dialSelectStatus1;

  @NonNull
  public final ImageView dialSelectStatus2;

  @NonNull
  public final ImageView dialSelectStatus3;

  @NonNull
  public final RecyclerView rv;

  private PopDialControlBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull LinearLayout dialSelect0, @NonNull LinearLayout dialSelect1,
      @NonNull LinearLayout dialSelect2, @NonNull LinearLayout dialSelect3,
      @NonNull ImageView dialSelectStatus0, @NonNull ImageView dialSelectStatus1,
      @NonNull ImageView dialSelectStatus2, @NonNull ImageView dialSelectStatus3,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dialSelect0 = dialSelect0;
    this.dialSelect1 = dialSelect1;
    this.dialSelect2 = dialSelect2;
    this.dialSelect3 = dialSelect3;
    this.dialSelectStatus0 = dialSelectStatus0;
    this.dialSelectStatus1 = dialSelectStatus1;
    this.dialSelectStatus2 = dialSelectStatus2;
    this.dialSelectStatus3 = dialSelectStatus3;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachment is done separately
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_dial_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      // The search order is confirmButton, the four row layouts, the four status images, then rv;
      // only the first absent view in that order is reported.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialSelect0;
      // Typed as LinearLayout, so if this ID names a view of another class in the layout, the
      // assignment throws ClassCastException.
      LinearLayout dialSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect0 == null) {
        break missingId;
      }

      id = R.id.dialSelect1;
      LinearLayout dialSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect1 == null) {
        break missingId;
      }

      id = R.id.dialSelect2;
      LinearLayout dialSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect2 == null) {
        break missingId;
      }

      id = R.id.dialSelect3;
      LinearLayout dialSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect3 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus0;
      ImageView dialSelectStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus0 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus1;
      ImageView dialSelectStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus1 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus2;
      ImageView dialSelectStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus2 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus3;
      ImageView dialSelectStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // All ten views were found; the root must be a LinearLayout for the cast to succeed.
      return new PopDialControlBinding((LinearLayout) rootView, confirmButton, dialSelect0,
          dialSelect1, dialSelect2, dialSelect3, dialSelectStatus0, dialSelectStatus1,
          dialSelectStatus2, dialSelectStatus3, rv);
    }
    // Example: with both dialSelectStatus2 and rv absent, the block exits at dialSelectStatus2, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
