package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.Activity;

import java.util.List;

@Dao
public interface ActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<Activity> list);

    @Update
    int update(@NonNull2 List<Activity> list);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM Activity WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    List<Activity> getListASC();

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM Activity WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<Activity> getListASC(long start, long end);

    /**
     * The row stored just before the one with this id, or null.
     */
    @Query("SELECT * FROM Activity WHERE mId < :id ORDER BY mId DESC LIMIT 1")
    @Nullable2
    Activity getPreviousItemByID(int id);
}
