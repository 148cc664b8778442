/*
 * Shows EnglishVideo items as rows with a title stripped of its video suffix and a rounded cover
 * taken from the first frame of the video path, and passes a tapped item to the listener. setData
 * swaps the list reference and rebinds every row. The layout's extra text view is always hidden
 * here.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ucoky.zyhd.R;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishVideo;
import com.prilania.new_study_english.utils.RemoveSuffixUtil;

import java.util.List;

public class EnglishTeachAdapter extends RecyclerView.Adapter<EnglishTeachAdapter.VideoViewHolder> {

    /**
     * Must not be null, because getItemCount reads its size without a check.
     */
    private List<EnglishVideo> mData;
    private Context context;

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(EnglishVideo videoEntity);
    }

    public EnglishTeachAdapter(Context context, List<EnglishVideo> mData, OnItemClickListener listener) {
        this.context = context;
        this.mData = mData;
        this.mListener = listener;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the new list itself rather than a copy, and rebinds every row.
     */
    public void setData(List<EnglishVideo> newList) {
        mData = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates item_base_english with the parent's context and does not attach it, leaving
        // that to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_base_english, viewGroup, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        EnglishVideo videoEntity = mData.get(position);
        String name = videoEntity.getTitle(); // 获取视频名称

        name = RemoveSuffixUtil.removeVideoSuffix(name); // 去除后缀
        // 填充视频名称
        holder.tvTitle.setText(name);

        // 隐藏 tv 控件
        holder.tv.setVisibility(View.GONE);

        // Radius in pixels from 10 dp; at density 3.0 it is 10 * 3 + 0.5, which truncates to 30.
        int dp = 10;
        int radius = dp2px(context, dp);
        // 使用 Glide 和 RoundedCorners 加载并设置视频封面图（加圆角）
        String imgUrl = videoEntity.getVideoPath();
        // frame(0L) asks Glide for the frame at time zero; loading into ivCover also replaces any
        // earlier request on a recycled view.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(imgUrl)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .transform(new RoundedCorners(radius)) // 使用 RoundedCorners 设置圆角
                .frame(0L)
                .into(holder.ivCover);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(videoEntity)); // 调用点击事件
    }

    /**
     * tv is bound to tv_gd and is only ever hidden by this adapter.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        TextView tv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv = itemView.findViewById(R.id.tv_gd);
        }
    }
}
