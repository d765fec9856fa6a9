// Stand-in for the Health Connect provider's store (a host program): records and granted permissions in memory.
package androidx.health.connect.client

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import java.util.UUID
import kotlin.reflect.KClass

internal class InMemoryHealthConnectClient(private val packageName: String) : HealthConnectClient {
    private val records = mutableListOf<Record>()
    private val granted = mutableSetOf<String>()

    override val permissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = granted.toSet()
        override suspend fun revokeAllPermissions() = granted.clear()
    }

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse = synchronized(this.records) {
        InsertRecordsResponse(records.map { record ->
            record.metadata.id = UUID.randomUUID().toString()
            record.metadata.dataOrigin = DataOrigin(packageName)
            this.records.add(record)
            record.metadata.id
        })
    }

    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> = synchronized(records) {
        @Suppress("UNCHECKED_CAST")
        ReadRecordsResponse(records.filter { request.recordType.isInstance(it) && request.timeRangeFilter.contains(it) } as List<T>)
    }

    override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>) {
        synchronized(records) {
            records.removeAll { recordType.isInstance(it) && (it.metadata.id in recordIdsList || it.metadata.clientRecordId in clientRecordIdsList) }
        }
    }
}
