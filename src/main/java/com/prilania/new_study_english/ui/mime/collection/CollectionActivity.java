/*
 * Builds a two-column grid of collected items by filtering two in-memory catalogues, regular
 * videos and teaching videos, against the stored set of collected ids, where each item's title
 * serves as its id. The same list object is handed to the adapter and refilled by
 * loadCollectedVideos at start and on every resume, so changes made elsewhere appear on return.
 * Tapping an item opens the matching player together with the catalogue it belongs to. Manage
 * mode, switched from the toolbar, shows a delete button; confirming removes the selected titles
 * from the collected set, reloads and leaves manage mode.
 */
package com.prilania.new_study_english.ui.mime.collection;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishVideo;
import com.prilania.new_study_english.databinding.ActivityCollectionBinding;
import com.prilania.new_study_english.ui.mime.adapter.CollectionAdapter;
import com.prilania.new_study_english.ui.mime.video.EnglishTeachPlayActivity;
import com.prilania.new_study_english.ui.mime.video.VideoPlayActivity;
import com.prilania.new_study_english.widget.view.BaseVideoCache;
import com.prilania.new_study_english.widget.view.CollectHelper;
import com.prilania.new_study_english.widget.view.VideoCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists the items whose ids appear in the stored collected-id set, drawn from two sources: regular
 * videos (Video) and teaching videos (EnglishVideo). Manage mode lets the user remove several at
 * once.
 */
public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {

    /**
     * Created in initView; loadCollectedVideos and the manage-mode code use it without a null
     * check, so they must run after initView.
     */
    private CollectionAdapter collectionAdapter;
    /**
     * The same instance is given to the adapter at construction and is cleared and refilled in
     * place, never replaced; it holds Video and EnglishVideo objects mixed, regular ones first.
     */
    private List<Object> collectedItems = new ArrayList<>(); // 直接存统一实体
    /**
     * Mirrors the adapter's manage mode and the manager button text; only toggleManageMode changes
     * it.
     */
    private boolean isManageMode = false;
    /**
     * Fetched once from the cache in initView and may be null; the filtering loop guards against
     * null, and onVideoClick only reaches its use of this list with a Video taken from it.
     */
    private List<Video> allVideos;
    /**
     * Teaching-video catalogue, also fetched once in initView; it doubles as the lookup that
     * decides which player a Video item opens.
     */
    private List<EnglishVideo> englishTeachEntities;

    /**
     * Works on the adapter's current selection; with nothing selected it only shows a hint and no
     * dialog is built.
     */
    private void batchCancelCollection() {
        List selectedItems = collectionAdapter.getSelectedItems();
        if (selectedItems.isEmpty()) {
            Toast.makeText(this, "请选择要取消收藏的视频", Toast.LENGTH_SHORT).show();
            return;
        }

        // 自定义取消收藏弹窗
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_collection, null);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogView.findViewById(R.id.btn_confirm);

        AlertDialog cancelDialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();

        btnCancel.setOnClickListener(v -> cancelDialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // Counted before removal so the toast reports how many were selected, e.g. three
            // selected items give "已取消3个收藏".
            int count = selectedItems.size();
            // 批量移除收藏
            for (Object item : selectedItems) {
                String videoId = "";
                if (item instanceof Video) {
                    // The title is the key stored in the collected set, the same key
                    // loadCollectedVideos matches on.
                    videoId = ((Video) item).getTitle();
                } else if (item instanceof EnglishVideo) {
                    videoId = ((EnglishVideo) item).getTitle();
                }
                CollectHelper.setCollected(this, videoId, false);
            }
            // 刷新列表
            loadCollectedVideos();
            Toast.makeText(this, "已取消" + count + "个收藏", Toast.LENGTH_SHORT).show();
            // Passing false suppresses the empty hint: if nothing is left, manage mode is forced
            // off; otherwise the flag, still true here, flips to false and the selection is
            // cleared.
            toggleManageMode(false);
            cancelDialog.dismiss();
        });

        cancelDialog.show();
    }

    /**
     * Copies only the title and path into a new object; any other fields keep their defaults.
     */
    private EnglishVideo convertToEnglishTeachEntity(Video videoEntity) {
        EnglishVideo entity = new EnglishVideo();
        entity.setTitle(videoEntity.getTitle());
        entity.setVideoPath(videoEntity.getVideoPath());
        return entity;
    }

    /**
     * Copies only the title and path into a new Video; other fields keep their defaults.
     */
    private Video convertToVideoEntity(EnglishVideo teachEntity) {
        Video videoEntity = new Video();
        videoEntity.setTitle(teachEntity.getTitle());
        videoEntity.setVideoPath(teachEntity.getVideoPath());
        return videoEntity;
    }

    /**
     * Rebuilds the list from scratch: regular videos first, then teaching videos, each kept only
     * if its title is in the collected set. A title present in both catalogues and in the set
     * yields two entries, one per source.
     */
    private void loadCollectedVideos() {
        collectedItems.clear();
        Set<String> collectedIds = CollectHelper.getCollectedIds(this);

        // 从所有常规视频中筛选出已收藏的视频
        if (allVideos != null && !allVideos.isEmpty()) {
            for (Video video : allVideos) {
                if (collectedIds.contains(video.getTitle())) {
                    collectedItems.add(video);
                }
            }
        }

        if (englishTeachEntities != null && !englishTeachEntities.isEmpty()) {
            for (EnglishVideo teachEntity : englishTeachEntities) {
                if (collectedIds.contains(teachEntity.getTitle())) {
                    collectedItems.add(teachEntity); // 直接添加教学视频实体
                }
            }
        }

        // 刷新列表
        collectionAdapter.updateData(collectedItems);
        // The empty-state view depends only on the rebuilt list, so it also shows when both
        // catalogues are null.
        binding.noRecord.setVisibility(collectedItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A Video opens the teaching player if any teaching video shares its title, else the regular
     * player; an EnglishVideo always opens the teaching player. Each path sends the tapped item
     * under CURRENT_VIDEO and a catalogue under ALL_VIDEOS.
     */
    private void onVideoClick(Object item) {
        if (item instanceof Video) {
            // 常规视频点击
            Video videoEntity = (Video) item;
            Intent intent;
            // 判断是否是教学视频
            boolean isTeachVideo = false;
            // Linear scan by title that stops at the first match; with a null teaching catalogue
            // the Video always goes to the regular player.
            if (englishTeachEntities != null) {
                for (EnglishVideo teachEntity : englishTeachEntities) {
                    if (teachEntity.getTitle().equals(videoEntity.getTitle())) {
                        isTeachVideo = true;
                        break;
                    }
                }
            }
            if (isTeachVideo) {
                // 教学视频：跳转EnglishTeachPlayActivity
                intent = new Intent(this, EnglishTeachPlayActivity.class);
                // 传递当前视频和所有教学视频列表
                intent.putExtra("CURRENT_VIDEO", convertToEnglishTeachEntity(videoEntity));
                // The cast selects putExtra's Serializable overload; it throws ClassCastException
                // at runtime if the list object is not Serializable.
                intent.putExtra("ALL_VIDEOS", (Serializable) englishTeachEntities);
            } else {
                // 普通视频：跳转VideoPlayActivity
                intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("CURRENT_VIDEO", videoEntity);
                intent.putExtra("ALL_VIDEOS", (Serializable) allVideos);
            }
            startActivity(intent);

        } else if (item instanceof EnglishVideo) {
            // 教学视频点击：跳转EnglishTeachPlayActivity
            EnglishVideo teachEntity = (EnglishVideo) item;
            Intent intent = new Intent(this, EnglishTeachPlayActivity.class);
            intent.putExtra("CURRENT_VIDEO", teachEntity);
            intent.putExtra("ALL_VIDEOS", (Serializable) englishTeachEntities);
            startActivity(intent);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("收藏课程");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // 加载所有常规视频和教学视频
        allVideos = BaseVideoCache.getInstance().getVideos();
        // Both catalogues must be loaded before loadCollectedVideos runs at the end of this
        // method, or the first list comes up without them.
        englishTeachEntities = VideoCache.getInstance().getVideos();

        // 初始化RecyclerView
        binding.recyclerCollection.setLayoutManager(new GridLayoutManager(this, 2));
        // Receives the same collectedItems instance that the activity later refills; taps are
        // forwarded to onVideoClick.
        collectionAdapter = new CollectionAdapter(this, collectedItems, item -> {
            // 点击事件：判断视频类型并跳转
            onVideoClick(item);
        });
        binding.recyclerCollection.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerCollection.setAdapter(collectionAdapter);
        // First load; onResume loads again each time the screen becomes visible.
        loadCollectedVideos();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            batchCancelCollection();
        } else if (id == R.id.tv_manager) {
            // The toolbar button passes true so an empty list gives the user a hint, whereas the
            // call after a batch removal passes false.
            toggleManageMode(true);
        }
    }


    /**
     * With an empty list it never enters manage mode: it only shows a hint when asked and forces
     * manage mode off if it was on. Otherwise it flips the flag and updates the button text,
     * delete icon and adapter to match; leaving manage mode also clears the selection so earlier
     * picks are not carried into the next session.
     */
    private void toggleManageMode(boolean showToastIfEmpty) {
        if (collectedItems.isEmpty()) {
            if (showToastIfEmpty) {
                Toast.makeText(this, "还没有收藏的视频", Toast.LENGTH_SHORT).show();
            }
            if (isManageMode) { // 当前是管理模式，强制退出
                isManageMode = false;
                binding.tvManager.setText("管理");
                binding.ivCancel.setVisibility(View.GONE);
                collectionAdapter.setManageMode(false);
                collectionAdapter.clearSelected();
            }
            return;
        }

        // 非空场景：正常切换管理模式
        isManageMode = !isManageMode;
        if (isManageMode) {
            binding.tvManager.setText("取消");
            binding.ivCancel.setVisibility(View.VISIBLE);
            collectionAdapter.setManageMode(true);
        } else {
            binding.tvManager.setText("管理");
            binding.ivCancel.setVisibility(View.GONE);
            collectionAdapter.setManageMode(false);
            collectionAdapter.clearSelected();
            if (collectedItems.isEmpty() && showToastIfEmpty) {
                Toast.makeText(this, "还没有收藏的视频", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up items collected or uncollected on other screens while this one was in the
        // background.
        loadCollectedVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }
}
