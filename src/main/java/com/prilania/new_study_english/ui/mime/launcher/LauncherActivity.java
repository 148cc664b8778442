/*
 * Runs the launch screen: onCreate sets the layout, creates a LauncherPresenter and checks for
 * stored privacy consent. Without consent it shows a PermissionsDialog. Accepting initialises
 * third-party SDKs, loads launch data and saves consent, while declining exits the app. The
 * presenter later calls toMain through ILauncherView, which passes App.channel to
 * com.viterbi.basecore.I1I.I丨L().Ilil. Its callback calls start, whose own callback opens
 * MainActivity and finishes this screen.
 */
package com.prilania.new_study_english.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.new_study_english.common.App;
import com.prilania.new_study_english.databinding.ActivityLauncherBinding;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.utils.VTBStringUtils;
import com.study.english1569.ui.mime.launcher.ILauncherPresenter;
import com.study.english1569.ui.mime.launcher.ILauncherView;
import com.study.english1569.ui.mime.launcher.LauncherPresenter;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, ILauncherPresenter> implements ILauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because both of its branches can reach
        // presenter.loadLaunchData.
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }

    @Override
    public void bindEvent() {
        // Touches on masker are consumed (true) while I丨L().I11li1() returns true. Otherwise false
        // is returned and the event is not consumed here.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (com.viterbi.basecore.I1I.I丨L().I11li1()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // Looks up the background by resource name. When no drawable is found, conBg keeps its
        // layout default.
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (drawable != null) {
            binding.conBg.setBackground(drawable);
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void permissionsCheck() {
        // The consent flag lives in SharedPreferences, so returning users skip the dialog and go
        // straight to loading launch data.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadLaunchData();
        }
    }

    /**
     * 同意隐私政策弹框
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after the user accepts. The flag is saved
                // afterwards so later launches skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadLaunchData();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining the dialog exits the whole app through VTBApplication.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Both link callbacks open the same page, selected by the type extra. The
                // agreement variant passes the terms URL, while the privacy variant passes the
                // channel and the privacy URL.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "ucoo口语英语");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "ucoo口语英语");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // The dialog is not shown if the activity is already finishing, so none is attached to a
        // window that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 在启动页容器中展示内容，结束后进入主页
     */
    private void start() {
        // The callback opens MainActivity and finishes this activity, so Back from the main screen
        // does not return here.
        com.viterbi.basecore.I1I.I丨L().iIi1(this, binding.container, new com.viterbi.basecore.I1I.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Forwards the presenter's request to the base class's hideLoadingDialog.
        hideLoadingDialog();
    }

    /**
     * 跳转到主页
     */
    @Override
    public void toMain() {
        // Does not open MainActivity directly. It hands App.channel to I丨L().Ilil and calls start
        // only from that call's callback.
        com.viterbi.basecore.I1I.I丨L().Ilil(this, App.channel, new com.viterbi.basecore.I1I.u4e28il() {
            @Override
            public void IL1Iii() {
                LauncherActivity.this.start();
            }
        });
    }

}
