/*
 * Shows a list of words with spelling, phonetic and Chinese meaning, and plays a word's audio when
 * its sound icon is tapped. One MediaPlayer is shared by the whole adapter. Each tap releases the
 * current player before building another, and completion, errors and row recycling release it too,
 * so at most one word plays at a time.
 */
package com.prilania.new_study_english.ui.mime.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ucoky.zyhd.R;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;

import java.io.IOException;
import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {

    private List<EnglishWord> mWordList;
    /**
     * Null whenever nothing is playing or preparing; every release path sets it back to null so
     * the next tap starts fresh.
     */
    private MediaPlayer mMediaPlayer;

    public WordAdapter(List<EnglishWord> wordList) {
        mWordList = wordList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_word, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnglishWord word = mWordList.get(position);
        holder.tvEnglish.setText(word.getWord());
        holder.tvPhonetic.setText(word.getPhonetic());
        holder.tvChinese.setText(word.getMeaning());

        // 扬声器点击播放音频
        holder.ivSound.setOnClickListener(v -> {
            playWordAudio(word.getAudioUrl(), holder.itemView.getContext());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows.
        return mWordList == null ? 0 : mWordList.size();
    }

    public void setData(List<EnglishWord> wordList) {
        mWordList = wordList;
        notifyDataSetChanged();
    }


    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling any row, not only the one that started playback, stops the shared player.
        stopAndReleaseMediaPlayer();
    }
    // 播放单词发音
    private void playWordAudio(String audioUrl, android.content.Context context) {
        // Releasing first means a tap on an empty URL also stops the word already playing.
        stopAndReleaseMediaPlayer(); // 停止上一个播放
        if (audioUrl == null || audioUrl.trim().isEmpty()) {
            Toast.makeText(context, "音频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(audioUrl); // 网络音频/本地音频都支持
            // prepareAsync returns at once; start runs from the prepared callback, and failures
            // while loading arrive in the error listener rather than as exceptions here.
            mMediaPlayer.prepareAsync(); // 异步加载，不卡顿
            mMediaPlayer.setOnPreparedListener(mp -> mp.start()); // 准备好就播放
            mMediaPlayer.setOnCompletionListener(mp -> stopAndReleaseMediaPlayer()); // 播完自动释放
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(context, "无法播放音频", Toast.LENGTH_SHORT).show();
                stopAndReleaseMediaPlayer();
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "音频播放失败", Toast.LENGTH_SHORT).show();
            stopAndReleaseMediaPlayer();
        }
    }

    // 停止并释放MediaPlayer
    private void stopAndReleaseMediaPlayer() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEnglish;
        TextView tvPhonetic;
        TextView tvChinese;
        ImageView ivSound;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvEnglish = itemView.findViewById(R.id.word_name); // 英文单词
            tvPhonetic = itemView.findViewById(R.id.word_yb);   // 音标
            tvChinese = itemView.findViewById(R.id.word_chines); // 中文释义
            ivSound = itemView.findViewById(R.id.word_sound);   // 音频图标

        }
    }
}
