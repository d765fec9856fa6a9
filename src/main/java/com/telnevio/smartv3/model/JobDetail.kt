package com.telnevio.smartv3.model

/** The answer of looking up an AIGC job: "0" in errNo when the lookup worked, and the job's state. */
data class JobDetail(
    var errNo: String = "",
    var data: JobStatusInfo = JobStatusInfo(),
) {
    /** errMsg is "need wait", "gen_pic success" or "gen_pic fail"; on success the image URLs and their access token. */
    data class JobStatusInfo(
        var errMsg: String = "",
        var urlList: Array<String> = arrayOf(),
        var backgroundAccessToken: String = "",
    )
}
