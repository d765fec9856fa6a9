/*
 * Wraps the pop_save_translation layout, a LinearLayout root holding one EditText, two PFMedium
 * views and a TextView, as typed, non-null fields. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and builds the holder only once all four are found;
 * otherwise it throws, naming the first id that was absent. The root and child references are set
 * once and never reassigned, so one instance stays tied to one inflated view tree.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopSaveTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText popSaveEdit;

  @NonNull
  public final PFMedium popTranslationLan;

  @NonNull
  public final TextView popTranslationTime;

  @NonNull
  public final PFMedium popTranslationToLan;

  private PopSaveTranslationBinding(@NonNull LinearLayout rootView, @NonNull EditText popSaveEdit,
      @NonNull PFMedium popTranslationLan, @NonNull TextView popTranslationTime,
      @NonNull PFMedium popTranslationToLan) {
    this.rootView = rootView;
    this.popSaveEdit = popSaveEdit;
    this.popTranslationLan = popTranslationLan;
    this.popTranslationTime = popTranslationTime;
    this.popTranslationToLan = popTranslationToLan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaveTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it; attaching happens separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_save_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_save_edit;
      EditText popSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (popSaveEdit == null) {
        break missingId;
      }

      id = R.id.pop_translation_lan;
      PFMedium popTranslationLan = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationLan == null) {
        break missingId;
      }

      id = R.id.pop_translation_time;
      TextView popTranslationTime = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationTime == null) {
        break missingId;
      }

      id = R.id.pop_translation_to_lan;
      PFMedium popTranslationToLan = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationToLan == null) {
        break missingId;
      }

      return new PopSaveTranslationBinding((LinearLayout) rootView, popSaveEdit, popTranslationLan,
          popTranslationTime, popTranslationToLan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
