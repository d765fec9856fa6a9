/*
 * Binds the activity_sms_quick_reply layout, a LinearLayout root holding a RecyclerView and a
 * PFMedium, to typed fields. inflate passes the inflated root to bind, which requires both
 * children by id and throws NullPointerException naming the first one missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/** @noinspection unused*/
public final class ActivitySmsQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the same object as rootLayout, taken from the root passed to bind rather than looked up
   * by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFMedium tvTip;

  private ActivitySmsQuickReplyBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull PFMedium tvTip) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.rv = rv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySmsQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsQuickReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rv is checked before tvTip, so if both are absent the message names rv.
      return new ActivitySmsQuickReplyBinding((LinearLayout) rootView, rootView1, rv, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
