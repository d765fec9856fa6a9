/*
 * Binds the views of the activity_weather2 layout to typed final fields, so callers can reach each
 * one without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up each required child by resource id in a fixed order. It constructs the binding only
 * after every lookup has succeeded, so every field of a returned instance is non-null. The first
 * missing view aborts the bind with a NullPointerException naming that id, and no partial binding
 * is returned.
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
 * Instances come only from the private constructor, called by bind. All fields are final, so a
 * binding keeps pointing at the same view objects for its lifetime, even if the hierarchy is
 * changed later.
 */
public final class ActivityWeather2Binding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same object as flBg, because bind passes the layout root
     * for both.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not found by id: this is the layout root itself, so the root must be a FrameLayout or the
     * cast in bind fails.
     */
    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivWeather;

    /**
     * ivWeather1 through ivWeather7 share their numeric suffix with tvWeatherDate1..7 and
     * tvWeatherValue1..7. bind fills all three groups from ids with matching suffixes, for example
     * iv_weather3, tv_weather_date3 and tv_weather_value3.
     */
    @NonNull
    public final ImageView ivWeather1;

    @NonNull
    public final ImageView ivWeather2;

    @NonNull
    public final ImageView ivWeather3;

    @NonNull
    public final ImageView ivWeather4;

    @NonNull
    public final ImageView ivWeather5;

    @NonNull
    public final ImageView ivWeather6;

    @NonNull
    public final ImageView ivWeather7;

    /**
     * The city name and three temperature fields are typed DINCondBold, while the other text
     * fields are PFMedium. If the layout declares a different class for one of these ids, the
     * typed lookup in bind fails with a ClassCastException rather than the missing-id error.
     */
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

    @NonNull
    public final PFMedium tvWeatherDate1;

    @NonNull
    public final PFMedium tvWeatherDate2;

    @NonNull
    public final PFMedium tvWeatherDate3;

    @NonNull
    public final PFMedium tvWeatherDate4;

    @NonNull
    public final PFMedium tvWeatherDate5;

    @NonNull
    public final PFMedium tvWeatherDate6;

    @NonNull
    public final PFMedium tvWeatherDate7;

    @NonNull
    public final PFMedium tvWeatherName;

    @NonNull
    public final PFMedium tvWeatherValue1;

    @NonNull
    public final PFMedium tvWeatherValue2;

    @NonNull
    public final PFMedium tvWeatherValue3;

    @NonNull
    public final PFMedium tvWeatherValue4;

    @NonNull
    public final PFMedium tvWeatherValue5;

    @NonNull
    public final PFMedium tvWeatherValue6;

    @NonNull
    public final PFMedium tvWeatherValue7;

    @NonNull
    public final PFMedium tvWindSpeedUnit;

    @NonNull
    public final PFMedium tvWindSpeedValue;

    /**
     * Only stores its arguments. The argument order must match the order in which bind passes
     * them, because many neighbouring parameters share a type and a swapped pair would still
     * compile.
     */
    private ActivityWeather2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivWeather,
            @NonNull ImageView ivWeather1, @NonNull ImageView ivWeather2,
            @NonNull ImageView ivWeather3, @NonNull ImageView ivWeather4,
            @NonNull ImageView ivWeather5, @NonNull ImageView ivWeather6,
            @NonNull ImageView ivWeather7, @NonNull DINCondBold tvCityName,
            @NonNull PFMedium tvHumidityValue, @NonNull PFMedium tvPrecipitationUnit,
            @NonNull PFMedium tvPrecipitationValue, @NonNull DINCondBold tvTemperatureMax,
            @NonNull DINCondBold tvTemperatureMin, @NonNull PFMedium tvTemperatureUnit,
            @NonNull DINCondBold tvTemperatureValue, @NonNull PFMedium tvUviValue,
            @NonNull PFMedium tvVisibilityUnit, @NonNull PFMedium tvVisibilityValue,
            @NonNull PFMedium tvWeatherDate1, @NonNull PFMedium tvWeatherDate2,
            @NonNull PFMedium tvWeatherDate3, @NonNull PFMedium tvWeatherDate4,
            @NonNull PFMedium tvWeatherDate5, @NonNull PFMedium tvWeatherDate6,
            @NonNull PFMedium tvWeatherDate7, @NonNull PFMedium tvWeatherName,
            @NonNull PFMedium tvWeatherValue1, @NonNull PFMedium tvWeatherValue2,
            @NonNull PFMedium tvWeatherValue3, @NonNull PFMedium tvWeatherValue4,
            @NonNull PFMedium tvWeatherValue5, @NonNull PFMedium tvWeatherValue6,
            @NonNull PFMedium tvWeatherValue7, @NonNull PFMedium tvWindSpeedUnit,
            @NonNull PFMedium tvWindSpeedValue) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.flContainer = flContainer;
        this.ivWeather = ivWeather;
        this.ivWeather1 = ivWeather1;
        this.ivWeather2 = ivWeather2;
        this.ivWeather3 = ivWeather3;
        this.ivWeather4 = ivWeather4;
        this.ivWeather5 = ivWeather5;
        this.ivWeather6 = ivWeather6;
        this.ivWeather7 = ivWeather7;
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
        this.tvWeatherDate4 = tvWeatherDate4;
        this.tvWeatherDate5 = tvWeatherDate5;
        this.tvWeatherDate6 = tvWeatherDate6;
        this.tvWeatherDate7 = tvWeatherDate7;
        this.tvWeatherName = tvWeatherName;
        this.tvWeatherValue1 = tvWeatherValue1;
        this.tvWeatherValue2 = tvWeatherValue2;
        this.tvWeatherValue3 = tvWeatherValue3;
        this.tvWeatherValue4 = tvWeatherValue4;
        this.tvWeatherValue5 = tvWeatherValue5;
        this.tvWeatherValue6 = tvWeatherValue6;
        this.tvWeatherValue7 = tvWeatherValue7;
        this.tvWindSpeedUnit = tvWindSpeedUnit;
        this.tvWindSpeedValue = tvWindSpeedValue;
    }

    /**
     * Required by ViewBinding. Returns the outermost view of the inflated layout, the same object
     * as flBg.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container and the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityWeather2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so a given parent only supplies
     * layout parameters for the root. Attaching is then done by hand, so bind always receives the
     * layout root itself rather than the parent that LayoutInflater.inflate returns when it
     * attaches.
     */
    @NonNull
    public static ActivityWeather2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weather2, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses bind, so an inflated layout that lacks a required id fails the same way as a direct
        // bind call.
        return bind(root);
    }

    /**
     * Accepts a root inflated from activity_weather2 by any means. Lookups run in a fixed order
     * and stop at the first id that is not found, so later ids are never checked in that call.
     */
    @NonNull
    public static ActivityWeather2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so the id of the failing lookup can still be read
        // after a break.
        int id;
        // Any break leaves this block and falls through to the error at the end; only a full pass
        // through every check reaches the return.
        missingId: {
            // This cast runs before any lookup. A root that is not a FrameLayout throws
            // ClassCastException here instead of the missing-id error.
            FrameLayout flBg = (FrameLayout) rootView;
            // id is set before each search, so that after a failed search it still names the view
            // that was not found.
            id = R.id.fl_container;
            // findChildViewById searches below rootView, and its result is cast to the variable's
            // type. A view with this id but of another class therefore fails with
            // ClassCastException here, not with the null check.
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

            id = R.id.iv_weather4;
            ImageView ivWeather4 = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather4 == null) {
                break missingId;
            }

            id = R.id.iv_weather5;
            ImageView ivWeather5 = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather5 == null) {
                break missingId;
            }

            id = R.id.iv_weather6;
            ImageView ivWeather6 = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather6 == null) {
                break missingId;
            }

            id = R.id.iv_weather7;
            ImageView ivWeather7 = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather7 == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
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

            // The seven date lookups run from 1 to 7, then comes the name, then the seven value
            // lookups. When several ids are missing, only the first one in this order is reported.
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

            id = R.id.tv_weather_date4;
            PFMedium tvWeatherDate4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDate4 == null) {
                break missingId;
            }

            id = R.id.tv_weather_date5;
            PFMedium tvWeatherDate5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDate5 == null) {
                break missingId;
            }

            id = R.id.tv_weather_date6;
            PFMedium tvWeatherDate6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDate6 == null) {
                break missingId;
            }

            id = R.id.tv_weather_date7;
            PFMedium tvWeatherDate7 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDate7 == null) {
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

            id = R.id.tv_weather_value4;
            PFMedium tvWeatherValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherValue4 == null) {
                break missingId;
            }

            id = R.id.tv_weather_value5;
            PFMedium tvWeatherValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherValue5 == null) {
                break missingId;
            }

            id = R.id.tv_weather_value6;
            PFMedium tvWeatherValue6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherValue6 == null) {
                break missingId;
            }

            id = R.id.tv_weather_value7;
            PFMedium tvWeatherValue7 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherValue7 == null) {
                break missingId;
            }

            id = R.id.tv_wind_speed_unit;
            PFMedium tvWindSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSpeedUnit == null) {
                break missingId;
            }

            // Last check. Past it every local is non-null, which is what backs the @NonNull
            // annotations on the fields.
            id = R.id.tv_wind_speed_value;
            PFMedium tvWindSpeedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSpeedValue == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as flBg, so both fields hold the
            // same view object.
            return new ActivityWeather2Binding((FrameLayout) rootView, flBg, flContainer, ivWeather,
                    ivWeather1, ivWeather2, ivWeather3, ivWeather4, ivWeather5, ivWeather6,
                    ivWeather7, tvCityName, tvHumidityValue, tvPrecipitationUnit,
                    tvPrecipitationValue, tvTemperatureMax, tvTemperatureMin, tvTemperatureUnit,
                    tvTemperatureValue, tvUviValue, tvVisibilityUnit, tvVisibilityValue,
                    tvWeatherDate1, tvWeatherDate2, tvWeatherDate3, tvWeatherDate4, tvWeatherDate5,
                    tvWeatherDate6, tvWeatherDate7, tvWeatherName, tvWeatherValue1, tvWeatherValue2,
                    tvWeatherValue3, tvWeatherValue4, tvWeatherValue5, tvWeatherValue6,
                    tvWeatherValue7, tvWindSpeedUnit, tvWindSpeedValue);
        }
        // Reached only through a break. Example: if the layout has every view except tv_uvi_value,
        // the checks through tv_temperature_value pass and id is left as R.id.tv_uvi_value.
        // getResourceName then turns that id into its full package:type/entry name, ending in
        // id/tv_uvi_value.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable resource name rather than the raw integer id, so the
        // failing view can be found in the layout without decoding the number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
