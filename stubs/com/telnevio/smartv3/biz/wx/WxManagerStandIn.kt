// Stand-in for the WeChat gateway manager (a sign-in service out of reach here) while src/main/.../biz/wx/WxManager.kt stays out of the build (its own path is excluded, hence this file name): never logged in.
package com.telnevio.smartv3.biz.wx

object WxManager {

    /** Whether a WeChat gateway login is open; none can be made here. */
    fun isLoggedIn(): Boolean = false
}
