package com.telnevio.smartv3.ui.contactpicker

/** Which contacts the picker lists: all, or only those with a phone number or an e-mail address. */
enum class LimitColumn {
    NONE,
    PHONE,
    EMAIL
}
