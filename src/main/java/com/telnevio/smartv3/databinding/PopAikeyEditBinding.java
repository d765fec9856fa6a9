/*
 * Binds the pop_aikey_edit layout to a holder for its LinearLayout root, an EditText and a
 * PFMedium view. inflate builds the tree, attaches it to a parent only on request, then calls
 * bind. bind looks up the two children in order and either returns a holder with both set or
 * throws a NullPointerException naming the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopAikeyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches its layout ID, edt, exactly, so no camelCase conversion applies.
   */
  @NonNull
  public final EditText edt;

  @NonNull
  public final PFMedium tvRightTop;

  private PopAikeyEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull PFMedium tvRightTop) {
    this.rootView = rootView;
    this.edt = edt;
    this.tvRightTop = tvRightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAikeyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAikeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without attaching; attaching happens next, only if
    // requested.
    View root = inflater.inflate(R.layout.pop_aikey_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAikeyEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This is checked first, so if both views are missing, the message names edt.
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      // The ID tv_right_top becomes the camelCase field tvRightTop; the view must be a PFMedium.
      PFMedium tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout's root element to be a
      // LinearLayout.
      return new PopAikeyEditBinding((LinearLayout) rootView, edt, tvRightTop);
    }
    // id is the ID of the failed lookup, and getResourceName gives its readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
