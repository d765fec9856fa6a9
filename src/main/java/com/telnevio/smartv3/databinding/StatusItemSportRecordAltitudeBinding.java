/*
 * Binds a LinearLayout-rooted block showing four values: altitude and the values held in
 * sportRecordAP, sportRecordCD and sportRecordCR. Each value sits in a DINCondBold view inside its
 * own RelativeLayout, and every value except sportRecordAP has a PFMedium unit label. Unlike the
 * other fields, rootViewAltitude is not looked up; bind takes it from the root itself, so it and
 * getRoot return the same view. Both inflate overloads feed bind, which throws on the first
 * missing child id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class StatusItemSportRecordAltitudeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootViewAltitude.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast in bind rather than from a child lookup. The constructor is private and
   * called only from bind, so this field and rootView hold the same object.
   */
  @NonNull
  public final LinearLayout rootViewAltitude;

  @NonNull
  public final DINCondBold sportRecordAP;

  @NonNull
  public final RelativeLayout sportRecordAPRl;

  @NonNull
  public final DINCondBold sportRecordAltitude;

  @NonNull
  public final RelativeLayout sportRecordAltitudeRl;

  @NonNull
  public final PFMedium sportRecordAltitudeUnit;

  @NonNull
  public final DINCondBold sportRecordCD;

  @NonNull
  public final RelativeLayout sportRecordCDRl;

  @NonNull
  public final PFMedium sportRecordCDUnit;

  @NonNull
  public final DINCondBold sportRecordCR;

  @NonNull
  public final RelativeLayout sportRecordCRRl;

  @NonNull
  public final PFMedium sportRecordCRUnit;

  /**
   * Reached only from bind, which has already checked every child for null.
   */
  private StatusItemSportRecordAltitudeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewAltitude, @NonNull DINCondBold sportRecordAP,
      @NonNull RelativeLayout sportRecordAPRl, @NonNull DINCondBold sportRecordAltitude,
      @NonNull RelativeLayout sportRecordAltitudeRl, @NonNull PFMedium sportRecordAltitudeUnit,
      @NonNull DINCondBold sportRecordCD, @NonNull RelativeLayout sportRecordCDRl,
      @NonNull PFMedium sportRecordCDUnit, @NonNull DINCondBold sportRecordCR,
      @NonNull RelativeLayout sportRecordCRRl, @NonNull PFMedium sportRecordCRUnit) {
    this.rootView = rootView;
    this.rootViewAltitude = rootViewAltitude;
    this.sportRecordAP = sportRecordAP;
    this.sportRecordAPRl = sportRecordAPRl;
    this.sportRecordAltitude = sportRecordAltitude;
    this.sportRecordAltitudeRl = sportRecordAltitudeRl;
    this.sportRecordAltitudeUnit = sportRecordAltitudeUnit;
    this.sportRecordCD = sportRecordCD;
    this.sportRecordCDRl = sportRecordCDRl;
    this.sportRecordCDUnit = sportRecordCDUnit;
    this.sportRecordCR = sportRecordCR;
    this.sportRecordCRRl = sportRecordCRRl;
    this.sportRecordCRUnit = sportRecordCRUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemSportRecordAltitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemSportRecordAltitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater only builds layout params; the actual
    // attach is the addView call below.
    View root = inflater.inflate(R.layout.status_item_sport_record_altitude, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemSportRecordAltitudeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, and id tells which one failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child id is present.
      LinearLayout rootViewAltitude = (LinearLayout) rootView;

      // Children are checked in field order. For example, if sportRecordAP and sportRecordAPRl are
      // found but sportRecordAltitude is not, the block exits with id equal to
      // R.id.sportRecordAltitude.
      id = R.id.sportRecordAP;
      // Only the root's children are searched; the root's own id never matches, which is why the
      // root itself was assigned above.
      DINCondBold sportRecordAP = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAP == null) {
        break missingId;
      }

      id = R.id.sportRecordAPRl;
      RelativeLayout sportRecordAPRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAPRl == null) {
        break missingId;
      }

      id = R.id.sportRecordAltitude;
      DINCondBold sportRecordAltitude = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAltitude == null) {
        break missingId;
      }

      id = R.id.sportRecordAltitudeRl;
      RelativeLayout sportRecordAltitudeRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAltitudeRl == null) {
        break missingId;
      }

      id = R.id.sportRecordAltitudeUnit;
      PFMedium sportRecordAltitudeUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAltitudeUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordCD;
      DINCondBold sportRecordCD = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCD == null) {
        break missingId;
      }

      id = R.id.sportRecordCDRl;
      RelativeLayout sportRecordCDRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCDRl == null) {
        break missingId;
      }

      id = R.id.sportRecordCDUnit;
      PFMedium sportRecordCDUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCDUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordCR;
      DINCondBold sportRecordCR = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCR == null) {
        break missingId;
      }

      id = R.id.sportRecordCRRl;
      RelativeLayout sportRecordCRRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCRRl == null) {
        break missingId;
      }

      id = R.id.sportRecordCRUnit;
      PFMedium sportRecordCRUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCRUnit == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object as rootViewAltitude, so the first
      // two arguments are identical.
      return new StatusItemSportRecordAltitudeBinding((LinearLayout) rootView, rootViewAltitude,
          sportRecordAP, sportRecordAPRl, sportRecordAltitude, sportRecordAltitudeRl,
          sportRecordAltitudeUnit, sportRecordCD, sportRecordCDRl, sportRecordCDUnit, sportRecordCR,
          sportRecordCRRl, sportRecordCRUnit);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
