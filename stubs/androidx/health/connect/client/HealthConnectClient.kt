// Stand-in for the Health Connect client (androidx.health.connect:connect-client, not served here): the provider app is a host program, so the SDK is available only where its package is installed, and then keeps records in memory.
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import kotlin.reflect.KClass

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>): InsertRecordsResponse

    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T>

    suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>)

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3
        const val DEFAULT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"

        private var client: HealthConnectClient? = null

        /** Available when the provider app is installed. */
        @JvmStatic
        @JvmOverloads
        fun getSdkStatus(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): Int = try {
            context.packageManager.getPackageInfo(providerPackageName, 0)
            SDK_AVAILABLE
        } catch (e: PackageManager.NameNotFoundException) {
            SDK_UNAVAILABLE
        }

        @JvmStatic
        @JvmOverloads
        fun getOrCreate(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): HealthConnectClient {
            check(getSdkStatus(context, providerPackageName) == SDK_AVAILABLE) { "Service not available" }
            return client ?: InMemoryHealthConnectClient(context.packageName).also { client = it }
        }
    }
}
