/*
 * Binds the developer settings page: two buttons, a checkbox, nine EditText fields and three
 * TextViews, plus the LinearLayout that holds them. inflate inflates activity_developer detached,
 * optionally attaches it, and passes the root to bind. bind looks up each view by id in a fixed
 * order, stopping at the first absent one and throwing with that id's resource name; only when all
 * are found does it call the private constructor. Here getRoot's value and the rootView field may
 * be different views, and the root is kept as a plain View with no cast.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

/**
 * Binds activity_developer. rootView_ holds the view bind was given, which getRoot returns; the
 * public rootView holds the LinearLayout with the page's views, inside the layout root's scroll view.
 */
public final class ActivityDeveloperBinding implements ViewBinding {
  @NonNull
  private final View rootView_;

  @NonNull
  public final AppCompatButton btnOta;

  @NonNull
  public final AppCompatButton btnOtaFromConfig;

  @NonNull
  public final AppCompatCheckBox checkShowAd;

  @NonNull
  public final EditText etAlipayAddress;

  @NonNull
  public final EditText etDrinkWater;

  @NonNull
  public final EditText etHrMonitoring;

  @NonNull
  public final EditText etMtu;

  @NonNull
  public final EditText etSedentariness;

  @NonNull
  public final EditText etStepGoal;

  @NonNull
  public final EditText etTemperatureValue;

  @NonNull
  public final EditText etWeatherForecast;

  @NonNull
  public final EditText etWeatherRealtime;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvOpenRuntimeLog;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments follow field order; bind passes the view it was given first and the found
   * LinearLayout in the rootView slot, so swapping these two changes what getRoot returns.
   */
  private ActivityDeveloperBinding(@NonNull View rootView_, @NonNull AppCompatButton btnOta,
      @NonNull AppCompatButton btnOtaFromConfig, @NonNull AppCompatCheckBox checkShowAd,
      @NonNull EditText etAlipayAddress, @NonNull EditText etDrinkWater,
      @NonNull EditText etHrMonitoring, @NonNull EditText etMtu, @NonNull EditText etSedentariness,
      @NonNull EditText etStepGoal, @NonNull EditText etTemperatureValue,
      @NonNull EditText etWeatherForecast, @NonNull EditText etWeatherRealtime,
      @NonNull LinearLayout rootView, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvOpenRuntimeLog, @NonNull TextView tvVersion) {
    this.rootView_ = rootView_;
    this.btnOta = btnOta;
    this.btnOtaFromConfig = btnOtaFromConfig;
    this.checkShowAd = checkShowAd;
    this.etAlipayAddress = etAlipayAddress;
    this.etDrinkWater = etDrinkWater;
    this.etHrMonitoring = etHrMonitoring;
    this.etMtu = etMtu;
    this.etSedentariness = etSedentariness;
    this.etStepGoal = etStepGoal;
    this.etTemperatureValue = etTemperatureValue;
    this.etWeatherForecast = etWeatherForecast;
    this.etWeatherRealtime = etWeatherRealtime;
    this.rootView = rootView;
    this.tvLocationInfo = tvLocationInfo;
    this.tvOpenRuntimeLog = tvOpenRuntimeLog;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, e.g. the inflated activity_developer root, not the inner
    // LinearLayout.
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout's own root, which bind
    // needs to search; attaching, when asked, is done next by hand.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws for a missing view the root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Reassigning id before every lookup is what lets the code after the block name the failing
      // view; a lookup that skipped this step would report the previous view's id.
      id = R.id.btn_ota;
      // The generic return is cast to the declared AppCompatButton, so a view of another class
      // under this id throws ClassCastException at assignment.
      AppCompatButton btnOta = ViewBindings.findChildViewById(rootView, id);
      if (btnOta == null) {
        break missingId;
      }

      id = R.id.btn_ota_from_config;
      AppCompatButton btnOtaFromConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnOtaFromConfig == null) {
        break missingId;
      }

      id = R.id.check_show_ad;
      AppCompatCheckBox checkShowAd = ViewBindings.findChildViewById(rootView, id);
      if (checkShowAd == null) {
        break missingId;
      }

      id = R.id.et_alipay_address;
      EditText etAlipayAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAddress == null) {
        break missingId;
      }

      id = R.id.et_drinkWater;
      EditText etDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (etDrinkWater == null) {
        break missingId;
      }

      id = R.id.et_hr_monitoring;
      EditText etHrMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (etHrMonitoring == null) {
        break missingId;
      }

      id = R.id.et_mtu;
      EditText etMtu = ViewBindings.findChildViewById(rootView, id);
      if (etMtu == null) {
        break missingId;
      }

      id = R.id.et_sedentariness;
      EditText etSedentariness = ViewBindings.findChildViewById(rootView, id);
      if (etSedentariness == null) {
        break missingId;
      }

      id = R.id.et_step_goal;
      EditText etStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (etStepGoal == null) {
        break missingId;
      }

      id = R.id.et_temperature_value;
      EditText etTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureValue == null) {
        break missingId;
      }

      id = R.id.et_weather_forecast;
      EditText etWeatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (etWeatherForecast == null) {
        break missingId;
      }

      id = R.id.et_weather_realtime;
      EditText etWeatherRealtime = ViewBindings.findChildViewById(rootView, id);
      if (etWeatherRealtime == null) {
        break missingId;
      }

      // The LinearLayout is found by its id: the view given itself, or the one inside the scroll view.
      LinearLayout rootLayout = rootView.findViewById(R.id.rootView);

      // The checked pattern resumes here; an absent TextView from this point on still reports its
      // own id.
      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_open_runtime_log;
      TextView tvOpenRuntimeLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRuntimeLog == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The view given is getRoot's value, rootLayout the public rootView field.
      return new ActivityDeveloperBinding(rootView, btnOta, btnOtaFromConfig, checkShowAd,
          etAlipayAddress, etDrinkWater, etHrMonitoring, etMtu, etSedentariness, etStepGoal,
          etTemperatureValue, etWeatherForecast, etWeatherRealtime, rootLayout, tvLocationInfo,
          tvOpenRuntimeLog, tvVersion);
    }
    // getResourceName gives "package:type/entry", e.g. "com.telnevio.smartv3:id/et_mtu", and that text
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after every lookup before the failing one succeeded; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
