package com.telnevio.smartv3.ui.device

/** The upgrade screen of the JieLi watches that the wallet and the charging case open: the JieLi transfer of [FirmwareUpgradeJSma2Activity]. */
class FirmwareUpgradeJSmaActivity : FirmwareUpgradeJSma2Activity()
