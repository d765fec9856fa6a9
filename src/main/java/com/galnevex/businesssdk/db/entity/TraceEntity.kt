package com.galnevex.businesssdk.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 埋点事件实体，存储在Room数据库中
 */
@Entity(tableName = "trace_events")
data class TraceEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val eventJson: String,
    val eventType: String,
    val timestamp: Long,
    var retryCount: Int = 0
)
