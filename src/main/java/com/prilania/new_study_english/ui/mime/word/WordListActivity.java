/*
 * Hosts a WordListFragment in fragment_container and passes the "WORD_TYPE" intent extra on as the
 * fragment argument under the same key. initView styles the toolbar, then adds the fragment only
 * while the container is empty, so a recreated activity keeps the restored fragment instead of
 * stacking a second one.
 */
package com.prilania.new_study_english.ui.mime.word;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_study_english.databinding.ActivityWordListBinding;
import com.prilania.new_study_english.ui.mime.main.fra.WordListFragment;

public class WordListActivity extends WrapperBaseActivity<ActivityWordListBinding, BasePresenter> {



    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("词单");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));

        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        // 从 Intent 中获取传递过来的词库类型
        String wordType = getIntent().getStringExtra("WORD_TYPE");

        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // 使用 WordListFragment.newInstance() 来创建 Fragment
            Fragment wordListFragment = WordListFragment.newInstance();

            // 准备 Bundle 来传递参数
            Bundle args = new Bundle();
            // A caller that omitted the extra passes a null string under this key.
            args.putString("WORD_TYPE", wordType);
            wordListFragment.setArguments(args);

            // replace swaps out whatever fragment occupies the container, and commit schedules the
            // transaction rather than running it at once.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, wordListFragment)
                    .commit();
        }

    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }
}
