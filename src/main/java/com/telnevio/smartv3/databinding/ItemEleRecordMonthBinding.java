/*
 * Gives typed access to the item_ele_record_month layout, whose LinearLayout root doubles as
 * eleRecordMonthCard. bind looks up the arrow, header, rows and title by id in that order and
 * fills in the card by casting the root. It returns a binding only when all four lookups succeed;
 * otherwise it throws naming the first absent id. The inflate overloads create the tree and always
 * finish in bind.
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

public final class ItemEleRecordMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eleRecordMonthArrow;

  /**
   * Same object as rootView, set by casting the root in bind instead of by id lookup.
   */
  @NonNull
  public final LinearLayout eleRecordMonthCard;

  @NonNull
  public final LinearLayout eleRecordMonthHeader;

  @NonNull
  public final LinearLayout eleRecordMonthRows;

  @NonNull
  public final TextView eleRecordMonthTitle;

  private ItemEleRecordMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eleRecordMonthArrow, @NonNull LinearLayout eleRecordMonthCard,
      @NonNull LinearLayout eleRecordMonthHeader, @NonNull LinearLayout eleRecordMonthRows,
      @NonNull TextView eleRecordMonthTitle) {
    this.rootView = rootView;
    this.eleRecordMonthArrow = eleRecordMonthArrow;
    this.eleRecordMonthCard = eleRecordMonthCard;
    this.eleRecordMonthHeader = eleRecordMonthHeader;
    this.eleRecordMonthRows = eleRecordMonthRows;
    this.eleRecordMonthTitle = eleRecordMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleRecordMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleRecordMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ele_record_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleRecordMonthBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ele_record_month_arrow;
      ImageView eleRecordMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordMonthArrow == null) {
        break missingId;
      }

      // The card is the root itself, so there is no lookup or null check; if the root is not a
      // LinearLayout, this cast throws ClassCastException before the header is checked.
      LinearLayout eleRecordMonthCard = (LinearLayout) rootView;

      id = R.id.ele_record_month_header;
      LinearLayout eleRecordMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordMonthHeader == null) {
        break missingId;
      }

      // An example of the ordering: with the header present but rows and title both missing, the
      // exception names ele_record_month_rows.
      id = R.id.ele_record_month_rows;
      LinearLayout eleRecordMonthRows = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordMonthRows == null) {
        break missingId;
      }

      id = R.id.ele_record_month_title;
      TextView eleRecordMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (eleRecordMonthTitle == null) {
        break missingId;
      }

      return new ItemEleRecordMonthBinding((LinearLayout) rootView, eleRecordMonthArrow,
          eleRecordMonthCard, eleRecordMonthHeader, eleRecordMonthRows, eleRecordMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
