/*
 * Binds the pop_dial_bg_128 layout, keeping its root LinearLayout and six ImageViewRound children
 * named dialSelect0 to dialSelect5. Either inflate overload creates the views and delegates to
 * bind; bind finds each child in turn below the root and stops at the first one that is absent. A
 * binding is constructed only once every child is found, so all seven references are non-null and
 * fixed for its lifetime.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;

public final class PopDialBg128Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each dialSelect field is looked up by the ID of the same name, R.id.dialSelect0 for this one.
   */
  @NonNull
  public final ImageViewRound dialSelect0;

  @NonNull
  public final ImageViewRound dialSelect1;

  @NonNull
  public final ImageViewRound dialSelect2;

  @NonNull
  public final ImageViewRound dialSelect3;

  @NonNull
  public final ImageViewRound dialSelect4;

  @NonNull
  public final ImageViewRound dialSelect5;

  private PopDialBg128Binding(@NonNull LinearLayout rootView,
      @NonNull ImageViewRound dialSelect0, @NonNull ImageViewRound dialSelect1,
      @NonNull ImageViewRound dialSelect2, @NonNull ImageViewRound dialSelect3,
      @NonNull ImageViewRound dialSelect4, @NonNull ImageViewRound dialSelect5) {
    this.rootView = rootView;
    this.dialSelect0 = dialSelect0;
    this.dialSelect1 = dialSelect1;
    this.dialSelect2 = dialSelect2;
    this.dialSelect3 = dialSelect3;
    this.dialSelect4 = dialSelect4;
    this.dialSelect5 = dialSelect5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialBg128Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialBg128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; when attachToParent is true, addView
    // below attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.pop_dial_bg_128, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialBg128Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialSelect0;
      ImageViewRound dialSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect0 == null) {
        break missingId;
      }

      id = R.id.dialSelect1;
      ImageViewRound dialSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect1 == null) {
        break missingId;
      }

      id = R.id.dialSelect2;
      ImageViewRound dialSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect2 == null) {
        break missingId;
      }

      id = R.id.dialSelect3;
      ImageViewRound dialSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect3 == null) {
        break missingId;
      }

      id = R.id.dialSelect4;
      ImageViewRound dialSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect4 == null) {
        break missingId;
      }

      id = R.id.dialSelect5;
      ImageViewRound dialSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect5 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new PopDialBg128Binding((LinearLayout) rootView, dialSelect0, dialSelect1, dialSelect2,
          dialSelect3, dialSelect4, dialSelect5);
    }
    // For example, with dialSelect5 missing, all five earlier lookups pass, id is left at
    // R.id.dialSelect5, and getResourceName gives its package:id/dialSelect5 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
