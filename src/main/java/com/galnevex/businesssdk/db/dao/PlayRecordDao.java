/*
 * Room data access for the play_record table, which holds playback progress per track_id in rows
 * ordered by the _id column. Callers insert, look up, update or delete rows by track. They can
 * also read a batch of not-yet-uploaded rows (upload_state 0) and then delete every row through
 * the largest _id they handled.
 */
package com.galnevex.businesssdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.db.entity.PlayRecordInfo;

import java.util.List;

@Dao
public interface PlayRecordDao {

    @Nullable2
    @Query("select * from play_record where track_id = :trackId")
    PlayRecordInfo queryPlayRecordByTrackId(@Nullable2 String trackId);

    /**
     * Rows are sorted by ascending _id before the limit applies, so a limit of 50 returns the 50
     * pending rows with the lowest _id.
     */
    @Nullable2
    @Query("select * from play_record where upload_state = 0 order by _id limit :limit")
    List<PlayRecordInfo> queryPlayRecordInfoListRange(int limit);

    @Nullable2
    @Query("select * from play_record")
    List<PlayRecordInfo> queryAllPlayRecordInfo();

    /**
     * Changes every row with this track_id and never inserts one. A null or unmatched trackId
     * updates nothing.
     */
    @Query("update play_record set play_seconds = :playSeconds, play_time_total = :playTimeTotal where track_id = :trackId")
    void updatePlayRecordInfoByTrackId(@Nullable2 String trackId, long playSeconds, long playTimeTotal);

    /**
     * 删除指定ID以前的所有数据（包括当前ID）
     *
     * @param id 要删除的最大ID
     */
    @Query("delete from play_record where _id <= :id")
    void deletePlayRecordInfoRange(long id);

    @Insert
    void insertPlayRecord(@Nullable2 PlayRecordInfo info);

    @Query("DELETE FROM play_record WHERE track_id = :trackId")
    void deletePlayRecordByTrackId(@NonNull2 String trackId);
}
