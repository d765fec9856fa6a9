/*
 * Wraps the inflated activity_contact_us layout with typed fields for five LinearLayout children
 * and five plain View children. inflate builds the tree and passes the root to bind, which checks
 * the ten children in order and stops at the first missing one to report its resource name.
 * Otherwise bind hands the views to the private constructor. The root appears twice in the result:
 * as the private field behind getRoot and as the public rootView field.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout facebookLl;

  @NonNull
  public final View facebookLlLine;

  @NonNull
  public final LinearLayout lineLl;

  @NonNull
  public final View lineLlLine;

  @NonNull
  public final View qqLine;

  @NonNull
  public final LinearLayout qqLl;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout whatsAppLl;

  @NonNull
  public final View whatsAppLlLine;

  @NonNull
  public final View wxLine;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Private and unchecked: bind supplies the arguments only after every lookup returned non-null.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout facebookLl, @NonNull View facebookLlLine, @NonNull LinearLayout lineLl,
      @NonNull View lineLlLine, @NonNull View qqLine, @NonNull LinearLayout qqLl,
      @NonNull LinearLayout rootView, @NonNull LinearLayout whatsAppLl,
      @NonNull View whatsAppLlLine, @NonNull View wxLine, @NonNull LinearLayout wxLl) {
    this.rootView_ = rootView_;
    this.facebookLl = facebookLl;
    this.facebookLlLine = facebookLlLine;
    this.lineLl = lineLl;
    this.lineLlLine = lineLlLine;
    this.qqLine = qqLine;
    this.qqLl = qqLl;
    this.rootView = rootView;
    this.whatsAppLl = whatsAppLl;
    this.whatsAppLlLine = whatsAppLlLine;
    this.wxLine = wxLine;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build the root's layout params from
   * it while still returning the root; addView then attaches it, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set just before each lookup so the break leaves it pointing at the missing view; if
    // qqLine is absent, facebookLl through lineLlLine have already been found, id equals
    // R.id.qqLine, and the exception names that ID.
    missingId: {
      id = R.id.facebookLl;
      LinearLayout facebookLl = ViewBindings.findChildViewById(rootView, id);
      if (facebookLl == null) {
        break missingId;
      }

      id = R.id.facebookLlLine;
      View facebookLlLine = ViewBindings.findChildViewById(rootView, id);
      if (facebookLlLine == null) {
        break missingId;
      }

      id = R.id.lineLl;
      LinearLayout lineLl = ViewBindings.findChildViewById(rootView, id);
      if (lineLl == null) {
        break missingId;
      }

      id = R.id.lineLlLine;
      View lineLlLine = ViewBindings.findChildViewById(rootView, id);
      if (lineLlLine == null) {
        break missingId;
      }

      id = R.id.qqLine;
      View qqLine = ViewBindings.findChildViewById(rootView, id);
      if (qqLine == null) {
        break missingId;
      }

      id = R.id.qqLl;
      LinearLayout qqLl = ViewBindings.findChildViewById(rootView, id);
      if (qqLl == null) {
        break missingId;
      }

      // The cast sits between the qqLl and whatsAppLl lookups, so a root that is not a
      // LinearLayout throws ClassCastException here even if later children are missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.whatsAppLl;
      LinearLayout whatsAppLl = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLl == null) {
        break missingId;
      }

      id = R.id.whatsAppLlLine;
      View whatsAppLlLine = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLlLine == null) {
        break missingId;
      }

      id = R.id.wxLine;
      View wxLine = ViewBindings.findChildViewById(rootView, id);
      if (wxLine == null) {
        break missingId;
      }

      id = R.id.wxLl;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root, filling both the private root and
      // the public rootView field.
      return new ActivityContactUsBinding((LinearLayout) rootView, facebookLl, facebookLlLine,
          lineLl, lineLlLine, qqLine, qqLl, rootView_, whatsAppLl, whatsAppLlLine, wxLine, wxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
