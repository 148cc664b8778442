/*
 * Tests the instant translation screen under Robolectric by typing into the input field and moving
 * the main looper clock forward by hand, because translation waits for typing to pause. The first
 * test checks that pause, the character counter, retranslation when either language is picked from
 * a popup, copying to the clipboard and clearing. The second starts the screen without going
 * through the main activity first and checks the not-ready refusal and the later recovery.
 */
package com.prilania.new_study_english.ui.mime.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Translation. */
public class TranslationActivityTest extends HostTest {

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due; the tests
     * step through the typing delays this way.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(TranslationActivity t, int id) {
        return ((TextView) t.findViewById(id)).getText().toString();
    }

    /**
     * Opens the language popup from the given view and picks a language by its text; picking must
     * also dismiss the popup.
     */
    private static void pick(TranslationActivity t, int id, String language) {
        t.findViewById(id).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        Host.withText(pop.getContentView(), language).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void typedTextIsTranslatedAfterASecondRetranslatedByThePopupCopiedAndCleared() throws Exception {
        MainActivity main = Host.main();
        main.findViewById(R.id.instant_translation).performClick();
        TranslationActivity t = Host.next(main, TranslationActivity.class);
        Host.idleUntil(() -> ShadowToast.showedToast("翻译服务已就绪"));
        EditText input = t.findViewById(R.id.edit_yw);
        // The edits come at 0 ms and 700 ms. At 1400 ms nothing is translated, although 1000 ms
        // have passed since the first edit, so each edit restarts the wait. Only at 1700 ms, a
        // second after "你好", does the result appear.
        input.setText("再");
        wait(700);
        input.setText("你好");
        wait(700);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading != null && loading.isShowing());
        assertEquals("", text(t, R.id.edit_result));
        wait(300);
        Host.idleUntil(() -> text(t, R.id.edit_result).equals("hello"));
        // The counter shows input characters against a 500 limit, so two characters give 2/500.
        assertEquals("2/500", text(t, R.id.tv_count));

        pick(t, R.id.tv_language2, "日文");
        assertEquals("日文", text(t, R.id.tv_language2));
        Host.idleUntil(() -> text(t, R.id.edit_result).equals("こんにちは"));
        pick(t, R.id.iv_select1, "英文");
        assertEquals("英文", text(t, R.id.tv_language1));
        Host.idleUntil(() -> text(t, R.id.edit_result).equals("你好"));

        ClipboardManager clipboard = t.getSystemService(ClipboardManager.class);
        t.findViewById(R.id.iv_copy).performClick();
        Host.idleUntil(() -> ShadowToast.showedToast("复制成功"));
        assertEquals("你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clearing empties both input and result, so the copy that follows finds nothing and only
        // the warning toast appears.
        t.findViewById(R.id.iv_cancel).performClick();
        assertEquals("", text(t, R.id.edit_yw) + text(t, R.id.edit_result));
        assertEquals("0/500", text(t, R.id.tv_count));
        t.findViewById(R.id.iv_copy).performClick();
        Host.idleUntil(() -> "暂无内容可复制".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Without a token the text is refused and a token is asked again, which works once the key is stored. */
    @Test
    public void withoutATokenTheServiceIsNotReady() throws Exception {
        TranslationActivity t = Robolectric.buildActivity(TranslationActivity.class).setup().get();
        EditText input = t.findViewById(R.id.edit_yw);
        input.setText("你好");
        wait(1000);
        Host.idleUntil(() -> "翻译服务未准备好，请稍候".equals(ShadowToast.getTextOfLatestToast()));
        // Host.main() runs between the two edits. The next edit only brings the service to ready
        // and is not itself translated, as the empty result shows; the edit after that is.
        Host.main();
        input.setText("再见");
        wait(1000);
        Host.idleUntil(() -> ShadowToast.showedToast("翻译服务已就绪"));
        assertEquals("", text(t, R.id.edit_result));
        input.setText("谢谢");
        wait(1000);
        Host.idleUntil(() -> text(t, R.id.edit_result).equals("thank you"));
    }
}
