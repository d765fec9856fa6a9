package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.BloodGlucose;

import java.util.List;

/**
 * 血糖测量数据访问对象，描述DB增删改查逻辑映射
 */
@Dao
public interface BloodGlucoseDao {

    /**
     * Inserts a list of blood glucose records into the database, replacing on conflict.
     * 
     * @param list The list of records to be inserted into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    public abstract long[] insert(@NonNull2 List<BloodGlucose> list);

    /**
     * Updates the given blood glucose records in the database.
     * 
     * @param list The list of records to be updated.
     * @return The number of rows affected by the update operation.
     */
    @Update
    public abstract int update(@NonNull2 List<BloodGlucose> list);

    /**
     * Gets the unsynced blood glucose records from the database, oldest first, at most 150.
     * 
     * @return A list of BloodGlucose objects that are not yet synced.
     */
    @Query("SELECT * FROM BloodGlucose WHERE  mIsSync = 0 AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    public abstract List<BloodGlucose> getListASC();

    /**
     * 根据指定起止时间查询血糖测量信息，降序
     */
    @Query("SELECT * FROM BloodGlucose WHERE mTime >= :start AND mTime < :end ORDER BY mTime DESC")
    @NonNull2
    public abstract List<BloodGlucose> getListDesc(long start, long end);

    /**
     * Returns a list of at most one row, the newest with a positive mTime, or an empty list when
     * there is none. Callers must check the size before reading index 0.
     */
    @Query("SELECT * FROM BloodGlucose WHERE mTime > 0 ORDER BY mTime DESC LIMIT 1")
    @NonNull2
    public abstract List<BloodGlucose> getLastData();
}
