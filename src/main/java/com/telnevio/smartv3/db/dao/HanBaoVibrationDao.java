/*
 * Declares the Room operations for HanBaoVibration rows. A batch insert replaces conflicting rows
 * and returns their row ids, and a batch update returns how many rows changed.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull;
import com.telnevio.smartv3.db.entity.HanBaoVibration;

import java.util.List;

@Dao
public interface HanBaoVibrationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    long[] insert(@NonNull List<HanBaoVibration> vibrationList);

    @Update
    int update(@NonNull List<HanBaoVibration> vibrationList);

}
