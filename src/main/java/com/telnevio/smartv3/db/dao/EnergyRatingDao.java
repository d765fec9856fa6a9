/*
 * Declares Room access to EnergyRating rows: a batch insert that replaces clashing rows, a batch
 * update, and two selects that skip rows whose score is not positive and return at most 150 rows
 * in ascending time order.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NeverNull;
import com.telnevio.smartv3.db.entity.EnergyRating;

import java.util.List;

@Dao
public interface EnergyRatingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NeverNull
    long[] insert(@NeverNull List<EnergyRating> energy5SRatingBeans);

    @Update
    int update(@NeverNull List<EnergyRating> energy5SRatingBeans);



    /**
     * Returns only unsynced rows, oldest first; the same batch comes back until update changes
     * their mIsSync.
     */
    @Query("SELECT * FROM EnergyRating WHERE  mIsSync = 0  AND mTime > 0 AND mScore > 0 ORDER BY mTime ASC LIMIT 150")
    @NeverNull
    List<EnergyRating> getListASC();


    /**
     * start is inclusive and end exclusive, so adjacent ranges never return the same row twice.
     */
    @Query("SELECT * FROM EnergyRating WHERE mTime >= :start AND mTime < :end AND mScore > 0 ORDER BY mTime ASC LIMIT 150")
    @NeverNull
    List<EnergyRating> getEnergyRating(long start, long end);
}
