package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.SportData;

import java.util.List;

/**
 * The workouts' per-minute sport records.
 */
@Dao
public interface SportDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<SportData> list);

    /**
     * Rows from start to end (ms, both included), oldest first.
     */
    @Query("SELECT * FROM SportData WHERE mTime >= :start AND mTime <= :end ORDER BY mTime ASC")
    @NonNull2
    List<SportData> getSportDataASC(long start, long end);
}
