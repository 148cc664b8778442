package com.prilania.new_study_english.ILil.IL1Iii.IL1Iii;

import java.io.Serializable;

/** A basic-English video; the title is the file name and also the collection key. */
public class Video implements Serializable {
    private String title;
    private String videoPath;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
}
