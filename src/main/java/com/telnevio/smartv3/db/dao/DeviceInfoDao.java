package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.android.mltcode.paycertificationapi.Nullable2;
import com.telnevio.smartv3.db.entity.RecordDeviceInfo;

import java.util.List;

/**
 * The devices known to the app, one row per mac (unique index); at most one is active.
 */
@Dao
public interface DeviceInfoDao {

    /**
     * A row with the same mac is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(@NonNull2 RecordDeviceInfo deviceInfo);

    /**
     * Makes the device with this mac the active one and every other device inactive.
     */
    @Query("UPDATE RecordDeviceInfo SET isActive = (mMac = :mac)")
    void setActiveDevice(String mac);

    @Query("SELECT * FROM RecordDeviceInfo WHERE isActive = 1 LIMIT 1")
    @Nullable2
    RecordDeviceInfo getActiveDevice();

    @Query("SELECT * FROM RecordDeviceInfo WHERE mMac = :mac LIMIT 1")
    @Nullable2
    RecordDeviceInfo getDeviceByMac(String mac);

    @Query("SELECT * FROM RecordDeviceInfo ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceInfo> getAllDevices();

    @Query("DELETE FROM RecordDeviceInfo WHERE mMac = :mac")
    void deleteByMac(String mac);
}
