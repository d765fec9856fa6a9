// Stand-in for the Health Connect client (not served here): record metadata; the store sets id and origin on insert.
package androidx.health.connect.client.records.metadata

class DataOrigin(val packageName: String)

class Device(val type: Int = TYPE_UNKNOWN, val manufacturer: String? = null, val model: String? = null) {
    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_WATCH = 1
    }
}

class Metadata(
    var id: String = "",
    var dataOrigin: DataOrigin = DataOrigin(""),
    val clientRecordId: String? = null,
    val device: Device? = null,
    val recordingMethod: Int = RECORDING_METHOD_UNKNOWN,
) {
    companion object {
        const val RECORDING_METHOD_UNKNOWN = 0
        const val RECORDING_METHOD_AUTOMATICALLY_RECORDED = 2

        @JvmStatic
        @JvmOverloads
        fun autoRecorded(device: Device, clientRecordId: String? = null): Metadata =
            Metadata(clientRecordId = clientRecordId, device = device, recordingMethod = RECORDING_METHOD_AUTOMATICALLY_RECORDED)
    }
}
