/*
 * Declares the Room queries for RespiratoryRate rows. Every read keeps only rows whose mValue lies
 * in the range 0 to 220 inclusive, so out-of-range rows stay stored but are never returned.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.RespiratoryRate;

import java.util.List;

@Dao
public interface RespiratoryRateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<RespiratoryRate> list);

    @Update
    int update(@NonNull2 List<RespiratoryRate> list);

    /**
     * start is inclusive and end is exclusive, so adjacent windows such as [0,100) and [100,200)
     * never share a row.
     */
    @NonNull2
    @Query("SELECT * FROM RespiratoryRate WHERE mTime >= :start AND mTime < :end AND mValue >= 0 AND mValue<= 220")
    List<RespiratoryRate> getRespiratoryRates(long start, long end);
    
    @Nullable2
    @Query("SELECT * FROM RespiratoryRate WHERE mValue >= 0 AND mValue<= 220 ORDER BY mTime DESC LIMIT 1")
    RespiratoryRate getLastRespiratoryRate();

    /**
     * Returns the oldest unsynced rows first, at most 150 per call, and skips rows whose mTime is
     * 0 or less.
     */
    @NonNull2
    @Query("SELECT * FROM RespiratoryRate WHERE  mIsSync = 0  AND mTime > 0 AND mValue >= 0 AND mValue<= 220 ORDER BY mTime ASC LIMIT 150")
    List<RespiratoryRate> getListASC();
}
