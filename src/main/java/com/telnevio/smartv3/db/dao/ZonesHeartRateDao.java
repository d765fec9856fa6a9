/*
 * Room access to ZonesHeartRate rows. getList returns up to 150 rows, highest mId first.
 * geZonesHeartRateList returns the rows where start <= mTime < end. insert replaces on conflict,
 * and update returns the number of rows changed.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.ZonesHeartRate;

import java.util.List;

@Dao
public interface ZonesHeartRateDao {

    @Query("SELECT * FROM ZonesHeartRate ORDER BY mId DESC LIMIT 150")
    @NonNull2
    List<ZonesHeartRate> getList();

    @Query("SELECT * FROM ZonesHeartRate WHERE mTime >= :start AND mTime < :end")
    @NonNull2
    List<ZonesHeartRate> geZonesHeartRateList(final long start, final long end);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull2 final ZonesHeartRate zones);

    @Update
    int update(@NonNull2 final List<ZonesHeartRate> zonesList);
}
