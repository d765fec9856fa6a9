/*
 * Binds the fitness_item_special layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a PFMedium title. inflate builds the view tree and hands it to bind, and
 * callers that already have the tree can call bind directly. bind finds both children by id and
 * the private constructor only stores them.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FitnessItemSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fitnessItemSpecialRecycler;

  @NonNull
  public final PFMedium tvTitle;

  private FitnessItemSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fitnessItemSpecialRecycler, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.fitnessItemSpecialRecycler = fitnessItemSpecialRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only to build layout params and
    // returns the item root itself. Attaching is done by hand below, so attachToParent set to true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fitness_item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessItemSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The ids are tried in a fixed order, so a layout missing both children reports
    // fitness_item_special_recycler, the first one checked.
    missingId: {
      id = R.id.fitness_item_special_recycler;
      RecyclerView fitnessItemSpecialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fitnessItemSpecialRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view error.
      return new FitnessItemSpecialBinding((LinearLayout) rootView, fitnessItemSpecialRecycler,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
