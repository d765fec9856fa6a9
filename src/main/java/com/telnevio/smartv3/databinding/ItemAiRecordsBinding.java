/*
 * Holds typed references to the five child views of the item_ai_records layout under a
 * LinearLayout root: question, result and time texts, plus delete and share images. inflate builds
 * the tree from the layout and passes it to bind. bind resolves each child by id in a fixed order
 * and stops at the first one that is missing. All fields are final and set once by the private
 * constructor, so a binding keeps referring to the view tree it was built from.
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

public final class ItemAiRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAiRecordsDelete;

  @NonNull
  public final TextView itemAiRecordsQuestion;

  @NonNull
  public final TextView itemAiRecordsResults;

  @NonNull
  public final ImageView itemAiRecordsShare;

  @NonNull
  public final TextView itemAiRecordsTime;

  private ItemAiRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAiRecordsDelete, @NonNull TextView itemAiRecordsQuestion,
      @NonNull TextView itemAiRecordsResults, @NonNull ImageView itemAiRecordsShare,
      @NonNull TextView itemAiRecordsTime) {
    this.rootView = rootView;
    this.itemAiRecordsDelete = itemAiRecordsDelete;
    this.itemAiRecordsQuestion = itemAiRecordsQuestion;
    this.itemAiRecordsResults = itemAiRecordsResults;
    this.itemAiRecordsShare = itemAiRecordsShare;
    this.itemAiRecordsTime = itemAiRecordsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; attaching is left to the explicit
    // addView below, so the returned root is the item itself rather than parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null. The code after the block turns
    // that id into a resource name, so a missing share icon yields a message naming
    // item_ai_records_share.
    missingId: {
      id = R.id.item_ai_records_delete;
      ImageView itemAiRecordsDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemAiRecordsDelete == null) {
        break missingId;
      }

      id = R.id.item_ai_records_question;
      TextView itemAiRecordsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemAiRecordsQuestion == null) {
        break missingId;
      }

      id = R.id.item_ai_records_results;
      TextView itemAiRecordsResults = ViewBindings.findChildViewById(rootView, id);
      if (itemAiRecordsResults == null) {
        break missingId;
      }

      id = R.id.item_ai_records_share;
      ImageView itemAiRecordsShare = ViewBindings.findChildViewById(rootView, id);
      if (itemAiRecordsShare == null) {
        break missingId;
      }

      id = R.id.item_ai_records_time;
      TextView itemAiRecordsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAiRecordsTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ItemAiRecordsBinding((LinearLayout) rootView, itemAiRecordsDelete,
          itemAiRecordsQuestion, itemAiRecordsResults, itemAiRecordsShare, itemAiRecordsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
