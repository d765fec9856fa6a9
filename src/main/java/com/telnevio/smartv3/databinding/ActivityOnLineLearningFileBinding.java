/*
 * Binds the activity_on_line_learning_file layout, whose root must be a LinearLayout, to a Button,
 * a RecyclerView and a PFMedium view. Both inflate methods build the tree and pass its root to
 * bind. bind finds the three children by id and throws NullPointerException naming the first
 * absent one. The private constructor makes bind the only source of instances.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityOnLineLearningFileBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button onlineLearningButton;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFMedium tvFreeSpace;

  private ActivityOnLineLearningFileBinding(@NonNull LinearLayout rootView,
      @NonNull Button onlineLearningButton, @NonNull RecyclerView rv,
      @NonNull PFMedium tvFreeSpace) {
    this.rootView = rootView;
    this.onlineLearningButton = onlineLearningButton;
    this.rv = rv;
    this.tvFreeSpace = tvFreeSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineLearningFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineLearningFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind needs. Adding to parent
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_line_learning_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineLearningFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id holds the id being looked up, so if rv is absent, online_learning_button was found and
    // the message names rv.
    missingId: {
      id = R.id.online_learning_button;
      Button onlineLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineLearningButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      PFMedium tvFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all three lookups succeed.
      return new ActivityOnLineLearningFileBinding((LinearLayout) rootView, onlineLearningButton,
          rv, tvFreeSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
