package com.telnevio.smartv3.model

/**
 * The server's configuration for the bound device model; each switch is "true" or "false" and,
 * when present, overrides the app's own table of device models.
 */
data class DeviceConfigInfo(
    var supportSyncContact: String = "",
    var requireReadAlarm: String = "",
    var requireReadNoDisturb: String = "",
    var alarmWithTag: String = "",
    var supportNFC: String = "",
    var supportMusic: String = "",
    var supportPeriodicHeartRateMonitoring: String = "",
    var defHeartRateMonitoringSwitch: String? = null,
    var supportGirlCare: String? = null,
    var supportAutoBinding: String? = null,
    var supWf: String = "",
    var scheduleMax: Int = 0,
    var macConfig: MacConfig? = null
) : JsonFieldContainer() {
    /** The address the device is known by on the server. */
    data class MacConfig(var mac: String = "")
}
