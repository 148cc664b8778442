/*
 * Room DAO for Diary rows in table I1I: one observable list query, single-row insert, update and
 * delete, and a clear-all.
 */
package com.prilania.new_study_english.ui.mime.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** Diary DAO. */
@Dao
public interface DiaryDao {
    /** All diaries, newest first; emits again on every change. */
    @Query("SELECT * FROM I1I ORDER BY id DESC")
    Observable<List<Diary>> getAll();

    /**
     * No conflict strategy is given, so inserting an existing primary key throws.
     */
    @Insert
    void insert(Diary diary);

    @Update
    void update(Diary diary);

    @Delete
    void delete(Diary diary);

    /**
     * Removes every row, so getAll subscribers then receive an empty list.
     */
    @Query("DELETE FROM I1I")
    void deleteAll();
}
