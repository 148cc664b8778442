/*
 * Tests the book library reached from the plan tab. Its "all" page lists eight books with word
 * counts, and the zt buttons add a book to my library or remove it. Adding asks for confirmation
 * when a current book exists, and the "mine" page switches the current book. Each step is checked
 * in the study stat table through the DAO and on the plan tab of the main activity. That activity
 * is kept in a field, so later library openings go through the same main screen.
 */
package com.prilania.new_study_english.ui.mime.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.dao.StudyStatDao;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_study_english.widget.view.WordCache;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The book library, reached from the plan tab's 换书 entry. */
public class ChangeBookActivityTest extends HostTest {
    private MainActivity main;
    private ChangeBookActivity lib;

    /**
     * Reuses main when it is already set, so reopening the library does not create a second main
     * screen.
     */
    private void openLibrary() throws InterruptedException {
        if (main == null) main = Host.main();
        lib = Host.openLibrary(main);
    }

    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    /**
     * Resets both shadows first, so the wait ends only on the toast or dialog this tap produces; a
     * tap that shows neither keeps the wait going.
     */
    private void tap(int id) throws InterruptedException {
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        lib.oneF.getView().findViewById(id).performClick();
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    /**
     * Checks the dialog's message, presses the given button and waits until the dialog is gone, so
     * the next step sees the effect.
     */
    private static void answer(String message, int button) throws InterruptedException {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_message).toString());
        dialog.findViewById(button).performClick();
        Host.idleUntil(() -> !dialog.isShowing());
    }

    private StudyStatDao stats() {
        return DatabaseManager.getInstance(lib).getStatsWordDao();
    }

    private List<String> books(List<StudyStat> rows) {
        List<String> out = new ArrayList<>();
        for (StudyStat s : rows) out.add(s.getBookType());
        return out;
    }

    /**
     * Returns the view of the ThreeMainFragment among the main screen's fragments; if there is
     * none, the test fails with an AssertionError.
     */
    private View planTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) return f.getView();
        }
        throw new AssertionError("no plan tab");
    }

    private void planTabShows(String book) throws InterruptedException {
        Host.idleUntil(() -> book.contentEquals(text(planTab(), R.id.tv_book)));
    }

    /** The eight books with counts from the word data; the first book added becomes current at once. */
    @Test
    public void allTabCountsTheBooksAndAddsTheFirstAtOnce() throws Exception {
        openLibrary();
        // Every book counts 6 words, and both the English table and the word cache hold 48 = 8 × 6
        // words.
        assertEquals(Arrays.asList("中考英语", "共6词", "高考英语", "共6词", "英语四级", "共6词", "英语六级", "共6词",
                "专四考试", "共6词", "专八考试", "共6词", "雅思考试", "共6词", "托福考试", "共6词"), Host.texts(lib.oneF.getView()));
        assertEquals(48, DatabaseManager.getInstance(lib).getEnglishDao().getAll().size());
        assertEquals(48, WordCache.getInstance().getWords().size());
        tap(R.id.zt1);
        assertEquals("已添加至我的书库并设为当前学习", ShadowToast.getTextOfLatestToast());
        // No dialog appears, because no book was current yet to switch away from.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("中考英语"), books(stats().findCurrent()));
        planTabShows("中考英语");
        assertEquals("0/6", text(planTab(), R.id.tv_count).toString());
        lib.oneF.getView().findViewById(R.id.type3).performClick();
        assertEquals("英语四级", Host.next(lib, WordListActivity.class).getIntent().getStringExtra("WORD_TYPE"));
        // Opening the library again must not reload words (still 48) or add stats rows (still 1).
        openLibrary();
        assertEquals(48, DatabaseManager.getInstance(lib).getEnglishDao().getAll().size());
        assertEquals(1, stats().getAll().size());
    }

    /** With a current book, adding asks first (cancel writes nothing); the toggle removes, posting null. */
    @Test
    public void addingSwitchesAfterConfirmingAndTheToggleRemoves() throws Exception {
        openLibrary();
        tap(R.id.zt1);
        tap(R.id.zt2);
        answer("是否切换至【高考英语】？", R.id.btn_cancel);
        assertEquals(Arrays.asList("中考英语"), books(stats().getAll()));
        tap(R.id.zt2);
        answer("是否切换至【高考英语】？", R.id.btn_confirm);
        assertEquals("已添加至我的书库并设为当前学习", ShadowToast.getTextOfLatestToast());
        // getAll lists the newly current book before the earlier one, and only the new one is
        // current.
        assertEquals(Arrays.asList("高考英语", "中考英语"), books(stats().getAll()));
        assertEquals(Arrays.asList("高考英语"), books(stats().findCurrent()));
        planTabShows("高考英语");
        tap(R.id.zt2);
        assertEquals("已从我的书库中删除", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("中考英语"), books(stats().getAll()));
        // Removing the current book leaves no book current, even though 中考英语 is still in the
        // library.
        planTabShows("未选择词书");
        tap(R.id.zt1);
        assertEquals("已从我的书库中删除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stats().getAll().size());
    }

    /** "mine" lists my books with counts; confirming on one makes it the only current book. */
    @Test
    public void mineTabSwitchesTheCurrentBook() throws Exception {
        openLibrary();
        tap(R.id.zt1);
        tap(R.id.zt2);
        answer("是否切换至【高考英语】？", R.id.btn_confirm);
        tap(R.id.zt3);
        answer("是否切换至【英语四级】？", R.id.btn_confirm);
        ((TabLayout) lib.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View mine = lib.twoF.getView();
        Host.idleUntil(() -> Host.texts(mine).size() == 6);
        // The current book is listed first, followed by the other two.
        assertEquals(Arrays.asList("英语四级", "共6词", "中考英语", "共6词", "高考英语", "共6词"), Host.texts(mine));
        for (String book : Arrays.asList("高考英语", "英语四级", "中考英语")) {
            // Resetting here makes each switch wait for its own toast, not the previous one.
            ShadowToast.reset();
            ((View) Host.withText(mine, book).getParent()).performClick();
            answer("确定切换学习这本书吗？", R.id.btn_confirm);
            Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
            assertEquals(Arrays.asList(book), books(stats().findCurrent()));
            Host.idleUntil(() -> Host.texts(mine).get(0).equals(book));
        }
    }
}
