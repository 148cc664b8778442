/*
 * Screen for spoken-sentence practice. It reads a scene name from the launching Intent, shows it
 * as the toolbar title, and asks a presenter to load that scene's sentences from a JSON resource
 * address. The presenter reports back through the view callbacks, and onDataLoaded refills the
 * list the adapter already holds. The adapter is given playAudio as its callback, which keeps a
 * single MediaPlayer field, and onDestroy releases whatever player is left in it.
 */
package com.prilania.new_study_english.ui.mime.oral;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Sentence;
import com.prilania.new_study_english.databinding.ActivityOralPracticeBinding;
import com.prilania.new_study_english.ui.mime.adapter.SpokeSentenceAdapter;

import java.util.ArrayList;
import java.util.List;

public class OralPracticeActivity extends WrapperBaseActivity<ActivityOralPracticeBinding, BasePresenter> implements OralPracticeView {

    /**
     * Holds the only player this screen keeps; it is null when nothing is loaded or after playback
     * completes.
     */
    private MediaPlayer mMediaPlayer;
    private SpokeSentenceAdapter mAdapter;
    /**
     * The same instance is given to the adapter, so it is changed in place rather than replaced.
     */
    private List<Sentence> mSentenceList = new ArrayList<>();
    private String mSceneType;
    private OralPracticePresenter mPresenter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        //title
        mSceneType = getIntent().getStringExtra("SCENE_TYPE");
        initToolBar(mSceneType);
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        //titleEnd
        mAdapter = new SpokeSentenceAdapter(mSentenceList, this::playAudio);
        binding.recyclerOral.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOral.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerOral.setAdapter(mAdapter);
        //根据传递的参数加载不同数据
        mPresenter = new OralPracticePresenter(this);
        loadDataByType();
        I1I.I丨L().ILL(this);

    }

    /**
     * 根据传递的类型加载不同场景的数据
     */
    private void loadDataByType() {
        // The scene name is matched by substring in a fixed order and the first match wins. A name
        // matching none of the three returns without a request, leaving the list empty.
        String url;
        if (mSceneType.contains("日常生活")) {
            url = "https://resource-cdn.example/resource/5455a055dbd648deb2448e8cf97d91f7.json";
        } else if (mSceneType.contains("关注健康")) {
            url = "https://resource-cdn.example/resource/9c0f981c28a2481187bbc7d453f71f1e.json";
        } else if (mSceneType.contains("外出就餐")) {
            url = "https://resource-cdn.example/resource/363b9cd646c64dae94776b5677dbbcdd.json";
        } else {
            return;
        }
        mPresenter.loadSentences(url);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_oral_practice);
    }

    @Override
    public void onDataLoaded(List<Sentence> data) {
        // Clearing and refilling the shared list, instead of assigning a new one, keeps the
        // adapter pointing at the data it displays.
        mSentenceList.clear();
        mSentenceList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees any player still held when the screen closes; the completion listener has already
        // nulled the field after a finished clip.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void playAudio(String audioUrl) {
        // A previous player is stopped if it is playing and then released before a new one is
        // made, so quick repeated taps never leave two players alive.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
        }

        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once; playback begins only when the prepared listener calls
            // start.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // On completion the player releases itself and the field is cleared, so a later
            // playAudio or onDestroy does not release it a second time.
            mMediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                mMediaPlayer = null;
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "音频播放失败", Toast.LENGTH_SHORT).show();
        }
    }
}
