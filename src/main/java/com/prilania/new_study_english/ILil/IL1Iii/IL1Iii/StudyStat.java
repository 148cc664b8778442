/*
 * Room entity for one book's study plan and progress: start, end and daily time as strings, a
 * daily word plan, learned and progress counters, and the last study date. The id is generated on
 * insert, and count lives only in memory.
 */
package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One book in "my library" and its study state. status 1 marks the current book. count (words of
 * the book in the word list) is computed for display and not stored.
 */
@Entity
public class StudyStat {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String bookType;
    private int learnedCount;
    /**
     * Held as a long while learnedCount and progress are int, so arithmetic that mixes them widens
     * to long.
     */
    private long dailyPlan;
    /**
     * Times and dates are plain strings; nothing here checks their format or whether startTime
     * comes before endTime.
     */
    private String dailyTime;
    private String startTime;
    private String endTime;
    private int status;
    private int progress;
    private String lastDate;
    /**
     * Room skips this field, so every row loaded from the database has count 0 until setCount is
     * called.
     */
    @Ignore
    private long count;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getBookType() { return bookType; }
    public void setBookType(String bookType) { this.bookType = bookType; }
    public int getLearnedCount() { return learnedCount; }
    public void setLearnedCount(int learnedCount) { this.learnedCount = learnedCount; }
    public long getDailyPlan() { return dailyPlan; }
    public void setDailyPlan(long dailyPlan) { this.dailyPlan = dailyPlan; }
    public String getDailyTime() { return dailyTime; }
    public void setDailyTime(String dailyTime) { this.dailyTime = dailyTime; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public String getLastDate() { return lastDate; }
    public void setLastDate(String lastDate) { this.lastDate = lastDate; }
    public long getCount() { return count; }
    public void setCount(long count) { this.count = count; }
}
