/*
 * Lists Diary entries as rows with a delete icon. Tapping the icon hands the entry to the delete
 * listener, and tapping the row hands it to the click listener; either listener may be null. The
 * adapter removes nothing itself, so rows change only when updateData supplies a new list.
 */
package com.prilania.new_study_english.ui.mime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ucoky.zyhd.R;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;

import java.util.ArrayList;
import java.util.List;

public class DiaryRecordAdapter extends RecyclerView.Adapter<DiaryRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the constructor's list by reference until the first updateData call, after which it
     * holds the adapter's own copy.
     */
    private List<Diary> mDiaryList;
    private OnDeleteListener mDeleteListener;
    private OnItemClickListener mItemClickListener;

    public DiaryRecordAdapter(Context context, List<Diary> diaryList, OnDeleteListener deleteListener, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mDiaryList = diaryList;
        this.mDeleteListener = deleteListener;
        this.mItemClickListener = itemClickListener;
    }

    public interface OnDeleteListener {
        void onDelete(Diary diary);
    }

    public interface OnItemClickListener {
        void onItemClick(Diary diary);
    }

    /**
     * Looks up the content text and the delete icon once for each inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_diary_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Diary diary = mDiaryList.get(position);
        holder.tvContent.setText(diary.getContent());

        // Hands over the Diary captured at bind time, not a position, so the listener receives the
        // entry this row shows.
        holder.ivDelete.setOnClickListener(v -> {
            if (mDeleteListener != null) {
                mDeleteListener.onDelete(diary);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(diary);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDiaryList.size();
    }

    public void updateData(List<Diary> newData) {
        // Copies newData so the caller's later edits do not change the rows until the next update;
        // null becomes an empty list.
        mDiaryList = new ArrayList<>(newData == null ? new ArrayList<>() : newData);
        notifyDataSetChanged();
    }
}
