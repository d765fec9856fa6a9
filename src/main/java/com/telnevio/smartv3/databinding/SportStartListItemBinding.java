/*
 * Binds a list item layout whose RelativeLayout root is also exposed as startOutdoorSport,
 * together with two image views and a PFMedium view beneath it. Both inflate overloads inflate the
 * layout and route it through bind. bind resolves the three children in order and throws with the
 * name of the first missing id; otherwise it builds the binding, so every field is non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class SportStartListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView startListIconIm;

  @NonNull
  public final AppCompatImageView startListIconImType;

  @NonNull
  public final PFMedium startListTvName;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout startOutdoorSport;

  private SportStartListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView startListIconIm,
      @NonNull AppCompatImageView startListIconImType, @NonNull PFMedium startListTvName,
      @NonNull RelativeLayout startOutdoorSport) {
    this.rootView = rootView;
    this.startListIconIm = startListIconIm;
    this.startListIconImType = startListIconImType;
    this.startListTvName = startListTvName;
    this.startOutdoorSport = startOutdoorSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportStartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportStartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives this item's root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sport_start_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportStartListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If start_list_icon_im and start_list_tv_name are both absent, the first check breaks with id
    // still set to start_list_icon_im, so only that name appears in the exception.
    missingId: {
      id = R.id.start_list_icon_im;
      AppCompatImageView startListIconIm = ViewBindings.findChildViewById(rootView, id);
      if (startListIconIm == null) {
        break missingId;
      }

      id = R.id.start_list_icon_im_type;
      AppCompatImageView startListIconImType = ViewBindings.findChildViewById(rootView, id);
      if (startListIconImType == null) {
        break missingId;
      }

      id = R.id.start_list_tv_name;
      PFMedium startListTvName = ViewBindings.findChildViewById(rootView, id);
      if (startListTvName == null) {
        break missingId;
      }

      // Taken after the lookups, without setting id. The root is cast here and again in the
      // constructor call, and both casts yield the same object.
      RelativeLayout startOutdoorSport = (RelativeLayout) rootView;

      return new SportStartListItemBinding((RelativeLayout) rootView, startListIconIm,
          startListIconImType, startListTvName, startOutdoorSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
