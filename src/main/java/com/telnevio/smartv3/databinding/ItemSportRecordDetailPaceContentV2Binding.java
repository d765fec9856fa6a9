/*
 * Turns the pace-content item layout into an object holding typed references to its views. inflate
 * builds the tree from R.layout.item_sport_record_detail_pace_content_v2 and passes the root to
 * bind. bind looks up number, pb and tvPace in that order and builds the object only when all
 * three are found; otherwise it throws.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.PaceProgressBarV2;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ItemSportRecordDetailPaceContentV2Binding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type; bind casts the given view to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DINCondBold number;

  @NonNull
  public final PaceProgressBarV2 pb;

  @NonNull
  public final DINCondBold tvPace;

  /**
   * Private, so each instance comes from bind after all three lookups succeeded, which is what
   * backs the non-null fields.
   */
  private ItemSportRecordDetailPaceContentV2Binding(@NonNull RelativeLayout rootView,
      @NonNull DINCondBold number, @NonNull PaceProgressBarV2 pb, @NonNull DINCondBold tvPace) {
    this.rootView = rootView;
    this.number = number;
    this.pb = pb;
    this.tvPace = tvPace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordDetailPaceContentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordDetailPaceContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_record_detail_pace_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordDetailPaceContentV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.number;
      DINCondBold number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pb;
      PaceProgressBarV2 pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvPace;
      DINCondBold tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      return new ItemSportRecordDetailPaceContentV2Binding((RelativeLayout) rootView, number, pb,
          tvPace);
    }
    // If pb is absent, id still holds R.id.pb at this point, and the message ends with the full
    // resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
