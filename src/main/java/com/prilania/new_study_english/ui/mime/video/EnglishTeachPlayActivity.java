/*
 * Plays one EnglishVideo passed in the launching Intent and shows the rest of the passed list as a
 * two-column grid of recommendations. initView reads the CURRENT_VIDEO and ALL_VIDEOS extras,
 * fills the title and a view count, and starts the VideoView behind a loading overlay that the
 * prepared or error listener later hides. It then builds the grid and sets the collect icon from
 * stored state. Tapping a recommendation relaunches this activity with the chosen video and the
 * same full list, then finishes the current one. The isFullscreen flag is shared by
 * toggleFullscreen and onBackPressed, and the VideoView is paused in onPause and stopped in
 * onDestroy.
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
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishVideo;
import com.prilania.new_study_english.databinding.ActivityVideoPlayBinding;
import com.prilania.new_study_english.ui.mime.adapter.EnglishTeachPlayAdapter;
import com.prilania.new_study_english.utils.RemoveSuffixUtil;
import com.prilania.new_study_english.widget.view.CollectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EnglishTeachPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    private VideoView videoView;
    private EnglishTeachPlayAdapter recommendAdapter;
    /**
     * Video from the CURRENT_VIDEO extra; when it is null the title, collect state and
     * recommendations are skipped and a toast reports an invalid path instead of playing.
     */
    private EnglishVideo currentVideo;
    /**
     * Full list from ALL_VIDEOS, kept unfiltered so it can be forwarded unchanged to the next
     * instance when a recommendation is tapped.
     */
    private List<EnglishVideo> allVideos;
    /**
     * True while in landscape fullscreen; toggleFullscreen flips it and onBackPressed reads it to
     * decide whether back leaves fullscreen or the screen.
     */
    private boolean isFullscreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view in the layout; onClickCallback routes by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        currentVideo = (EnglishVideo) getIntent().getSerializableExtra("CURRENT_VIDEO");
        // Unchecked cast of the extra to a List; a missing extra gives null, which
        // initRecommendList treats as no recommendations.
        allVideos = (List<EnglishVideo>) getIntent().getSerializableExtra("ALL_VIDEOS");

        if (currentVideo != null) {
            binding.tvTitle.setText(RemoveSuffixUtil.removeVideoSuffix(currentVideo.getTitle())); // 去除后缀
        }

        // 播放人数
        setRandomViewCount();

        // The overlay stays up until onPrepared or onError hides it, or until the no-path branch
        // below hides it at once.
        binding.loadingLayout.setVisibility(View.VISIBLE);

        videoView = binding.videoView;
        MediaController mediaController = new MediaController(this);
        // Anchoring the controller to the VideoView places its play and seek bar over the video.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        if (currentVideo != null && currentVideo.getVideoPath() != null) {
            videoView.setVideoPath(currentVideo.getVideoPath());
            // Calling start before preparation ends only records that playback is wanted;
            // VideoView begins once prepared, and onPrepared starts it again after hiding the
            // overlay.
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
                Toast.makeText(EnglishTeachPlayActivity.this, "视频加载失败，请重试", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });

        binding.rvOtherVideos.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts empty; initRecommendList fills it, which is why that call comes after
        // the adapter is created.
        recommendAdapter = new EnglishTeachPlayAdapter(this, new ArrayList<>(), video -> {
            Intent intent = new Intent(this, EnglishTeachPlayActivity.class);
            intent.putExtra("CURRENT_VIDEO", video);
            intent.putExtra("ALL_VIDEOS", (Serializable) allVideos);
            startActivity(intent);
            // Finishing here keeps a single player screen on the back stack, so hopping through
            // recommendations does not pile up instances.
            finish();
        });

        binding.rvOtherVideos.addItemDecoration(new ItemDecorationPading(10));
        binding.rvOtherVideos.setAdapter(recommendAdapter);

        // 初始化推荐列表
        initRecommendList();

        // 初始化收藏状态
        initCollectStatus();

        I1I.I丨L().IL丨丨l(this, binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than back, collect and fullscreen fall through with no action.
        int id = v.getId();
        if (id == R.id.iv_back){
            // Routed through onBackPressed so a back tap while in fullscreen only leaves
            // fullscreen.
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
        // State is keyed by the raw title, not the suffix-stripped text shown on screen, so
        // entries with equal titles share one collect state.
        String videoName = currentVideo.getTitle();
        boolean isCollected = CollectHelper.isCollected(this, videoName);
        boolean newState = !isCollected;

        CollectHelper.setCollected(this, videoName, newState);
        // Icon ic10 marks collected and ic9 not collected, matching initCollectStatus.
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
        // Runs once during setup so the icon matches what CollectHelper has stored for this title
        // before any tap.
        boolean isCollected = CollectHelper.isCollected(this, currentVideo.getTitle());
        binding.ivCollect.setImageResource(
                isCollected ? R.mipmap.aa_kc_ic10 : R.mipmap.aa_kc_ic9
        );
    }

    /**
     * 初始化推荐列表（过滤当前视频）
     */
    private void initRecommendList() {
        // Example: titles [A, B, A, C] with current A yield [B, C]; every entry matching the
        // current title is removed and null entries are skipped, while a missing list or current
        // video leaves the grid empty.
        List<EnglishVideo> filteredList = new ArrayList<>();
        if (allVideos != null && !allVideos.isEmpty() && currentVideo != null) {
            // 过滤掉当前播放的视频
            for (EnglishVideo video : allVideos) {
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
        // nextInt(9901) returns 0..9900, so the total spans 100..10000; an offset of 4321 shows
        // "4421人观看", and a new value is drawn each time the screen is created.
        int randomOffset = random.nextInt(9901);
        int totalCount = baseCount + randomOffset;

        String displayText = totalCount + "人观看";
        binding.tvCount.setText(displayText);
    }

    /**
     * 切换全屏状态
     */
    private void toggleFullscreen() {
        // The flag flips first, so the branch below handles the state being entered.
        isFullscreen = !isFullscreen;

        if (isFullscreen) {
            // 强制切换到横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // Hiding the recommendation list leaves only the video area on screen.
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
            // With all four sides tied to the parent and MATCH_PARENT size, the container fills
            // the whole screen.
            containerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.relativeVideo.setLayoutParams(containerParams);

            // VideoView对齐容器四边
            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, // 宽度自适应
                    RelativeLayout.LayoutParams.WRAP_CONTENT  // 高度自适应
            );
            // Aligning to all four parent edges stretches the VideoView over the container despite
            // its WRAP_CONTENT size.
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
            // No bottom constraint here: pinned to top, start and end with the fixed video_height,
            // the container returns to the top strip above the list.
            containerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.relativeVideo.setLayoutParams(containerParams);

            // 恢复VideoView原始布局参数
            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            // A fresh params object without alignment rules drops the four rules added on entry to
            // fullscreen.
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
        // stopPlayback releases the underlying MediaPlayer once the screen is gone.
        videoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only when playing; nothing in this class resumes playback afterwards, so the user
        // restarts it from the controller.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

}
