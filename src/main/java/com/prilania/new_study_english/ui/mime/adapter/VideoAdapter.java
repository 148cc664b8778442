/*
 * Shows videos as cards with a rounded cover frame and a title stripped of its video suffix. Each
 * bind starts a thread that reads the duration and picks a frame, then posts the cover load back
 * to the row's view. A tag on the cover view ties that load to the video the row shows, so results
 * for a row rebound since then are dropped. Row taps go to the listener given to the constructor.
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
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;
import com.prilania.new_study_english.utils.RemoveSuffixUtil;
import com.prilania.new_study_english.utils.VideoUtil;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    private Context context;
    private List<Video> mData;
    /**
     * Called on every row tap without a null check, so the constructor must receive a listener.
     */
    private OnItemClickListener mListener;

    // 点击监听接口
    public interface OnItemClickListener {
        void onItemClick(Video video);
    }

    // dp转px
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public VideoAdapter(Context context, List<Video> mData, OnItemClickListener listener) {
        this.context = context;
        this.mData = mData;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the list reference and rebinds every row, which starts a fresh duration thread for
     * each visible row.
     */
    public void setData(List<Video> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_base_english, parent, false);
        return new VideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.VideoViewHolder holder, int position) {
        Video video = mData.get(position);

        // 文件名去掉后缀
        String fileName = RemoveSuffixUtil.removeVideoSuffix(video.getTitle());
        holder.tvTitle.setText(fileName);
        
        // 10dp 圆角转 px
        int radiusPx = dp2px(context, 10);
        String videoPath = video.getVideoPath();

        // A recycled row drops the cover load of its earlier video, and the tag names the video the
        // row shows now; a late cover lookup for another item loads nothing.
        if (holder.ivCover.getTag(R.id.iv_cover) != video) Glide.with(holder.itemView.getContext()).clear(holder.ivCover);
        holder.ivCover.setTag(R.id.iv_cover, video);
        // 子线程读取时长，主线程加载封面
        new Thread(() -> {
            long time = VideoUtil.getVideoDuration(context, videoPath);
            // 时长无效则取 2秒处的帧，否则取中间帧（微秒）
            long frameTime = time <= 0 ? 2 * 1000 * 1000 : (time / 2) * 1000;

            // 主线程更新封面
            holder.itemView.post(() -> {
                if (holder.ivCover.getTag(R.id.iv_cover) != video) return;
                Glide.with(holder.itemView.getContext())
                        .asBitmap()
                        .load(videoPath)
                        .placeholder(R.drawable.ic_base_error) // 加载中显示占位图
                        .error(R.drawable.ic_base_error) // 封面加载失败兜底
                        .transform(new RoundedCorners(radiusPx)) // 圆角
                        .frame(frameTime) // 指定封面帧
                        .into(holder.ivCover);
            });
        }).start();

        // 点击事件
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(video));
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
