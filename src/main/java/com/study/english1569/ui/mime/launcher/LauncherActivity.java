/*
 * Launch screen that makes startup wait for privacy consent and then hands off to the main screen.
 * On create it sets the layout, creates a LauncherPresenter and checks a stored consent flag.
 * Without the flag it shows a PermissionsDialog; with it the presenter's loadLaunchData runs at
 * once. The toMain view callback passes through two com.viterbi.basecore.I1I calls, and their
 * callbacks lead to MainActivity, after which this activity finishes.
 */
package com.study.english1569.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.prilania.new_study_english.common.App;
import com.prilania.new_study_english.databinding.ActivityLauncherBinding;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.utils.VTBStringUtils;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * @Description 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, ILauncherPresenter> implements ILauncherView {
    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {
        // Touches on the masker view are consumed while the I1I check returns true and passed on
        // otherwise.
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
        // The background is looked up by resource name; when no such image exists, the layout's
        // own background stays.
        Drawable imgBg = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (imgBg != null) {
            binding.conBg.setBackground(imgBg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, since the consent branch calls it
        // directly.
        createPresenter(new LauncherPresenter(this));
        //检测权限弹框
        permissionsCheck();
    }

    private void permissionsCheck() {
        // The consent flag is written only in onYes, so the dialog reappears on each launch until
        // the user agrees.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadLaunchData();
        }
    }

    /*弹出权限框*/
    private void showPermissionsDialog() {
        Dialog dialog;
        dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole application, and no launch data is loaded.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {

                // Opens the user-agreement page, passing the terms link from App.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "ucoo口语英语");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after consent and before launch data
                // loads; the consent flag is saved last.
                VTBApplication.getInstance().initThirdSdk();

                presenter.loadLaunchData();

                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);

            }

            @Override
            public void onYinsi() {
                // Unlike the agreement page, the privacy page also receives the channel, and it
                // gets the privacy link instead of the terms link.
                Intent intent = new Intent(LauncherActivity.this, com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "ucoo口语英语");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // Showing a dialog on a finishing activity fails because its window is going away, so the
        // dialog is skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // Navigation waits on this I1I call: start runs only when its callback fires, and the app
        // channel is passed along.
        com.viterbi.basecore.I1I.I丨L().Ilil(this, App.channel, new com.viterbi.basecore.I1I.u4e28il() {

            @Override
            public void IL1Iii() {
                start();
            }
        });
    }

    // 跳转主界面
    private void start() {
        // A second I1I call receives the container view, and the main screen opens only from its
        // callback.
        com.viterbi.basecore.I1I.I丨L().iIi1(this, binding.container, new com.viterbi.basecore.I1I.Lu4e281u4e281u4e28I() {


            @Override
            public void IL1Iii() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back does not return to
                // it.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
