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
import com.brinotor.smlibrary.R;

/** Binding for dia_full_select. */
public final class DiaFullSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView home;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView fllow;

  @NonNull
  public final LinearLayout llRotion;

  @NonNull
  public final TextView rotion;

  @NonNull
  public final TextView tvCacle;

  private DiaFullSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRefresh, @NonNull TextView refresh, @NonNull LinearLayout llHome, @NonNull TextView home, @NonNull LinearLayout llBack, @NonNull TextView back, @NonNull LinearLayout llCollect, @NonNull ImageView ivCollect, @NonNull TextView fllow, @NonNull LinearLayout llRotion, @NonNull TextView rotion, @NonNull TextView tvCacle) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.refresh = refresh;
    this.llHome = llHome;
    this.home = home;
    this.llBack = llBack;
    this.back = back;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.fllow = fllow;
    this.llRotion = llRotion;
    this.rotion = rotion;
    this.tvCacle = tvCacle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaFullSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaFullSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_full_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaFullSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.fllow;
      TextView fllow = ViewBindings.findChildViewById(rootView, id);
      if (fllow == null) {
        break missingId;
      }

      id = R.id.ll_rotion;
      LinearLayout llRotion = ViewBindings.findChildViewById(rootView, id);
      if (llRotion == null) {
        break missingId;
      }

      id = R.id.rotion;
      TextView rotion = ViewBindings.findChildViewById(rootView, id);
      if (rotion == null) {
        break missingId;
      }

      id = R.id.tv_cacle;
      TextView tvCacle = ViewBindings.findChildViewById(rootView, id);
      if (tvCacle == null) {
        break missingId;
      }

      return new DiaFullSelectBinding((LinearLayout) rootView, llRefresh, refresh, llHome, home, llBack, back, llCollect, ivCollect, fllow, llRotion, rotion, tvCacle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
