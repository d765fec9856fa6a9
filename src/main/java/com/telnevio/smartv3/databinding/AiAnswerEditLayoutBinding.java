/*
 * Binds the ai_answer_edit_layout view tree, holding its RelativeLayout root, an EditText and a
 * PFMedium found by id. inflate creates the tree, attaches it only when asked, and delegates to
 * bind, which looks up the children in order and either builds the holder or throws naming the
 * first id not found. The fields are final, so a binding keeps the views that were present when
 * bind ran.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiAnswerEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText itemEdit;

  @NonNull
  public final PFMedium itemEditClear;

  private AiAnswerEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText itemEdit,
      @NonNull PFMedium itemEditClear) {
    this.rootView = rootView;
    this.itemEdit = itemEdit;
    this.itemEditClear = itemEditClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAnswerEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAnswerEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_answer_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAnswerEditLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order; id is overwritten before each so that after a break it still
      // holds the id that failed, e.g. item_edit_clear when only that child is absent.
      id = R.id.item_edit;
      EditText itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_edit_clear;
      PFMedium itemEditClear = ViewBindings.findChildViewById(rootView, id);
      if (itemEditClear == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new AiAnswerEditLayoutBinding((RelativeLayout) rootView, itemEdit, itemEditClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
