/*
 * Wraps the inflated activity_weather layout in one object with typed, final references to its
 * root FrameLayout and to twenty-five views found by ID, so callers use fields instead of calling
 * findViewById. Both inflate overloads end in bind. bind casts the root, looks up every required
 * ID in a fixed order and builds the instance through the private constructor. If any lookup comes
 * back null, bind throws with that ID's resource name, so no binding is ever returned with part of
 * its views missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Each instance belongs to exactly one inflated view tree, and rootView and flBg hold the same
 * FrameLayout object.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * ivWeather and the numbered ivWeather1 to ivWeather3 are four separate views, each bound to its
   * own ID.
   */
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeather1;

  @NonNull
  public final ImageView ivWeather2;

  @NonNull
  public final ImageView ivWeather3;

  @NonNull
  public final DINCondBold tvCityName;

  @NonNull
  public final PFMedium tvHumidityValue;

  @NonNull
  public final PFMedium tvPrecipitationUnit;

  @NonNull
  public final PFMedium tvPrecipitationValue;

  @NonNull
  public final DINCondBold tvTemperatureMax;

  @NonNull
  public final DINCondBold tvTemperatureMin;

  @NonNull
  public final PFMedium tvTemperatureUnit;

  @NonNull
  public final DINCondBold tvTemperatureValue;

  @NonNull
  public final PFMedium tvUviValue;

  @NonNull
  public final PFMedium tvVisibilityUnit;

  @NonNull
  public final PFMedium tvVisibilityValue;

  /**
   * Nothing in this class groups tvWeatherDate1, tvWeatherValue1 and ivWeather1 together; each
   * numbered field is bound independently to its own ID.
   */
  @NonNull
  public final PFMedium tvWeatherDate1;

  @NonNull
  public final PFMedium tvWeatherDate2;

  @NonNull
  public final PFMedium tvWeatherDate3;

  @NonNull
  public final PFMedium tvWeatherName;

  @NonNull
  public final PFMedium tvWeatherValue1;

  @NonNull
  public final PFMedium tvWeatherValue2;

  @NonNull
  public final PFMedium tvWeatherValue3;

  @NonNull
  public final PFMedium tvWindSpeedUnit;

  @NonNull
  public final PFMedium tvWindSpeedValue;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no null checks and only stores each reference.
   */
  private ActivityWeatherBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivWeather,
      @NonNull ImageView ivWeather1, @NonNull ImageView ivWeather2, @NonNull ImageView ivWeather3,
      @NonNull DINCondBold tvCityName, @NonNull PFMedium tvHumidityValue,
      @NonNull PFMedium tvPrecipitationUnit, @NonNull PFMedium tvPrecipitationValue,
      @NonNull DINCondBold tvTemperatureMax, @NonNull DINCondBold tvTemperatureMin,
      @NonNull PFMedium tvTemperatureUnit, @NonNull DINCondBold tvTemperatureValue,
      @NonNull PFMedium tvUviValue, @NonNull PFMedium tvVisibilityUnit,
      @NonNull PFMedium tvVisibilityValue, @NonNull PFMedium tvWeatherDate1,
      @NonNull PFMedium tvWeatherDate2, @NonNull PFMedium tvWeatherDate3,
      @NonNull PFMedium tvWeatherName, @NonNull PFMedium tvWeatherValue1,
      @NonNull PFMedium tvWeatherValue2, @NonNull PFMedium tvWeatherValue3,
      @NonNull PFMedium tvWindSpeedUnit, @NonNull PFMedium tvWindSpeedValue) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flContainer = flContainer;
    this.ivWeather = ivWeather;
    this.ivWeather1 = ivWeather1;
    this.ivWeather2 = ivWeather2;
    this.ivWeather3 = ivWeather3;
    this.tvCityName = tvCityName;
    this.tvHumidityValue = tvHumidityValue;
    this.tvPrecipitationUnit = tvPrecipitationUnit;
    this.tvPrecipitationValue = tvPrecipitationValue;
    this.tvTemperatureMax = tvTemperatureMax;
    this.tvTemperatureMin = tvTemperatureMin;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvUviValue = tvUviValue;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWeatherDate1 = tvWeatherDate1;
    this.tvWeatherDate2 = tvWeatherDate2;
    this.tvWeatherDate3 = tvWeatherDate3;
    this.tvWeatherName = tvWeatherName;
    this.tvWeatherValue1 = tvWeatherValue1;
    this.tvWeatherValue2 = tvWeatherValue2;
    this.tvWeatherValue3 = tvWeatherValue3;
    this.tvWindSpeedUnit = tvWindSpeedUnit;
    this.tvWindSpeedValue = tvWindSpeedValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so layout_ attributes on
   * the root element take effect only once a caller adds the view to a container.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so matching layout params are
    // created; with true, LayoutInflater would return the parent rather than the layout's own
    // root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block it still holds the
    // failing ID; later lookups never run, so only the first missing ID is reported.
    int id;
    // Labeled block: break missingId skips the return and continues at the error path after the
    // block, and the block can only end in that break or in the return.
    missingId: {
      // The root view itself becomes flBg; a root of another type throws ClassCastException here,
      // before any ID lookup runs.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.fl_container;
      // findChildViewById returns null when no view with this ID is found under rootView, which
      // sends control to the error path.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather1;
      ImageView ivWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather1 == null) {
        break missingId;
      }

      id = R.id.iv_weather2;
      ImageView ivWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather2 == null) {
        break missingId;
      }

      id = R.id.iv_weather3;
      ImageView ivWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather3 == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      // The generic lookup result is cast to DINCondBold on assignment, so a view with this ID but
      // a different class throws ClassCastException instead of taking the missing-ID path.
      DINCondBold tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_humidity_value;
      PFMedium tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_unit;
      PFMedium tvPrecipitationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitationUnit == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_value;
      PFMedium tvPrecipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitationValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature_max;
      DINCondBold tvTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax == null) {
        break missingId;
      }

      id = R.id.tv_temperature_min;
      DINCondBold tvTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      PFMedium tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      DINCondBold tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_uvi_value;
      PFMedium tvUviValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUviValue == null) {
        break missingId;
      }

      id = R.id.tv_visibility_unit;
      PFMedium tvVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.tv_visibility_value;
      PFMedium tvVisibilityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_date1;
      PFMedium tvWeatherDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate1 == null) {
        break missingId;
      }

      id = R.id.tv_weather_date2;
      PFMedium tvWeatherDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate2 == null) {
        break missingId;
      }

      id = R.id.tv_weather_date3;
      PFMedium tvWeatherDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate3 == null) {
        break missingId;
      }

      id = R.id.tv_weather_name;
      PFMedium tvWeatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherName == null) {
        break missingId;
      }

      id = R.id.tv_weather_value1;
      PFMedium tvWeatherValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherValue1 == null) {
        break missingId;
      }

      id = R.id.tv_weather_value2;
      PFMedium tvWeatherValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherValue2 == null) {
        break missingId;
      }

      id = R.id.tv_weather_value3;
      PFMedium tvWeatherValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherValue3 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_unit;
      PFMedium tvWindSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_value;
      PFMedium tvWindSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedValue == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded, so every @NonNull field receives a
      // non-null view; rootView is cast again for the private root field and is the same object as
      // flBg.
      return new ActivityWeatherBinding((FrameLayout) rootView, flBg, flContainer, ivWeather,
          ivWeather1, ivWeather2, ivWeather3, tvCityName, tvHumidityValue, tvPrecipitationUnit,
          tvPrecipitationValue, tvTemperatureMax, tvTemperatureMin, tvTemperatureUnit,
          tvTemperatureValue, tvUviValue, tvVisibilityUnit, tvVisibilityValue, tvWeatherDate1,
          tvWeatherDate2, tvWeatherDate3, tvWeatherName, tvWeatherValue1, tvWeatherValue2,
          tvWeatherValue3, tvWindSpeedUnit, tvWindSpeedValue);
    }
    // getResourceName returns the fully qualified name, for example
    // com.telnevio.smartv3:id/tv_uvi_value when tv_uvi_value is the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind runs, instead of leaving null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
