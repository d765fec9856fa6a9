/*
 * Carries an ad failure's code and message, either copied from an SDK AdError or supplied as plain
 * strings.
 */
package com.telnevio.smartv3.biz.ad

import com.welnolor.sdk.dto.AdError

class ADPAdError {
    var code: String? = null
    var msg: String? = null

    constructor(error: AdError) {
        code = error.code
        msg = error.message
    }

    constructor(code: String, msg: String) {
        this.code = code
        this.msg = msg
    }
}
