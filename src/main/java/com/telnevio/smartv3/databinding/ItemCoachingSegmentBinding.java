/*
 * Binds the item_coaching_segment layout whose root is a SwipeLayout, exposing a completion value
 * view, two images and three FontTextViews. bind resolves five child IDs in order and treats the
 * root itself as swipeLayout, so getRoot and swipeLayout return the same object. A missing child
 * ends the lookup with a NullPointerException naming that ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CompletionValueView;
import com.telnevio.smartv3.view.swipelist.SwipeLayout;
import com.telnevio.smartv3.view.text.FontTextView;

public final class ItemCoachingSegmentBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CompletionValueView completionValue;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivReorder;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final FontTextView tvCompletionCondition;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvStage;

  private ItemCoachingSegmentBinding(@NonNull SwipeLayout rootView,
      @NonNull CompletionValueView completionValue, @NonNull ImageView ivActivity,
      @NonNull ImageView ivReorder, @NonNull SwipeLayout swipeLayout,
      @NonNull FontTextView tvCompletionCondition, @NonNull FontTextView tvName,
      @NonNull FontTextView tvStage) {
    this.rootView = rootView;
    this.completionValue = completionValue;
    this.ivActivity = ivActivity;
    this.ivReorder = ivReorder;
    this.swipeLayout = swipeLayout;
    this.tvCompletionCondition = tvCompletionCondition;
    this.tvName = tvName;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachingSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the SwipeLayout item while still
    // taking layout parameters from the parent; the manual addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_coaching_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachingSegmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // The label lets each failed lookup jump straight to the error path with id still set to the
    // view that failed; a successful pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.completion_value;
      CompletionValueView completionValue = ViewBindings.findChildViewById(rootView, id);
      if (completionValue == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_reorder;
      ImageView ivReorder = ViewBindings.findChildViewById(rootView, id);
      if (ivReorder == null) {
        break missingId;
      }

      // swipeLayout is not looked up by ID but is the root cast to SwipeLayout, so id still holds
      // R.id.iv_reorder at this point; a root of another type fails here with ClassCastException,
      // not with the missing-view message.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_completion_condition;
      FontTextView tvCompletionCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionCondition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      FontTextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      return new ItemCoachingSegmentBinding((SwipeLayout) rootView, completionValue, ivActivity,
          ivReorder, swipeLayout, tvCompletionCondition, tvName, tvStage);
    }
    // The resource name of whichever lookup failed last is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
