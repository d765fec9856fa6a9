/*
 * Binds the fragment_dial_online layout, exposing a RecyclerView and two PFMedium views beneath a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves the three
 * children by ID in order and, at the first absent one, throws with that ID's resource name. Any
 * binding it returns has every field set.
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

public final class FragmentDialOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PFMedium tvTipView;

  @NonNull
  public final PFMedium tvView;

  private FragmentDialOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PFMedium tvTipView, @NonNull PFMedium tvView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTipView = tvTipView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dial_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialOnlineBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view when the block exits early.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Looks the ID up under rootView. A null result means the layout lacks it, and the break
      // skips straight to the exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip_view;
      PFMedium tvTipView = ViewBindings.findChildViewById(rootView, id);
      if (tvTipView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      PFMedium tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentDialOnlineBinding((LinearLayout) rootView, recyclerView, tvTipView,
          tvView);
    }
    // Example: if tv_tip_view is missing, id still equals R.id.tv_tip_view, so the message carries
    // that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
