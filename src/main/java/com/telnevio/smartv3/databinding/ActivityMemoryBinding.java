/*
 * Binds the memory layout to typed fields: three PFMedium views and a ProgressBar under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up the four
 * children in a fixed order, casts the root, and stores everything in final fields returned
 * through getRoot and the public members. If a child is absent, bind throws NullPointerException
 * naming that child's ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityMemoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium availableMemoryTv;

  @NonNull
  public final PFMedium memoryAllTv;

  @NonNull
  public final ProgressBar memoryProgress;

  @NonNull
  public final PFMedium usedMemoryTv;

  private ActivityMemoryBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium availableMemoryTv, @NonNull PFMedium memoryAllTv,
      @NonNull ProgressBar memoryProgress, @NonNull PFMedium usedMemoryTv) {
    this.rootView = rootView;
    this.availableMemoryTv = availableMemoryTv;
    this.memoryAllTv = memoryAllTv;
    this.memoryProgress = memoryProgress;
    this.usedMemoryTv = usedMemoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done by the addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // IDs are checked as available_memory_tv, memory_all_tv, memory_progress, then
      // used_memory_tv. For example, if the first two exist and memory_progress is absent, the
      // loop breaks with id holding R.id.memory_progress and the message names it.
      id = R.id.available_memory_tv;
      PFMedium availableMemoryTv = ViewBindings.findChildViewById(rootView, id);
      if (availableMemoryTv == null) {
        break missingId;
      }

      id = R.id.memory_all_tv;
      PFMedium memoryAllTv = ViewBindings.findChildViewById(rootView, id);
      if (memoryAllTv == null) {
        break missingId;
      }

      id = R.id.memory_progress;
      ProgressBar memoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (memoryProgress == null) {
        break missingId;
      }

      id = R.id.used_memory_tv;
      PFMedium usedMemoryTv = ViewBindings.findChildViewById(rootView, id);
      if (usedMemoryTv == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a LinearLayout throws
      // ClassCastException only once all four children were found.
      return new ActivityMemoryBinding((LinearLayout) rootView, availableMemoryTv, memoryAllTv,
          memoryProgress, usedMemoryTv);
    }
    // getResourceName maps the kept int back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
