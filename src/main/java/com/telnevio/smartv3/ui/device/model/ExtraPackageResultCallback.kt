/*
 * Adapts ResultCallback2 to a coroutine Continuation, so a caller suspended on the request resumes
 * with the package list once the callback fires.
 */
package com.telnevio.smartv3.ui.device.model

import com.android.mltcode.paycertificationapi.ResultCallback2
import com.telnevio.smartv3.model.ExtraPackageData

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ExtraPackageResultCallback(
    private val continuation: Continuation<List<ExtraPackageData>?>
) : ResultCallback2<List<ExtraPackageData>?> {

    override fun onSuccess(result: List<ExtraPackageData>?) {
        continuation.resume(result)
    }

    override fun onFailure(error: String) {
        // Failure never throws into the coroutine; the error text is dropped and the caller sees
        // null, just as for a null success.
        continuation.resume(null)
    }
}
