/*
 * Binds the item_sport_record_detail_pace_content layout: a LinearLayout root with two DINCondBold
 * views, number and tvPace, and a PaceProgressBar pb. Either inflate overload builds the tree and
 * calls bind, which looks up number, pb and tvPace in that order. bind ends with a
 * NullPointerException naming the first absent id; otherwise it wraps the cast root and the three
 * views in one object whose fields are all non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.PaceProgressBar;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ItemSportRecordDetailPaceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINCondBold number;

  @NonNull
  public final PaceProgressBar pb;

  @NonNull
  public final DINCondBold tvPace;

  /**
   * Private, so the only way in is through bind, which has checked every argument first.
   */
  private ItemSportRecordDetailPaceContentBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold number, @NonNull PaceProgressBar pb, @NonNull DINCondBold tvPace) {
    this.rootView = rootView;
    this.number = number;
    this.pb = pb;
    this.tvPace = tvPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordDetailPaceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordDetailPaceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the add waits for attachToParent, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_sport_record_detail_pace_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordDetailPaceContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.number;
      DINCondBold number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pb;
      PaceProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvPace;
      DINCondBold tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      return new ItemSportRecordDetailPaceContentBinding((LinearLayout) rootView, number, pb,
          tvPace);
    }
    // Example: if number is found but pb is absent, id is left at R.id.pb, so the message carries
    // pb's full name in package:id/pb form and tvPace is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
