/*
 * Binds the activity_google_fit_auth layout to a Button, a text view and its LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the two children by id,
 * reports the first missing one, and otherwise builds the holder. The root is stored twice:
 * privately as rootLayout for getRoot, and publicly as the field rootView.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityGoogleFitAuthBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public rootView field, since bind passes the one
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnRevoke;

  /**
   * Despite matching the name of bind's parameter, this is just the layout root again, not a
   * separate child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvVersion;

  private ActivityGoogleFitAuthBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnRevoke,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvVersion) {
    this.rootLayout = rootLayout;
    this.btnRevoke = btnRevoke;
    this.rootView = rootView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGoogleFitAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_fit_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_revoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      // Taken from the root, not by id, so it cannot cause the missing-view failure. It sits
      // between the two lookups without disturbing id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set again here, so if the text view is missing, the message names tvVersion rather
      // than btn_revoke.
      id = R.id.tvVersion;
      PFMedium tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityGoogleFitAuthBinding(rootLayout, btnRevoke, (LinearLayout) rootView,
          tvVersion);
    }
    // Turns the failed id into its resource name and throws a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
