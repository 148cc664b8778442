/*
 * Lists Diary entries as rows that show only their content text, with no click handling. The list
 * passed to the constructor is kept and edited in place by updateData, so the caller's list
 * changes with it.
 */
package com.prilania.new_study_english.ui.mime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ucoky.zyhd.R;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;

import java.util.List;

public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.ViewHolder> {

    private Context mContext;
    private List<Diary> mDiaryList;

    public DiaryAdapter(Context context, List<Diary> diaryList) {
        this.mContext = context;
        this.mDiaryList = diaryList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_diary_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Diary diary = mDiaryList.get(position);
        holder.tvContent.setText(diary.getContent());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mDiaryList.size();
    }

    public void updateData(List<Diary> newData) {
        // Empties and refills the same list object; if newData is that same list, clear empties it
        // first and the adapter ends with no rows.
        mDiaryList.clear();
        mDiaryList.addAll(newData);
        notifyDataSetChanged();
    }
}
