/*
 * Binds a segmentation row layout to four typed text views. Either inflate overload builds
 * R.layout.item_sport_record_segmentation and hands the root to bind. bind finds avgPace,
 * distance, duration and number in that order and returns a binding only when each is present;
 * otherwise it throws, naming the first one missing.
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
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ItemSportRecordSegmentationBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the given view to LinearLayout, so the row's top element must be a
   * LinearLayout or bind fails with a ClassCastException after all four lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINCondBold segmentationItemAvgPace;

  @NonNull
  public final DINCondBold segmentationItemDistance;

  @NonNull
  public final DINCondBold segmentationItemDuration;

  @NonNull
  public final DINCondBold segmentationItemNumber;

  /**
   * Only bind calls this, so the four fields are never null once a binding exists.
   */
  private ItemSportRecordSegmentationBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold segmentationItemAvgPace, @NonNull DINCondBold segmentationItemDistance,
      @NonNull DINCondBold segmentationItemDuration,
      @NonNull DINCondBold segmentationItemNumber) {
    this.rootView = rootView;
    this.segmentationItemAvgPace = segmentationItemAvgPace;
    this.segmentationItemDistance = segmentationItemDistance;
    this.segmentationItemDuration = segmentationItemDuration;
    this.segmentationItemNumber = segmentationItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params from a container and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the layout params without attaching; the
    // explicit addView then does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sport_record_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordSegmentationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.segmentation_item_avgPace;
      // The result is assigned to a DINCondBold variable, so a view with this id of another class
      // raises ClassCastException rather than reaching the missing-view path.
      DINCondBold segmentationItemAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (segmentationItemAvgPace == null) {
        break missingId;
      }

      id = R.id.segmentation_item_distance;
      DINCondBold segmentationItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (segmentationItemDistance == null) {
        break missingId;
      }

      id = R.id.segmentation_item_duration;
      DINCondBold segmentationItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (segmentationItemDuration == null) {
        break missingId;
      }

      id = R.id.segmentation_item_number;
      DINCondBold segmentationItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (segmentationItemNumber == null) {
        break missingId;
      }

      return new ItemSportRecordSegmentationBinding((LinearLayout) rootView,
          segmentationItemAvgPace, segmentationItemDistance, segmentationItemDuration,
          segmentationItemNumber);
    }
    // Checks run in a fixed order: with both distance and number missing, id holds
    // R.id.segmentation_item_distance and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
