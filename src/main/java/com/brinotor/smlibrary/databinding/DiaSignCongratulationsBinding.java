package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;

/** Binding for dia_sign_congratulations. */
public final class DiaSignCongratulationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final ImageView ivCon1;

  @NonNull
  public final ImageView ivCon2;

  @NonNull
  public final TextView tvGet;

  private DiaSignCongratulationsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull LinearLayout llCon, @NonNull ImageView ivCon1, @NonNull ImageView ivCon2, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llCon = llCon;
    this.ivCon1 = ivCon1;
    this.ivCon2 = ivCon2;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSignCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSignCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_sign_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSignCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.iv_con1;
      ImageView ivCon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon1 == null) {
        break missingId;
      }

      id = R.id.iv_con2;
      ImageView ivCon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCon2 == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      return new DiaSignCongratulationsBinding((FrameLayout) rootView, ivBg, llCon, ivCon1, ivCon2, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
