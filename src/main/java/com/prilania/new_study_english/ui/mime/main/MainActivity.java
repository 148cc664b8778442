/*
 * Hosts the app's four main pages in a ViewPager2 and keeps them in step with a row of four radio
 * buttons, then starts two remote queries whose results arrive through the JsonQueryView
 * callbacks. Page changes and button checks drive each other through one shared listener. So that
 * neither side loops, the pager callback detaches that listener while it checks a button. Video
 * data from the first query goes into the BaseVideoCache singleton. Translation credentials from
 * the second query are saved to SharedPreferences for later use.
 */
package com.prilania.new_study_english.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;
import com.prilania.new_study_english.databinding.ActivityMainBinding;
import com.prilania.new_study_english.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_study_english.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_study_english.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_study_english.ui.mime.main.fra.TwoMainFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements JsonQueryView {

    /**
     * Indexed like mFragmentList, so page position i always maps to button i; the two lists must
     * be filled in the same order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private JsonQueryPresenter presenter;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position comes from the adapter built over mFragmentList, so it is always a
                // valid index into radiobuttons.
                RadioButton radioButton = radiobuttons.get(position);
                // Without this detach, setChecked would fire onCheckedChangeListener and call
                // setCurrentItem again for the page just selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // 网络请求：远程数据与百度翻译密钥
        presenter = new JsonQueryPresenter(this);
        // The reply is delivered to queryJsonSuccess.
        presenter.queryJson("http://resource.vendor.example/data/getOssUrlByDataId?dataId=OBKXJHJL1046418110485377024");
        createPresenter(new JsonQueryPresenter(this));
        // Results arrive in queryBaiduKeySuccess, which filters them by this same type string.
        presenter.queryBaiduKey("vtb_baidu_type_translate");

        I1I.I丨L().Lil(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * Handles only the newly checked button. An unchecked event, or an id outside the four tabs,
     * leaves the pager where it is.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean ischecked) {
            if (ischecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        // setCurrentItem also triggers onPageSelected, which rechecks this button
                        // with the listener detached, so the two handlers do not recurse.
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean connected) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(Object json, String tag) {
        // The payload arrives as an untyped Object. Converting it to JSON and back turns it into a
        // typed List<Video>.
        String poetryJson = new Gson().toJson(json);
        Type type = new TypeToken<List<Video>>() {
        }.getType();
        List<Video> list = new Gson().fromJson(poetryJson, type);
        // The parsed list is handed to the process-wide cache, where other screens can read it
        // without another request.
        com.prilania.new_study_english.widget.view.BaseVideoCache.getInstance().setVideos(list);
    }

    @Override
    public void queryBaiduKeySuccess(List<com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity> list) {
        // Every entry is scanned, so if several share the type, the last one's key and secret are
        // the ones left in preferences. An empty list stores nothing.
        for (int i = 0; i < list.size(); i++) {
            if ("vtb_baidu_type_translate".equals(list.get(i).getType())) {
                // These preference names are the contract with whatever reads the credentials
                // later; renaming them here breaks that lookup.
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_key", list.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_secret", list.get(i).getSecret());
            }
        }
    }
}
