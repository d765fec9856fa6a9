/*
 * Binds the plain choice popup from R.layout.pop_choice, whose only required child is the
 * LinearLayout ll_choices. inflate builds the tree, may add it to a parent, and passes the layout
 * root to bind. bind throws when ll_choices is absent and otherwise wraps the root and container.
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

public final class PopChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located beneath the root by id; the root itself is not considered.
   */
  @NonNull
  public final LinearLayout llChoices;

  private PopChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChoices) {
    this.rootView = rootView;
    this.llChoices = llChoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_choice, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoiceBinding bind(@NonNull View rootView) {
    // A null result means ll_choices is absent from the descendants of rootView.
    LinearLayout llChoices = ViewBindings.findChildViewById(rootView, R.id.ll_choices);
    if (llChoices == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ll_choices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind needs rootView to be a LinearLayout; another root type throws ClassCastException here.
    return new PopChoiceBinding((LinearLayout) rootView, llChoices);
  }
}
