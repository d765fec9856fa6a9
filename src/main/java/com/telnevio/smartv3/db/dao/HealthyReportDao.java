/*
 * Declares the Room operations for healthyReport rows: lookup by mId, up to 150 timed reports
 * oldest first, and inserts and updates. A single insert uses Room's default abort strategy, so a
 * conflict fails, while the list insert replaces conflicting rows.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull;
import com.telnevio.smartv3.db.entity.HealthyReport;

import java.util.List;

@Dao
public interface HealthyReportDao {

    @Query("SELECT * FROM healthyReport WHERE  mId = :id")
    @NonNull
    HealthyReport getHealthyReport(long id);

    @Query("SELECT * FROM healthyReport WHERE  mTime > 0  ORDER BY mTime ASC LIMIT 150")
    @NonNull
    List<HealthyReport> getListASC();

    @Insert()
    long insert(@NonNull HealthyReport healthyReport);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NonNull
    long[] insert(@NonNull List<HealthyReport> healthyReportList);

    @Update
    int update(@NonNull List<HealthyReport> healthyReportList);

}
