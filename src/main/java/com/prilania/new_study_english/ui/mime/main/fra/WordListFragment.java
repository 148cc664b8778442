/*
 * Hosts three word-list pages in a ViewPager2 with swiping turned off, so the page changes only
 * through three radio buttons. initView reads an optional WORD_TYPE argument and gives each page
 * fragment its own Bundle carrying that value. It then links the pager and the buttons both ways.
 * Checking a button selects its page, and a newly selected page checks its button while that
 * button's listener is briefly removed. The pager opens on the third page.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.new_study_english.databinding.ActivityWrodListTabBinding;

import java.util.ArrayList;
import java.util.List;

public class WordListFragment extends BaseFragment<ActivityWrodListTabBinding, BasePresenter> {
    private TodayWordFragment oneFra;
    private LearnedWrodFragment twoFra;
    private AllWordFragment threeFra;
    /**
     * Index order here must match radiobuttons: position 0 is the today page, 1 the learned page
     * and 2 the all-words page, and onPageSelected looks up the button by the same position.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    List<RadioButton> radiobuttons = new ArrayList<>();

    public static WordListFragment newInstance() {
        WordListFragment fragment = new WordListFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_wrod_list_tab;
    }

    @Override
    public void initView() {
        // 检查binding是否有效
        if (binding == null) {
            Log.d("Test", "binding为null，布局加载失败");
            return;
        }

        // 获取传递的参数
        String wordType = null;
        // wordType stays null when no arguments were given, and that null is still put into each
        // child's Bundle.
        if (getArguments() != null) {
            wordType = getArguments().getString("WORD_TYPE");
        }

        // 初始化fragment并传递参数
        oneFra = TodayWordFragment.newInstance();
        twoFra = LearnedWrodFragment.newInstance();
        threeFra = AllWordFragment.newInstance();

        // 为每个fragment传递参数
        Bundle bundle1 = new Bundle();
        bundle1.putString("WORD_TYPE", wordType);
        oneFra.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("WORD_TYPE", wordType);
        twoFra.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("WORD_TYPE", wordType);
        threeFra.setArguments(bundle3);

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With exactly three pages, a limit of 3 lets every page stay created beside the current
        // one.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is disabled, so only the radio buttons change pages.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.setCurrentItem(2, false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // The listener is removed before setChecked, so checking the button here does not
                // call setCurrentItem again. It is put back right after.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {

    }

    //监听事件
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                // Field initializers run at construction, so this listener already exists when
                // initView attaches it. Only a button becoming checked moves the pager, to page 0,
                // 1 or 2 by its id; uncheck events are ignored.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        switch (buttonView.getId()) {
                            case R.id.rb_one:
                                binding.mainPage.setCurrentItem(0);
                                break;
                            case R.id.rb_two:
                                binding.mainPage.setCurrentItem(1);
                                break;
                            case R.id.rb_three:
                                binding.mainPage.setCurrentItem(2);
                                break;
                        }
                    }
                }
            };
}
