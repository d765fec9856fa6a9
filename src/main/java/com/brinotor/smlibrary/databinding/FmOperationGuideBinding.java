package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

/** Binding for fm_operation_guide. */
public final class FmOperationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final RoundTextView tvIn;

  private FmOperationGuideBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull TextView tvStart, @NonNull RecyclerView rvGuide, @NonNull RoundTextView tvIn) {
    this.rootView = rootView;
    this.view = view;
    this.tvStart = tvStart;
    this.rvGuide = rvGuide;
    this.tvIn = tvIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOperationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOperationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_operation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmOperationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.rv_guide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tv_in;
      RoundTextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      return new FmOperationGuideBinding((LinearLayout) rootView, view, tvStart, rvGuide, tvIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
