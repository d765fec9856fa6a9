package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.TranslateEntity;

import java.util.List;

/**
 * Room builds TranslateDao_Impl from these annotations.
 */
@Dao
public interface TranslateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NonNull2 TranslateEntity translate);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @NonNull2
    List<Long> insertAll(@NonNull2 List<TranslateEntity> translations);

    @Delete
    void delete(@NonNull2 TranslateEntity translate);

    @Update
    void update(@NonNull2 TranslateEntity translate);

    @Query("SELECT * from TranslateEntity where sessionId=:sessionId")
    @NonNull2
    List<TranslateEntity> getTranslateEntityWithSessionId(String sessionId);

    @Query("\n"
            + "        SELECT t.*\n"
            + "        FROM TranslateEntity t\n"
            + "        INNER JOIN (\n"
            + "            SELECT sessionId, MIN(createTime) AS firstTime\n"
            + "            FROM TranslateEntity\n"
            + "            GROUP BY sessionId\n"
            + "        ) grouped ON t.sessionId = grouped.sessionId AND t.createTime = grouped.firstTime\n"
            + "        ORDER BY t.createTime ASC\n"
            + "    ")
    @NonNull2
    List<TranslateEntity> getFirstTranslatePerSession();
}
