package com.telnevio.smartv3.model

import com.valrevia.smable3.entity.BleUserProfile
import java.util.Calendar

/**
 * The signed-in user as the server returns it and the settings keep it (as JSON under the class
 * name): identity, contact, body data, units (unit 0 metric, 1 imperial) and goals.
 */
data class AppUser(
    var id: Int = 0,
    var identity: String = "",
    var nickname: String = "",
    var email: String = "",
    var phone: String = "",
    var avatar: String = "",
    var birthday: String = "",
    var gender: Int = 0,
    var unit: Int = 0,
    var height: Float = 0f,
    var weight: Float = 0f,
    var country: String = "",
    var region: String = "",
    var language: String = "",
    var timezone: String = "",
    var token: String = "",
    var uid: String = "",
    var stepLength: Float = 0f,
    var weightGoal: Float = 0f,
    var stepGoal: Int = 0,
    var sleepGoal: Int = 0,
    var projectId: String = "",
    var noAreaCodePhone: String = "",
    var dbUrl: String = "",
    var name: String = "",
    var areaCode: String = "",
    var passwordStatus: Boolean = false,
    var thirdPlatform: ThirdPlatform? = null
) : JsonFieldContainer() {
    /** The watch settings kept with the user, as JSON (see DeviceSettings). */
    var settings: String? = null

    /** Signed in: the server has handed a token. */
    val isLogin: Boolean get() = token.isNotEmpty()

    /** The user's profile as the watch takes it. */
    val bleUserProfile: BleUserProfile
        get() = BleUserProfile(unit, gender, birthday.take(4).toIntOrNull()?.let { Calendar.getInstance().get(Calendar.YEAR) - it } ?: 0, height, weight)
}
