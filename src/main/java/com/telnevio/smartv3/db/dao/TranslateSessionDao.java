/*
 * Declares the Room operations on the session table: insert, update and delete by entity, lookups
 * by sessionId, and list queries. One of those queries also reads the TranslateEntity table to
 * attach each session's earliest translation.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.db.entity.TranslateSessionEntity;
import com.telnevio.smartv3.db.entity.TranslateSessionWithFirstEntity;
import com.telnevio.smartv3.db.entity.TranslateSessionWithTranslation;

import java.util.List;

@Dao
public interface TranslateSessionDao {

    /**
     * ABORT makes inserting a session that clashes on a key or unique constraint throw instead of
     * replacing it; the return value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(@NonNull2 TranslateSessionEntity session);

    /**
     * Returns the session with the largest createTime, the newest one, or null when the table is
     * empty.
     */
    @Query("select * from translatesessionentity ORDER BY createTime DESC limit 1")
    @Nullable2
    TranslateSessionEntity getTranslateFirst();

    /**
     * Same filter as querySessionById, but the row is mapped into TranslateSessionWithTranslation;
     * null when no session matches.
     */
    @Query("select * from  translatesessionentity where sessionId = :sessionId")
    @Nullable2
    TranslateSessionWithTranslation queryBySessionId(@NonNull2 String sessionId);

    @Query("select * from  translatesessionentity where sessionId = :sessionId")
    @Nullable2
    TranslateSessionEntity querySessionById(@NonNull2 String sessionId);

    /**
     * Unordered, and it includes sessions whose isDelete flag is set, unlike
     * getAllSessionsWithFirstEntity.
     */
    @Query("select * from translatesessionentity")
    @NonNull2
    List<TranslateSessionEntity> getAllTranslationList();

    /**
     * Returns the number of rows changed, which is 0 when no row matches the entity's key.
     */
    @Update
    int update(@NonNull2 TranslateSessionEntity session);

    @Delete
    void delete(@NonNull2 TranslateSessionEntity session);

    /**
     * Returns one row per session with isDelete = 0, newest first. The subquery picks the
     * requestId of the session's oldest translation, and the LEFT JOIN leaves the child columns
     * NULL when a session has none. Child columns carry a child_ prefix so they don't clash with
     * parent columns such as sessionId and createTime.
     */
    @Query("\n    SELECT \n        parent.*,\n        child.sessionId AS child_sessionId,\n        child.requestId AS child_requestId,\n        child.text AS child_text,\n        child.translate AS child_translate,\n        child.duration AS child_duration,\n        child.createTime AS child_createTime,\n        child.audioPath AS child_audioPath,\n        child.fromLanguage AS child_fromLanguage,\n        child.toLanguage AS child_toLanguage,\n        child.isUpLoaded AS child_isUpLoaded,\n        child.showType as child_showType\n        \n    FROM TranslateSessionEntity AS parent\n    LEFT JOIN TranslateEntity AS child\n        ON child.requestId = (\n            SELECT requestId\n            FROM TranslateEntity\n            WHERE sessionId = parent.sessionId\n            ORDER BY createTime ASC\n            LIMIT 1\n        )\n     WHERE parent.isDelete = 0\n     ORDER BY parent.createTime DESC\n     ")
    @NonNull2
    List<TranslateSessionWithFirstEntity> getAllSessionsWithFirstEntity();

}
