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

/** Binding for item_sub_game_list_new. */
public final class ItemSubGameListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvStart;

  private ItemSubGameListNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPosition, @NonNull ImageView ivPosition, @NonNull ImageView ivLogo, @NonNull ImageView ivMark, @NonNull TextView tvGameName, @NonNull TextView tvGameDesc, @NonNull TextView tvPlayNum, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.ivPosition = ivPosition;
    this.ivLogo = ivLogo;
    this.ivMark = ivMark;
    this.tvGameName = tvGameName;
    this.tvGameDesc = tvGameDesc;
    this.tvPlayNum = tvPlayNum;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubGameListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_game_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubGameListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_desc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ItemSubGameListNewBinding((LinearLayout) rootView, tvPosition, ivPosition, ivLogo, ivMark, tvGameName, tvGameDesc, tvPlayNum, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
