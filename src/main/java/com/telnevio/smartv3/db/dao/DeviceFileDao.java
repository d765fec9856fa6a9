/*
 * Declares Room access to the DeviceFile table of device file records. It covers batch insert,
 * update and delete, deletion by id or of every row, and lookups by id, by file type, for types 1
 * and 2 together, and for favorites. Every list query sorts by mTime descending, newest first.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NeverNull;
import com.telnevio.smartv3.db.entity.RecordDeviceFile;

import java.util.List;

@Dao
public interface DeviceFileDao {
    /**
     * REPLACE overwrites any existing row that clashes on a key instead of failing; the returned
     * array holds one rowid per inserted file, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NeverNull
    long[] insert(@NeverNull List<RecordDeviceFile> files);

    @Delete
    void delete(@NeverNull List<RecordDeviceFile> files);

    @Update
    int update(@NeverNull List<RecordDeviceFile> Files);

    @Query("SELECT * FROM DeviceFile WHERE mFileType == :fileType ORDER BY mTime DESC")
    @NeverNull
    List<RecordDeviceFile> getListByType(int fileType);

    @Query("DELETE FROM DeviceFile")
    void deleteAll();

    @Query("SELECT * FROM DeviceFile WHERE mFileType == 1 OR mFileType == 2 ORDER BY mTime DESC")
    @NeverNull
    List<RecordDeviceFile> getAlbumListAll();

    @Query("SELECT * FROM DeviceFile WHERE mIsFavority == 1 ORDER BY mTime DESC")
    @NeverNull
    List<RecordDeviceFile> getFavorityList();

    @Query("SELECT * FROM DeviceFile WHERE mId = :id")
    @NeverNull
    RecordDeviceFile getDeviceFiletById(long id);

    @Query("DELETE FROM DeviceFile WHERE mId = :id")
    void deleteById(long id);
}
