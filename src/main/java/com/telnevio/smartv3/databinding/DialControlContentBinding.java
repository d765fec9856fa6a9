/*
 * Gives typed access to the dial_control_content layout: its RelativeLayout root plus
 * controlContent, controlDelete, controlIv and tv. Both inflate overloads end in bind, which can
 * also be called on a root inflated elsewhere. bind checks each required child in turn and throws
 * on the first one it cannot find. controlRoot and the root returned by getRoot() refer to one
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class DialControlContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlContent;

  @NonNull
  public final ImageView controlDelete;

  @NonNull
  public final ImageView controlIv;

  /**
   * Aliases rootView under the field name controlRoot; bind fills it from the cast root.
   */
  @NonNull
  public final RelativeLayout controlRoot;

  @NonNull
  public final TextView tv;

  private DialControlContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlContent, @NonNull ImageView controlDelete,
      @NonNull ImageView controlIv, @NonNull RelativeLayout controlRoot, @NonNull TextView tv) {
    this.rootView = rootView;
    this.controlContent = controlContent;
    this.controlDelete = controlDelete;
    this.controlIv = controlIv;
    this.controlRoot = controlRoot;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialControlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialControlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_control_content, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the view is added with the layout params the inflater
      // derived from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialControlContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout controlContent = ViewBindings.findChildViewById(rootView, R.id.controlContent);
      if (controlContent == null) {
        id = R.id.controlContent;
        break missingId;
      }
      // Reached only when controlContent was found; the order of these checks decides which id a
      // layout with several gaps reports.
      ImageView controlDelete = ViewBindings.findChildViewById(rootView, R.id.controlDelete);
      if (controlDelete == null) {
        id = R.id.controlDelete;
        break missingId;
      }
      ImageView controlIv = ViewBindings.findChildViewById(rootView, R.id.controlIv);
      if (controlIv == null) {
        id = R.id.controlIv;
        break missingId;
      }
      // Taken from the root rather than searched for, so it can never be missing; a root that is
      // not a RelativeLayout fails with ClassCastException at this cast.
      RelativeLayout controlRoot = (RelativeLayout) rootView;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }
      return new DialControlContentBinding((RelativeLayout) rootView, controlContent, controlDelete,
          controlIv, controlRoot, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
