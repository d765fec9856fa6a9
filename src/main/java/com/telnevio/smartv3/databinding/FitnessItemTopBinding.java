/*
 * Binds the fitness_item_top layout, whose root is a MyLinearLayout, to its PFMedium course label
 * and its LinearLayout search row. inflate creates the tree and delegates to bind, which resolves
 * both children by id before the private constructor stores them. getRoot hands back the cast
 * root.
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
import com.telnevio.smartv3.view.MyLinearLayout;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FitnessItemTopBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final PFMedium fitnessItemAllCourse;

  @NonNull
  public final LinearLayout searchItem;

  private FitnessItemTopBinding(@NonNull MyLinearLayout rootView,
      @NonNull PFMedium fitnessItemAllCourse, @NonNull LinearLayout searchItem) {
    this.rootView = rootView;
    this.fitnessItemAllCourse = fitnessItemAllCourse;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to the inflater would make it return parent rather than the item root, so
    // attachment is left to the manual addView below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fitness_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessItemTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If fitness_item_all_course is present but search_item is absent, id ends as R.id.search_item
    // and the thrown message carries that entry's name.
    missingId: {
      id = R.id.fitness_item_all_course;
      PFMedium fitnessItemAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (fitnessItemAllCourse == null) {
        break missingId;
      }

      id = R.id.search_item;
      LinearLayout searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root that is not a
      // MyLinearLayout surfaces as ClassCastException here.
      return new FitnessItemTopBinding((MyLinearLayout) rootView, fitnessItemAllCourse, searchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
