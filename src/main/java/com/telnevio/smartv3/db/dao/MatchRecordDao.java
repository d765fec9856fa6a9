package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.MatchRecord;

import java.util.List;

@Dao
public interface MatchRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<MatchRecord> list);

    @Update
    int update(@NonNull2 List<MatchRecord> list);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM MatchLog WHERE mIsSync = 0 AND mStart > 0 ORDER BY mStart ASC LIMIT 150")
    @NonNull2
    List<MatchRecord> getListASC();

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM MatchLog WHERE mStart >= :start AND mStart < :end ORDER BY mStart ASC")
    @NonNull2
    List<MatchRecord> getMatchRecords(long start, long end);
}
