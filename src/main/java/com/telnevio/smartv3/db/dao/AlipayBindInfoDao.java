package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.AlipayBindInfo;

import java.util.List;

/**
 * Rows stay in the getListASC result until update writes a nonzero mIsSync back for them, so a
 * caller must update each batch before asking for the next one. Rows whose mTime is 0 or negative
 * are never returned.
 */
@Dao
public interface AlipayBindInfoDao {

    /**
     * Gets the unsynced Alipay bind records from the database, oldest first, at most 150.
     * 
     * @return A list of AlipayBindInfo objects that are not yet synced.
     */
    @Query("SELECT * FROM AlipayBindInfo WHERE  mIsSync = 0  AND mTime > 0 ORDER BY mTime ASC LIMIT 150")
    @NonNull2
    public abstract List<AlipayBindInfo> getListASC();

    /**
     * Inserts a list of Alipay bind records into the database, replacing on conflict.
     * 
     * @param list The list of records to be inserted into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    public abstract long[] insert(@NonNull2 List<AlipayBindInfo> list);

    /**
     * Updates the given Alipay bind records in the database.
     * 
     * @param list The list of records to be updated.
     * @return The number of rows affected by the update operation.
     */
    @Update
    public abstract int update(@NonNull2 List<AlipayBindInfo> list);
}
