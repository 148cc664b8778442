/*
 * Shows EnglishVideo items as rows for the play screen, each with a title stripped of its video
 * suffix and a rounded cover decoded from the first frame of the video path. A tapped row hands
 * its item to the listener. setData replaces the list reference and rebinds every row.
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

public class EnglishTeachPlayAdapter extends RecyclerView.Adapter<EnglishTeachPlayAdapter.VideoViewHolder> {

    /**
     * Must not be null, because getItemCount and onBindViewHolder read it without a check.
     */
    private List<EnglishVideo> mData;
    private Context context;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(EnglishVideo videoEntity);
    }

    public EnglishTeachPlayAdapter(Context context, List<EnglishVideo> data, OnItemClickListener listener) {
        this.context = context;
        this.mData = data;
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
     * Keeps the new list itself, not a copy, so later edits by the caller appear on the next
     * rebind.
     */
    public void setData(List<EnglishVideo> newList) {
        mData = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the item_video_play layout, whose title view is tv_name rather than tv_title.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_video_play, viewGroup, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        EnglishVideo videoEntity = mData.get(position);
        String name = videoEntity.getTitle(); // 视频名称

        name = RemoveSuffixUtil.removeVideoSuffix(name);

        holder.tvTitle.setText(name);

        int dp = 10;
        // Corner radius in pixels: 10 dp at density 2.0 gives 10 * 2 + 0.5 = 20.5, which truncates
        // to 20.
        int radius = dp2px(context, dp);

        String imgUrl = videoEntity.getVideoPath();
        // frame(0L) takes the frame at time zero as the cover; loading into ivCover replaces any
        // earlier request left on a recycled row.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(imgUrl)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .transform(new RoundedCorners(radius))
                .frame(0L)
                .into(holder.ivCover);

        // The listener is called without a null check, so the constructor must receive one.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(videoEntity)); // 调用点击事件
    }

    /**
     * Looks up the cover and title views once for each inflated row.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover); // 视频封面
            tvTitle = itemView.findViewById(R.id.tv_name); // 视频标题
        }
    }
}
