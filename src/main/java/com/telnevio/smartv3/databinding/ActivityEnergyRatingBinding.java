/*
 * Collects the views of the energy-rating layout into one object. That layout is a LinearLayout
 * root holding a ScrollView with ID rootView, a line chart, a progress bar and four text views.
 * inflate builds the tree and hands it to bind. bind looks up the seven children in turn, casts
 * the root for getRoot, and throws a NullPointerException naming the first absent ID. The
 * references are captured once and never looked up again, so they keep pointing at the views found
 * when bind ran.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.AloneProgressBar;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityEnergyRatingBinding implements ViewBinding {
  /**
   * The real root of the binding, and what getRoot returns. It is a different view from the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AloneProgressBar energyRatingAloneBar;

  @NonNull
  public final PFMedium energyScoreEvaluation;

  @NonNull
  public final PFMedium energyScoreEvaluationTip;

  @NonNull
  public final PFMedium energyScoreTodaySuggestions;

  @NonNull
  public final PFMedium energyScoreValue;

  @NonNull
  public final LineChart lineChart;

  /**
   * A child ScrollView found by the ID R.id.rootView, not the binding's root. Code that wants the
   * top-level view must use getRoot instead.
   */
  @NonNull
  public final ScrollView rootView;

  private ActivityEnergyRatingBinding(@NonNull LinearLayout rootLayout,
      @NonNull AloneProgressBar energyRatingAloneBar, @NonNull PFMedium energyScoreEvaluation,
      @NonNull PFMedium energyScoreEvaluationTip, @NonNull PFMedium energyScoreTodaySuggestions,
      @NonNull PFMedium energyScoreValue, @NonNull LineChart lineChart,
      @NonNull ScrollView rootView) {
    this.rootLayout = rootLayout;
    this.energyRatingAloneBar = energyRatingAloneBar;
    this.energyScoreEvaluation = energyScoreEvaluation;
    this.energyScoreEvaluationTip = energyScoreEvaluationTip;
    this.energyScoreTodaySuggestions = energyScoreTodaySuggestions;
    this.energyScoreValue = energyScoreValue;
    this.lineChart = lineChart;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEnergyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachment, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_energy_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyRatingBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below, with id still holding the ID that failed. Later
    // lookups are skipped.
    missingId: {
      id = R.id.energy_rating_alone_bar;
      AloneProgressBar energyRatingAloneBar = ViewBindings.findChildViewById(rootView, id);
      if (energyRatingAloneBar == null) {
        break missingId;
      }

      id = R.id.energy_score_evaluation;
      PFMedium energyScoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (energyScoreEvaluation == null) {
        break missingId;
      }

      id = R.id.energy_score_evaluation_tip;
      PFMedium energyScoreEvaluationTip = ViewBindings.findChildViewById(rootView, id);
      if (energyScoreEvaluationTip == null) {
        break missingId;
      }

      id = R.id.energy_score_today_suggestions;
      PFMedium energyScoreTodaySuggestions = ViewBindings.findChildViewById(rootView, id);
      if (energyScoreTodaySuggestions == null) {
        break missingId;
      }

      id = R.id.energy_score_value;
      PFMedium energyScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (energyScoreValue == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Named rootView_ because the parameter rootView already holds the root. This searches
      // beneath the root for the ScrollView that has that ID.
      id = R.id.rootView;
      ScrollView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root of another type therefore
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityEnergyRatingBinding((LinearLayout) rootView, energyRatingAloneBar,
          energyScoreEvaluation, energyScoreEvaluationTip, energyScoreTodaySuggestions,
          energyScoreValue, lineChart, rootView_);
    }
    // Converts the failing numeric ID into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
