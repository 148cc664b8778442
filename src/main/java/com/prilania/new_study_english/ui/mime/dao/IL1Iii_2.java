package com.prilania.new_study_english.ui.mime.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.I1I;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** Diary DAO. */
@Dao
public interface IL1Iii_2 {
    /** All diaries, newest first; emits again on every change. */
    @Query("SELECT * FROM I1I ORDER BY id DESC")
    Observable<List<I1I>> IL1Iii();

    @Insert
    void insert(I1I diary);

    @Update
    void update(I1I diary);

    @Delete
    void delete(I1I diary);

    /** Deletes all diaries. */
    @Query("DELETE FROM I1I")
    void ILil();
}
