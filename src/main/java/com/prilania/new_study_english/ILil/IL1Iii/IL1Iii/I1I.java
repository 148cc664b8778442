package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A diary entry: text and its images as comma-joined paths. */
@Entity
public class I1I {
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

    public long ILil() { return id; }
    public void Ilil(long id) { this.id = id; }
    public String IL1Iii() { return content; }
    public void I丨L(String content) { this.content = content; }
    public String I1I() { return imgs; }
    public void l丨Li1LL(String imgs) { this.imgs = imgs; }
}
