/*
 * Shows at most one Essay, the first in the list, with its English text, Chinese text, word count
 * and a rounded cover. A tap passes that essay to the listener if one was given.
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
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Essay;

import java.util.List;

public class EssayAdapter extends RecyclerView.Adapter<EssayAdapter.EssayViewHolder> {

    private List<Essay> essayList;
    private Context context;
    private OnItemClickListener clickListener;

    public EssayAdapter(Context context, List<Essay> essayList, OnItemClickListener clickListener) {
        this.context = context;
        this.essayList = essayList;
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Essay essay);
    }

    @Override
    public int getItemCount() {
        // Math.min caps the count at 1, so only index 0 is ever bound, and an empty list gives
        // zero rows.
        return Math.min(essayList.size(), 1); // 限制为1项
    }

    @NonNull
    @Override
    public EssayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_everyday_essay, parent, false);
        return new EssayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EssayViewHolder holder, int position) {
        Essay essay = essayList.get(position);

        holder.tvEnglish.setText(essay.getEnglish());
        holder.tvChines.setText(essay.getChinese());
        // The count is shown followed by the character 词, so 120 displays as 120词.
        holder.tvCount.setText(essay.getWordCount() + "词");

        String coverPath = essay.getCover();
        // A null or empty cover path skips Glide and sets the default image directly.
        if (coverPath != null && !coverPath.isEmpty()) {
            // RoundedCorners(10) is given pixels here, with no dp conversion as in the other
            // adapters.
            Glide.with(context)
                    .load(coverPath)
                    .placeholder(R.mipmap.aa_sy_ic24)
                    .error(R.mipmap.aa_sy_ic24)
                    .transform(new RoundedCorners(10))
                    .into(holder.ivCover);
        } else {
            holder.ivCover.setImageResource(R.mipmap.aa_sy_ic24);
        }

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(essay);
            }
        });
    }

    /**
     * Looks up the cover and the three text views once for each inflated row.
     */
    public static class EssayViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvEnglish, tvChines, tvCount;

        public EssayViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvEnglish = itemView.findViewById(R.id.tv_english);
            tvChines = itemView.findViewById(R.id.tv_chines);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
