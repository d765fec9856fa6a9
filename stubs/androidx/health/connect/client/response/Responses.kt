// Stand-in for the Health Connect client (not served here): the answers of inserts and reads.
package androidx.health.connect.client.response

import androidx.health.connect.client.records.Record

class InsertRecordsResponse(val recordIdsList: List<String>)

class ReadRecordsResponse<T : Record>(val records: List<T>)
