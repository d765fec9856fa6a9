/*
 * Binds a choice popup from R.layout.pop_choice_asrmethod_set whose only required child is the
 * LinearLayout container ll_choices. inflate builds the tree, may attach it to a parent, and calls
 * bind. With a single lookup, bind checks ll_choices directly instead of using a labeled block,
 * and throws if it is absent.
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

public final class PopChoiceAsrmethodSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id beneath the root, not the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llChoices;

  private PopChoiceAsrmethodSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoices) {
    this.rootView = rootView;
    this.llChoices = llChoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoiceAsrmethodSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoiceAsrmethodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the returned view. A non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.pop_choice_asrmethod_set, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoiceAsrmethodSetBinding bind(@NonNull View rootView) {
    // findChildViewById looks only at descendants of rootView, so a root that itself has the
    // ll_choices id does not satisfy this lookup.
    LinearLayout llChoices = ViewBindings.findChildViewById(rootView, R.id.ll_choices);
    if (llChoices == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ll_choices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new PopChoiceAsrmethodSetBinding((LinearLayout) rootView, llChoices);
  }
}
