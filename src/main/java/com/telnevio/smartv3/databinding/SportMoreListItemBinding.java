/*
 * Binds a list row whose root LinearLayout is also exposed as the sportsMoreHrLl field, along with
 * an image view and a PFMedium view found beneath it. inflate builds the layout and hands it to
 * bind. bind resolves the two children in order and, if either is absent, throws with the first
 * missing id before any binding is created.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class SportMoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so this field needs no lookup and
   * is never reported missing.
   */
  @NonNull
  public final LinearLayout sportsMoreHrLl;

  @NonNull
  public final AppCompatImageView startMoreIconIm;

  @NonNull
  public final PFMedium startMoreTextName;

  private SportMoreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sportsMoreHrLl, @NonNull AppCompatImageView startMoreIconIm,
      @NonNull PFMedium startMoreTextName) {
    this.rootView = rootView;
    this.sportsMoreHrLl = sportsMoreHrLl;
    this.startMoreIconIm = startMoreIconIm;
    this.startMoreTextName = startMoreTextName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind gets the row rather than the parent. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sport_more_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMoreListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup and without setting id. A root of the wrong type
      // therefore fails here with ClassCastException, not with the missing-id message.
      LinearLayout sportsMoreHrLl = (LinearLayout) rootView;

      id = R.id.start_more_icon_im;
      AppCompatImageView startMoreIconIm = ViewBindings.findChildViewById(rootView, id);
      if (startMoreIconIm == null) {
        break missingId;
      }

      // If both children are absent, the break happens at start_more_icon_im, so only that name is
      // reported.
      id = R.id.start_more_text_name;
      PFMedium startMoreTextName = ViewBindings.findChildViewById(rootView, id);
      if (startMoreTextName == null) {
        break missingId;
      }

      return new SportMoreListItemBinding((LinearLayout) rootView, sportsMoreHrLl, startMoreIconIm,
          startMoreTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
