/*
 * Builds a typed holder for the completion_value_view layout, a LinearLayout root with four
 * FontTextView views of ids tv1 to tv4. bind looks the four up in numeric order. It either returns
 * a binding with all four set or throws an exception naming the first missing id. Both inflate
 * overloads end in bind.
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
import com.telnevio.smartv3.view.text.FontTextView;

public final class CompletionValueViewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tv3;

  @NonNull
  public final FontTextView tv4;

  private CompletionValueViewBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tv1,
      @NonNull FontTextView tv2, @NonNull FontTextView tv3, @NonNull FontTextView tv4) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletionValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletionValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root. It is added to parent afterwards
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.completion_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletionValueViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order tv1, tv2, tv3, tv4 decides which id is reported. With tv2 and tv4 both absent, the
    // block exits at tv2 and id stays R.id.tv2.
    missingId: {
      id = R.id.tv1;
      // A view under this id of a class other than FontTextView gives ClassCastException, since
      // the result type is inferred from the variable.
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CompletionValueViewBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
