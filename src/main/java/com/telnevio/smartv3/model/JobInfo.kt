package com.telnevio.smartv3.model

/** The answer of creating an AIGC job: "0" in errNo on success, and the job's id. */
data class JobInfo(
    var errNo: String = "",
    var jobId: String = "",
)
