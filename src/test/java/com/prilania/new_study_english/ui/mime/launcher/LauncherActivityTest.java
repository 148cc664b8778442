/*
 * Checks the consent dialog that LauncherActivity shows on launch. Agreeing stores the flag read
 * by SharedPreferencesUtil.getArgeePrivacy and moves on to MainActivity. Declining finishes the
 * launcher without starting anything. The two link texts start UserPrivacyOrAgreementActivity with
 * type and url extras while the dialog stays up. Once consent is stored, a later launch shows no
 * dialog.
 */
package com.prilania.new_study_english.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.common.App;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Launch and consent. */
public class LauncherActivityTest extends HostTest {

    /**
     * Finds the view with exactly that text in the dialog's window and clicks it. The link texts
     * inside the dialog are clicked the same way.
     */
    private static void click(Dialog dialog, String text) {
        Host.withText(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void agreeingStoresConsentAndOpensMain() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, "同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Host.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void decliningExits() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Declining must start no activity, so getNextStartedActivity returns null.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void theLinksOpenTheAgreementAndPrivacyPages() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, "用户协议");
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        // The agreement link carries "agreement" with App.termsUrl. The privacy link carries
        // "privacy", App.privacyUrl and App.channel.
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        click(dialog, "隐私政策");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        // Following the links must neither dismiss the dialog nor finish the launcher.
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void aLaterLaunchSkipsTheDialog() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        click(ShadowDialog.getLatestDialog(), "同意");
        // Recorded dialogs are reset, so a null latest dialog proves that the second launch showed
        // none.
        ShadowDialog.reset();
        Activity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Host.next(later, MainActivity.class);
    }

    @Test
    public void theOtherVersionLauncherOpensTheSameMainScreen() {
        // A launcher class from the com.study.english1569 package follows the same consent flow
        // and opens this package's MainActivity.
        Activity launcher = Robolectric.buildActivity(com.study.english1569.ui.mime.launcher.LauncherActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Host.next(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
    }
}
