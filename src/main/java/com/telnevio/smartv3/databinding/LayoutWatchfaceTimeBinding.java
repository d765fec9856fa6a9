/*
 * Binds the layout_watchface_time layout: a LinearLayout root containing a RelativeLayout
 * dialSelect0, an ImageView dialSelectStatus0, a RecyclerView rv and three text views tv0 to tv2.
 * inflate builds the tree and hands it to bind, which finds the six children in field order and
 * throws on the first one that is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutWatchfaceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the same-named view in LayoutWatchfaceControlBinding, dialSelect0 here is typed as a
   * RelativeLayout. The layout must declare this ID on a RelativeLayout, or the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout dialSelect0;

  @NonNull
  public final ImageView dialSelectStatus0;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutWatchfaceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialSelect0, @NonNull ImageView dialSelectStatus0,
      @NonNull RecyclerView rv, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.dialSelect0 = dialSelect0;
    this.dialSelectStatus0 = dialSelectStatus0;
    this.rv = rv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchfaceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchfaceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watchface_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchfaceTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a failed check exits with id naming that view. E.g. with tv0
    // and tv2 present but tv1 missing, the lookups stop at tv1, tv2 is never searched, and the
    // message names tv1's resource.
    missingId: {
      id = R.id.dialSelect0;
      RelativeLayout dialSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect0 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus0;
      ImageView dialSelectStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus0 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new LayoutWatchfaceTimeBinding((LinearLayout) rootView, dialSelect0, dialSelectStatus0,
          rv, tv0, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
