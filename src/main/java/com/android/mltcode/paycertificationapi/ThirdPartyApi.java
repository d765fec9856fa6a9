package com.android.mltcode.paycertificationapi;

import com.telnevio.smartv3.dto.ThirdPartyDeviceData;
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo;
import com.telnevio.smartv3.ui.device.model.ThirdPartyDeviceFilterData;
import com.telnevio.smartv3.util.net.ApiResponse;
import com.telnevio.smartv3.util.websocket.data.TranslationTime;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every endpoint takes a Continuation and returns Object, the Kotlin suspend calling form. The
 * response arrives through the continuation when the call suspends.
 */
public interface ThirdPartyApi {
    static Object getWeatherForecastOrDefault(ThirdPartyApi thirdPartyApi, String str, Continuation continuation, int i, Object obj) {
        // In these helpers a non-null obj always throws. Bit 1 of i selects the default for the
        // first String where one exists, and bit 2 for the second. For example, i = 2 in
        // findDurationOrDefault keeps str and replaces str2.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQcyWeatherForecast");
        }
        if ((i & 1) != 0) {
            // Used only when bit 1 of i is set; any passed str is then discarded.
            str = "beijing";
        }
        return thirdPartyApi.getWeatherForecast(str, continuation);
    }

    static Object getCodeInfoOrDefault(ThirdPartyApi thirdPartyApi, String str, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getThirdDeviceActiveState");
        }
        if ((i & 1) != 0) {
            str = ThirdPartyDeviceInfo.Companion.getMacWithoutColons();
        }
        return thirdPartyApi.getCodeInfo(str, continuation);
    }

    static Object getThirdPartyDevicesOrDefault(ThirdPartyApi thirdPartyApi, String str, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSupportedThirdPartyDevice");
        }
        if ((i & 1) != 0) {
            // The default is the max alarm count as decimal text, e.g. 5 becomes "5".
            str = String.valueOf(PopupController.INSTANCE.getMaxAlarmCount());
        }
        return thirdPartyApi.getThirdPartyDevices(str, continuation);
    }

    static Object findDurationOrDefault(ThirdPartyApi thirdPartyApi, String str, String str2, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTranslationTime");
        }
        if ((i & 2) != 0) {
            // findDuration takes its BleInfo default from TranslateOrderHelper, while
            // writeOffCodeOrDefault takes it from ThirdPartyDeviceInfo.
            str2 = TranslateOrderHelper.INSTANCE.getBleInfoJson();
        }
        return thirdPartyApi.findDuration(str, str2, continuation);
    }

    static Object writeOffCodeOrDefault(ThirdPartyApi thirdPartyApi, String str, String str2, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activateThirdDevice");
        }
        if ((i & 2) != 0) {
            str2 = ThirdPartyDeviceInfo.Companion.getCurrentInfoJson();
        }
        return thirdPartyApi.writeOffCode(str, str2, continuation);
    }

    @POST("appConfigInfo/get_tp_device_listObject")
    @Nullable2
    Object getThirdPartyDevices(@Query("projectId") @NonNull2 String str, @NonNull2 Continuation<? super ApiResponse<List<ThirdPartyDeviceFilterData>>> continuation);

    @POST("code/codeInfo")
    @Nullable2
    Object getCodeInfo(@Query("mac") @NonNull2 String str, @NonNull2 Continuation<? super ApiResponse<ThirdPartyDeviceData>> continuation);

    /**
     * code goes in the query string and BleInfo travels as a request header.
     */
    @POST("code/writeoff")
    @Nullable2
    Object writeOffCode(@Query("code") @NonNull2 String str, @NonNull2 @Header("BleInfo") String str2, @NonNull2 Continuation<? super ApiResponse<ThirdPartyDeviceData>> continuation);

    @POST("durationPackage/findDuration")
    @Nullable2
    Object findDuration(@Query("identity") @NonNull2 String str, @NonNull2 @Header("BleInfo") String str2, @NonNull2 Continuation<? super ApiResponse<TranslationTime>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path of
     * the base URL; the other endpoints resolve relative to it.
     */
    @Nullable2
    @GET("/qcy/weather/forecast")
    Object getWeatherForecast(@Query("location") @NonNull2 String str, @NonNull2 Continuation<? super Unit> continuation);

    /**
     * text is sent as a URL query parameter, so it is percent-encoded into the request line.
     */
    @GET("ai/text2Audio")
    @Nullable2
    Object synthesizeAudio(@Query("model") @NonNull2 String str, @Query("text") @NonNull2 String str2, @NonNull2 Continuation<? super ResponseBody> continuation);

    @GET("system/getCountrys")
    @Nullable2
    Object getCountries(@NonNull2 Continuation<? super ResponseBody> continuation);

    /**
     * Forwards each call unchanged to the matching static helper on ThirdPartyApi.
     */
    public static final class DefaultImpls {

        public static Object getWeatherForecastDefault(ThirdPartyApi thirdPartyApi, String str, Continuation continuation, int i, Object obj) {
            return ThirdPartyApi.getWeatherForecastOrDefault(thirdPartyApi, str, continuation, i, obj);
        }

        public static Object getCodeInfoDefault(ThirdPartyApi thirdPartyApi, String str, Continuation continuation, int i, Object obj) {
            return ThirdPartyApi.getCodeInfoOrDefault(thirdPartyApi, str, continuation, i, obj);
        }

        public static Object getThirdPartyDevicesDefault(ThirdPartyApi thirdPartyApi, String str, Continuation continuation, int i, Object obj) {
            return ThirdPartyApi.getThirdPartyDevicesOrDefault(thirdPartyApi, str, continuation, i, obj);
        }

        public static Object writeOffCodeDefault(ThirdPartyApi thirdPartyApi, String str, String str2, Continuation continuation, int i, Object obj) {
            return ThirdPartyApi.writeOffCodeOrDefault(thirdPartyApi, str, str2, continuation, i, obj);
        }

        public static Object findDurationDefault(ThirdPartyApi thirdPartyApi, String str, String str2, Continuation continuation, int i, Object obj) {
            return ThirdPartyApi.findDurationOrDefault(thirdPartyApi, str, str2, continuation, i, obj);
        }
    }
}
