package com.brinotor.smlibrary.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.brinotor.smlibrary.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for ac_my_game. */
public final class AcMyGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View ivSignDot;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager2;

  private AcMyGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSign, @NonNull View ivSignDot, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSign = tvSign;
    this.ivSignDot = ivSignDot;
    this.tab = tab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.iv_sign_dot;
      View ivSignDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDot == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new AcMyGameBinding((LinearLayout) rootView, ivBack, tvTitle, tvSign, ivSignDot, tab, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
