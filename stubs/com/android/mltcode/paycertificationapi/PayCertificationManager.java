// Stand-in for the payment certification SDK's manager (its certification server can't be had): keeps the writer, and verification fails as not available.
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import com.android.mltcode.paycertification.call.IQueryDevicesListener;
import com.android.mltcode.paycertification.call.VerificationListener;
import com.android.mltcode.paycertification.entitys.BodyQuerySn;

public class PayCertificationManager {
    /** The code reported when the certification server can't be reached. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final PayCertificationManager INSTANCE = new PayCertificationManager();

    private IWrite mWrite;

    public static PayCertificationManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String privateKeyJsonStr, IWrite iWrite) {
        mWrite = iWrite;
    }

    /** The device's bytes would go to the certification server; there is none, so it fails. */
    public void distributeData(byte[] data, VerificationListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NOT_AVAILABLE);
        }
    }

    public void querySn(BodyQuerySn body, IQueryDevicesListener listener) {
    }
}
