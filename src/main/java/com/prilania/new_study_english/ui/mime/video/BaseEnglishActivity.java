/*
 * Shows a list of basic English videos loaded from a remote JSON address. initView styles a green
 * toolbar, attaches an initially empty VideoAdapter to the recycler and asks JsonQueryPresenter to
 * fetch VIDEO_URL. queryJsonSuccess turns the untyped result into a List of Video, stores it in
 * BaseVideoCache and, if it is not empty, copies it into videoList and hands that list to the
 * adapter. Tapping an item opens VideoPlayActivity with the tapped video and the current videoList
 * as extras.
 */
package com.prilania.new_study_english.ui.mime.video;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;
import com.prilania.new_study_english.databinding.ActivityBaseEnglishBinding;
import com.prilania.new_study_english.ui.mime.adapter.VideoAdapter;
import com.prilania.new_study_english.ui.mime.main.JsonQueryView;
import com.prilania.new_study_english.ui.mime.main.JsonQueryPresenter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 基础英语
 */
public class BaseEnglishActivity extends WrapperBaseActivity<ActivityBaseEnglishBinding,BasePresenter> implements JsonQueryView {

    /**
     * The only address passed to queryJson; changing it changes which list the screen shows.
     */
    private String VIDEO_URL ="http://resource.provider.example/data/getOssUrlByDataId?dataId=OBKXJHJL1046418110485377024";
    private JsonQueryPresenter presenter;
    private VideoAdapter vAdapter;
    /**
     * One list object kept for the whole screen: the adapter receives it and every item tap sends
     * it as "ALL_VIDEOS".
     */
    private List<Video> videoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_base_english);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("基础英语");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        binding.recyclerBaseEnglish.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list; content appears only after queryJsonSuccess.
        vAdapter = new VideoAdapter(this, new ArrayList<>(), video -> {
            if (video != null) {
                Intent intent = new Intent(BaseEnglishActivity.this, VideoPlayActivity.class);
                intent.putExtra("CURRENT_VIDEO", video);
                // Sends whatever videoList holds at tap time, so before data arrives it would be
                // empty.
                intent.putExtra("ALL_VIDEOS", (Serializable) videoList);
                startActivity(intent);
            }
        });
        binding.recyclerBaseEnglish.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerBaseEnglish.setAdapter(vAdapter);
        presenter = new JsonQueryPresenter(this);
        presenter.queryJson(VIDEO_URL);
        I1I.I丨L().Ll丨1(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        // Reads the id and does nothing with it, so clicks bound in bindEvent have no effect here.
        v.getId();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryJsonSuccess(Object resultBean, String extra) {
        try {
            Gson gson = new Gson();
            // The untyped result goes back to JSON and is re-read with the TypeToken, so the
            // elements become Video. Any failure lands in the catch and leaves the current list
            // unchanged.
            String jsonStr = gson.toJson(resultBean);
            Type type = new TypeToken<List<Video>>(){}.getType();
            List<Video> videoBeans = gson.fromJson(jsonStr, type);

            // 存储完整视频列表到管理器
            com.prilania.new_study_english.widget.view.BaseVideoCache.getInstance().setVideos(videoBeans);

            // On an empty result the adapter keeps its earlier items.
            if (videoBeans == null || videoBeans.isEmpty()) {
                Log.d("VideoData", "无视频数据");
                return;
            }

            // Clearing and refilling keeps the same list object that the adapter and later intents
            // use.
            videoList.clear();
            videoList.addAll(videoBeans);
            vAdapter.setData(videoList);
        } catch (Exception e) {
            Log.e("数据解析失败", "错误：" + e.getMessage(), e);
        }
    }

    @Override
    public void queryBaiduKeySuccess(List<com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity> bean) {
    }

}
