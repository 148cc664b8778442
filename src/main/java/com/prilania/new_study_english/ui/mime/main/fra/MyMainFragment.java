/*
 * Builds the "my" tab: a switch whose state is read from and written back through I1I.I丨L(), plus
 * rows that open the collection, feedback, about, agreement and privacy screens. Clicks reach
 * onClickCallback through the layout binding, which dispatches on the clicked view id. The terms
 * and privacy screens are the same activity, told apart by a "type" extra plus the URL extra each
 * one needs. Each time the fragment resumes, it makes another call on I1I.I丨L().
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.new_study_english.common.App;
import com.prilania.new_study_english.databinding.FraMainMyBinding;
import com.prilania.new_study_english.ui.mime.collection.CollectionActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch is set before its listener is attached, so restoring the stored state does
        // not write it straight back.
        boolean isOpenSwitch = I1I.I丨L().lI丨lii(getActivity());
        binding.stGxh.setChecked(isOpenSwitch);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every later toggle is forwarded with the new checked state.
                I1I.I丨L().ll丨L1ii(getActivity(), isChecked);
            }
        });
        // While this row is hidden it cannot be clicked, so the ll_yinsi_setting case below is
        // reached only if it is shown again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_collect: {
                skipAct(CollectionActivity.class);
                break;
            }
            case R.id.ll_mine_message: {
                skipAct(FeedbackActivity.class);
                break;
            }
            case R.id.ll_mine_about_us: {
                skipAct(AboutActivity.class);
                break;
            }
            case R.id.ll_mine_tiaokuan: {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name is the "type" extra that selects the agreement view;
                // this branch passes App.termsUrl as "app_terms".
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Studio");
                intent.putExtra("replayAppName", "ucoo口语英语");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            }
            case R.id.ll_mine_yinsi: {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Same activity as the terms row. Besides the privacy type, it adds App.channel as
                // "channelType" and App.privacyUrl as "app_privacy" instead of the terms URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Studio");
                intent.putExtra("replayAppName", "ucoo口语英语");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            }
            case R.id.ll_yinsi_setting: {
                // Opens the permission settings page through the JumpPermissionManagement helper,
                // built with the hosting activity.
                JumpPermissionManagement JPM = new JumpPermissionManagement(getActivity());
                JPM.jumpPermissionPage();
                break;
            }
            // Clicks on any other view id are ignored.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, with the hosting activity and the constant
        // IL1Iii_2.I丨L.
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.I丨L);
    }
}
