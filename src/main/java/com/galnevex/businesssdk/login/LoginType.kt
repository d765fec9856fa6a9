package com.galnevex.businesssdk.login

/** How the user signed in to the platform. */
enum class LoginType { NONE, TICKET, MOBILE, THIRD_PARTY }
