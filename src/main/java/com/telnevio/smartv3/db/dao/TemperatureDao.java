package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.Temperature;

import java.util.List;

@Dao
public interface TemperatureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<Temperature> list);

    @Update
    int update(@NonNull2 List<Temperature> list);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM Temperature WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    List<Temperature> getListASC();

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM Temperature WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<Temperature> getTemperatures(long start, long end);

    /**
     * A list of at most one row, the newest; empty when the table is empty.
     */
    @Query("SELECT * FROM Temperature ORDER BY mTime DESC LIMIT 1")
    @NonNull2
    List<Temperature> getLastData();
}
