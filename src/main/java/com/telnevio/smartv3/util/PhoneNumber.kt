package com.telnevio.smartv3.util

import com.blankj.utilcode.util.RegexUtils

/** Whether [phone] is a mobile number: eleven digits starting with 1. */
fun isPhoneNumber(phone: String): Boolean = RegexUtils.isMobileSimple(phone)
