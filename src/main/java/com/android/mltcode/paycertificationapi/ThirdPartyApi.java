/*
 * A Retrofit interface whose endpoints are Kotlin suspend functions: each takes a Continuation and
 * returns Object, which may be the coroutine-suspended marker instead of a result. The static
 * *OrDefault helpers apply Kotlin default arguments. For each String whose bit is set in mask,
 * they replace it with a computed default, then call the real endpoint. DefaultImpls exposes the
 * same helpers under other names and forwards its arguments unchanged.
 */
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

public interface ThirdPartyApi {
    static Object getWeatherForecastOrDefault(ThirdPartyApi thirdPartyApi, String location, Continuation continuation, int mask, Object handler) {
        // In these helpers a non-null handler always throws. Bit 1 of mask selects the default for the
        // first String where one exists, and bit 2 for the second. For example, mask = 2 in
        // findDurationOrDefault keeps identity and replaces bleInfo.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQcyWeatherForecast");
        }
        if ((mask & 1) != 0) {
            // Used only when bit 1 of mask is set; any passed location is then discarded.
            location = "beijing";
        }
        return thirdPartyApi.getWeatherForecast(location, continuation);
    }

    static Object getCodeInfoOrDefault(ThirdPartyApi thirdPartyApi, String mac, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getThirdDeviceActiveState");
        }
        // When defaulted, mac comes from ThirdPartyDeviceInfo.Companion.getMacWithoutColons() at
        // call time.
        if ((mask & 1) != 0) {
            mac = ThirdPartyDeviceInfo.Companion.getMacWithoutColons();
        }
        return thirdPartyApi.getCodeInfo(mac, continuation);
    }

    static Object getThirdPartyDevicesOrDefault(ThirdPartyApi thirdPartyApi, String projectId, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSupportedThirdPartyDevice");
        }
        if ((mask & 1) != 0) {
            // The default is an int turned into a string, so a count of 5 is sent as projectId
            // "5".
            projectId = String.valueOf(PopupController.INSTANCE.getMaxAlarmCount());
        }
        return thirdPartyApi.getThirdPartyDevices(projectId, continuation);
    }

    static Object findDurationOrDefault(ThirdPartyApi thirdPartyApi, String identity, String bleInfo, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTranslationTime");
        }
        // Only bit 2 is checked here; identity is never defaulted, so mask = 1 leaves both
        // arguments unchanged.
        if ((mask & 2) != 0) {
            bleInfo = TranslateOrderHelper.INSTANCE.getBleInfoJson();
        }
        return thirdPartyApi.findDuration(identity, bleInfo, continuation);
    }

    static Object writeOffCodeOrDefault(ThirdPartyApi thirdPartyApi, String code, String bleInfo, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activateThirdDevice");
        }
        // Same rule as findDurationOrDefault: only bleInfo can be defaulted, here from
        // getCurrentInfoJson().
        if ((mask & 2) != 0) {
            bleInfo = ThirdPartyDeviceInfo.Companion.getCurrentInfoJson();
        }
        return thirdPartyApi.writeOffCode(code, bleInfo, continuation);
    }

    /**
     * Sent as a POST with projectId in the query string and no request body.
     */
    @POST("appConfigInfo/get_tp_device_listObject")
    @Nullable2
    Object getThirdPartyDevices(@Query("projectId") @NonNull2 String projectId, @NonNull2 Continuation<? super ApiResponse<List<ThirdPartyDeviceFilterData>>> continuation);

    @POST("code/codeInfo")
    @Nullable2
    Object getCodeInfo(@Query("mac") @NonNull2 String mac, @NonNull2 Continuation<? super ApiResponse<ThirdPartyDeviceData>> continuation);

    /**
     * The code travels as a query parameter and bleInfo as the BleInfo request header.
     */
    @POST("code/writeoff")
    @Nullable2
    Object writeOffCode(@Query("code") @NonNull2 String code, @NonNull2 @Header("BleInfo") String bleInfo, @NonNull2 Continuation<? super ApiResponse<ThirdPartyDeviceData>> continuation);

    /**
     * Same split as writeOffCode: identity in the query and bleInfo in the BleInfo header.
     */
    @POST("durationPackage/findDuration")
    @Nullable2
    Object findDuration(@Query("identity") @NonNull2 String identity, @NonNull2 @Header("BleInfo") String bleInfo, @NonNull2 Continuation<? super ApiResponse<TranslationTime>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of below the
     * base URL path. The Unit continuation means no response content is returned.
     */
    @Nullable2
    @GET("/qcy/weather/forecast")
    Object getWeatherForecast(@Query("location") @NonNull2 String location, @NonNull2 Continuation<? super Unit> continuation);

    /**
     * Both model and text go in the query string, and the raw ResponseBody is returned without
     * conversion.
     */
    @GET("ai/text2Audio")
    @Nullable2
    Object synthesizeAudio(@Query("model") @NonNull2 String model, @Query("text") @NonNull2 String text, @NonNull2 Continuation<? super ResponseBody> continuation);

    /**
     * Takes no parameters and returns the raw ResponseBody.
     */
    @GET("system/getCountrys")
    @Nullable2
    Object getCountries(@NonNull2 Continuation<? super ResponseBody> continuation);

    /**
     * Each method passes every argument, mask and handler included, straight to the matching
     * *OrDefault helper.
     */
    public static final class DefaultImpls {

        public static Object getWeatherForecastDefault(ThirdPartyApi thirdPartyApi, String location, Continuation continuation, int mask, Object handler) {
            return ThirdPartyApi.getWeatherForecastOrDefault(thirdPartyApi, location, continuation, mask, handler);
        }

        public static Object getCodeInfoDefault(ThirdPartyApi thirdPartyApi, String mac, Continuation continuation, int mask, Object handler) {
            return ThirdPartyApi.getCodeInfoOrDefault(thirdPartyApi, mac, continuation, mask, handler);
        }

        public static Object getThirdPartyDevicesDefault(ThirdPartyApi thirdPartyApi, String projectId, Continuation continuation, int mask, Object handler) {
            return ThirdPartyApi.getThirdPartyDevicesOrDefault(thirdPartyApi, projectId, continuation, mask, handler);
        }

        public static Object writeOffCodeDefault(ThirdPartyApi thirdPartyApi, String code, String bleInfo, Continuation continuation, int mask, Object handler) {
            return ThirdPartyApi.writeOffCodeOrDefault(thirdPartyApi, code, bleInfo, continuation, mask, handler);
        }

        public static Object findDurationDefault(ThirdPartyApi thirdPartyApi, String identity, String bleInfo, Continuation continuation, int mask, Object handler) {
            return ThirdPartyApi.findDurationOrDefault(thirdPartyApi, identity, bleInfo, continuation, mask, handler);
        }
    }
}
