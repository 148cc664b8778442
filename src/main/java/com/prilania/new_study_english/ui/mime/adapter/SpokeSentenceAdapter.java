/*
 * Shows a list of sentences, each row with its English text, Chinese text and a sound icon. Rows
 * come from item_spoke_study and are filled from the list given to the constructor. Tapping the
 * icon hands the sentence's audio URL to the listener, so playback itself happens outside this
 * adapter.
 */
package com.prilania.new_study_english.ui.mime.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ucoky.zyhd.R;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Sentence;

import java.util.List;

public class SpokeSentenceAdapter extends RecyclerView.Adapter<SpokeSentenceAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor, and there is no setter, so the rows can only change
     * through this same list.
     */
    private List<Sentence> mSentenceList;
    private OnPlayListener mPlayListener;

    public SpokeSentenceAdapter(List<Sentence> sentences, OnPlayListener listener) {
        mSentenceList = sentences;
        mPlayListener = listener;
    }

    @Override
    public int getItemCount() {
        return mSentenceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sentence sentence = mSentenceList.get(position);
        holder.tvEnglish.setText(sentence.getEnglish());
        holder.tvChinese.setText(sentence.getChinese());

        // 扬声器点击播放
        holder.ivSound.setOnClickListener(v -> {
            // Taps do nothing when no listener was given or the audio URL is null or empty, so
            // onPlay only ever receives a non-empty string.
            if (mPlayListener != null && !TextUtils.isEmpty(sentence.getAudioUrl())) {
                mPlayListener.onPlay(sentence.getAudioUrl());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spoke_study, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvEnglish;
        TextView tvChinese;
        ImageView ivSound;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvEnglish = itemView.findViewById(R.id.tv_english);
            tvChinese = itemView.findViewById(R.id.tv_chines);
            ivSound = itemView.findViewById(R.id.spoke_sound);
        }
    }

    // 播放监听接口
    public interface OnPlayListener {
        void onPlay(String url);
    }
}
