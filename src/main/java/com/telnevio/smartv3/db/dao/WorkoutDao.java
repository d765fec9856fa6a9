package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.Workout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Dao
public interface WorkoutDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<Workout> list);

    @Update
    int update(@NonNull2 List<Workout> list);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM Workout WHERE mIsSync = 0 AND mStart > 0 ORDER BY mStart ASC LIMIT 150")
    @NonNull2
    List<Workout> getListASC();

    @Query("SELECT * FROM Workout ORDER BY mStart ASC")
    @NonNull2
    List<Workout> getList();

    @Query("SELECT * FROM Workout ORDER BY mStart DESC")
    @NonNull2
    List<Workout> getDescList();

    @Query("SELECT * FROM Workout WHERE mMode = :mode ORDER BY mStart DESC")
    @NonNull2
    List<Workout> getListByMode(int mode);

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM Workout WHERE mStart >= :start AND mStart < :end ORDER BY mStart ASC")
    @NonNull2
    List<Workout> getWorkouts(long start, long end);

    /**
     * The workouts of [mode] done with the navigator (a time, distance, pace or speed status set)
     * that start in [start, end), newest first.
     */
    @NonNull2
    default List<Workout> getNavigatorListModeDESC(long start, long end, int mode) {
        List<Workout> list = new ArrayList<>();
        for (Workout workout : getWorkouts(start, end)) {
            if (workout.getMMode() == mode && isNavigated(workout)) list.add(workout);
        }
        Collections.reverse(list);
        return list;
    }

    /** All workouts of [mode] done with the navigator, oldest first. */
    @NonNull2
    default List<Workout> getNavigatorListByMode(int mode) {
        List<Workout> list = new ArrayList<>();
        for (Workout workout : getListByMode(mode)) {
            if (isNavigated(workout)) list.add(workout);
        }
        Collections.reverse(list);
        return list;
    }

    private static boolean isNavigated(Workout workout) {
        return workout.getMNavigatorStatusTime() != -1 || workout.getMNavigatorStatusDistance() != -1
                || workout.getMNavigatorStatusPace() != -1 || workout.getMNavigatorStatusSpeed() != -1;
    }
}
