/*
 * Gives typed access to the views of the status_item_sport_record_speed layout: four value and
 * unit pairs for average and fastest pace and speed, their RelativeLayout containers, two further
 * PFRegular text views, a RecyclerView and a LinearLayout chart container. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by ID, fails fast
 * with the name of the first one absent, and hands the results to the private constructor. bind
 * can also be called directly on a root inflated some other way, and the binding keeps no state
 * beyond its final view references.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;
import com.telnevio.smartv3.view.text.PFRegular;

public final class StatusItemSportRecordSpeedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills this field and rootViewSpeed from
   * the same cast view, so both reference one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFRegular pacePF;

  /**
   * Not looked up by ID: bind uses the root view itself for this field, so changing the root's
   * type in the layout breaks this cast as well as the constructor argument.
   */
  @NonNull
  public final LinearLayout rootViewSpeed;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFRegular speedPf;

  @NonNull
  public final DINCondBold sportRecordAvgPace;

  @NonNull
  public final RelativeLayout sportRecordAvgPaceRl;

  @NonNull
  public final PFMedium sportRecordAvgPaceUnit;

  @NonNull
  public final DINCondBold sportRecordAvgSpeed;

  @NonNull
  public final RelativeLayout sportRecordAvgSpeedRl;

  @NonNull
  public final PFMedium sportRecordAvgSpeedUnit;

  @NonNull
  public final DINCondBold sportRecordFastestPace;

  @NonNull
  public final RelativeLayout sportRecordFastestPaceRl;

  @NonNull
  public final PFMedium sportRecordFastestPaceUnit;

  @NonNull
  public final DINCondBold sportRecordFastestSpeed;

  @NonNull
  public final RelativeLayout sportRecordFastestSpeedRl;

  @NonNull
  public final PFMedium sportRecordFastestSpeedUnit;

  @NonNull
  public final LinearLayout sportRecordPaceChartRl;

  /**
   * Private so that bind is the only way to create a binding; bind passes only references it has
   * already null-checked, so the NonNull contract on every field holds for each instance.
   */
  private StatusItemSportRecordSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull PFRegular pacePF, @NonNull LinearLayout rootViewSpeed, @NonNull RecyclerView rv,
      @NonNull PFRegular speedPf, @NonNull DINCondBold sportRecordAvgPace,
      @NonNull RelativeLayout sportRecordAvgPaceRl, @NonNull PFMedium sportRecordAvgPaceUnit,
      @NonNull DINCondBold sportRecordAvgSpeed, @NonNull RelativeLayout sportRecordAvgSpeedRl,
      @NonNull PFMedium sportRecordAvgSpeedUnit, @NonNull DINCondBold sportRecordFastestPace,
      @NonNull RelativeLayout sportRecordFastestPaceRl,
      @NonNull PFMedium sportRecordFastestPaceUnit, @NonNull DINCondBold sportRecordFastestSpeed,
      @NonNull RelativeLayout sportRecordFastestSpeedRl,
      @NonNull PFMedium sportRecordFastestSpeedUnit, @NonNull LinearLayout sportRecordPaceChartRl) {
    this.rootView = rootView;
    this.pacePF = pacePF;
    this.rootViewSpeed = rootViewSpeed;
    this.rv = rv;
    this.speedPf = speedPf;
    this.sportRecordAvgPace = sportRecordAvgPace;
    this.sportRecordAvgPaceRl = sportRecordAvgPaceRl;
    this.sportRecordAvgPaceUnit = sportRecordAvgPaceUnit;
    this.sportRecordAvgSpeed = sportRecordAvgSpeed;
    this.sportRecordAvgSpeedRl = sportRecordAvgSpeedRl;
    this.sportRecordAvgSpeedUnit = sportRecordAvgSpeedUnit;
    this.sportRecordFastestPace = sportRecordFastestPace;
    this.sportRecordFastestPaceRl = sportRecordFastestPaceRl;
    this.sportRecordFastestPaceUnit = sportRecordFastestPaceUnit;
    this.sportRecordFastestSpeed = sportRecordFastestSpeed;
    this.sportRecordFastestSpeedRl = sportRecordFastestSpeedRl;
    this.sportRecordFastestSpeedUnit = sportRecordFastestSpeedUnit;
    this.sportRecordPaceChartRl = sportRecordPaceChartRl;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than View so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to generate LayoutParams from, so the root's
   * layout_ attributes are not applied until the view is added to a container that supplies its
   * own.
   */
  @NonNull
  public static StatusItemSportRecordSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemSportRecordSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root rather than the parent,
    // which bind needs; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.status_item_sport_record_speed, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in source order and stop at the first absent view, so only that one is reported; if
   * pacePF exists but rv does not, id still holds R.id.rv when the block is left and the message
   * names rv.
   */
  @NonNull
  public static StatusItemSportRecordSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.pacePF;
      // findChildViewById is generic, so the type comes from the variable; a view with this ID but
      // of another class fails with ClassCastException on this assignment instead of the
      // missing-view error.
      PFRegular pacePF = ViewBindings.findChildViewById(rootView, id);
      if (pacePF == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any later child
      // is looked up.
      LinearLayout rootViewSpeed = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.speedPf;
      PFRegular speedPf = ViewBindings.findChildViewById(rootView, id);
      if (speedPf == null) {
        break missingId;
      }

      id = R.id.sportRecordAvgPace;
      DINCondBold sportRecordAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAvgPace == null) {
        break missingId;
      }

      id = R.id.sportRecordAvgPaceRl;
      RelativeLayout sportRecordAvgPaceRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAvgPaceRl == null) {
        break missingId;
      }

      id = R.id.sportRecordAvgPaceUnit;
      PFMedium sportRecordAvgPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAvgPaceUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordAvgSpeed;
      DINCondBold sportRecordAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAvgSpeed == null) {
        break missingId;
      }

      id = R.id.sportRecordAvgSpeedRl;
      RelativeLayout sportRecordAvgSpeedRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAvgSpeedRl == null) {
        break missingId;
      }

      id = R.id.sportRecordAvgSpeedUnit;
      PFMedium sportRecordAvgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAvgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordFastestPace;
      DINCondBold sportRecordFastestPace = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFastestPace == null) {
        break missingId;
      }

      id = R.id.sportRecordFastestPaceRl;
      RelativeLayout sportRecordFastestPaceRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFastestPaceRl == null) {
        break missingId;
      }

      id = R.id.sportRecordFastestPaceUnit;
      PFMedium sportRecordFastestPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFastestPaceUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordFastestSpeed;
      DINCondBold sportRecordFastestSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFastestSpeed == null) {
        break missingId;
      }

      id = R.id.sportRecordFastestSpeedRl;
      RelativeLayout sportRecordFastestSpeedRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFastestSpeedRl == null) {
        break missingId;
      }

      id = R.id.sportRecordFastestSpeedUnit;
      PFMedium sportRecordFastestSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFastestSpeedUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordPaceChartRl;
      LinearLayout sportRecordPaceChartRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordPaceChartRl == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which is why rootView and rootViewSpeed end
      // up as the same object.
      return new StatusItemSportRecordSpeedBinding((LinearLayout) rootView, pacePF, rootViewSpeed,
          rv, speedPf, sportRecordAvgPace, sportRecordAvgPaceRl, sportRecordAvgPaceUnit,
          sportRecordAvgSpeed, sportRecordAvgSpeedRl, sportRecordAvgSpeedUnit,
          sportRecordFastestPace, sportRecordFastestPaceRl, sportRecordFastestPaceUnit,
          sportRecordFastestSpeed, sportRecordFastestSpeedRl, sportRecordFastestSpeedUnit,
          sportRecordPaceChartRl);
    }
    // getResourceName turns the integer ID into its package:type/entry form so the error names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
