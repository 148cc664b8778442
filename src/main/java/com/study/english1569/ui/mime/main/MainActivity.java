/*
 * Main screen with three pager tabs driven by radio buttons, plus a side drawer holding a fourth
 * fragment. initView builds the fragments, links the pager and the buttons both ways, creates a
 * MainPresenter and requests the translate key. After the pager's first layout, it asks the
 * presenter to load initial data. The presenter answers through queryBaiduKeySuccess, which stores
 * the key and secret and then calls getToken on the second tab. It also answers through
 * onInitDataComplete, which calls setData on the first tab and getData on the third.
 */
package com.study.english1569.ui.mime.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.study.english1569.databinding.ActivityMainBinding;
import com.study.english1569.entitys.BaiDuKeyEntity;
import com.study.english1569.ui.mime.main.fra.MyMainFragment;
import com.study.english1569.ui.mime.main.fra.OneMainFragment;
import com.study.english1569.ui.mime.main.fra.ThreeMainFragment;
import com.study.english1569.ui.mime.main.fra.TwoMainFragment;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainPresenter> implements IMainView {

    /**
     * Index i here must match pager page i, because onPageSelected looks up the button by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Fragments are kept as fields so presenter callbacks can reach them; they exist only after
     * initView has run.
     */
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void bindEvent() {

    }

    /**
     * The drawer on the end edge holds myFra; these two methods let other code close or open it.
     */
    public void hideMyFra() {
        binding.drawerLayout.closeDrawer(Gravity.END);
    }

    public void showMyFra() {
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 keeps every page of this three-page pager alive once created, so tab
        // fragments are not torn down when switching tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Swiping is off, so pages change only through the radio buttons or setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking, so this programmatic check does not
                // call setCurrentItem again; it is reattached right after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);

        // myFra is not in the pager; it goes straight into the right drawer container, and the
        // commit goes ahead even if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.right_drawer, myFra).commitAllowingStateLoss();

        // The presenter is created here, not in onCreate, and it must come before the two
        // presenter calls below.
        createPresenter(new MainPresenter(this));
        //请求百度翻译需要的token
        presenter.queryBaiduKey("vtb_baidu_type_translate");

        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the load starts only once, on the pager's
                // first layout pass rather than on every relayout.
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                presenter.loadInitialData(mContext);
            }
        });
        com.viterbi.basecore.I1I.I丨L().Lil(this);

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts; a button being unchecked also fires but is
            // ignored. Example: tapping rbTwo selects page 1.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void networkstateChange(boolean isAvailable) {

    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntityList) {
        // Every entry of the matching type is stored. If several match, the last one's key and
        // secret remain, and getToken runs once per match.
        for (int i = 0; i < baiDuKeyEntityList.size(); i++) {
            if ("vtb_baidu_type_translate".equals(baiDuKeyEntityList.get(i).getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_key", baiDuKeyEntityList.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_secret", baiDuKeyEntityList.get(i).getSecret());
                // The token fetch runs only after both values have been written to preferences.
                twoFra.getToken();
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onInitDataComplete() {
        // Called either after the first-run import or, on later launches, shortly after the load
        // request.
        oneFra.setData();
        threeFra.getData();
    }
}
