package com.valrevia.smable3.component

/**
 * A connector of its own for one more device, with its own cache: see [ConnectorManage].
 */
class MultiDeviceBleConnector : BaseBleConnector()
