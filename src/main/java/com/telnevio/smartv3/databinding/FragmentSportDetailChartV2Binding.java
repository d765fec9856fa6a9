/*
 * Binds the fragment_sport_detail_chart_v2 layout to one object that holds a typed, non-null
 * reference to each of its required views. Either inflate overload builds the view tree,
 * optionally attaches it to a parent, and then hands the root to bind. bind looks up every child
 * by resource id in a fixed order, casts the root to NestedScrollView, and passes all references
 * to the private constructor, which only stores them. If any lookup comes back empty, bind throws
 * instead of returning a partly filled binding, so every public field of a returned instance
 * refers to a real view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.MyPieChart;
import com.telnevio.smartv3.view.SportGoalProgressBar;
import com.telnevio.smartv3.view.segmentedbar.SegmentedBarView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;
import com.telnevio.smartv3.view.text.PFRegular;

/**
 * An instance can only come from bind, directly or through inflate, because the constructor is
 * private. Its fields are final, so a binding stays tied to the one view tree it was built from.
 * Binding the same root again runs every lookup again and returns a new object.
 */
public final class FragmentSportDetailChartV2Binding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind sets it to the NestedScrollView it was given,
   * after casting it.
   */
  @NonNull
  private final NestedScrollView rootView_;

  /**
   * Each field pairs with one R.id that bind looks up. The field name is the id in camel case with
   * underscores removed. For example, altitude_panel becomes altitudePanel, and sport_maxvO2_level
   * becomes sportMaxvO2Level. The field's type must match the element type in the layout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChart altitudeLineChart;

  @NonNull
  public final LinearLayout altitudePanel;

  @NonNull
  public final PFMedium altitudeUnitTv;

  /**
   * Looked up under R.id.ateLevel. This id is already camel case, so the field name is the id
   * unchanged.
   */
  @NonNull
  public final SegmentedBarView ateLevel;

  /**
   * These four cadence text views are looked up one after another, in alphabetical order.
   * cadence_max_title_unit comes after cadence_max_title because it is the longer name with the
   * same prefix.
   */
  @NonNull
  public final PFMedium cadenceAvgTitle;

  @NonNull
  public final PFMedium cadenceMaxTitle;

  @NonNull
  public final PFMedium cadenceMaxTitleUnit;

  @NonNull
  public final PFMedium cadenceTitle;

  /**
   * Both the device image and the QR image are plain ImageView, while the three device containers
   * are LinearLayout. Keep each type in line with the layout element if the layout changes.
   */
  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final PFMedium deviceName;

  @NonNull
  public final ImageView deviceQrCode;

  @NonNull
  public final LinearLayout deviceQrCodeLl;

  @NonNull
  public final LinearLayout deviceSources;

  @NonNull
  public final LinearLayout deviceSportDetailTip;

  /**
   * The heart-rate group mixes three types: a LineChart and a PieChart from the charting library
   * imports, plus a LinearLayout panel. Each must match the element under its id for bind to
   * succeed.
   */
  @NonNull
  public final LineChart hrLineChart;

  @NonNull
  public final LinearLayout hrPanel;

  @NonNull
  public final PieChart hrPieChart;

  /**
   * Looked up under R.id.ll_heart_rate_range. The snake-case id becomes llHeartRateRange.
   */
  @NonNull
  public final LinearLayout llHeartRateRange;

  /**
   * Typed as MyPieChart, a view class from the app's own view package, and not the library
   * PieChart used by hrPieChart.
   */
  @NonNull
  public final MyPieChart myPieChart;

  /**
   * The pace, pressure, speed and spm groups follow the same pattern: a LineChart, a LinearLayout
   * panel, and for some groups a PFMedium unit label.
   */
  @NonNull
  public final LineChart paceLineChart;

  @NonNull
  public final LinearLayout pacePanel;

  @NonNull
  public final PFMedium pacePanelUnit;

  @NonNull
  public final LineChart pressureLineChart;

  @NonNull
  public final LinearLayout pressurePanel;

  /**
   * After bind, this refers to the same NestedScrollView object as rootView_. It is public, so
   * callers can reach the root through this field as well as through getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The type comes from the layout element, not from the name suffix. segmentationDetailRl and
   * speedPerKilometerRl are RecyclerView, while sportRecordAerobicRl and its siblings are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout segmentationDetailLl;

  @NonNull
  public final RecyclerView segmentationDetailRl;

  @NonNull
  public final PFMedium segmentationDetailTitle;

  @NonNull
  public final LineChart speedLineChart;

  @NonNull
  public final LinearLayout speedPanel;

  @NonNull
  public final PFMedium speedPanelUnit;

  @NonNull
  public final LinearLayout speedPerKilometerLl;

  @NonNull
  public final PFMedium speedPerKilometerLlUnit;

  @NonNull
  public final RecyclerView speedPerKilometerRl;

  @NonNull
  public final PFMedium speedPerKilometerTitle;

  @NonNull
  public final LineChart spmLineChart;

  @NonNull
  public final LinearLayout spmPanel;

  /**
   * Looked up under R.id.sport_goal_progressBar. The mixed-case id still gives
   * sportGoalProgressBar, since only underscores are dropped and the following letter is
   * upper-cased.
   */
  @NonNull
  public final SportGoalProgressBar sportGoalProgressBar;

  /**
   * Looked up under R.id.sport_maxvO2. The upper-case O stays as it is in the field name.
   */
  @NonNull
  public final PFMedium sportMaxvO2;

  @NonNull
  public final PFMedium sportMaxvO2Level;

  /**
   * Five DINCondBold text views each pair with a LinearLayout whose id adds an Rl suffix, such as
   * sportRecordAerobic and sportRecordAerobicRl. In bind, each text view is looked up just before
   * its container.
   */
  @NonNull
  public final DINCondBold sportRecordAerobic;

  @NonNull
  public final LinearLayout sportRecordAerobicRl;

  @NonNull
  public final DINCondBold sportRecordAnaerobic;

  @NonNull
  public final LinearLayout sportRecordAnaerobicRl;

  @NonNull
  public final DINCondBold sportRecordFatBurning;

  @NonNull
  public final LinearLayout sportRecordFatBurningRl;

  @NonNull
  public final DINCondBold sportRecordStrenuous;

  @NonNull
  public final LinearLayout sportRecordStrenuousRl;

  @NonNull
  public final DINCondBold sportRecordWarmUp;

  @NonNull
  public final LinearLayout sportRecordWarmUpRl;

  /**
   * These three PFMedium views come from ids that mix underscores and camel case, such as
   * sport_recoveryTime_estimate, which gives sportRecoveryTimeEstimate.
   */
  @NonNull
  public final PFMedium sportRecoveryTime;

  @NonNull
  public final PFMedium sportRecoveryTimeEstimate;

  @NonNull
  public final PFMedium sportTrainingLoad;

  @NonNull
  public final PFMedium trainingExperienceHintTv;

  @NonNull
  public final ImageView trainingExperienceImgResult;

  /**
   * Seven LinearLayout fields share the training_experience_layout prefix. Numbered ids drop the
   * underscore before the digit, so training_experience_layout_3 becomes
   * trainingExperienceLayout3.
   */
  @NonNull
  public final LinearLayout trainingExperienceLayout;

  @NonNull
  public final LinearLayout trainingExperienceLayout1;

  @NonNull
  public final LinearLayout trainingExperienceLayout2;

  @NonNull
  public final LinearLayout trainingExperienceLayout3;

  @NonNull
  public final LinearLayout trainingExperienceLayout4;

  @NonNull
  public final LinearLayout trainingExperienceLayout5;

  @NonNull
  public final LinearLayout trainingExperienceLayoutResult;

  @NonNull
  public final LinearLayout trainingExperienceLayoutSelect;

  @NonNull
  public final PFMedium trainingExperienceTvResult;

  /**
   * This is the only RelativeLayout in the binding. Changing the layout element to another type
   * means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout trainingPerformanceLayout;

  /**
   * The tv-prefixed text views are all PFMedium except tvHeartRateRange, which is PFRegular. Each
   * is matched by exact type in bind.
   */
  @NonNull
  public final PFMedium tvAvgBpmValue;

  @NonNull
  public final PFMedium tvAvgPaceValue;

  @NonNull
  public final PFMedium tvAvgPressureValue;

  @NonNull
  public final PFMedium tvAvgSpeedTitle;

  @NonNull
  public final PFMedium tvAvgSpeedValue;

  @NonNull
  public final PFMedium tvAvgSpmValue;

  @NonNull
  public final PFMedium tvFastSpeedValue;

  @NonNull
  public final PFRegular tvHeartRateRange;

  @NonNull
  public final PFMedium tvMaxAltitudeValue;

  @NonNull
  public final PFMedium tvMaxBpmValue;

  @NonNull
  public final PFMedium tvMaxPressureValue;

  @NonNull
  public final PFMedium tvMaxSpmValue;

  @NonNull
  public final PFMedium tvMinAltitudeValue;

  @NonNull
  public final PFMedium tvMinPaceValue;

  @NonNull
  public final PFMedium tvTrainingPerformanceExplanation;

  /**
   * This is the last lookup in bind. If it succeeds, all 81 child views were found and bind goes
   * on to build the binding.
   */
  @NonNull
  public final ImageView understandSituationCadence;

  /**
   * Parameters follow the fields' alphabetical order, with rootView_ first and rootView in its
   * alphabetical place. bind passes the same NestedScrollView object into both root parameters.
   */
  private FragmentSportDetailChartV2Binding(@NonNull NestedScrollView rootView_,
      @NonNull LineChart altitudeLineChart, @NonNull LinearLayout altitudePanel,
      @NonNull PFMedium altitudeUnitTv, @NonNull SegmentedBarView ateLevel,
      @NonNull PFMedium cadenceAvgTitle, @NonNull PFMedium cadenceMaxTitle,
      @NonNull PFMedium cadenceMaxTitleUnit, @NonNull PFMedium cadenceTitle,
      @NonNull ImageView deviceImg, @NonNull PFMedium deviceName, @NonNull ImageView deviceQrCode,
      @NonNull LinearLayout deviceQrCodeLl, @NonNull LinearLayout deviceSources,
      @NonNull LinearLayout deviceSportDetailTip, @NonNull LineChart hrLineChart,
      @NonNull LinearLayout hrPanel, @NonNull PieChart hrPieChart,
      @NonNull LinearLayout llHeartRateRange, @NonNull MyPieChart myPieChart,
      @NonNull LineChart paceLineChart, @NonNull LinearLayout pacePanel,
      @NonNull PFMedium pacePanelUnit, @NonNull LineChart pressureLineChart,
      @NonNull LinearLayout pressurePanel, @NonNull NestedScrollView rootView,
      @NonNull LinearLayout segmentationDetailLl, @NonNull RecyclerView segmentationDetailRl,
      @NonNull PFMedium segmentationDetailTitle, @NonNull LineChart speedLineChart,
      @NonNull LinearLayout speedPanel, @NonNull PFMedium speedPanelUnit,
      @NonNull LinearLayout speedPerKilometerLl, @NonNull PFMedium speedPerKilometerLlUnit,
      @NonNull RecyclerView speedPerKilometerRl, @NonNull PFMedium speedPerKilometerTitle,
      @NonNull LineChart spmLineChart, @NonNull LinearLayout spmPanel,
      @NonNull SportGoalProgressBar sportGoalProgressBar, @NonNull PFMedium sportMaxvO2,
      @NonNull PFMedium sportMaxvO2Level, @NonNull DINCondBold sportRecordAerobic,
      @NonNull LinearLayout sportRecordAerobicRl, @NonNull DINCondBold sportRecordAnaerobic,
      @NonNull LinearLayout sportRecordAnaerobicRl, @NonNull DINCondBold sportRecordFatBurning,
      @NonNull LinearLayout sportRecordFatBurningRl, @NonNull DINCondBold sportRecordStrenuous,
      @NonNull LinearLayout sportRecordStrenuousRl, @NonNull DINCondBold sportRecordWarmUp,
      @NonNull LinearLayout sportRecordWarmUpRl, @NonNull PFMedium sportRecoveryTime,
      @NonNull PFMedium sportRecoveryTimeEstimate, @NonNull PFMedium sportTrainingLoad,
      @NonNull PFMedium trainingExperienceHintTv, @NonNull ImageView trainingExperienceImgResult,
      @NonNull LinearLayout trainingExperienceLayout,
      @NonNull LinearLayout trainingExperienceLayout1,
      @NonNull LinearLayout trainingExperienceLayout2,
      @NonNull LinearLayout trainingExperienceLayout3,
      @NonNull LinearLayout trainingExperienceLayout4,
      @NonNull LinearLayout trainingExperienceLayout5,
      @NonNull LinearLayout trainingExperienceLayoutResult,
      @NonNull LinearLayout trainingExperienceLayoutSelect,
      @NonNull PFMedium trainingExperienceTvResult,
      @NonNull RelativeLayout trainingPerformanceLayout, @NonNull PFMedium tvAvgBpmValue,
      @NonNull PFMedium tvAvgPaceValue, @NonNull PFMedium tvAvgPressureValue,
      @NonNull PFMedium tvAvgSpeedTitle, @NonNull PFMedium tvAvgSpeedValue,
      @NonNull PFMedium tvAvgSpmValue, @NonNull PFMedium tvFastSpeedValue,
      @NonNull PFRegular tvHeartRateRange, @NonNull PFMedium tvMaxAltitudeValue,
      @NonNull PFMedium tvMaxBpmValue, @NonNull PFMedium tvMaxPressureValue,
      @NonNull PFMedium tvMaxSpmValue, @NonNull PFMedium tvMinAltitudeValue,
      @NonNull PFMedium tvMinPaceValue, @NonNull PFMedium tvTrainingPerformanceExplanation,
      @NonNull ImageView understandSituationCadence) {
    // The constructor checks nothing. The non-null guarantee on each field rests on bind having
    // rejected every missing view before it calls this.
    this.rootView_ = rootView_;
    this.altitudeLineChart = altitudeLineChart;
    this.altitudePanel = altitudePanel;
    this.altitudeUnitTv = altitudeUnitTv;
    this.ateLevel = ateLevel;
    this.cadenceAvgTitle = cadenceAvgTitle;
    this.cadenceMaxTitle = cadenceMaxTitle;
    this.cadenceMaxTitleUnit = cadenceMaxTitleUnit;
    this.cadenceTitle = cadenceTitle;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.deviceQrCode = deviceQrCode;
    this.deviceQrCodeLl = deviceQrCodeLl;
    this.deviceSources = deviceSources;
    this.deviceSportDetailTip = deviceSportDetailTip;
    this.hrLineChart = hrLineChart;
    this.hrPanel = hrPanel;
    this.hrPieChart = hrPieChart;
    this.llHeartRateRange = llHeartRateRange;
    this.myPieChart = myPieChart;
    this.paceLineChart = paceLineChart;
    this.pacePanel = pacePanel;
    this.pacePanelUnit = pacePanelUnit;
    this.pressureLineChart = pressureLineChart;
    this.pressurePanel = pressurePanel;
    // When the object is built by bind, this holds the same reference as rootView_.
    this.rootView = rootView;
    this.segmentationDetailLl = segmentationDetailLl;
    this.segmentationDetailRl = segmentationDetailRl;
    this.segmentationDetailTitle = segmentationDetailTitle;
    this.speedLineChart = speedLineChart;
    this.speedPanel = speedPanel;
    this.speedPanelUnit = speedPanelUnit;
    this.speedPerKilometerLl = speedPerKilometerLl;
    this.speedPerKilometerLlUnit = speedPerKilometerLlUnit;
    this.speedPerKilometerRl = speedPerKilometerRl;
    this.speedPerKilometerTitle = speedPerKilometerTitle;
    this.spmLineChart = spmLineChart;
    this.spmPanel = spmPanel;
    this.sportGoalProgressBar = sportGoalProgressBar;
    this.sportMaxvO2 = sportMaxvO2;
    this.sportMaxvO2Level = sportMaxvO2Level;
    this.sportRecordAerobic = sportRecordAerobic;
    this.sportRecordAerobicRl = sportRecordAerobicRl;
    this.sportRecordAnaerobic = sportRecordAnaerobic;
    this.sportRecordAnaerobicRl = sportRecordAnaerobicRl;
    this.sportRecordFatBurning = sportRecordFatBurning;
    this.sportRecordFatBurningRl = sportRecordFatBurningRl;
    this.sportRecordStrenuous = sportRecordStrenuous;
    this.sportRecordStrenuousRl = sportRecordStrenuousRl;
    this.sportRecordWarmUp = sportRecordWarmUp;
    this.sportRecordWarmUpRl = sportRecordWarmUpRl;
    this.sportRecoveryTime = sportRecoveryTime;
    this.sportRecoveryTimeEstimate = sportRecoveryTimeEstimate;
    this.sportTrainingLoad = sportTrainingLoad;
    this.trainingExperienceHintTv = trainingExperienceHintTv;
    this.trainingExperienceImgResult = trainingExperienceImgResult;
    this.trainingExperienceLayout = trainingExperienceLayout;
    this.trainingExperienceLayout1 = trainingExperienceLayout1;
    this.trainingExperienceLayout2 = trainingExperienceLayout2;
    this.trainingExperienceLayout3 = trainingExperienceLayout3;
    this.trainingExperienceLayout4 = trainingExperienceLayout4;
    this.trainingExperienceLayout5 = trainingExperienceLayout5;
    this.trainingExperienceLayoutResult = trainingExperienceLayoutResult;
    this.trainingExperienceLayoutSelect = trainingExperienceLayoutSelect;
    this.trainingExperienceTvResult = trainingExperienceTvResult;
    this.trainingPerformanceLayout = trainingPerformanceLayout;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvAvgPaceValue = tvAvgPaceValue;
    this.tvAvgPressureValue = tvAvgPressureValue;
    this.tvAvgSpeedTitle = tvAvgSpeedTitle;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvAvgSpmValue = tvAvgSpmValue;
    this.tvFastSpeedValue = tvFastSpeedValue;
    this.tvHeartRateRange = tvHeartRateRange;
    this.tvMaxAltitudeValue = tvMaxAltitudeValue;
    this.tvMaxBpmValue = tvMaxBpmValue;
    this.tvMaxPressureValue = tvMaxPressureValue;
    this.tvMaxSpmValue = tvMaxSpmValue;
    this.tvMinAltitudeValue = tvMinAltitudeValue;
    this.tvMinPaceValue = tvMinPaceValue;
    this.tvTrainingPerformanceExplanation = tvTrainingPerformanceExplanation;
    this.understandSituationCadence = understandSituationCadence;
  }

  /**
   * getRoot satisfies ViewBinding. It returns the stored scroll view, so callers can place it, for
   * example as a fragment's content view, without another lookup.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  /**
   * This is the short form for callers with no parent. It delegates to the three-argument overload
   * with a null parent and no attaching.
   */
  @NonNull
  public static FragmentSportDetailChartV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from. The root
    // element's layout_ attributes are therefore not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds the root to parent before binding. When attachToParent
   * is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSportDetailChartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it create matching
    // LayoutParams for the root. Attaching is left to the step below, so the method returns the
    // binding for the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_sport_detail_chart_v2, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. bind searches only inside root, so the
      // lookups give the same result whether or not root has been added.
      parent.addView(root);
    }
    // The inflated root is passed to bind, which throws if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView containing views for all 81 ids listed below, each
   * of the field's declared type. It returns a binding whose fields point at those views. A view
   * with the wrong type raises a ClassCastException at its assignment, not the
   * NullPointerException used for missing ids.
   */
  @NonNull
  public static FragmentSportDetailChartV2Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one stops the lookup.
    int id;
    // break missingId jumps past the return to the error path below. The return inside the block
    // runs only when every lookup is non-null.
    missingId: {
      // Lookups run in the fields' alphabetical order. That order decides which id is reported
      // when several are missing: the first one in this sequence.
      id = R.id.altitudeLineChart;
      // findChildViewById returns null when no view under rootView has the id. The generic result
      // is cast to the local's type when it is assigned.
      LineChart altitudeLineChart = ViewBindings.findChildViewById(rootView, id);
      if (altitudeLineChart == null) {
        break missingId;
      }

      id = R.id.altitude_panel;
      LinearLayout altitudePanel = ViewBindings.findChildViewById(rootView, id);
      if (altitudePanel == null) {
        break missingId;
      }

      id = R.id.altitude_unit_tv;
      PFMedium altitudeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (altitudeUnitTv == null) {
        break missingId;
      }

      id = R.id.ateLevel;
      SegmentedBarView ateLevel = ViewBindings.findChildViewById(rootView, id);
      if (ateLevel == null) {
        break missingId;
      }

      id = R.id.cadence_avg_title;
      PFMedium cadenceAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadenceAvgTitle == null) {
        break missingId;
      }

      id = R.id.cadence_max_title;
      PFMedium cadenceMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadenceMaxTitle == null) {
        break missingId;
      }

      id = R.id.cadence_max_title_unit;
      PFMedium cadenceMaxTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (cadenceMaxTitleUnit == null) {
        break missingId;
      }

      id = R.id.cadence_title;
      PFMedium cadenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadenceTitle == null) {
        break missingId;
      }

      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.device_name;
      PFMedium deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_qr_code;
      ImageView deviceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (deviceQrCode == null) {
        break missingId;
      }

      id = R.id.device_qr_code_ll;
      LinearLayout deviceQrCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceQrCodeLl == null) {
        break missingId;
      }

      id = R.id.device_sources;
      LinearLayout deviceSources = ViewBindings.findChildViewById(rootView, id);
      if (deviceSources == null) {
        break missingId;
      }

      id = R.id.device_sport_detail_tip;
      LinearLayout deviceSportDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceSportDetailTip == null) {
        break missingId;
      }

      id = R.id.hrLineChart;
      LineChart hrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (hrLineChart == null) {
        break missingId;
      }

      id = R.id.hr_panel;
      LinearLayout hrPanel = ViewBindings.findChildViewById(rootView, id);
      if (hrPanel == null) {
        break missingId;
      }

      id = R.id.hrPieChart;
      PieChart hrPieChart = ViewBindings.findChildViewById(rootView, id);
      if (hrPieChart == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_range;
      LinearLayout llHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateRange == null) {
        break missingId;
      }

      id = R.id.myPieChart;
      MyPieChart myPieChart = ViewBindings.findChildViewById(rootView, id);
      if (myPieChart == null) {
        break missingId;
      }

      id = R.id.paceLineChart;
      LineChart paceLineChart = ViewBindings.findChildViewById(rootView, id);
      if (paceLineChart == null) {
        break missingId;
      }

      id = R.id.pace_panel;
      LinearLayout pacePanel = ViewBindings.findChildViewById(rootView, id);
      if (pacePanel == null) {
        break missingId;
      }

      id = R.id.pace_panel_unit;
      PFMedium pacePanelUnit = ViewBindings.findChildViewById(rootView, id);
      if (pacePanelUnit == null) {
        break missingId;
      }

      id = R.id.pressureLineChart;
      LineChart pressureLineChart = ViewBindings.findChildViewById(rootView, id);
      if (pressureLineChart == null) {
        break missingId;
      }

      id = R.id.pressure_panel;
      LinearLayout pressurePanel = ViewBindings.findChildViewById(rootView, id);
      if (pressurePanel == null) {
        break missingId;
      }

      // The root cast happens here, at rootView's alphabetical place in the sequence. If rootView
      // is not a NestedScrollView, a ClassCastException is thrown only after the first 24 lookups
      // have succeeded. A missing view among those 24 is reported as missing before the cast is
      // tried.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      // Lookups continue against the same rootView parameter. The cast local is only used as a
      // constructor argument.
      id = R.id.segmentation_detail_ll;
      LinearLayout segmentationDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (segmentationDetailLl == null) {
        break missingId;
      }

      id = R.id.segmentation_detail_rl;
      RecyclerView segmentationDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (segmentationDetailRl == null) {
        break missingId;
      }

      id = R.id.segmentation_detail_title;
      PFMedium segmentationDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (segmentationDetailTitle == null) {
        break missingId;
      }

      id = R.id.speedLineChart;
      LineChart speedLineChart = ViewBindings.findChildViewById(rootView, id);
      if (speedLineChart == null) {
        break missingId;
      }

      id = R.id.speed_panel;
      LinearLayout speedPanel = ViewBindings.findChildViewById(rootView, id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.speed_panel_unit;
      PFMedium speedPanelUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedPanelUnit == null) {
        break missingId;
      }

      id = R.id.speed_per_kilometer_ll;
      LinearLayout speedPerKilometerLl = ViewBindings.findChildViewById(rootView, id);
      if (speedPerKilometerLl == null) {
        break missingId;
      }

      id = R.id.speed_per_kilometer_ll_unit;
      PFMedium speedPerKilometerLlUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedPerKilometerLlUnit == null) {
        break missingId;
      }

      id = R.id.speed_per_kilometer_rl;
      RecyclerView speedPerKilometerRl = ViewBindings.findChildViewById(rootView, id);
      if (speedPerKilometerRl == null) {
        break missingId;
      }

      id = R.id.speed_per_kilometer_title;
      PFMedium speedPerKilometerTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedPerKilometerTitle == null) {
        break missingId;
      }

      id = R.id.spmLineChart;
      LineChart spmLineChart = ViewBindings.findChildViewById(rootView, id);
      if (spmLineChart == null) {
        break missingId;
      }

      id = R.id.spm_panel;
      LinearLayout spmPanel = ViewBindings.findChildViewById(rootView, id);
      if (spmPanel == null) {
        break missingId;
      }

      // The id sport_goal_progressBar gives sportGoalProgressBar.
      id = R.id.sport_goal_progressBar;
      SportGoalProgressBar sportGoalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sportGoalProgressBar == null) {
        break missingId;
      }

      id = R.id.sport_maxvO2;
      PFMedium sportMaxvO2 = ViewBindings.findChildViewById(rootView, id);
      if (sportMaxvO2 == null) {
        break missingId;
      }

      id = R.id.sport_maxvO2_level;
      PFMedium sportMaxvO2Level = ViewBindings.findChildViewById(rootView, id);
      if (sportMaxvO2Level == null) {
        break missingId;
      }

      // This is the first of the five DINCondBold and LinearLayout pairs. Each text view is
      // checked before its Rl-suffixed container, following alphabetical order.
      id = R.id.sportRecordAerobic;
      DINCondBold sportRecordAerobic = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAerobic == null) {
        break missingId;
      }

      id = R.id.sportRecordAerobicRl;
      LinearLayout sportRecordAerobicRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAerobicRl == null) {
        break missingId;
      }

      id = R.id.sportRecordAnaerobic;
      DINCondBold sportRecordAnaerobic = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAnaerobic == null) {
        break missingId;
      }

      id = R.id.sportRecordAnaerobicRl;
      LinearLayout sportRecordAnaerobicRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAnaerobicRl == null) {
        break missingId;
      }

      id = R.id.sportRecordFatBurning;
      DINCondBold sportRecordFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFatBurning == null) {
        break missingId;
      }

      id = R.id.sportRecordFatBurningRl;
      LinearLayout sportRecordFatBurningRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFatBurningRl == null) {
        break missingId;
      }

      id = R.id.sportRecordStrenuous;
      DINCondBold sportRecordStrenuous = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordStrenuous == null) {
        break missingId;
      }

      id = R.id.sportRecordStrenuousRl;
      LinearLayout sportRecordStrenuousRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordStrenuousRl == null) {
        break missingId;
      }

      id = R.id.sportRecordWarmUp;
      DINCondBold sportRecordWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordWarmUp == null) {
        break missingId;
      }

      id = R.id.sportRecordWarmUpRl;
      LinearLayout sportRecordWarmUpRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordWarmUpRl == null) {
        break missingId;
      }

      id = R.id.sport_recoveryTime;
      PFMedium sportRecoveryTime = ViewBindings.findChildViewById(rootView, id);
      if (sportRecoveryTime == null) {
        break missingId;
      }

      id = R.id.sport_recoveryTime_estimate;
      PFMedium sportRecoveryTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (sportRecoveryTimeEstimate == null) {
        break missingId;
      }

      id = R.id.sport_trainingLoad;
      PFMedium sportTrainingLoad = ViewBindings.findChildViewById(rootView, id);
      if (sportTrainingLoad == null) {
        break missingId;
      }

      id = R.id.training_experience_hint_tv;
      PFMedium trainingExperienceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceHintTv == null) {
        break missingId;
      }

      id = R.id.training_experience_img_result;
      ImageView trainingExperienceImgResult = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceImgResult == null) {
        break missingId;
      }

      id = R.id.training_experience_layout;
      LinearLayout trainingExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout == null) {
        break missingId;
      }

      // The five numbered layouts are checked from 1 to 5. If, for example,
      // training_experience_layout_4 is missing, layouts 1 to 3 pass, id is set to the layout_4
      // id, and the break reports that name.
      id = R.id.training_experience_layout_1;
      LinearLayout trainingExperienceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout1 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_2;
      LinearLayout trainingExperienceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout2 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_3;
      LinearLayout trainingExperienceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout3 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_4;
      LinearLayout trainingExperienceLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout4 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_5;
      LinearLayout trainingExperienceLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout5 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_result;
      LinearLayout trainingExperienceLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayoutResult == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_select;
      LinearLayout trainingExperienceLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayoutSelect == null) {
        break missingId;
      }

      id = R.id.training_experience_tv_result;
      PFMedium trainingExperienceTvResult = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceTvResult == null) {
        break missingId;
      }

      id = R.id.training_performance_layout;
      RelativeLayout trainingPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingPerformanceLayout == null) {
        break missingId;
      }

      id = R.id.tv_avg_bpm_value;
      PFMedium tvAvgBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_value;
      PFMedium tvAvgPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_pressure_value;
      PFMedium tvAvgPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_title;
      PFMedium tvAvgSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_value;
      PFMedium tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_spm_value;
      PFMedium tvAvgSpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpmValue == null) {
        break missingId;
      }

      id = R.id.tv_fast_speed_value;
      PFMedium tvFastSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFastSpeedValue == null) {
        break missingId;
      }

      // This lookup assigns to PFRegular, unlike the PFMedium locals around it. A PFMedium element
      // under this id would fail the cast.
      id = R.id.tv_heart_rate_range;
      PFRegular tvHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRange == null) {
        break missingId;
      }

      id = R.id.tv_max_altitude_value;
      PFMedium tvMaxAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_max_bpm_value;
      PFMedium tvMaxBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_max_pressure_value;
      PFMedium tvMaxPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_max_spm_value;
      PFMedium tvMaxSpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpmValue == null) {
        break missingId;
      }

      id = R.id.tv_min_altitude_value;
      PFMedium tvMinAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_min_pace_value;
      PFMedium tvMinPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_training_performance_explanation;
      PFMedium tvTrainingPerformanceExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingPerformanceExplanation == null) {
        break missingId;
      }

      id = R.id.understand_situation_cadence;
      ImageView understandSituationCadence = ViewBindings.findChildViewById(rootView, id);
      if (understandSituationCadence == null) {
        break missingId;
      }

      // The first argument casts rootView again for the rootView_ field. The local rootView_ from
      // the earlier cast fills the public rootView parameter, so both fields end up holding the
      // same object.
      return new FragmentSportDetailChartV2Binding((NestedScrollView) rootView, altitudeLineChart,
          altitudePanel, altitudeUnitTv, ateLevel, cadenceAvgTitle, cadenceMaxTitle,
          cadenceMaxTitleUnit, cadenceTitle, deviceImg, deviceName, deviceQrCode, deviceQrCodeLl,
          deviceSources, deviceSportDetailTip, hrLineChart, hrPanel, hrPieChart, llHeartRateRange,
          myPieChart, paceLineChart, pacePanel, pacePanelUnit, pressureLineChart, pressurePanel,
          rootView_, segmentationDetailLl, segmentationDetailRl, segmentationDetailTitle,
          speedLineChart, speedPanel, speedPanelUnit, speedPerKilometerLl, speedPerKilometerLlUnit,
          speedPerKilometerRl, speedPerKilometerTitle, spmLineChart, spmPanel, sportGoalProgressBar,
          sportMaxvO2, sportMaxvO2Level, sportRecordAerobic, sportRecordAerobicRl,
          sportRecordAnaerobic, sportRecordAnaerobicRl, sportRecordFatBurning,
          sportRecordFatBurningRl, sportRecordStrenuous, sportRecordStrenuousRl, sportRecordWarmUp,
          sportRecordWarmUpRl, sportRecoveryTime, sportRecoveryTimeEstimate, sportTrainingLoad,
          trainingExperienceHintTv, trainingExperienceImgResult, trainingExperienceLayout,
          trainingExperienceLayout1, trainingExperienceLayout2, trainingExperienceLayout3,
          trainingExperienceLayout4, trainingExperienceLayout5, trainingExperienceLayoutResult,
          trainingExperienceLayoutSelect, trainingExperienceTvResult, trainingPerformanceLayout,
          tvAvgBpmValue, tvAvgPaceValue, tvAvgPressureValue, tvAvgSpeedTitle, tvAvgSpeedValue,
          tvAvgSpmValue, tvFastSpeedValue, tvHeartRateRange, tvMaxAltitudeValue, tvMaxBpmValue,
          tvMaxPressureValue, tvMaxSpmValue, tvMinAltitudeValue, tvMinPaceValue,
          tvTrainingPerformanceExplanation, understandSituationCadence);
    }
    // This line is reached only through a break, so id holds the resource id of the first lookup
    // that returned null. getResourceName turns it into a readable name of the form
    // package:id/entry, such as one ending in id/cadence_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends with that
    // resource name. This lets a failure point to the exact id absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
