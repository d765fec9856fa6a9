/*
 * Binds the inflated activity_shock_settings layout to typed fields, so callers reach its views
 * without their own findViewById calls. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by resource id, stops at the first one it cannot find and
 * throws, and otherwise hands all the views to the private constructor. The root must be a
 * LinearLayout and is stored twice: once privately for getRoot and once in the public rootView
 * field. The ll and tv fields pair up by name across five categories, each with a circulation
 * entry and a shock mode entry.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/** @noinspection unused*/
public final class ActivityShockSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same LinearLayout object that goes into the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llAlarmClockCirculation;

  @NonNull
  public final LinearLayout llAlarmClockShockMode;

  @NonNull
  public final LinearLayout llIncomingCallCirculation;

  @NonNull
  public final LinearLayout llIncomingCallShockMode;

  @NonNull
  public final LinearLayout llMessagePushCirculation;

  @NonNull
  public final LinearLayout llMessagePushShockMode;

  @NonNull
  public final LinearLayout llScheduleCirculation;

  @NonNull
  public final LinearLayout llScheduleShockMode;

  @NonNull
  public final LinearLayout llSedentaryCirculation;

  @NonNull
  public final LinearLayout llSedentaryShockMode;

  /**
   * Holds the same object as rootLayout, so this field and getRoot() return one view; it is taken
   * from the root given to bind, not looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only NestedScrollView field, so changing its type in the layout means changing this field,
   * the constructor and bind together.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each tv field is found from the root independently of the ll field with the same name stem,
   * and bind does not check that the text view sits inside that container.
   */
  @NonNull
  public final PFMedium tvAlarmClockCirculation;

  @NonNull
  public final PFMedium tvAlarmClockShockMode;

  @NonNull
  public final PFMedium tvIncomingCallCirculation;

  @NonNull
  public final PFMedium tvIncomingCallShockMode;

  @NonNull
  public final PFMedium tvMessagePushCirculation;

  @NonNull
  public final PFMedium tvMessagePushShockMode;

  @NonNull
  public final PFMedium tvScheduleCirculation;

  @NonNull
  public final PFMedium tvScheduleShockMode;

  @NonNull
  public final PFMedium tvSedentaryCirculation;

  @NonNull
  public final PFMedium tvSedentaryShockMode;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type and a swapped pair would still compile, so the argument order must
   * match the call at the end of bind exactly.
   */
  private ActivityShockSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llAlarmClockCirculation, @NonNull LinearLayout llAlarmClockShockMode,
      @NonNull LinearLayout llIncomingCallCirculation,
      @NonNull LinearLayout llIncomingCallShockMode,
      @NonNull LinearLayout llMessagePushCirculation,
      @NonNull LinearLayout llMessagePushShockMode, @NonNull LinearLayout llScheduleCirculation,
      @NonNull LinearLayout llScheduleShockMode, @NonNull LinearLayout llSedentaryCirculation,
      @NonNull LinearLayout llSedentaryShockMode, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium tvAlarmClockCirculation,
      @NonNull PFMedium tvAlarmClockShockMode, @NonNull PFMedium tvIncomingCallCirculation,
      @NonNull PFMedium tvIncomingCallShockMode, @NonNull PFMedium tvMessagePushCirculation,
      @NonNull PFMedium tvMessagePushShockMode, @NonNull PFMedium tvScheduleCirculation,
      @NonNull PFMedium tvScheduleShockMode, @NonNull PFMedium tvSedentaryCirculation,
      @NonNull PFMedium tvSedentaryShockMode) {
    this.rootLayout = rootLayout;
    this.llAlarmClockCirculation = llAlarmClockCirculation;
    this.llAlarmClockShockMode = llAlarmClockShockMode;
    this.llIncomingCallCirculation = llIncomingCallCirculation;
    this.llIncomingCallShockMode = llIncomingCallShockMode;
    this.llMessagePushCirculation = llMessagePushCirculation;
    this.llMessagePushShockMode = llMessagePushShockMode;
    this.llScheduleCirculation = llScheduleCirculation;
    this.llScheduleShockMode = llScheduleShockMode;
    this.llSedentaryCirculation = llSedentaryCirculation;
    this.llSedentaryShockMode = llSedentaryShockMode;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmClockCirculation = tvAlarmClockCirculation;
    this.tvAlarmClockShockMode = tvAlarmClockShockMode;
    this.tvIncomingCallCirculation = tvIncomingCallCirculation;
    this.tvIncomingCallShockMode = tvIncomingCallShockMode;
    this.tvMessagePushCirculation = tvMessagePushCirculation;
    this.tvMessagePushShockMode = tvMessagePushShockMode;
    this.tvScheduleCirculation = tvScheduleCirculation;
    this.tvScheduleShockMode = tvScheduleShockMode;
    this.tvSedentaryCirculation = tvSedentaryCirculation;
    this.tvSedentaryShockMode = tvSedentaryShockMode;
  }

  /**
   * Returns the root that was given to bind, which is the inflated layout root when the binding is
   * built through inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityShockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent; with a null parent the call fails at
   * addView.
   */
  @NonNull
  public static ActivityShockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the layout's own root, and bind needs that root; parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_shock_settings, parent, false);
    // Attaching by hand keeps the returned view as the layout root and adds it as the last child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, provided it is a LinearLayout whose descendants carry
   * every id below. Otherwise it throws NullPointerException for a missing id or
   * ClassCastException for a root of another type.
   */
  @NonNull
  public static ActivityShockSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the lookup that failed,
    // which the code after the block turns into a resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      // Lookups run in this order and the first missing view ends the scan, so the message names
      // only the earliest absent id. For example, with both ll_schedule_circulation and
      // tv_sedentary_shock_mode absent, id stops at R.id.ll_schedule_circulation.
      id = R.id.ll_alarm_clock_circulation;
      LinearLayout llAlarmClockCirculation = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmClockCirculation == null) {
        break missingId;
      }

      id = R.id.ll_alarm_clock_shock_mode;
      LinearLayout llAlarmClockShockMode = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmClockShockMode == null) {
        break missingId;
      }

      id = R.id.ll_incoming_call_circulation;
      LinearLayout llIncomingCallCirculation = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCallCirculation == null) {
        break missingId;
      }

      id = R.id.ll_incoming_call_shock_mode;
      LinearLayout llIncomingCallShockMode = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCallShockMode == null) {
        break missingId;
      }

      id = R.id.ll_message_push_circulation;
      LinearLayout llMessagePushCirculation = ViewBindings.findChildViewById(rootView, id);
      if (llMessagePushCirculation == null) {
        break missingId;
      }

      id = R.id.ll_message_push_shock_mode;
      LinearLayout llMessagePushShockMode = ViewBindings.findChildViewById(rootView, id);
      if (llMessagePushShockMode == null) {
        break missingId;
      }

      id = R.id.ll_schedule_circulation;
      LinearLayout llScheduleCirculation = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCirculation == null) {
        break missingId;
      }

      id = R.id.ll_schedule_shock_mode;
      LinearLayout llScheduleShockMode = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleShockMode == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_circulation;
      LinearLayout llSedentaryCirculation = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryCirculation == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_shock_mode;
      LinearLayout llSedentaryShockMode = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryShockMode == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the ten ll lookups above have succeeded; a missing ll view
      // is reported first.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // findChildViewById searches the root's children and their descendants, not rootView itself,
      // so an id set on the root would not be found here.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_circulation;
      PFMedium tvAlarmClockCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockCirculation == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_shock_mode;
      PFMedium tvAlarmClockShockMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockShockMode == null) {
        break missingId;
      }

      id = R.id.tv_incoming_call_circulation;
      PFMedium tvIncomingCallCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallCirculation == null) {
        break missingId;
      }

      id = R.id.tv_incoming_call_shock_mode;
      PFMedium tvIncomingCallShockMode = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallShockMode == null) {
        break missingId;
      }

      id = R.id.tv_message_push_circulation;
      PFMedium tvMessagePushCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePushCirculation == null) {
        break missingId;
      }

      id = R.id.tv_message_push_shock_mode;
      PFMedium tvMessagePushShockMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePushShockMode == null) {
        break missingId;
      }

      id = R.id.tv_schedule_circulation;
      PFMedium tvScheduleCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCirculation == null) {
        break missingId;
      }

      id = R.id.tv_schedule_shock_mode;
      PFMedium tvScheduleShockMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleShockMode == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_circulation;
      PFMedium tvSedentaryCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryCirculation == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_shock_mode;
      PFMedium tvSedentaryShockMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryShockMode == null) {
        break missingId;
      }

      // (LinearLayout) rootView and rootView1 are the same object, and they fill rootLayout and
      // rootView.
      return new ActivityShockSettingsBinding((LinearLayout) rootView, llAlarmClockCirculation,
          llAlarmClockShockMode, llIncomingCallCirculation, llIncomingCallShockMode,
          llMessagePushCirculation, llMessagePushShockMode, llScheduleCirculation,
          llScheduleShockMode, llSedentaryCirculation, llSedentaryShockMode, rootView1, scrollView,
          tvAlarmClockCirculation, tvAlarmClockShockMode, tvIncomingCallCirculation,
          tvIncomingCallShockMode, tvMessagePushCirculation, tvMessagePushShockMode,
          tvScheduleCirculation, tvScheduleShockMode, tvSedentaryCirculation, tvSedentaryShockMode);
    }
    // For example, a missing R.id.scrollView gives "Missing required view with ID:
    // com.telnevio.smartv3:id/scrollView", in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id has
    // no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
