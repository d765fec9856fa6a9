/*
 * Binds the qibla time correction layout, which has one RecyclerView besides its root. The inflate
 * overloads inflate the layout and hand it to bind. bind finds the RecyclerView by id, casts the
 * root to LinearLayout and stores it twice: privately for getRoot and publicly as root.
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

public final class ActivityQiblaTimeCorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  private ActivityQiblaTimeCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaTimeCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaTimeCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qibla_time_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaTimeCorrectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after recyclerView was found. A root of another type then fails here with
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityQiblaTimeCorrectBinding((LinearLayout) rootView, recyclerView, root);
    }
    // With recyclerView being the only lookup, the message always names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
