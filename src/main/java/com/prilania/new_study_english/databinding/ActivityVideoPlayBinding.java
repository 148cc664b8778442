/*
 * Binding for the video playback screen: title and count labels, a loading ProgressBar, a
 * VideoView and a RelativeLayout, collect and fullscreen image buttons, a LinearLayout, a
 * RecyclerView of other videos and a FrameLayout. All ten views are final and set once by the
 * constructor.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_video_play. */
public abstract class ActivityVideoPlayBinding extends BaseBinding {
    public final TextView tvTitle;
    public final TextView tvCount;
    public final ProgressBar loadingLayout;
    public final VideoView videoView;
    public final RelativeLayout relativeVideo;
    public final ImageView ivCollect;
    public final ImageView ivFullscreen;
    public final LinearLayout constraintLayoutList;
    public final RecyclerView rvOtherVideos;
    public final FrameLayout container5;

    /**
     * There are ten parameters of mixed types. The two TextViews and the two ImageViews are
     * matched only by position, so tvTitle must come before tvCount and ivCollect before
     * ivFullscreen.
     */
    protected ActivityVideoPlayBinding(DataBindingComponent component, View root, TextView tvTitle, TextView tvCount,
            ProgressBar loadingLayout, VideoView videoView, RelativeLayout relativeVideo, ImageView ivCollect,
            ImageView ivFullscreen, LinearLayout constraintLayoutList, RecyclerView rvOtherVideos,
            FrameLayout container5) {
        super(component, root);
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.loadingLayout = loadingLayout;
        this.videoView = videoView;
        this.relativeVideo = relativeVideo;
        this.ivCollect = ivCollect;
        this.ivFullscreen = ivFullscreen;
        this.constraintLayoutList = constraintLayoutList;
        this.rvOtherVideos = rvOtherVideos;
        this.container5 = container5;
    }

    /**
     * Left to the subclass, which chooses the views that get the listener.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
