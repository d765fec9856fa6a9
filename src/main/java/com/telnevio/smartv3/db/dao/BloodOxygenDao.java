package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.BloodOxygen;

import java.util.List;

@Dao
public interface BloodOxygenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<BloodOxygen> list);

    @Update
    int update(@NonNull2 List<BloodOxygen> list);

    /**
     * At most 150 unsynced rows per call, oldest first.
     */
    @Query("SELECT * FROM BloodOxygen WHERE mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    List<BloodOxygen> getListASC();

    /**
     * Rows in the half-open window [start, end), oldest first.
     */
    @Query("SELECT * FROM BloodOxygen WHERE mTime >= :start AND mTime < :end ORDER BY mTime ASC")
    @NonNull2
    List<BloodOxygen> getBloodOxygens(long start, long end);

    /**
     * The newest row, or null when the table is empty.
     */
    @Query("SELECT * FROM BloodOxygen ORDER BY mTime DESC LIMIT 1")
    @Nullable2
    BloodOxygen getLastBloodOxygen();
}
