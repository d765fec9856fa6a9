package com.telnevio.smartv3.network

/** Form fields of ThirdPartyLogin: the account that a third-party sign-in answered with. */
fun getThirdPartyBody(
    openId: String, unionId: String, platform: String, nickName: String, avatar: String, gender: String
): Map<String, String> = mapOf(
    ThirdPartyLogin.OPEN_ID to openId,
    "unionId" to unionId,
    ThirdPartyLogin.PLATFORM to platform,
    ThirdPartyLogin.NICK_NAME to nickName,
    "avatar" to avatar,
    "gender" to gender,
    ThirdPartyLogin.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString(),
)
