package com.prilania.new_study_english.widget.view;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishVideo;

import java.util.List;

/** The last loaded teaching-video list (the list given, which callers pass as an extra). */
public class VideoCache {
    private static final VideoCache INSTANCE = new VideoCache();
    private volatile List<EnglishVideo> videos;

    public static VideoCache getInstance() { return INSTANCE; }

    public List<EnglishVideo> getVideos() { return videos; }

    public void setVideos(List<EnglishVideo> videos) { this.videos = videos; }
}
