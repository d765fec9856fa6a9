/*
 * Declares Room access to the schedule table: insert, update and delete by entity, all rows, or
 * one row by mId.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.Schedule;

import java.util.List;

@Dao
public interface ScheduleDao {

    /**
     * This insert sets no conflict strategy, so Room's default aborts and throws when the key
     * already exists.
     */
    @Insert
    long insert(@NonNull2 Schedule e);

    @Update
    int update(@NonNull2 Schedule... one);

    @Delete
    int delete(@NonNull2 Schedule info);

    @Query("SELECT * FROM schedule")
    @NonNull2
    List<Schedule> getAll();

    /**
     * Returns null when no schedule has this id.
     */
    @Query("SELECT * FROM schedule WHERE mId=:id")
    @Nullable2
    Schedule get(int id);
}
