package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.Electrocardiogram;

import java.util.List;

@Dao
public interface ElectrocardiogramDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<Electrocardiogram> list);

    @Update
    int update(@NonNull2 List<Electrocardiogram> list);

    @Update
    int update(@NonNull2 Electrocardiogram row);

    @Delete
    void delete(@NonNull2 Electrocardiogram row);

    /**
     * Deletes the rows at the given times.
     */
    @Query("DELETE FROM Electrocardiogram WHERE mTime IN (:times)")
    void deleteByTimes(@NonNull2 List<Long> times);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM Electrocardiogram WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    List<Electrocardiogram> getListASC();

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM Electrocardiogram WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<Electrocardiogram> getElectrocardiograms(long start, long end);

    /**
     * The newest row, or null when the table is empty.
     */
    @Query("SELECT * FROM Electrocardiogram ORDER BY mTime DESC LIMIT 1")
    @Nullable2
    Electrocardiogram getLastElectrocardiogram();

    @Query("SELECT * FROM Electrocardiogram WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<Electrocardiogram> getTestElectrocardiograms(long start, long end);

    @Query("SELECT * FROM Electrocardiogram ORDER BY mTime ASC")
    @NonNull2
    List<Electrocardiogram> getAllElectrocardiograms();

    @Query("SELECT * FROM Electrocardiogram WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<Electrocardiogram> getElectrocardiogramsInRange(long start, long end);

    @Query("SELECT * FROM Electrocardiogram WHERE mTime >= :start AND mTime <= :end ORDER BY mTime ASC")
    @NonNull2
    List<Electrocardiogram> getElectrocardiogramsBetween(long start, long end);

    @Query("SELECT * FROM Electrocardiogram WHERE mTime = :time LIMIT 1")
    @Nullable2
    Electrocardiogram getElectrocardiogramByTime(long time);
}
