package com.telnevio.smartv3.ui.device

/** The stages of a firmware transfer, as the upgrade screens track them. */
enum class OTAStatus {
    NONE,
    UPGRADE_CHECKING,
    UPGRADE_PREPARE,
    UPGRADE_PREPARE_FAILED,
    UPGRADE_SCANNING_TIMEOUT,
    UPGRADE_START,
    UPGRADEING,
    UPGRADE_STOP,
    UPGRADE_FAILED
}
