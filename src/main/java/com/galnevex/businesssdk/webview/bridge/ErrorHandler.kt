/*
 * A central SDK error sink: each error is logged and then passed to every registered ErrorListener
 * in the order the listeners were added. It also holds module-name and player error-code
 * constants, and mapPlayerErrorCode maps raw player error codes onto those constants.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.utils.Logger

object ErrorHandler {
    data class SDKError(
        val code: Int,
        val message: String,
        val module: String,
        val throwable: Throwable? = null
    )

    interface ErrorListener {
        fun onError(error: SDKError)
    }

    /**
     * Listeners are held until removed. removeListener drops only the first equal entry, so a
     * listener that was added twice is still notified once.
     */
    private val listeners = mutableListOf<ErrorListener>()

    fun handleError(
        code: Int,
        message: String,
        module: String,
        throwable: Throwable? = null
    ) {
        // This overload packs the fields into an SDKError and then follows the same logging and
        // listener path.
        handleError(SDKError(code, message, module, throwable))
    }

    fun handleError(error: SDKError) {
        Logger.e("ErrorHandler", "SDK Error: [${error.code}][${error.module}] ${error.message}")

        listeners.forEach { listener: ErrorListener ->
            listener.onError(error)
        }
    }

    fun addListener(listener: ErrorListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ErrorListener) {
        listeners.remove(listener)
    }

    object Modules {
        const val CORE = "CoreModule"
        const val LOGIN = "LoginModule"
        const val PAYMENT = "PaymentModule"
        const val SEARCH = "SearchModule"
        const val AUDIO = "AudioModule"
        const val UTIL = "UtilModule"
        const val UC = "UcModule"
    }

    object PlayerErrorCodes {
        const val LOGIN_FAILED = 2018
        const val DEVICE_NOT_CAPABLE = 2017
        const val POSITION_INDEX_INVALID = 2016
        const val MANUAL_EXIT = 2021
        const val UNKNOWN_ERROR = 2000
        const val AUTHORIZATION_FAILED = 2026
        const val SERVER_MAINTENANCE_UNINSTALL = 2027
        const val CERTIFICATION_DISPLAY_FAILED = 2012
    }

    /**
     * Sub-codes 8888 and 9999 are checked before errCode, so they take precedence: errCode 1 with
     * errSubCode 8888 gives 2021, not 2016. Any pair that matches nothing falls through to 2000.
     */
    fun mapPlayerErrorCode(errCode: Int, errSubCode: Int): Int {
        return when {
            errSubCode == 8888 -> PlayerErrorCodes.MANUAL_EXIT
            errSubCode == 9999 -> PlayerErrorCodes.SERVER_MAINTENANCE_UNINSTALL
            errCode == 1 -> PlayerErrorCodes.POSITION_INDEX_INVALID
            // The same errCode splits on its sub-code: -202002 with sub-code 2026 gives 2026, and
            // any other sub-code gives 2018.
            errCode == -202002 -> if (errSubCode == 2026) PlayerErrorCodes.AUTHORIZATION_FAILED else PlayerErrorCodes.LOGIN_FAILED
            errCode == 1193046 -> PlayerErrorCodes.CERTIFICATION_DISPLAY_FAILED
            errCode == -1 -> PlayerErrorCodes.DEVICE_NOT_CAPABLE
            else -> PlayerErrorCodes.UNKNOWN_ERROR
        }
    }

}
