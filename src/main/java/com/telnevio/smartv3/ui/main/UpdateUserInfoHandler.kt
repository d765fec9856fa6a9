/*
 * Reconciles a server user profile with the locally stored user after a user-info request. In sync
 * mode it records third-party login data, may prompt about WeChat logout, and copies a non-empty
 * phone into the stored user. Otherwise, a stored user missing height or weight is replaced by the
 * server profile and shown. A complete one instead patches the server profile with local values
 * and opens the personal-information screen.
 */
package com.telnevio.smartv3.ui.main

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser

class UpdateUserInfoHandler(
    private val fromSync: Boolean,
    private val activity: BaseMainActivity,
    private val localUser: AppUser
) : ResponseHandler<AppUser> {
    override fun handleResponse(response: AppUser?) {
        val userJson = AppPreferences.userSp().getString(AppUser::class.java.name)
        // This local val shadows the constructor's localUser. The bare name below means this copy
        // read from userSp, and this.localUser means the constructor argument.
        val localUser = Gson().fromJson<AppUser>(userJson, AppUser::class.java) ?: AppUser()
        if (fromSync) {
            if (response?.thirdPlatform?.projectId == 2) {
                AppPreferences.appSp().put("OID_OPENID_DATA", response.thirdPlatform?.openId)
                AppPreferences.appSp().put("OID_WE_CHAT_IS_REPLACED", response.thirdPlatform?.replaced ?: 0)
                // A null unionId makes the == true check fail, so the popup shows only for a
                // present but empty unionId on the exact platform "We Chat".
                if (response.thirdPlatform?.unionId?.isEmpty() == true
                    && "We Chat" == response.thirdPlatform?.platform
                ) {
                    activity.showWeChatOutLoginPopup()
                }
            }
            // A null or empty phone leaves the stored user untouched. The return inside the inline
            // let exits handleResponse itself, which is harmless here because this is the last
            // step of the sync branch.
            response?.phone?.let { phone ->
                if (phone.isEmpty()) {
                    return
                } else {
                    // This read uses defaultSp rather than userSp, and the phone is written back
                    // only if a user was already stored there.
                    val userJson =
                        AppPreferences.defaultSp().getString(AppUser::class.java.name)
                    val localUser =
                        Gson().fromJson<AppUser>(userJson, AppUser::class.java)
                    localUser?.apply {
                        this.phone = phone
                        AppPreferences.defaultSp().put(
                            AppUser::class.java.name,
                            Gson().toJson(this)
                        )
                    }
                }
            }
        } else if (localUser.height == 0f || localUser.weight == 0f) {
            // The constructor user's unit overrides the server's unit before the profile is saved.
            response?.unit = this.localUser.unit
            AppPreferences.defaultSp()
                .put(AppUser::class.java.name, Gson().toJson(response))
            activity.parseUserInfo(response)
        } else {
            ToastUtils.showLong(R.string.check_personal_data)
            response?.apply {
                // Each field falls back to the local value only when the server left it empty or
                // zero, so server values win wherever they are present.
                if (nickname.isEmpty() && localUser.nickname.isNotEmpty()) {
                    nickname = localUser.nickname
                }
                if (birthday.isEmpty() && localUser.birthday.isNotEmpty()) {
                    birthday = localUser.birthday
                }
                if (localUser.height != 0f && this.height == 0f) {
                    this.height = localUser.height
                }
                if (localUser.weight != 0f && this.weight == 0f) {
                    this.weight = localUser.weight
                }
            }
            response?.unit = this.localUser.unit
            AppPreferences.defaultSp()
                .put(AppUser::class.java.name, Gson().toJson(response))
            activity.toPersonalInformationActivity()
        }
    }

    override fun handleError(error: String) {
    }
}
