/*
 * Room access to WorkoutIndex rows. getNotSynced returns one row whose mSyncStatus is anything but
 * 1, or null if there is none. insert skips a row that clashes on a constraint, and update writes
 * a row back by its primary key.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.WorkoutIndex;

@Dao
public interface WorkoutIndexDao {

    @Query("SELECT * FROM WorkoutIndex WHERE mSyncStatus != 1 LIMIT 1")
    @Nullable2
    WorkoutIndex getNotSynced();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(@NonNull2 final WorkoutIndex workoutIndex);

    @Update
    void update(@NonNull2 final WorkoutIndex workoutIndex);
}
