/*
 * Room data-access interface for PhysicalPower rows: bulk insert that replaces rows on conflict,
 * bulk update, and a read over a time window.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.PhysicalPower;

import java.util.List;

@Dao
public interface PhysicalPowerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<PhysicalPower> items);

    @Update
    int update(@NonNull2 List<PhysicalPower> items);

    /**
     * The window is half-open, with start included and end excluded, and rows whose mValue falls
     * outside 0 to 100 inclusive are dropped.
     */
    @Query("SELECT * FROM PhysicalPower WHERE mTime >= :start AND mTime < :end AND mValue >= 0 AND mValue<= 100")
    @NonNull2
    List<PhysicalPower> getDailyPower(long start, long end);
}
