/*
 * Declares the Room queries for Vitality rows; each read keeps only rows with mAllVitality from 50
 * to 220 inclusive.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.Vitality;

import java.util.List;

@Dao
public interface VitalityDao {

    /**
     * Returns at most 150 rows with mIsSync 0 and a positive mTime, oldest first.
     */
    @Query("SELECT * FROM Vitality WHERE  mIsSync = 0  AND mTime > 0 AND mAllVitality >= 50 AND mAllVitality<= 220 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    List<Vitality> getListASC();

    @Query("SELECT * FROM Vitality WHERE mAllVitality >= 50 AND mAllVitality<= 220 ORDER BY mTime DESC LIMIT 1")
    @NonNull2
    Vitality getLastVitality();

    @Query("SELECT * FROM Vitality WHERE mTime >= :start AND mTime < :end AND mAllVitality >= 50 AND mAllVitality<= 220")
    @NonNull2
    List<Vitality> getVitalityList(long start, long end);

    /**
     * REPLACE swaps out any row with a conflicting key; the result holds one row id per list
     * element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<Vitality> vitalityList);

    @Update
    int update(@NonNull2 List<Vitality> vitalityList);
}
