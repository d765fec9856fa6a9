/*
 * Binds the pop_dial_bg_172 layout: a LinearLayout root holding six ImageViewRound children,
 * dialSelect0 through dialSelect5, which are kept as final fields. An instance comes from inflate,
 * which inflates the layout and hands the result to bind, or from bind on a view inflated
 * elsewhere. bind looks each child up by ID in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it.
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

public final class PopDialBg172Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private PopDialBg172Binding(@NonNull LinearLayout rootView, @NonNull ImageViewRound dialSelect0,
      @NonNull ImageViewRound dialSelect1, @NonNull ImageViewRound dialSelect2,
      @NonNull ImageViewRound dialSelect3, @NonNull ImageViewRound dialSelect4,
      @NonNull ImageViewRound dialSelect5) {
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
  public static PopDialBg172Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent-derived layout params and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialBg172Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false here so inflate returns the layout's own root rather than the
    // parent; the parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.pop_dial_bg_172, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite the @Nullable annotation, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialBg172Binding bind(@NonNull View rootView) {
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

      return new PopDialBg172Binding((LinearLayout) rootView, dialSelect0, dialSelect1, dialSelect2,
          dialSelect3, dialSelect4, dialSelect5);
    }
    // For example, if dialSelect3 is absent, id equals R.id.dialSelect3 here, dialSelect4 and
    // dialSelect5 are never searched, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
