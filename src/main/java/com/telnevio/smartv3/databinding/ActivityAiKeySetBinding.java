/*
 * Gives typed access to the two required views of the activity_ai_key_set layout, an EditText and
 * a LinearLayout panel, under a LinearLayout root. Both inflate methods end in bind, which finds
 * both views, or throws naming the first one missing, and then builds the object through the
 * private constructor.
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

public final class ActivityAiKeySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout genPanel;

  @NonNull
  public final LinearLayout rootView;

  private ActivityAiKeySetBinding(@NonNull LinearLayout root, @NonNull EditText etContent,
      @NonNull LinearLayout genPanel, @NonNull LinearLayout rootView) {
    this.root = root;
    this.etContent = etContent;
    this.genPanel = genPanel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAiKeySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the inflated view is added to it
   * by hand after inflation with attach false.
   */
  @NonNull
  public static ActivityAiKeySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_key_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for et_content before gen_panel, so when both are absent the message names
   * et_content.
   */
  @NonNull
  public static ActivityAiKeySetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gen_panel;
      LinearLayout genPanel = ViewBindings.findChildViewById(rootView, id);
      if (genPanel == null) {
        break missingId;
      }

      // The root is cast instead of looked up. It throws ClassCastException if the root is not a
      // LinearLayout, but only after both lookups pass. The same object then fills both root and
      // rootView.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityAiKeySetBinding((LinearLayout) rootView, etContent, genPanel, rootView1);
    }
    // getResourceName gives the package:type/entry form of the id saved at the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
