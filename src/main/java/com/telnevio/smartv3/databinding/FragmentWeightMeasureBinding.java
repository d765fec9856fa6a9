/*
 * Binds the fragment_weight_measure layout, holding its root LinearLayout, thirteen child views
 * and one nested binding for the report panel. Either inflate method builds the tree and calls
 * bind. bind looks up each required view by id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. The object is built only when every
 * lookup succeeds, so each final field is set once from a found view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentWeightMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnInputWeight;

  @NonNull
  public final Button btnMeasureWeight;

  @NonNull
  public final FrameLayout llWeightMeasureNoDatePanel;

  /**
   * Not a view but a binding built from the view with id ll_weight_measure_report_panel, so
   * callers reach that panel through the LayoutWeightMeasureReportBinding type rather than as a
   * plain view.
   */
  @NonNull
  public final LayoutWeightMeasureReportBinding llWeightMeasureReportPanel;

  @NonNull
  public final LinearLayout llWeightMeasureTitlePanel;

  @NonNull
  public final LinearLayout llWeightMeasureTopPanel;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * PFMedium and DINCondBold are app view classes. The lookups assign their results to these
   * types, so the layout must declare a matching type at each id, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final PFMedium tvMeasureDate;

  @NonNull
  public final PFMedium tvNoDateTip;

  @NonNull
  public final PFMedium tvTopBfrUnit;

  @NonNull
  public final DINCondBold tvTopBfrValue;

  @NonNull
  public final DINCondBold tvTopBmiValue;

  @NonNull
  public final PFMedium tvTopWeightUnit;

  @NonNull
  public final DINCondBold tvTopWeightValue;

  /**
   * Private, so every instance comes from bind, and each argument has come from a successful
   * lookup.
   */
  private FragmentWeightMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnInputWeight, @NonNull Button btnMeasureWeight,
      @NonNull FrameLayout llWeightMeasureNoDatePanel,
      @NonNull LayoutWeightMeasureReportBinding llWeightMeasureReportPanel,
      @NonNull LinearLayout llWeightMeasureTitlePanel, @NonNull LinearLayout llWeightMeasureTopPanel,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium tvMeasureDate,
      @NonNull PFMedium tvNoDateTip, @NonNull PFMedium tvTopBfrUnit,
      @NonNull DINCondBold tvTopBfrValue, @NonNull DINCondBold tvTopBmiValue,
      @NonNull PFMedium tvTopWeightUnit, @NonNull DINCondBold tvTopWeightValue) {
    this.rootView = rootView;
    this.btnInputWeight = btnInputWeight;
    this.btnMeasureWeight = btnMeasureWeight;
    this.llWeightMeasureNoDatePanel = llWeightMeasureNoDatePanel;
    this.llWeightMeasureReportPanel = llWeightMeasureReportPanel;
    this.llWeightMeasureTitlePanel = llWeightMeasureTitlePanel;
    this.llWeightMeasureTopPanel = llWeightMeasureTopPanel;
    this.scrollView = scrollView;
    this.tvMeasureDate = tvMeasureDate;
    this.tvNoDateTip = tvNoDateTip;
    this.tvTopBfrUnit = tvTopBfrUnit;
    this.tvTopBfrValue = tvTopBfrValue;
    this.tvTopBmiValue = tvTopBmiValue;
    this.tvTopWeightUnit = tvTopWeightUnit;
    this.tvTopWeightValue = tvTopWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so it is the layout's top view whether it was
    // inflated here or bound from an existing tree.
    return rootView;
  }

  @NonNull
  public static FragmentWeightMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root, while false keeps
    // the root detached. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightMeasureBinding bind(@NonNull View rootView) {
    // id of the first missing view, used for the error message
    int id;
    // With btn_input_weight and btn_measure_weight found but ll_weight_measure_no_date_panel
    // absent, id is left at that panel. The message gives its resource name, and the later ids are
    // never checked.
    missingId: {
      id = R.id.btn_input_weight;
      ImageButton btnInputWeight = ViewBindings.findChildViewById(rootView, R.id.btn_input_weight);
      if (btnInputWeight == null) {
        break missingId;
      }

      id = R.id.btn_measure_weight;
      Button btnMeasureWeight = ViewBindings.findChildViewById(rootView, R.id.btn_measure_weight);
      if (btnMeasureWeight == null) {
        break missingId;
      }

      id = R.id.ll_weight_measure_no_date_panel;
      FrameLayout llWeightMeasureNoDatePanel = ViewBindings.findChildViewById(rootView, R.id.ll_weight_measure_no_date_panel);
      if (llWeightMeasureNoDatePanel == null) {
        break missingId;
      }

      id = R.id.ll_weight_measure_report_panel;
      // Found as a plain View because it is handed to the nested binding instead of being stored
      // directly.
      View llWeightMeasureReportPanel = ViewBindings.findChildViewById(rootView, R.id.ll_weight_measure_report_panel);
      if (llWeightMeasureReportPanel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws leaves this method
      // before the title panel and later views are checked, and is not turned into the missing-id
      // message.
      LayoutWeightMeasureReportBinding binding_llWeightMeasureReportPanel = LayoutWeightMeasureReportBinding.bind(llWeightMeasureReportPanel);

      id = R.id.ll_weight_measure_title_panel;
      LinearLayout llWeightMeasureTitlePanel = ViewBindings.findChildViewById(rootView, R.id.ll_weight_measure_title_panel);
      if (llWeightMeasureTitlePanel == null) {
        break missingId;
      }

      id = R.id.ll_weight_measure_top_panel;
      LinearLayout llWeightMeasureTopPanel = ViewBindings.findChildViewById(rootView, R.id.ll_weight_measure_top_panel);
      if (llWeightMeasureTopPanel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_measure_date;
      PFMedium tvMeasureDate = ViewBindings.findChildViewById(rootView, R.id.tv_measure_date);
      if (tvMeasureDate == null) {
        break missingId;
      }

      id = R.id.tv_no_date_tip;
      PFMedium tvNoDateTip = ViewBindings.findChildViewById(rootView, R.id.tv_no_date_tip);
      if (tvNoDateTip == null) {
        break missingId;
      }

      id = R.id.tv_topBfrUnit;
      PFMedium tvTopBfrUnit = ViewBindings.findChildViewById(rootView, R.id.tv_topBfrUnit);
      if (tvTopBfrUnit == null) {
        break missingId;
      }

      id = R.id.tv_topBfrValue;
      DINCondBold tvTopBfrValue = ViewBindings.findChildViewById(rootView, R.id.tv_topBfrValue);
      if (tvTopBfrValue == null) {
        break missingId;
      }

      id = R.id.tv_topBmiValue;
      DINCondBold tvTopBmiValue = ViewBindings.findChildViewById(rootView, R.id.tv_topBmiValue);
      if (tvTopBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_topWeightUnit;
      PFMedium tvTopWeightUnit = ViewBindings.findChildViewById(rootView, R.id.tv_topWeightUnit);
      if (tvTopWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_topWeightValue;
      DINCondBold tvTopWeightValue = ViewBindings.findChildViewById(rootView, R.id.tv_topWeightValue);
      if (tvTopWeightValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout shows
      // up as a ClassCastException only when every child was found.
      return new FragmentWeightMeasureBinding((LinearLayout) rootView, btnInputWeight,
          btnMeasureWeight, llWeightMeasureNoDatePanel, binding_llWeightMeasureReportPanel,
          llWeightMeasureTitlePanel, llWeightMeasureTopPanel, scrollView, tvMeasureDate,
          tvNoDateTip, tvTopBfrUnit, tvTopBfrValue, tvTopBmiValue, tvTopWeightUnit,
          tvTopWeightValue);
    }
    // Converts the last recorded id into its resource name, so the exception names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
