/*
 * Declares the Room operations on the RestingHeartRate table: a replacing insert, updates by key,
 * a half-open time-range read, the newest row, and the oldest unsynced rows. Every query keeps
 * only mBpm from 1 to 220.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.RestingHeartRate;

import java.util.List;

@Dao
public interface RestingHeartRateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull2 RestingHeartRate data);

    @Update
    int updateItem(@NonNull2 RestingHeartRate data);

    @Update
    int update(@NonNull2 List<RestingHeartRate> datas);


    @Query("SELECT * FROM RestingHeartRate WHERE mTime >= :start AND mTime < :end AND mBpm >= 1 AND mBpm<= 220")
    @NonNull2
    List<RestingHeartRate> getRestingHeartRate(long start, long end);

    /**
     * Gives a list of at most one row, empty when nothing qualifies, instead of a nullable single
     * row.
     */
    @Query("SELECT * FROM RestingHeartRate WHERE mTime > 0 AND mBpm >= 1 AND mBpm<= 220 ORDER BY mTime DESC LIMIT 1")
    @NonNull2
    List<RestingHeartRate> getLastData();
    @Query("SELECT * FROM RestingHeartRate WHERE  mIsSync = 0  AND mTime > 0 AND mBpm >= 1 AND mBpm <= 220 ORDER BY mTime ASC LIMIT 250")
    @NonNull2
    List<RestingHeartRate> getListASC();
}
