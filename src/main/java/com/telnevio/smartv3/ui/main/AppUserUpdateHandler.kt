/*
 * Handles the result of a user-update request by logging it, clearing the login user-info error
 * flag, and saving the returned user as JSON in the default preferences.
 */
package com.telnevio.smartv3.ui.main

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser

class AppUserUpdateHandler : ResponseHandler<AppUser> {
    override fun handleResponse(response: AppUser?) {
        BaseBleLogger
            .debug("appUserUpdate handleResponse----------------------------")
        AppPreferences.defaultSp().put("IS_LOGIN_USERINFO_ERROR", false)
        // The key is the class's fully qualified name, which the other handlers also use to read
        // the user back.
        AppPreferences.defaultSp().put(AppUser::class.java.name, Gson().toJson(response))
    }

    override fun handleError(error: String) {
        BaseBleLogger
            .debug("appUserUpdate handleError----------------------------")
    }
}
