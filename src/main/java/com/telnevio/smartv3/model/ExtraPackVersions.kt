package com.telnevio.smartv3.model

/**
 * The newest extra package of each kind for the bound device, kept in the settings (as JSON under
 * the class name); null where none is newer than the device's.
 */
data class ExtraPackVersions(
    var gpsFirmwareVersion: FirmwareVersion? = null,
    var languagePackVersion: FirmwareVersion? = null,
    var uiPackVersion: FirmwareVersion? = null,
    var networkFirmwareVersion: FirmwareVersion? = null,
    var dialPackVersion: FirmwareVersion? = null,
    var fontPackVersion: FirmwareVersion? = null,
    var brandPackVersion: FirmwareVersion? = null
) : JsonFieldContainer()
