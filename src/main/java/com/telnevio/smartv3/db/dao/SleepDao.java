package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.Sleep;

import java.util.List;

@Dao
public interface SleepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<Sleep> list);

    @Update
    int update(@NonNull2 List<Sleep> list);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM Sleep WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    List<Sleep> getListASC();

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM Sleep WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<Sleep> getSleeps(long start, long end);

    /**
     * Deletes the stored samples of one sleep segment, from its first to its last local time, so
     * that a segment read again replaces them.
     */
    @Query("DELETE FROM Sleep WHERE mLocalTime >= :startLocalTime AND mLocalTime <= :endLocalTime")
    int deleteSleeps(String startLocalTime, String endLocalTime);
}
