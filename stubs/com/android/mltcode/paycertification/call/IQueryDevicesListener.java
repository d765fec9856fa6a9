// Stand-in for the payment certification SDK's device query callback.
package com.android.mltcode.paycertification.call;

public interface IQueryDevicesListener {
}
