package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.RecordSchedule;

import java.util.List;

/**
 * 录制计划数据访问对象
 */
@Dao
public interface RecordScheduleDao {
    
    /**
     * 插入录制计划
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull2 RecordSchedule schedule);
    
    /**
     * 更新录制计划
     */
    @Update
    int update(@NonNull2 RecordSchedule schedule);
    
    /**
     * 删除录制计划
     */
    @Delete
    int delete(@NonNull2 RecordSchedule schedule);
    
    /**
     * 根据ID获取录制计划
     */
    @Nullable2
    @Query("SELECT * FROM RecordSchedule WHERE mId = :id")
    RecordSchedule getScheduleById(long id);
    
    /**
     * 获取所有录制计划
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule ORDER BY mRemindTime ASC")
    List<RecordSchedule> getAllSchedules();
    
    /**
     * 根据录制ID获取录制计划列表
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule WHERE mDeviceFileId = :deviceFileId")
    List<RecordSchedule> getSchedulesByDeviceFileId(long deviceFileId);
    
    /**
     * 根据状态获取录制计划列表
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule WHERE mStatus = :status ORDER BY mRemindTime ASC")
    List<RecordSchedule> getSchedulesByStatus(int status);
    
    /**
     * 获取计划中状态的录制计划（启用提醒的排在前面）
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule WHERE mStatus = 0 ORDER BY mIsRemindEnabled DESC, mLastRemindTime ASC")
    List<RecordSchedule> getPlannedSchedules();
    
    /**
     * 获取今天的录制计划（mStatus=0、启用提醒且 mLastRemindTime 是今天的）
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule WHERE mStatus = 0 AND mIsRemindEnabled = 1 AND date(mLastRemindTime / 1000, 'unixepoch') = date('now') ORDER BY mLastRemindTime ASC")
    List<RecordSchedule> getTodySchedules();
    
    /**
     * 获取已过期但未完成的录制计划
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule WHERE mStatus = 1 ORDER BY mLastRemindTime ASC")
    List<RecordSchedule> getExpiredSchedules();
    
    /**
     * 获取已完成的录制计划
     */
    @NonNull2
    @Query("SELECT * FROM RecordSchedule WHERE mStatus = 2 ORDER BY mLastRemindTime ASC")
    List<RecordSchedule> getCompletedSchedules();
    
    /**
     * 删除指定录制记录下的计划（保留指定状态的计划）
     * @param deviceFileId 录制记录ID
     * @param keepStatus 要保留的计划状态
     * @return 删除的计划数量
     */
    @Query("DELETE FROM RecordSchedule WHERE mDeviceFileId = :deviceFileId AND mStatus != :keepStatus")
    int deleteUnoperatedByDeviceFileId(long deviceFileId, int keepStatus);
}
