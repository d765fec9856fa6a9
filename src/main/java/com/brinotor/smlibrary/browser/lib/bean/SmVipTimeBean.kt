package com.brinotor.smlibrary.browser.lib.bean

/** The user's free motion-centre time: signed in today, time left, the award of a sign-in. */
class SmVipTimeBean : ChildWithTimeBean() {
    var alreadySignIn: Boolean = false
    var haveTime: Boolean = false
    var awardMinute: Int = 0
    var awardText: String = ""
    var remainSecond: Long = 0
    var vipTime: Long = 0
    var alreadyFinishGuide: Boolean = false
}
