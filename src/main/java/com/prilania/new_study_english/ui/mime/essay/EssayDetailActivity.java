/*
 * Displays a single Essay received as the serializable extra ESSAY_DATA, and closes at once when
 * that extra is absent. Once the essay is present, it styles the toolbar and fills the English,
 * Chinese and content text views. The cover is loaded with Glide when a URL exists, or set to a
 * default image otherwise.
 */
package com.prilania.new_study_english.ui.mime.essay;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Essay;
import com.prilania.new_study_english.databinding.ActivityEssayDetailBinding;

public class EssayDetailActivity extends WrapperBaseActivity<ActivityEssayDetailBinding, BasePresenter> {
    private Essay essay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_detail);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // getSerializableExtra returns null when the extra is missing. Finishing and returning
        // here keeps the toolbar and the bindings from being touched without data.
        essay = (Essay) getIntent().getSerializableExtra("ESSAY_DATA");
        if (essay == null) {
            finish();
            return;
        }
        initToolBar("每日短文");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        binding.tvEnglish.setText(essay.getEnglish());
        binding.tvChines.setText(essay.getChinese());
        String imgUrl = essay.getCover();
        // A null or empty URL skips Glide and sets the default image directly. Otherwise the same
        // image serves as placeholder while loading and as fallback on error, with corners rounded
        // to a radius of 10 pixels.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.mipmap.aa_sy_ic24)
                    .error(R.mipmap.aa_sy_ic24)
                    .transform(new RoundedCorners(10))
                    .into(binding.ivCover);
        } else {
            binding.ivCover.setImageResource(R.mipmap.aa_sy_ic24); // 无URL时显示默认图
        }
        binding.tvContent.setText(essay.getContent());
    }

    @Override
    public void onClickCallback(View v) {
        // Reads the clicked view's id but takes no action for any id.
        v.getId();
    }
}
