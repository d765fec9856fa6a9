/*
 * Binds the item_ele_record_row layout: six child views found by id plus the LinearLayout root,
 * which also fills eleRecordRow. bind checks the children in order (arrow, avg_hr, checkbox, chip,
 * name, time). It builds the binding only if every one is present and otherwise throws a
 * NullPointerException naming the first missing id. Both inflate overloads create the view tree
 * and then rely on bind for these checks.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemEleRecordRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eleRecordItemArrow;

  @NonNull
  public final TextView eleRecordItemAvgHr;

  @NonNull
  public final ImageView eleRecordItemCheckbox;

  @NonNull
  public final TextView eleRecordItemChip;

  @NonNull
  public final TextView eleRecordItemName;

  @NonNull
  public final TextView eleRecordItemTime;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final LinearLayout eleRecordRow;

  private ItemEleRecordRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eleRecordItemArrow, @NonNull TextView eleRecordItemAvgHr,
      @NonNull ImageView eleRecordItemCheckbox, @NonNull TextView eleRecordItemChip,
      @NonNull TextView eleRecordItemName, @NonNull TextView eleRecordItemTime,
      @NonNull LinearLayout eleRecordRow) {
    this.rootView = rootView;
    this.eleRecordItemArrow = eleRecordItemArrow;
    this.eleRecordItemAvgHr = eleRecordItemAvgHr;
    this.eleRecordItemCheckbox = eleRecordItemCheckbox;
    this.eleRecordItemChip = eleRecordItemChip;
    this.eleRecordItemName = eleRecordItemName;
    this.eleRecordItemTime = eleRecordItemTime;
    this.eleRecordRow = eleRecordRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleRecordRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the root's XML layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleRecordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ele_record_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleRecordRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The arrow is checked first, so when it is missing the message names ele_record_item_arrow
      // even if later views are also absent.
      id = R.id.ele_record_item_arrow;
      ImageView eleRecordItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordItemArrow == null) {
        break missingId;
      }

      id = R.id.ele_record_item_avg_hr;
      TextView eleRecordItemAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordItemAvgHr == null) {
        break missingId;
      }

      id = R.id.ele_record_item_checkbox;
      ImageView eleRecordItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordItemCheckbox == null) {
        break missingId;
      }

      id = R.id.ele_record_item_chip;
      TextView eleRecordItemChip = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordItemChip == null) {
        break missingId;
      }

      id = R.id.ele_record_item_name;
      TextView eleRecordItemName = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordItemName == null) {
        break missingId;
      }

      id = R.id.ele_record_item_time;
      TextView eleRecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordItemTime == null) {
        break missingId;
      }

      // Taken after all six lookups pass; if the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the NullPointerException used for missing views.
      LinearLayout eleRecordRow = (LinearLayout) rootView;

      return new ItemEleRecordRowBinding((LinearLayout) rootView, eleRecordItemArrow,
          eleRecordItemAvgHr, eleRecordItemCheckbox, eleRecordItemChip, eleRecordItemName,
          eleRecordItemTime, eleRecordRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
