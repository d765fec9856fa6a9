package com.telnevio.smartv3.model

/** The answer of the V2 image generation: statusCode 0 on success, with the image URL and its token in msg. */
data class JobDetailV2(
    var statusCode: Int = -1,
    var msg: ImageMsg = ImageMsg(),
) {
    data class ImageMsg(
        var url: String = "",
        var token: String = "",
    )
}
