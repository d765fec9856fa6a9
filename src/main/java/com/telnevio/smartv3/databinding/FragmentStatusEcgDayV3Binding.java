/*
 * Wraps the view tree of the fragment_status_ecg_day_v3 layout in one object that holds typed
 * references to its 25 required child views. Callers use either inflate overload, which inflates
 * the layout and hands the root to bind, or call bind directly on a root they already have. bind
 * looks up every child by ID and calls the private constructor only after all lookups succeed. As
 * a result, no instance ever holds a null view. getRoot returns the LinearLayout root that bind
 * cast and stored.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ecg.EcgWaveformView;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is final
 * and assigned once in the private constructor, so the references never change after bind returns.
 */
public final class FragmentStatusEcgDayV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * passed-in root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is guaranteed non-null once bind has returned, because bind
   * throws instead of building a binding with a missing view.
   */
  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final FrameLayout ecgRecordChartPanel;

  @NonNull
  public final LinearLayout ecgRecordEmpty;

  @NonNull
  public final LinearLayout ecgRecordPanel;

  /**
   * Declared with the custom EcgWaveformView type, so the layout element with this ID must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final EcgWaveformView ecgRecordWaveform;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each count view from tvEcgCountAll through tvEcgCountUncertain has a matching Label view. Both
   * halves of every pair are required, so removing only a label from the layout still makes bind
   * throw.
   */
  @NonNull
  public final PFMedium tvEcgCountAll;

  @NonNull
  public final PFMedium tvEcgCountAllLabel;

  @NonNull
  public final PFMedium tvEcgCountBradycardia;

  @NonNull
  public final PFMedium tvEcgCountBradycardiaLabel;

  @NonNull
  public final PFMedium tvEcgCountFibrillation;

  @NonNull
  public final PFMedium tvEcgCountFibrillationLabel;

  @NonNull
  public final PFMedium tvEcgCountSinus;

  @NonNull
  public final PFMedium tvEcgCountSinusLabel;

  @NonNull
  public final PFMedium tvEcgCountTachycardia;

  @NonNull
  public final PFMedium tvEcgCountTachycardiaLabel;

  @NonNull
  public final PFMedium tvEcgCountUncertain;

  @NonNull
  public final PFMedium tvEcgCountUncertainLabel;

  /**
   * The three tvEcgRecord views are the last IDs bind checks. If one of them and an earlier view
   * are both absent, the exception names the earlier one.
   */
  @NonNull
  public final PFMedium tvEcgRecordState;

  @NonNull
  public final PFMedium tvEcgRecordTime;

  @NonNull
  public final PFMedium tvEcgRecordValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each reference is stored as given.
   */
  private FragmentStatusEcgDayV3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull FrameLayout ecgRecordChartPanel, @NonNull LinearLayout ecgRecordEmpty,
      @NonNull LinearLayout ecgRecordPanel, @NonNull EcgWaveformView ecgRecordWaveform,
      @NonNull RelativeLayout loading, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium tvEcgCountAll,
      @NonNull PFMedium tvEcgCountAllLabel, @NonNull PFMedium tvEcgCountBradycardia,
      @NonNull PFMedium tvEcgCountBradycardiaLabel, @NonNull PFMedium tvEcgCountFibrillation,
      @NonNull PFMedium tvEcgCountFibrillationLabel, @NonNull PFMedium tvEcgCountSinus,
      @NonNull PFMedium tvEcgCountSinusLabel, @NonNull PFMedium tvEcgCountTachycardia,
      @NonNull PFMedium tvEcgCountTachycardiaLabel, @NonNull PFMedium tvEcgCountUncertain,
      @NonNull PFMedium tvEcgCountUncertainLabel, @NonNull PFMedium tvEcgRecordState,
      @NonNull PFMedium tvEcgRecordTime, @NonNull PFMedium tvEcgRecordValue) {
    this.rootView = rootView;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.ecgRecordChartPanel = ecgRecordChartPanel;
    this.ecgRecordEmpty = ecgRecordEmpty;
    this.ecgRecordPanel = ecgRecordPanel;
    this.ecgRecordWaveform = ecgRecordWaveform;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.scrollView = scrollView;
    this.tvEcgCountAll = tvEcgCountAll;
    this.tvEcgCountAllLabel = tvEcgCountAllLabel;
    this.tvEcgCountBradycardia = tvEcgCountBradycardia;
    this.tvEcgCountBradycardiaLabel = tvEcgCountBradycardiaLabel;
    this.tvEcgCountFibrillation = tvEcgCountFibrillation;
    this.tvEcgCountFibrillationLabel = tvEcgCountFibrillationLabel;
    this.tvEcgCountSinus = tvEcgCountSinus;
    this.tvEcgCountSinusLabel = tvEcgCountSinusLabel;
    this.tvEcgCountTachycardia = tvEcgCountTachycardia;
    this.tvEcgCountTachycardiaLabel = tvEcgCountTachycardiaLabel;
    this.tvEcgCountUncertain = tvEcgCountUncertain;
    this.tvEcgCountUncertainLabel = tvEcgCountUncertainLabel;
    this.tvEcgRecordState = tvEcgRecordState;
    this.tvEcgRecordTime = tvEcgRecordTime;
    this.tvEcgRecordValue = tvEcgRecordValue;
  }

  /**
   * Returns the same root object that was passed to bind, so adding, removing or re-parenting it
   * moves every view this binding refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentStatusEcgDayV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusEcgDayV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when attachToParent is true. parent
    // is still passed so the root's layout parameters are generated from it. Attaching is then
    // done by addView below, which keeps the inflated root, rather than the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_status_ecg_day_v3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatusEcgDayV3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // The labeled block turns every failed lookup into a jump to the code after the block. id is
    // assigned before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      // For example, if beforeTime is found but dataContent is absent, the block exits with id
      // equal to R.id.dataContent, and that resource's name goes into the exception message.
      id = R.id.dataContent;
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.ecg_record_chart_panel;
      FrameLayout ecgRecordChartPanel = ViewBindings.findChildViewById(rootView, id);
      if (ecgRecordChartPanel == null) {
        break missingId;
      }

      id = R.id.ecg_record_empty;
      LinearLayout ecgRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ecgRecordEmpty == null) {
        break missingId;
      }

      id = R.id.ecg_record_panel;
      LinearLayout ecgRecordPanel = ViewBindings.findChildViewById(rootView, id);
      if (ecgRecordPanel == null) {
        break missingId;
      }

      id = R.id.ecg_record_waveform;
      EcgWaveformView ecgRecordWaveform = ViewBindings.findChildViewById(rootView, id);
      if (ecgRecordWaveform == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextTime;
      ImageButton nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.nowTime;
      PFMedium nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_all;
      PFMedium tvEcgCountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountAll == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_all_label;
      PFMedium tvEcgCountAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_bradycardia;
      PFMedium tvEcgCountBradycardia = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountBradycardia == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_bradycardia_label;
      PFMedium tvEcgCountBradycardiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountBradycardiaLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_fibrillation;
      PFMedium tvEcgCountFibrillation = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountFibrillation == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_fibrillation_label;
      PFMedium tvEcgCountFibrillationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountFibrillationLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_sinus;
      PFMedium tvEcgCountSinus = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountSinus == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_sinus_label;
      PFMedium tvEcgCountSinusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountSinusLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_tachycardia;
      PFMedium tvEcgCountTachycardia = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountTachycardia == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_tachycardia_label;
      PFMedium tvEcgCountTachycardiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountTachycardiaLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_uncertain;
      PFMedium tvEcgCountUncertain = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountUncertain == null) {
        break missingId;
      }

      id = R.id.tv_ecg_count_uncertain_label;
      PFMedium tvEcgCountUncertainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCountUncertainLabel == null) {
        break missingId;
      }

      id = R.id.tv_ecg_record_state;
      PFMedium tvEcgRecordState = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgRecordState == null) {
        break missingId;
      }

      id = R.id.tv_ecg_record_time;
      PFMedium tvEcgRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_ecg_record_value;
      PFMedium tvEcgRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgRecordValue == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null. The cast requires the layout's root
      // element to be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentStatusEcgDayV3Binding((LinearLayout) rootView, beforeTime, dataContent,
          ecgRecordChartPanel, ecgRecordEmpty, ecgRecordPanel, ecgRecordWaveform, loading, nextTime,
          nowTime, scrollView, tvEcgCountAll, tvEcgCountAllLabel, tvEcgCountBradycardia,
          tvEcgCountBradycardiaLabel, tvEcgCountFibrillation, tvEcgCountFibrillationLabel,
          tvEcgCountSinus, tvEcgCountSinusLabel, tvEcgCountTachycardia, tvEcgCountTachycardiaLabel,
          tvEcgCountUncertain, tvEcgCountUncertainLabel, tvEcgRecordState, tvEcgRecordTime,
          tvEcgRecordValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception leaves bind and therefore also both inflate overloads, which call bind last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
