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

import com.bumptech.glide.LlLI1.ILL.I1I;
import com.bumptech.glide.LlLI1.Llu4e281.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.bumptech.glide.u4e28il;
import com.ucoky.zyhd.R;

import java.util.List;

/**
 * Diary images by path. Rows have no click handling, and a null list shows no rows.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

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
     * Keeps the given list by reference; null is allowed and shows no rows.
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
        // 10 dp converted at the current density, so density 2.0 gives 20.5, truncated to 20.
        int radius = dp2px(context, dp);
        ((u4e28il) ((u4e28il) ((u4e28il) com.bumptech.glide.ILil_2.iIi1(context)
                .ll丨L1ii(imgPath)
                .ILL丨Ii(R.drawable.ic_base_error))
                .I丨iL(R.drawable.ic_base_error))
                .iI丨Li丨lI(new u4e28u4e28u4e281u4e28(radius)))
                .LL(new I1I<Drawable>() {
                    // ivImage is set only here, because the load is handed this object rather than
                    // the view.
                    @Override
                    public void ILil(@NonNull Drawable resource, @Nullable ILil_2<? super Drawable> transition) {
                        holder.ivImage.setImageDrawable(resource);
                    }

                    // Left empty, so this callback leaves whatever ivImage currently shows.
                    @Override
                    public void iI丨LLL1(@Nullable Drawable placeholder) {
                    }

                    // Adds nothing beyond the superclass handling.
                    @Override
                    public void I丨L(@Nullable Drawable errorDrawable) {
                        super.I丨L(errorDrawable);
                    }
                });
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_item_image);
        }
    }
}
