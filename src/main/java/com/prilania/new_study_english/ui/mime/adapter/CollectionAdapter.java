/*
 * Shows a mixed list of Video and EnglishVideo items as rows, each with a title and a rounded
 * cover frame taken from the video file, and lets the caller select rows for removal. Outside
 * manage mode a row tap goes to the listener; in manage mode a tap toggles the row's check icon
 * instead. The adapter owns the selection list, and getSelectedItems returns that same list, so
 * the caller sees later changes. clearSelected and setManageMode rebind every row so the icons
 * follow the new state. Cover loads wait on a background thread and are checked against the row's
 * tag before they touch the view.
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
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishVideo;
import com.prilania.new_study_english.utils.RemoveSuffixUtil;
import com.prilania.new_study_english.utils.VideoUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private Context context;
    /**
     * May hold both Video and EnglishVideo objects; any other type binds with an empty title and
     * an empty path. A null list gives zero rows.
     */
    private List<Object> collectedItems;
    private OnItemClickListener listener;
    private boolean isManageMode = false;
    /**
     * Items picked in manage mode, matched through contains and remove, so the item classes'
     * equality decides which entries match; neither setManageMode nor updateData empties it.
     */
    private List<Object> selectedItems = new ArrayList<>();

    public void clearSelected() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public CollectionAdapter(Context context, List<Object> collectedItems, OnItemClickListener listener) {
        this.context = context;
        this.collectedItems = collectedItems;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    /**
     * Converts dp to pixels with the screen density, and the added 0.5 rounds to the nearest
     * pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    @Override
    public int getItemCount() {
        return collectedItems == null ? 0 : collectedItems.size();
    }

    public List<Object> getSelectedItems() {
        return selectedItems;
    }

    public void setManageMode(boolean manageMode) {
        this.isManageMode = manageMode;
        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list itself rather than a copy, so the caller's later edits appear on the
     * next rebind.
     */
    public void updateData(List<Object> newItems) {
        this.collectedItems = newItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = collectedItems.get(position);
        String name = "";
        String imgUrl = "";

        // Both branches read the same two fields, and the video path doubles as the cover source
        // because Glide decodes a frame from it.
        if (item instanceof Video) {
            Video card = (Video) item;
            name = card.getTitle();
            imgUrl = card.getVideoPath();
        } else if (item instanceof EnglishVideo) {
            EnglishVideo video = (EnglishVideo) item;
            name = video.getTitle();
            imgUrl = video.getVideoPath();
        }

        holder.tvName.setText(RemoveSuffixUtil.removeVideoSuffix(name));

        // 截帧 + Glide 圆角显示
        int dp = 10;
        int radius = dp2px(context, dp);
        // The lambdas below need an effectively final copy, because imgUrl is reassigned in the
        // branches above.
        String finalImgUrl = imgUrl;
        // A recycled row drops the cover load of its earlier item, and the tag names the item the
        // row shows now.
        if (holder.ivCover.getTag(R.id.iv_cover) != item) Glide.with(holder.itemView.getContext()).clear(holder.ivCover);
        holder.ivCover.setTag(R.id.iv_cover, item);
        // The duration lookup runs off the main thread. The image load is posted back to the row's
        // view because views may only be touched on the main thread, and only while the row still
        // shows this item.
        new Thread(() -> {
            // Glide's frame() takes microseconds, so a duration of zero or less falls back to 2 *
            // 1000 * 1000 (2 s), and otherwise half the duration is multiplied by 1000; a duration
            // of 60000 gives 30000 * 1000 = 30,000,000.
            long duration = VideoUtil.getVideoDuration(context, finalImgUrl);
            // 无时长时取 2 秒处，否则截取中间帧
            long time = duration <= 0 ? 2 * 1000 * 1000 : (duration / 2) * 1000;

            holder.itemView.post(() -> {
                if (holder.ivCover.getTag(R.id.iv_cover) != item) return;
                Glide.with(holder.itemView.getContext())
                        .asBitmap()
                        .load(finalImgUrl)
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .transform(new RoundedCorners(radius))
                        .frame(time)
                        .into(holder.ivCover);
            });
        }).start();

        // 删除模式
        holder.ivImage.setVisibility(isManageMode ? View.VISIBLE : View.GONE);
        // checked is fixed when the row binds; the click handler below depends on
        // notifyItemChanged rebinding the row so that the next click sees the new state.
        boolean checked = selectedItems.contains(item);
        holder.ivImage.setImageResource(checked ? R.mipmap.aa_sc_ic2 : R.mipmap.aa_sc_ic1);

        holder.ivImage.setOnClickListener(v -> {
            if (checked) {
                selectedItems.remove(item);
            } else {
                selectedItems.add(item);
            }
            // Rebinding only this row redraws its icon and captures the updated checked value.
            notifyItemChanged(position);
        });

        holder.itemView.setOnClickListener(v -> {
            if (!isManageMode) {
                listener.onItemClick(item);
            } else {
                // In manage mode a tap anywhere on the row runs the check icon's handler, so both
                // toggle the selection the same way.
                holder.ivImage.performClick();
            }
        });
    }

    /**
     * Looks up the cover, title and check icon once for each inflated row so binds can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover, ivImage;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }

}
