package com.prilania.new_study_english.ui.mime.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;

import java.util.List;

/** The downloaded words, in data order (id) within a book. */
@Dao
public interface EnglishWordDao {
    @Query("SELECT * FROM EnglishWord ORDER BY id")
    List<EnglishWord> getAll();

    @Query("SELECT * FROM EnglishWord WHERE type = :type ORDER BY id")
    List<EnglishWord> findByBookType(String type);

    /** Inserts the words; a word already stored (same id) is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EnglishWord> words);
}
