/*
 * Binds the me_item_middle layout, holding its root, five LinearLayout entries and one ImageView.
 * inflate builds the view tree, adds it to a parent only on request, and passes the root to bind.
 * bind resolves the six children in a fixed order and stops at the first one missing, so a holder
 * either has every field set or is never created. The thrown message names only that first missing
 * ID, even if later ones are also absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class MeItemMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btContactUs;

  @NonNull
  public final LinearLayout btFAQ;

  @NonNull
  public final LinearLayout btGoal;

  @NonNull
  public final LinearLayout btHelp;

  @NonNull
  public final LinearLayout btTalk;

  /**
   * The field is camelCase while its layout ID, iv_contact_us, uses underscores; the mapping is
   * visible in bind.
   */
  @NonNull
  public final ImageView ivContactUs;

  private MeItemMiddleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btContactUs,
      @NonNull LinearLayout btFAQ, @NonNull LinearLayout btGoal, @NonNull LinearLayout btHelp,
      @NonNull LinearLayout btTalk, @NonNull ImageView ivContactUs) {
    this.rootView = rootView;
    this.btContactUs = btContactUs;
    this.btFAQ = btFAQ;
    this.btGoal = btGoal;
    this.btHelp = btHelp;
    this.btTalk = btTalk;
    this.ivContactUs = ivContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_item_middle, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemMiddleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that failed.
      id = R.id.btContactUs;
      LinearLayout btContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btContactUs == null) {
        break missingId;
      }

      id = R.id.btFAQ;
      LinearLayout btFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btFAQ == null) {
        break missingId;
      }

      id = R.id.btGoal;
      LinearLayout btGoal = ViewBindings.findChildViewById(rootView, id);
      if (btGoal == null) {
        break missingId;
      }

      id = R.id.btHelp;
      LinearLayout btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.btTalk;
      LinearLayout btTalk = ViewBindings.findChildViewById(rootView, id);
      if (btTalk == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      // This also fails if the view with this ID is not an ImageView.
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      // All six children were found; the cast requires the root element to be a LinearLayout.
      return new MeItemMiddleBinding((LinearLayout) rootView, btContactUs, btFAQ, btGoal, btHelp,
          btTalk, ivContactUs);
    }
    // Example: if btGoal is absent, the break after its lookup leaves id at R.id.btGoal, and the
    // message names that ID. btHelp, btTalk and iv_contact_us are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
