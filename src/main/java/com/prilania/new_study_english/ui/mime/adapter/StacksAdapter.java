/*
 * Lists study statistics, one row per StudyStat, showing its book type and word count through the
 * base adapter's convert callback.
 */
package com.prilania.new_study_english.ui.mime.adapter;

import android.content.Context;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;

import java.util.List;

public class StacksAdapter extends BaseRecylerAdapter<StudyStat> {
    private Context context;
    public StacksAdapter(Context context, List<StudyStat> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        StudyStat wordStack = mDatas.get(position);
        holder.setText(R.id.type1,wordStack.getBookType());
        // The count is wrapped between the two Chinese characters, so a count of 120 shows as
        // 共120词.
        holder.setText(R.id.num1,"共"+wordStack.getCount()+"词");
    }
}
