package com.prilania.new_study_english.ui.mime.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;

import java.util.List;

/** The books of "my library" and their study state. */
@Dao
public interface StudyStatDao {
    /** All books, the current one (status 1) first. */
    @Query("SELECT * FROM StudyStat ORDER BY status DESC, id")
    List<StudyStat> getAll();

    @Query("SELECT * FROM StudyStat WHERE bookType = :bookType")
    List<StudyStat> findByBookType(String bookType);

    /** The current book(s). */
    @Query("SELECT * FROM StudyStat WHERE status = 1")
    List<StudyStat> findCurrent();

    /** How many rows the book has (0: not in my library). */
    @Query("SELECT COUNT(*) FROM StudyStat WHERE bookType = :bookType")
    long countByBookType(String bookType);

    /** Removes the book from my library. */
    @Query("DELETE FROM StudyStat WHERE bookType = :bookType")
    void deleteByBookType(String bookType);

    @Insert
    void insert(StudyStat stat);

    @Insert
    void insert(List<StudyStat> stats);

    @Update
    void update(StudyStat stat);

    @Update
    void update(List<StudyStat> stats);
}
