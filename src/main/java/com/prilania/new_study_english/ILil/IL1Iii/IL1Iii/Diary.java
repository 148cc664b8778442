package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A diary entry: text and its images as comma-joined paths. */
@Entity(tableName = "I1I")
public class Diary {
    /**
     * Room treats an id of 0 as unset on insert and assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String content;
    private String imgs;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImgs() { return imgs; }
    public void setImgs(String imgs) { this.imgs = imgs; }
}
