/*
 * Room data-access interface for RecordDeviceFile rows: bulk insert that replaces rows on
 * conflict, updates, and lists filtered by file type or the favourite flag. It also offers a name
 * search over .aac files, deletes and a read-flag update. Every list query returns the newest rows
 * first by mTime.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.RecordDeviceFile;

import java.util.List;

@Dao
public interface RecordDeviceFileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull2
    long[] insert(@NonNull2 List<RecordDeviceFile> recordDeviceFiles);

    @Update
    int update(@NonNull2 List<RecordDeviceFile> recordDeviceFiles);

    /**
     * This query matches getAlbumListAll except that it leaves out type 4.
     */
    @Query("SELECT * FROM RecordDeviceFile WHERE mFileType == 0 OR mFileType == 2  OR mFileType == 5 ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceFile> getListAll();

    @Query("SELECT * FROM RecordDeviceFile WHERE mFileType == 0 OR mFileType == 2  OR mFileType == 4 OR mFileType == 5 ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceFile> getAlbumListAll();

    @Query("SELECT * FROM RecordDeviceFile WHERE mFileType == :fileType ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceFile> getListByType(int fileType);

    @Query("SELECT * FROM RecordDeviceFile WHERE mIsFavority == 1 ORDER BY mTime DESC")
    @NonNull2
    List<RecordDeviceFile> getFavorityList();

    @Query("SELECT * FROM RecordDeviceFile WHERE mId = :id")
    @NonNull2
    RecordDeviceFile getDeviceFiletById(long id);

    /**
     * Keeps only names ending in .aac in any letter case, then matches the keyword against the
     * name with its last four characters cut off, so the extension itself can never produce a
     * match.
     */
    @Query("\n        SELECT * FROM RecordDeviceFile \n" +
            "        WHERE LOWER(mName) LIKE '%.aac' \n" +
            "        AND SUBSTR(mName, 1, LENGTH(mName) - 4) LIKE '%' || :keyword || '%' COLLATE NOCASE \n" +
            "        ORDER BY mTime DESC\n        ")
    @NonNull2
    List<RecordDeviceFile> searchByNameIgnoreCase( @NonNull2 String keyword);

    @Delete
    void delete(@NonNull2 List<RecordDeviceFile> recordDeviceFiles);

    @Query("DELETE FROM RecordDeviceFile WHERE mId = :id")
    void deleteById(long id);

    @Query("DELETE FROM RecordDeviceFile")
    void deleteAll();

    /**
     * Writes whatever isRead value is passed rather than a fixed 1, and an id with no row changes
     * nothing.
     */
    @Query("UPDATE RecordDeviceFile SET mIsRead = :isRead WHERE mId = :id")
    void markRead(long id, int isRead);
}
