package com.android.mltcode.paycertificationapi

import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser

/** The signed-in user as the app saved it (AppUser in the preferences), and the build's server region. */
object UserManager {

    private fun user(): AppUser? =
        Gson().fromJson(AppPreferences.getSpUtils().getString(AppUser::class.java.name), AppUser::class.java)

    fun isLoggedIn(): Boolean = !user()?.identity.isNullOrEmpty()

    fun getIdentity(): String = user()?.identity ?: ""

    /** Outside the mainland server region. */
    fun isOverseas(): Boolean = PopupController.isInternational()

    /** International builds are the Google channel. */
    fun isGoogleChannel(): Boolean = isOverseas()
}
