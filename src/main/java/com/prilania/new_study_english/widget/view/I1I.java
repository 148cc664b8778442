package com.prilania.new_study_english.widget.view;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;

import java.util.List;

/** The last loaded basic-English video list (may be null). */
public class I1I {
    private static final I1I INSTANCE = new I1I();
    private volatile List<Video> videos;

    public static I1I ILil() { return INSTANCE; }

    public List<Video> IL1Iii() { return videos; }

    public void I1I(List<Video> videos) { this.videos = videos; }
}
