/*
 * Binds activity_coaching_edit, which holds two FontEditText fields and one FontTextView under a
 * LinearLayout root. Both inflate methods build the tree and call bind. bind resolves the three
 * children in a fixed order and returns a binding only when all three are found, exposing them as
 * public final fields.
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
import com.telnevio.smartv3.view.text.FontEditText;
import com.telnevio.smartv3.view.text.FontTextView;

public final class ActivityCoachingEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText edtDescription;

  @NonNull
  public final FontEditText edtName;

  @NonNull
  public final FontTextView tvRepeat;

  private ActivityCoachingEditBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText edtDescription, @NonNull FontEditText edtName,
      @NonNull FontTextView tvRepeat) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coaching_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups go edt_description, edt_name, tv_repeat. The first null sets id and skips the
      // rest, so one failed bind reports one missing view.
      FontEditText edtDescription = ViewBindings.findChildViewById(rootView, R.id.edt_description);
      if (edtDescription == null) {
        id = R.id.edt_description;
        break missingId;
      }

      FontEditText edtName = ViewBindings.findChildViewById(rootView, R.id.edt_name);
      if (edtName == null) {
        id = R.id.edt_name;
        break missingId;
      }

      FontTextView tvRepeat = ViewBindings.findChildViewById(rootView, R.id.tv_repeat);
      if (tvRepeat == null) {
        id = R.id.tv_repeat;
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a non-LinearLayout root throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityCoachingEditBinding((LinearLayout) rootView, edtDescription, edtName,
          tvRepeat);
    }
    // A missing tv_repeat, for example, produces a message ending in the resource name of
    // tv_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
