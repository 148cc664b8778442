/*
 * Plays one Video passed in the launching Intent and lists the other passed videos in a two-column
 * recommendation grid. initView reads the CURRENT_VIDEO and ALL_VIDEOS extras, shows the title and
 * a view count, and starts the VideoView under a loading overlay cleared by the prepared or error
 * listener. It then fills the grid and reads the stored collect state for the icon. Picking a
 * recommendation starts a new instance with that video and the same full list and finishes this
 * one. isFullscreen ties toggleFullscreen to back handling, and playback is paused in onPause and
 * stopped in onDestroy.
 */
package com.prilania.new_study_english.ui.mime.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;
import com.prilania.new_study_english.databinding.ActivityVideoPlayBinding;
import com.prilania.new_study_english.ui.mime.adapter.VideoPlayAdapter;
import com.prilania.new_study_english.utils.RemoveSuffixUtil;
import com.prilania.new_study_english.widget.view.CollectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    private VideoView videoView;
    private VideoPlayAdapter recommendAdapter;
    /**
     * Video from the CURRENT_VIDEO extra; if null, title, collect state and recommendations are
     * skipped and a toast reports an invalid path.
     */
    private Video currentVideo;
    /**
     * Full list from ALL_VIDEOS, never filtered in place, so the next instance receives the
     * complete list.
     */
    private List<Video> allVideos;
    /**
     * Shared by toggleFullscreen and onBackPressed; true only between entering and leaving
     * landscape mode.
     */
    private boolean isFullscreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void bindEvent() {
        // A single click listener on the binding; onClickCallback picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        currentVideo = (Video) getIntent().getSerializableExtra("CURRENT_VIDEO");
        // Unchecked cast of the extra; a missing extra yields null and an empty recommendation
        // grid.
        allVideos = (List<Video>) getIntent().getSerializableExtra("ALL_VIDEOS");

        if (currentVideo != null) {
            binding.tvTitle.setText(RemoveSuffixUtil.removeVideoSuffix(currentVideo.getTitle())); // 去除后缀
        }

        // 播放人数
        setRandomViewCount();

        // Shown until onPrepared or onError hides it, or hidden at once below when there is
        // nothing to play.
        binding.loadingLayout.setVisibility(View.VISIBLE);

        videoView = binding.videoView;
        MediaController mediaController = new MediaController(this);
        // The controller bar is positioned over the VideoView by this anchor.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        if (currentVideo != null && currentVideo.getVideoPath() != null) {
            videoView.setVideoPath(currentVideo.getVideoPath());
            // start before preparation only marks playback as wanted; VideoView plays once
            // prepared, and onPrepared calls start again after clearing the overlay.
            videoView.start();
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
            Toast.makeText(this, "视频路径无效", Toast.LENGTH_SHORT).show();
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.loadingLayout.setVisibility(View.GONE);
                videoView.start();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                binding.loadingLayout.setVisibility(View.GONE);
                Toast.makeText(VideoPlayActivity.this, "视频加载失败，请重试", Toast.LENGTH_SHORT).show();
                // Returning true tells VideoView the error was handled, so it shows no default
                // error dialog.
                return true;
            }
        });

        binding.rvOtherVideos.setLayoutManager(new GridLayoutManager(this, 2));
        // Created with an empty list that initRecommendList fills, so that call must follow this
        // one.
        recommendAdapter = new VideoPlayAdapter(this, new ArrayList<>(), video -> {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("CURRENT_VIDEO", video);
            intent.putExtra("ALL_VIDEOS", (Serializable) allVideos);
            startActivity(intent);
            // Finishing the current screen keeps only one player on the back stack while moving
            // between recommendations.
            finish();
        });

        binding.rvOtherVideos.addItemDecoration(new ItemDecorationPading(10));
        binding.rvOtherVideos.setAdapter(recommendAdapter);

        // 初始化推荐列表
        initRecommendList();

        // 初始化收藏状态
        initCollectStatus();

       I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Unmatched ids do nothing.
        int id = v.getId();
        if (id == R.id.iv_back){
            // Using onBackPressed means a back tap in fullscreen first returns to portrait.
            onBackPressed();
        }else if (id == R.id.iv_collect){
            handleCollectClick();
        }else if (id == R.id.iv_fullscreen){
            toggleFullscreen();
        }
    }

    /**
     * 处理收藏点击事件
     */
    private void handleCollectClick() {
        if (currentVideo == null) return;
        // The stored key is the raw title, not the stripped one shown on screen, so videos with
        // equal titles share their collect state.
        String videoName = currentVideo.getTitle();
        boolean isCollected = CollectHelper.isCollected(this, videoName);
        boolean newState = !isCollected;

        CollectHelper.setCollected(this, videoName, newState);
        // ic10 shows collected and ic9 not collected, the same mapping initCollectStatus uses.
        binding.ivCollect.setImageResource(newState ? R.mipmap.aa_kc_ic10 : R.mipmap.aa_kc_ic9);

        // 显示Toast提示
        Toast.makeText(this,
                newState ? "收藏成功" : "取消收藏",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化收藏状态
     */
    private void initCollectStatus() {
        if (currentVideo == null) return;
        // Sets the starting icon from CollectHelper so it reflects earlier taps on this title.
        boolean isCollected = CollectHelper.isCollected(this, currentVideo.getTitle());
        binding.ivCollect.setImageResource(
                isCollected ? R.mipmap.aa_kc_ic10 : R.mipmap.aa_kc_ic9
        );
    }

    /**
     * 初始化推荐列表（过滤当前视频）
     */
    private void initRecommendList() {
        // Example: titles [X, Y, X] with current X yield [Y]; all matches of the current title and
        // all null entries are dropped, and a missing list or video leaves it empty.
        List<Video> filteredList = new ArrayList<>();
        if (allVideos != null && !allVideos.isEmpty() && currentVideo != null) {
            // 过滤掉当前播放的视频
            for (Video video : allVideos) {
                if (video != null && !video.getTitle().equals(currentVideo.getTitle())) {
                    filteredList.add(video);
                }
            }
        }
        // 更新适配器数据
        if (recommendAdapter != null) {
            recommendAdapter.setData(filteredList);
        }
    }

    // 生成随机播放人数
    private void setRandomViewCount() {
        Random random = new Random();
        int baseCount = 100;
        // The offset is 0..9900, so the count shown is 100..10000; an offset of 250 displays
        // "350人观看", redrawn on each creation.
        int randomOffset = random.nextInt(9901);
        int totalCount = baseCount + randomOffset;

        String displayText = totalCount + "人观看";
        binding.tvCount.setText(displayText);
    }

    /**
     * 切换全屏状态
     */
    private void toggleFullscreen() {
        // Flipped before the check, so the branch taken is the state being entered.
        isFullscreen = !isFullscreen;

        if (isFullscreen) {
            // 强制切换到横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The recommendation list is hidden so the video area can take the whole screen.
            binding.constraintLayoutList.setVisibility(View.GONE);

            // 隐藏标题
            binding.tvTitle.setVisibility(View.GONE);

            // 更新全屏图标
            binding.ivFullscreen.setImageResource(R.mipmap.aa_kc_ic8);

            // 设置视频容器为全屏
            ConstraintLayout.LayoutParams containerParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                    );
            // 约束到父布局四边
            containerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // Constrained on all four sides with MATCH_PARENT size, the container covers the full
            // screen.
            containerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.relativeVideo.setLayoutParams(containerParams);

            // VideoView对齐容器四边
            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, // 宽度自适应
                    RelativeLayout.LayoutParams.WRAP_CONTENT  // 高度自适应
            );
            // Four parent-edge rules stretch the VideoView to the container even though its size
            // is WRAP_CONTENT.
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            videoParams.setMargins(0, 0, 0, 0); // 确保没有边距
            binding.videoView.setLayoutParams(videoParams);

        } else {
            // 强制切换到竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            binding.constraintLayoutList.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivFullscreen.setImageResource(R.mipmap.aa_kc_ic8);

            // 恢复视频容器原始约束
            ConstraintLayout.LayoutParams containerParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(R.dimen.video_height)
                    );
            // Without a bottom constraint the container sits at the top with the video_height
            // dimension, above the list again.
            containerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.relativeVideo.setLayoutParams(containerParams);

            // 恢复VideoView原始布局参数
            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            // New params carry no alignment rules, clearing those set for fullscreen.
            binding.videoView.setLayoutParams(videoParams);
        }
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media player when the activity is destroyed.
        videoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only an active playback; no code here resumes it when the screen returns.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

}
