/*
 * Binds R.layout.layout_sport_record_item, a LinearLayout root with three ImageViews, a
 * RecyclerView, a PFMedium name and a DINCondBold start time, and exposes each as a final field.
 * inflate creates the tree unattached, optionally adds it to parent, and calls bind. bind resolves
 * all six ids before constructing, so a returned binding never holds a null child. The binding
 * keeps no other state and sets nothing on the views it finds.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutSportRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsStatusIv;

  /**
   * The nested RecyclerView inside the item; the binding only locates it and configures nothing on
   * it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFMedium sportName;

  @NonNull
  public final ImageView sportSourceIv;

  @NonNull
  public final DINCondBold sportStartTime;

  @NonNull
  public final ImageView sportTypeIv;

  private LayoutSportRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsStatusIv, @NonNull RecyclerView rv, @NonNull PFMedium sportName,
      @NonNull ImageView sportSourceIv, @NonNull DINCondBold sportStartTime,
      @NonNull ImageView sportTypeIv) {
    this.rootView = rootView;
    this.gpsStatusIv = gpsStatusIv;
    this.rv = rv;
    this.sportName = sportName;
    this.sportSourceIv = sportSourceIv;
    this.sportStartTime = sportStartTime;
    this.sportTypeIv = sportTypeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are six lookups in field order: gpsStatusIv, rv, sportName, sportSourceIv,
    // sportStartTime, sportTypeIv. A break at any of them skips the remaining lookups and the
    // construction below.
    missingId: {
      id = R.id.gpsStatusIv;
      ImageView gpsStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatusIv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sportName;
      PFMedium sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sportSourceIv;
      ImageView sportSourceIv = ViewBindings.findChildViewById(rootView, id);
      if (sportSourceIv == null) {
        break missingId;
      }

      id = R.id.sportStartTime;
      // findChildViewById's generic result is cast to DINCondBold on assignment, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      DINCondBold sportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sportStartTime == null) {
        break missingId;
      }

      id = R.id.sportTypeIv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found; a root that is not a
      // LinearLayout then throws ClassCastException.
      return new LayoutSportRecordItemBinding((LinearLayout) rootView, gpsStatusIv, rv, sportName,
          sportSourceIv, sportStartTime, sportTypeIv);
    }
    // id holds the last lookup attempted, e.g. when sportName is missing it is R.id.sportName, and
    // the four later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
