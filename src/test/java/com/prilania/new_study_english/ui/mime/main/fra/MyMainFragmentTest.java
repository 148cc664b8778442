/*
 * Opens the "my" tab of MainActivity and checks its entries. The st_gxh switch must stay unchecked
 * once turned off. The listed rows start CollectionActivity and the library's AboutActivity,
 * UserPrivacyOrAgreementActivity and FeedbackActivity. myTab reaches the tab, open clicks an entry
 * by its text and takes the next started activity, and texts reads a page's visible strings for
 * comparison.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.common.App;
import com.prilania.new_study_english.ui.mime.collection.CollectionActivity;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The "my" tab and the maker's library pages it opens. */
public class MyMainFragmentTest extends HostTest {

    /**
     * Waits until st_gxh is shown, since the tab's views are usable only after the page switch
     * settles.
     */
    private static MainActivity myTab() throws InterruptedException {
        MainActivity main = Host.main();
        main.findViewById(R.id.rb_my).performClick();
        Host.idleUntil(() -> main.findViewById(R.id.st_gxh).isShown());
        return main;
    }

    private static Activity open(MainActivity main, String entry, Class<? extends Activity> page) {
        Host.withText(main.getWindow().getDecorView(), entry).performClick();
        return Host.next(main, page);
    }

    private static List<String> texts(Activity page) {
        return Host.texts(page.getWindow().getDecorView());
    }

    @Test
    public void theRecommendationSwitchIsKept() throws Exception {
        MainActivity main = myTab();
        CompoundButton recommend = main.findViewById(R.id.st_gxh);
        assertTrue(recommend.isChecked());
        recommend.performClick();
        // After the click, the I1I call must return false, and calling myTab() again must still
        // show the switch unchecked.
        assertFalse(I1I.I丨L().lI丨lii(main));
        assertFalse(((CompoundButton) myTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void theEntriesOpenCollectionFeedbackAboutTermsAndPrivacy() throws Exception {
        MainActivity main = myTab();
        View tab = (View) main.findViewById(R.id.st_gxh).getParent();
        // The switch's parent holds exactly these six entry texts, in this order.
        assertEquals(List.of("我的收藏", "意见反馈", "关于我们", "用户协议", "隐私政策", "个性化推荐"), Host.texts(tab));
        open(main, "我的收藏", CollectionActivity.class);
        // The about page shows name and version in one text. The terms and privacy pages show a
        // title and a studio line, with privacy adding App.channel, and they carry the url extras.
        assertEquals(List.of("ucoo口语英语\n版本 1.0"), texts(open(main, "关于我们", AboutActivity.class)));
        Activity terms = open(main, "用户协议", UserPrivacyOrAgreementActivity.class);
        assertEquals(List.of("《ucoo口语英语》用户协议\nSample Studio"), texts(terms));
        assertEquals(App.termsUrl, terms.getIntent().getStringExtra("app_terms"));
        Activity privacy = open(main, "隐私政策", UserPrivacyOrAgreementActivity.class);
        assertEquals(List.of("《ucoo口语英语》隐私政策\nSample Studio\n" + App.channel), texts(privacy));
        assertEquals(App.privacyUrl, privacy.getIntent().getStringExtra("app_privacy"));

        // Submitting empty feedback is refused with a toast, and the page stays open.
        Activity feedback = open(main, "意见反馈", FeedbackActivity.class);
        Host.withText(feedback.getWindow().getDecorView(), "提交").performClick();
        Host.idleUntil(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }
}
