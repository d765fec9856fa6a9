package com.android.mltcode.paycertificationapi

import com.brinomex.baseble.scanner.ScanMode
import java.util.UUID

/**
 * Both arguments are optional, with null UUIDs and BALANCED mode as defaults.
 */
object ScanFactory {
    /**
     * 创建扫描请求
     *
     * @param uuids 指定服务UUID
     * @param scanMode 指定请求模式
     */
    fun newScanner(uuids: Array<UUID>? = null, scanMode: ScanMode = ScanMode.BALANCED): BleScannerController =
        ScanRequestImpl(uuids, scanMode)
}
