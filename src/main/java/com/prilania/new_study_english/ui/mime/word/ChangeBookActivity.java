/*
 * Shows a two-page tabbed library screen that pairs a TabLayout with a ViewPager2 holding a
 * StacksAllFragment and a StacksMineFragment. initView styles the toolbar and creates the title
 * list, then createFragment builds both fragments and calls initTabs. initTabs sets up the
 * adapter, the page limit and the selection listener only on its first run, then refills the
 * adapter and attaches a fresh TabLayoutMediator. That mediator gives each tab a custom TextView,
 * and the selection listener restyles it. The title list must exist before initTabs runs, because
 * initTabs appends to it and the mediator reads it by position.
 */
package com.prilania.new_study_english.ui.mime.word;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.prilania.new_study_english.databinding.ActivityChangeBookBinding;
import com.prilania.new_study_english.ui.mime.main.fra.StacksAllFragment;
import com.prilania.new_study_english.ui.mime.main.fra.StacksMineFragment;

import java.util.ArrayList;
import java.util.List;

public class ChangeBookActivity extends WrapperBaseActivity<ActivityChangeBookBinding, BasePresenter> {

    /**
     * Created once; its null check in initTabs also guards the one-time listener registration and
     * setAdapter call.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Read by tab position in onConfigureTab, so entry i must line up with the i-th fragment added
     * to the adapter.
     */
    private List<String> mTitle;
    /**
     * Kept so that a later initTabs call can detach the previous mediator before a new one is
     * attached.
     */
    private TabLayoutMediator mMediator;
    /*fragment*/
    public StacksAllFragment oneF;
    /**
     * Both fragments are set in createFragment and handed to the adapter in that order, giving
     * page 0 to oneF and page 1 to twoF.
     */
    public StacksMineFragment twoF;

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which casts to
     * 28.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The first-call branch wires the adapter and listener, and every call then resets the pages
     * and rebuilds the mediator so tabs match the current fragments.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With only two pages, a limit of 1 keeps the other page alive while either one is
            // shown.
            binding.viewpager.setOffscreenPageLimit(1);


            // Registered only inside the first-time branch, so repeated initTabs calls do not
            // stack duplicate listeners.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    // The cast depends on onConfigureTab having installed a TextView as the custom
                    // view before any selection callback fires.
                    TextView tabView = (TextView) tab.getCustomView();
                    tabView.setTextColor(getResources().getColor(R.color.colorBlack333, null));

                    Drawable drawable = getResources().getDrawable(R.mipmap.aa_sk_ic1, null);
                    if (drawable != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so without
                        // this setBounds call the icon would have no size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tabView.setCompoundDrawables(null, null, null, drawable);
                        tabView.setCompoundDrawablePadding(dpToPx(10));
                    }
                    tabView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                    TextView tabView = (TextView) tab.getCustomView();
                    tabView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    tabView.setGravity(Gravity.CENTER);
                    // Removes the bottom icon added on selection, leaving only the grey text.
                    tabView.setCompoundDrawables(null, null, null, null);
                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first means the adapter ends up holding exactly the two fragments added below.
        v2Adapter.clearAllFragment();
        mTitle.add("全部书库");
        mTitle.add("我的书库");
        v2Adapter.addFragment(oneF);
        v2Adapter.addFragment(twoF);
        //为mediator初始化detach
        if (mMediator != null) {
            // Detaching unhooks the old mediator from the tab layout and pager, so only the new
            // one keeps them in step.
            mMediator.detach();
        }

        // 隐藏下划线
        binding.tabLayout.setSelectedTabIndicatorHeight(0);

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position comes from the pager, so it indexes mTitle in the same order the
                // fragments were added.
                String tabItem = mTitle.get(position);
                TextView tabView = new TextView(mContext);
                tabView.setTextSize(16f);
                tabView.setText(tabItem);
                tabView.setGravity(Gravity.CENTER);
                // Every tab starts grey, and the selection listener later switches the chosen tab
                // to the dark colour and adds the icon.
                tabView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                tab.setCustomView(tabView);
            }
        });
        mMediator.attach();
        // Tells the pager that the adapter's page list was rebuilt, so it rebinds the pages.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Each call makes new fragment instances, so the adapter is always refilled with fresh
     * objects.
     */
    public void createFragment() {
        oneF = StacksAllFragment.newInstance();
        twoF = StacksMineFragment.newInstance();

        initTabs();
    }

    @Override
    public void initView() {
        initToolBar("书库");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));

        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // Must be created before createFragment, since initTabs appends the titles to this list.
        mTitle = new ArrayList<>();

        createFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_change_book);

    }


}
