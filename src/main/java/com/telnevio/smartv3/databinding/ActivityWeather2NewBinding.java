/*
 * Turns one inflated layout into a holder of typed references to its views. Callers can then reach
 * the current-weather texts, the humidity, precipitation, UV, visibility and wind readings, and
 * seven per-day rows without looking up ids themselves. The inflate methods build the view tree
 * from R.layout.activity_weather2_new, optionally attach it, and always pass the resulting root to
 * bind. Bind resolves every required id in a fixed order and either hands all the views to the
 * private constructor or throws on the first id it cannot find. Every reference is final, so a
 * holder stays tied to the one view tree it was bound to.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Implementing ViewBinding lets generic code obtain the root through getRoot.
 */
public final class ActivityWeather2NewBinding implements ViewBinding {
  /**
   * Backs getRoot. Bind passes the same LinearLayout here and to the public root field, so both
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four text views for the current conditions, all required by bind; a layout lacking any of them
   * cannot be bound.
   */
  @NonNull
  public final TextView nowWeatherCity;

  @NonNull
  public final TextView nowWeatherDescribe;

  @NonNull
  public final TextView nowWeatherDescribeTemp;

  @NonNull
  public final TextView nowWeatherTemp;

  /**
   * Set from the very view given to bind, cast to LinearLayout, rather than from an id lookup, so
   * it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView todayIcon;

  /**
   * Reading values and their unit labels are separate views. Humidity and UV have only a value
   * view here, while precipitation, visibility and wind speed each pair a value view with a unit
   * view.
   */
  @NonNull
  public final PFMedium tvHumidityValue;

  @NonNull
  public final PFMedium tvPrecipitationUnit;

  @NonNull
  public final PFMedium tvPrecipitationValue;

  @NonNull
  public final PFMedium tvUviValue;

  @NonNull
  public final PFMedium tvVisibilityUnit;

  @NonNull
  public final PFMedium tvVisibilityValue;

  @NonNull
  public final PFMedium tvWindSpeedUnit;

  @NonNull
  public final PFMedium tvWindSpeedValue;

  /**
   * Each of the seven day rows, weather1 through weather7, uses the same four views: a date, an
   * icon, a maximum and a minimum temperature.
   */
  @NonNull
  public final TextView weather1Date;

  @NonNull
  public final AppCompatImageView weather1Icon;

  @NonNull
  public final TextView weather1MaxTemp;

  @NonNull
  public final TextView weather1MinTemp;

  @NonNull
  public final TextView weather2Date;

  @NonNull
  public final AppCompatImageView weather2Icon;

  @NonNull
  public final TextView weather2MaxTemp;

  @NonNull
  public final TextView weather2MinTemp;

  @NonNull
  public final TextView weather3Date;

  @NonNull
  public final AppCompatImageView weather3Icon;

  @NonNull
  public final TextView weather3MaxTemp;

  @NonNull
  public final TextView weather3MinTemp;

  @NonNull
  public final TextView weather4Date;

  @NonNull
  public final AppCompatImageView weather4Icon;

  @NonNull
  public final TextView weather4MaxTemp;

  @NonNull
  public final TextView weather4MinTemp;

  @NonNull
  public final TextView weather5Date;

  @NonNull
  public final AppCompatImageView weather5Icon;

  @NonNull
  public final TextView weather5MaxTemp;

  @NonNull
  public final TextView weather5MinTemp;

  @NonNull
  public final TextView weather6Date;

  @NonNull
  public final AppCompatImageView weather6Icon;

  @NonNull
  public final TextView weather6MaxTemp;

  @NonNull
  public final TextView weather6MinTemp;

  @NonNull
  public final TextView weather7Date;

  @NonNull
  public final AppCompatImageView weather7Icon;

  @NonNull
  public final TextView weather7MaxTemp;

  @NonNull
  public final TextView weather7MinTemp;

  /**
   * Stores the references as given, with no checks. The non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  private ActivityWeather2NewBinding(@NonNull LinearLayout rootView, @NonNull TextView nowWeatherCity,
      @NonNull TextView nowWeatherDescribe, @NonNull TextView nowWeatherDescribeTemp,
      @NonNull TextView nowWeatherTemp, @NonNull LinearLayout root,
      @NonNull AppCompatImageView todayIcon, @NonNull PFMedium tvHumidityValue,
      @NonNull PFMedium tvPrecipitationUnit, @NonNull PFMedium tvPrecipitationValue,
      @NonNull PFMedium tvUviValue, @NonNull PFMedium tvVisibilityUnit,
      @NonNull PFMedium tvVisibilityValue, @NonNull PFMedium tvWindSpeedUnit,
      @NonNull PFMedium tvWindSpeedValue, @NonNull TextView weather1Date,
      @NonNull AppCompatImageView weather1Icon, @NonNull TextView weather1MaxTemp,
      @NonNull TextView weather1MinTemp, @NonNull TextView weather2Date,
      @NonNull AppCompatImageView weather2Icon, @NonNull TextView weather2MaxTemp,
      @NonNull TextView weather2MinTemp, @NonNull TextView weather3Date,
      @NonNull AppCompatImageView weather3Icon, @NonNull TextView weather3MaxTemp,
      @NonNull TextView weather3MinTemp, @NonNull TextView weather4Date,
      @NonNull AppCompatImageView weather4Icon, @NonNull TextView weather4MaxTemp,
      @NonNull TextView weather4MinTemp, @NonNull TextView weather5Date,
      @NonNull AppCompatImageView weather5Icon, @NonNull TextView weather5MaxTemp,
      @NonNull TextView weather5MinTemp, @NonNull TextView weather6Date,
      @NonNull AppCompatImageView weather6Icon, @NonNull TextView weather6MaxTemp,
      @NonNull TextView weather6MinTemp, @NonNull TextView weather7Date,
      @NonNull AppCompatImageView weather7Icon, @NonNull TextView weather7MaxTemp,
      @NonNull TextView weather7MinTemp) {
    this.rootView = rootView;
    this.nowWeatherCity = nowWeatherCity;
    this.nowWeatherDescribe = nowWeatherDescribe;
    this.nowWeatherDescribeTemp = nowWeatherDescribeTemp;
    this.nowWeatherTemp = nowWeatherTemp;
    this.root = root;
    this.todayIcon = todayIcon;
    this.tvHumidityValue = tvHumidityValue;
    this.tvPrecipitationUnit = tvPrecipitationUnit;
    this.tvPrecipitationValue = tvPrecipitationValue;
    this.tvUviValue = tvUviValue;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWindSpeedUnit = tvWindSpeedUnit;
    this.tvWindSpeedValue = tvWindSpeedValue;
    this.weather1Date = weather1Date;
    this.weather1Icon = weather1Icon;
    this.weather1MaxTemp = weather1MaxTemp;
    this.weather1MinTemp = weather1MinTemp;
    this.weather2Date = weather2Date;
    this.weather2Icon = weather2Icon;
    this.weather2MaxTemp = weather2MaxTemp;
    this.weather2MinTemp = weather2MinTemp;
    this.weather3Date = weather3Date;
    this.weather3Icon = weather3Icon;
    this.weather3MaxTemp = weather3MaxTemp;
    this.weather3MinTemp = weather3MinTemp;
    this.weather4Date = weather4Date;
    this.weather4Icon = weather4Icon;
    this.weather4MaxTemp = weather4MaxTemp;
    this.weather4MinTemp = weather4MinTemp;
    this.weather5Date = weather5Date;
    this.weather5Icon = weather5Icon;
    this.weather5MaxTemp = weather5MaxTemp;
    this.weather5MinTemp = weather5MinTemp;
    this.weather6Date = weather6Date;
    this.weather6Icon = weather6Icon;
    this.weather6MaxTemp = weather6MaxTemp;
    this.weather6MinTemp = weather6MinTemp;
    this.weather7Date = weather7Date;
    this.weather7Icon = weather7Icon;
    this.weather7MaxTemp = weather7MaxTemp;
    this.weather7MinTemp = weather7MinTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding with the narrower LinearLayout return type, so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater cannot build
   * LayoutParams for the root, so the root element's layout_ attributes from the XML are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ActivityWeather2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityWeather2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, whatever attachToParent says. With true, inflate would
    // return the parent instead of the layout's root, and bind would then search and cast from the
    // wrong view. A non-null parent still supplies LayoutParams for the root here.
    View root = inflater.inflate(R.layout.activity_weather2_new, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attaching in the inflater, while
      // the local root still holds the inflated layout.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed lookup throws with the view already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing every required id, including
   * one inflated elsewhere. The ids are checked one at a time, and only the first missing one is
   * reported. Example: if both tv_uvi_value and weather3_icon are absent, the break at
   * tv_uvi_value leaves id holding that resource, so the message names it, not weather3_icon.
   */
  @NonNull
  public static ActivityWeather2NewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw at the
    // end. Reaching the return means every reference is non-null.
    missingId: {
      id = R.id.nowWeather_city;
      // findChildViewById returns null rather than throwing when no view with the id exists
      // beneath rootView. The assignment to a TextView variable is an unchecked generic cast, so a
      // view of another type under this id fails with ClassCastException instead of the
      // missing-view message.
      TextView nowWeatherCity = ViewBindings.findChildViewById(rootView, id);
      if (nowWeatherCity == null) {
        break missingId;
      }

      id = R.id.nowWeather_describe;
      TextView nowWeatherDescribe = ViewBindings.findChildViewById(rootView, id);
      if (nowWeatherDescribe == null) {
        break missingId;
      }

      id = R.id.nowWeather_describe_temp;
      TextView nowWeatherDescribeTemp = ViewBindings.findChildViewById(rootView, id);
      if (nowWeatherDescribeTemp == null) {
        break missingId;
      }

      id = R.id.nowWeather_temp;
      TextView nowWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (nowWeatherTemp == null) {
        break missingId;
      }

      // The root is the given view itself, not found by id, and the cast is unchecked. A root of
      // another type throws ClassCastException here, after the four current-weather lookups have
      // already passed.
      LinearLayout root = (LinearLayout) rootView;

      // Lookup order follows the constructor's parameter order. Moving a lookup changes which id
      // is named when several are missing, but not the result when all are present.
      id = R.id.today_icon;
      AppCompatImageView todayIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayIcon == null) {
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

      // The seven day rows are checked in row order, and within a row as date, icon, maximum,
      // minimum. A layout lacking all of row 5 therefore reports weather5_date.
      id = R.id.weather1_date;
      TextView weather1Date = ViewBindings.findChildViewById(rootView, id);
      if (weather1Date == null) {
        break missingId;
      }

      id = R.id.weather1_icon;
      AppCompatImageView weather1Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather1Icon == null) {
        break missingId;
      }

      id = R.id.weather1_max_temp;
      TextView weather1MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather1MaxTemp == null) {
        break missingId;
      }

      id = R.id.weather1_min_temp;
      TextView weather1MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather1MinTemp == null) {
        break missingId;
      }

      id = R.id.weather2_date;
      TextView weather2Date = ViewBindings.findChildViewById(rootView, id);
      if (weather2Date == null) {
        break missingId;
      }

      id = R.id.weather2_icon;
      AppCompatImageView weather2Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather2Icon == null) {
        break missingId;
      }

      id = R.id.weather2_max_temp;
      TextView weather2MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather2MaxTemp == null) {
        break missingId;
      }

      id = R.id.weather2_min_temp;
      TextView weather2MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather2MinTemp == null) {
        break missingId;
      }

      id = R.id.weather3_date;
      TextView weather3Date = ViewBindings.findChildViewById(rootView, id);
      if (weather3Date == null) {
        break missingId;
      }

      id = R.id.weather3_icon;
      AppCompatImageView weather3Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather3Icon == null) {
        break missingId;
      }

      id = R.id.weather3_max_temp;
      TextView weather3MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather3MaxTemp == null) {
        break missingId;
      }

      id = R.id.weather3_min_temp;
      TextView weather3MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather3MinTemp == null) {
        break missingId;
      }

      id = R.id.weather4_date;
      TextView weather4Date = ViewBindings.findChildViewById(rootView, id);
      if (weather4Date == null) {
        break missingId;
      }

      id = R.id.weather4_icon;
      AppCompatImageView weather4Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather4Icon == null) {
        break missingId;
      }

      id = R.id.weather4_max_temp;
      TextView weather4MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather4MaxTemp == null) {
        break missingId;
      }

      id = R.id.weather4_min_temp;
      TextView weather4MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather4MinTemp == null) {
        break missingId;
      }

      id = R.id.weather5_date;
      TextView weather5Date = ViewBindings.findChildViewById(rootView, id);
      if (weather5Date == null) {
        break missingId;
      }

      id = R.id.weather5_icon;
      AppCompatImageView weather5Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather5Icon == null) {
        break missingId;
      }

      id = R.id.weather5_max_temp;
      TextView weather5MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather5MaxTemp == null) {
        break missingId;
      }

      id = R.id.weather5_min_temp;
      TextView weather5MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather5MinTemp == null) {
        break missingId;
      }

      id = R.id.weather6_date;
      TextView weather6Date = ViewBindings.findChildViewById(rootView, id);
      if (weather6Date == null) {
        break missingId;
      }

      id = R.id.weather6_icon;
      AppCompatImageView weather6Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather6Icon == null) {
        break missingId;
      }

      id = R.id.weather6_max_temp;
      TextView weather6MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather6MaxTemp == null) {
        break missingId;
      }

      id = R.id.weather6_min_temp;
      TextView weather6MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather6MinTemp == null) {
        break missingId;
      }

      id = R.id.weather7_date;
      TextView weather7Date = ViewBindings.findChildViewById(rootView, id);
      if (weather7Date == null) {
        break missingId;
      }

      id = R.id.weather7_icon;
      AppCompatImageView weather7Icon = ViewBindings.findChildViewById(rootView, id);
      if (weather7Icon == null) {
        break missingId;
      }

      id = R.id.weather7_max_temp;
      TextView weather7MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather7MaxTemp == null) {
        break missingId;
      }

      // This is the last required lookup; passing it is the only way to reach the return below.
      id = R.id.weather7_min_temp;
      TextView weather7MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (weather7MinTemp == null) {
        break missingId;
      }

      // rootView is cast a second time and passed twice, once as the private rootView and once as
      // the public root, so the holder stores one object under two names. Argument order must
      // match the constructor exactly, since many adjacent parameters share a type and a swap
      // would still compile.
      return new ActivityWeather2NewBinding((LinearLayout) rootView, nowWeatherCity,
          nowWeatherDescribe, nowWeatherDescribeTemp, nowWeatherTemp, root, todayIcon,
          tvHumidityValue, tvPrecipitationUnit, tvPrecipitationValue, tvUviValue, tvVisibilityUnit,
          tvVisibilityValue, tvWindSpeedUnit, tvWindSpeedValue, weather1Date, weather1Icon,
          weather1MaxTemp, weather1MinTemp, weather2Date, weather2Icon, weather2MaxTemp,
          weather2MinTemp, weather3Date, weather3Icon, weather3MaxTemp, weather3MinTemp,
          weather4Date, weather4Icon, weather4MaxTemp, weather4MinTemp, weather5Date, weather5Icon,
          weather5MaxTemp, weather5MinTemp, weather6Date, weather6Icon, weather6MaxTemp,
          weather6MinTemp, weather7Date, weather7Icon, weather7MaxTemp, weather7MinTemp);
    }
    // Reached only through a break, so id holds the first resource that failed. getResourceName
    // gives its full name in package:type/entry form, such as
    // com.telnevio.smartv3:id/tv_uvi_value.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name signals a layout that does not match this
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
