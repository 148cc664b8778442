/*
 * Shows a list of image paths as rounded pictures. Each row loads its image into a CustomTarget
 * kept on the holder rather than straight into the view, so on each rebind the adapter clears that
 * target itself before it starts the new load.
 */
package com.prilania.new_study_english.ui.mime.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.ucoky.zyhd.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    /**
     * A null list gives zero rows.
     */
    private List<String> imgPaths;

    private Context context;

    public ImageAdapter(Context context, List<String> imgPaths) {
        this.context = context;
        this.imgPaths = imgPaths;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        return imgPaths == null ? 0 : imgPaths.size();
    }

    /**
     * Keeps the new list itself rather than a copy, and rebinds every row.
     */
    public void updateData(List<String> newData) {
        this.imgPaths = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diary_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String imgPath = imgPaths.get(position);
        int dp = 10;
        // Corner radius in pixels: 10 dp at density 1.5 gives 15 + 0.5 = 15.5, which truncates to
        // 15.
        int radius = dp2px(context, dp);
        // A recycled row cancels the load of its earlier image, so that load can no longer set it.
        Glide.with(context).clear(holder.target);
        // The returned target is stored so the next bind of this row can clear it; on a row's
        // first bind holder.target is still null.
        holder.target = Glide.with(context)
                .load(imgPath)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .transform(new RoundedCorners(radius))
                .into(new CustomTarget<Drawable>() {
                    // ivImage is set here and in onLoadCleared, because the load is handed this
                    // object rather than the view.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.ivImage.setImageDrawable(resource);
                    }

                    // The cleared image may be reused by Glide, so ivImage shows the placeholder instead.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        holder.ivImage.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * target is the load now bound to this row, kept so onBindViewHolder can cancel it when the
     * row is reused.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        CustomTarget<Drawable> target;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_item_image);
        }
    }
}
