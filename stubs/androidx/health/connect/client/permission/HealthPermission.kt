// Stand-in for the Health Connect client (not served here): permission names by record type.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        private fun typeName(recordType: KClass<out Record>): String =
            recordType.simpleName!!.removeSuffix("Record").replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase().removeSuffix("_SESSION")

        @JvmStatic
        fun getReadPermission(recordType: KClass<out Record>): String = "android.permission.health.READ_" + typeName(recordType)

        @JvmStatic
        fun getWritePermission(recordType: KClass<out Record>): String = "android.permission.health.WRITE_" + typeName(recordType)
    }
}
