/*
 * Room data-access interface for RecordDeviceManage rows: bulk insert that replaces rows on
 * conflict, update, and lookups by id or by exact mFileName. It also provides a lower-cased name
 * search and deletes by list, by id or of every row.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.RecordDeviceManage;

import java.util.List;

@Dao
public interface RecordDeviceFileManageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<RecordDeviceManage> recordDeviceFiles);

    @Query("SELECT * FROM RecordDeviceManage ")
    @NonNull2
    List<RecordDeviceManage> getListAll();

    @Update
    int update(@NonNull2 List<RecordDeviceManage> recordDeviceFiles);

    /**
     * Strips every '.aac' occurrence from the lower-cased name, not only a trailing one, and
     * lower-cases the keyword too, so both sides are compared in lower case.
     */
    @Query("SELECT * FROM RecordDeviceManage WHERE REPLACE(LOWER(mName), '.aac', '') LIKE '%' || LOWER(:keyword) || '%' ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceManage> searchByNameIgnoreCase(@NonNull2 String keyword);

    /**
     * Despite its name, this query filters on exact mFileName equality rather than on a type.
     */
    @Query("SELECT * FROM RecordDeviceManage WHERE mFileName == :fileName ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceManage> getListByType(@NonNull2 String fileName);

    @Query("SELECT * FROM RecordDeviceManage WHERE mId = :id")
    @NonNull2
    RecordDeviceManage getDeviceFiletById(long id);

    @Delete
    void delete(@NonNull2 List<RecordDeviceManage> recordDeviceFiles);

    @Query("DELETE FROM RecordDeviceManage WHERE mId = :id")
    void deleteById(long id);

    @Query("DELETE FROM RecordDeviceManage")
    void deleteAll();

}
