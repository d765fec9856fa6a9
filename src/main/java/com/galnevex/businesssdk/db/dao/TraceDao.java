/*
 * Room access to trace_events, used as a retry queue. Events are read oldest-first by timestamp in
 * batches. Handled ids are then deleted, or their retryCount is raised, and rows that reach the
 * retry limit are purged.
 */
package com.galnevex.businesssdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.db.entity.TraceEntity;

import java.util.List;

@Dao
public interface TraceDao {

    /**
     * On a key collision the stored row is replaced, not rejected. The returned long is the
     * inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull2 TraceEntity trace);

    @Query("SELECT * FROM trace_events ORDER BY timestamp ASC LIMIT :limit")
    @NonNull2
    List<TraceEntity> getPendingEvents(int limit);

    @Query("DELETE FROM trace_events WHERE id IN (:ids)")
    void deleteEvents(@NonNull2 List<Long> ids);

    @Query("UPDATE trace_events SET retryCount = retryCount + 1 WHERE id IN (:ids)")
    void incrementRetryCount(@NonNull2 List<Long> ids);

    @Query("SELECT COUNT(*) FROM trace_events")
    int getCount();

    /**
     * The comparison is >=, so with maxRetries 3 a row whose count has been raised three times is
     * removed.
     */
    @Query("DELETE FROM trace_events WHERE retryCount >= :maxRetries")
    void deleteFailedEvents(int maxRetries);
}
