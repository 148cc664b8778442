/*
 * Room database over the Diary, StudyStat and EnglishWord entities. A lazily built process-wide
 * instance hands out the three DAOs.
 */
package com.prilania.new_study_english.ui.mime.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;

/**
 * The app's one database. Main-thread queries are allowed: screens query from click handlers.
 */
@Database(entities = {Diary.class, StudyStat.class, EnglishWord.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile, so under double-checked locking a thread that sees it non-null also sees the fully
    // built database.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Uses the application context so the singleton keeps no Activity alive. The
                    // first caller's context wins, and later contexts are ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "english.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract DiaryDao getDiaryDao();

    public abstract StudyStatDao getStatsWordDao();

    public abstract EnglishWordDao getEnglishDao();
}
