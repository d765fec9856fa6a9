/*
 * Provides static entry points that forward to the PayCertificationManager singleton:
 * initialization, distributing incoming data, and querying a serial number by MAC.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import androidx.annotation.Keep;

import com.android.mltcode.paycertification.call.IQueryDevicesListener;
import com.android.mltcode.paycertification.call.VerificationListener;
import com.android.mltcode.paycertification.entitys.BodyQuerySn;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class PayCertificationApi {

    public static void init(Context context, String privateKeyJsonStr, IWrite iWrite) {
        // init returns silently when iWrite or context is null, so the manager is not initialized.
        // privateKeyJsonStr is passed on without any check.
        if (iWrite == null) {
            return;
        }
        if (context == null) {
            return;
        }
        PayCertificationManager.getInstance().initialize(context, privateKeyJsonStr, iWrite);
    }

    /**
     * 分发数据
     *
     * @param data     数据
     * @param listener 监听返回
     */
    public static void distributionData(byte[] data, VerificationListener listener) {
        PayCertificationManager.getInstance().distributeData(data, listener);
    }

    public static void querySnByMac(BodyQuerySn bodyQueryConfig, IQueryDevicesListener iQueryDevicesListener) {
        PayCertificationManager.getInstance().querySn(bodyQueryConfig, iQueryDevicesListener);
    }
}
