/*
 * Holds one process-wide video list in a volatile field, so a list set on one thread is seen by
 * readers on another; getVideos returns null until setVideos has been called.
 */
package com.prilania.new_study_english.widget.view;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;

import java.util.List;

/** The last loaded basic-English video list (may be null). */
public class BaseVideoCache {
    private static final BaseVideoCache INSTANCE = new BaseVideoCache();
    private volatile List<Video> videos;

    public static BaseVideoCache getInstance() { return INSTANCE; }

    public List<Video> getVideos() { return videos; }

    public void setVideos(List<Video> videos) { this.videos = videos; }
}
