/*
 * Robolectric tests that drive MainActivity's plan tab into WordStudyActivity and check what the
 * study screen shows, how Next, Prev, Back and the sound button behave, and what the StudyStat row
 * holds afterwards. Each test reaches the screen through Host helpers, taps views by id, and then
 * waits on the tab's count text or on isFinishing, because the count and the finish both arrive
 * asynchronously. The first test uses the 6-word book picked in the library. The second seeds a
 * 12-word book with 2 words learned and a plan of 4, and walks through three sessions.
 */
package com.prilania.new_study_english.ui.mime.word;

import static com.prilania.new_study_english.Host.click;
import static com.prilania.new_study_english.Host.planTab;
import static com.prilania.new_study_english.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.ucoky.zyhd.R;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;


/** Studying the day's words from the plan tab, and the slice and progress rules. */
public class WordStudyActivityTest extends HostTest {

    /**
     * Presses Back and checks that the latest dialog carries the unfinished-task warning before
     * returning it. Callers press NEGATIVE to stay on the screen or POSITIVE to quit without
     * saving.
     */
    private static AlertDialog backDialog(WordStudyActivity study) {
        study.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(Host.withText(dialog.getWindow().getDecorView(), "今日任务还未完成，退出后本次学习记录不会保留，你确定要退出吗？"));
        return dialog;
    }

    /** The book's words one by one with meaning toggle and sound (Next and Back wait for them); finishing saves the count; a finished book is refused. */
    @Test
    public void studiesTheDaysWordsAndSavesTheCount() throws Exception {
        MainActivity main = Host.main();
        View tab = planTab(main);
        ChangeBookActivity library = Host.openLibrary(main);
        // The tap on zt1 in oneF's view picks the book that the later assertions read back as
        // 中考英语; the wait below confirms 6 words with none learned.
        click(library.oneF.getView(), R.id.zt1);
        Host.idleUntil(() -> "0/6".equals(text(tab, R.id.tv_count)));

        // Host.nextHeld runs the study screen's io work on this TestScheduler, so nothing loads
        // until triggerActions; the Next tap and Back dialog below therefore happen before any
        // word exists.
        TestScheduler io = new TestScheduler();
        WordStudyActivity study = Host.nextHeld(main, tab, R.id.start_learn, WordStudyActivity.class, io);
        View screen = study.findViewById(android.R.id.content);
        click(screen, R.id.ic_xyg);
        backDialog(study).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        io.triggerActions();
        // Apple is still the first word, so the early Next tap did not advance or finish the
        // session.
        Host.idleUntil(() -> "apple".equals(text(screen, R.id.english_name)));
        assertEquals("/ˈæpl/", text(screen, R.id.ic_yb));
        assertEquals(View.GONE, screen.findViewById(R.id.ic_cy).getVisibility());
        // The meaning (ic_cy) stays GONE until the right title is tapped.
        study.getRightTitle().performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ic_cy).getVisibility());
        assertEquals("n. 苹果", text(screen, R.id.ic_cy));

        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(p));
        // Duration 500 with a preparation delay of -1 means this first player never finishes
        // preparing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, -1));
        click(screen, R.id.ic_yb);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        click(screen, R.id.ic_yb);
        // END means the still-preparing first player was released when the second tap created a
        // new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(players.get(1).isPlaying());
        // The sound URL is built on the same vtb.api.base that ApiWrapper redirects requests to.
        assertEquals(DataSource.toDataSource(System.getProperty("vtb.api.base") + "/media/word/apple.mp3"),
                shadowOf(players.get(1)).getDataSource());

        click(screen, R.id.ic_syg);
        assertEquals("已经是第一个单词了", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ic_xyg);
        assertEquals("friend", text(screen, R.id.english_name));
        // Moving to another word hides the meaning again.
        assertEquals(View.GONE, screen.findViewById(R.id.ic_cy).getVisibility());
        click(screen, R.id.ic_syg);
        assertEquals("apple", text(screen, R.id.english_name));
        backDialog(study).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(study.isFinishing());

        // From apple, the 1st word of 6, five taps reach the sixth word and the sixth tap
        // completes the session.
        for (int i = 0; i < 6; i++) click(screen, R.id.ic_xyg);
        Host.idleUntil(study::isFinishing);
        assertEquals("太棒啦，你已完成今日目标，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertEquals(6, DatabaseManager.getInstance(study).getStatsWordDao().findByBookType("中考英语").get(0).getLearnedCount());
        Host.idleUntil(() -> "6/6".equals(text(tab, R.id.tv_count)));
        // With all 6 of 6 learned, no days remain and the bar is at 100.
        assertEquals("剩余0天", text(tab, R.id.tv_day));
        assertEquals(100, ((ProgressBar) tab.findViewById(R.id.seekbar)).getProgress());

        // Once the whole book is learned, the tab refuses with a toast and starts nothing.
        click(tab, R.id.start_learn);
        assertEquals("恭喜你，已学完所有单词，词汇量进步了哟~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Rules: each day's words are one plan from the learned count; Back-confirm saves nothing; stepping back counts no word twice; a met plan is refused until the next day, when Back on the last word still asks. */
    @Test
    public void eachDayStudiesOnePlanFromTheLearnedCount() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Seeds 12 words and a stat with 2 learned and a daily plan of 4; status 1 is set as the
        // test needs it.
        Host.seedWords("英语四级", 12);
        StudyStat stat = new StudyStat();
        stat.setBookType("英语四级");
        stat.setLearnedCount(2);
        stat.setDailyPlan(4);
        stat.setStatus(1);
        db.getStatsWordDao().insert(stat);

        MainActivity main = Host.main();
        View tab = planTab(main);
        Host.idleUntil(() -> "2/12".equals(text(tab, R.id.tv_count)));
        click(tab, R.id.start_learn);
        WordStudyActivity study = Host.next(main, WordStudyActivity.class);
        View screen = study.findViewById(android.R.id.content);
        // The day starts at w3, right after the 2 learned words.
        Host.idleUntil(() -> "w3".equals(text(screen, R.id.english_name)));
        click(screen, R.id.ic_xyg);
        backDialog(study).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(study.isFinishing());
        // Quitting through the POSITIVE button left the learned count at 2.
        assertEquals(2, db.getStatsWordDao().findByBookType("英语四级").get(0).getLearnedCount());

        click(tab, R.id.start_learn);
        WordStudyActivity again = Host.next(main, WordStudyActivity.class);
        View screen2 = again.findViewById(android.R.id.content);
        Host.idleUntil(() -> "w3".equals(text(screen2, R.id.english_name)));
        click(screen2, R.id.ic_xyg);
        assertEquals("w4", text(screen2, R.id.english_name));
        click(screen2, R.id.ic_syg);
        // The slice is w3..w6; after returning to w3, three taps reach w6 and the fourth finishes.
        // The count becomes 2+4=6, so the step back to w3 added nothing.
        for (int i = 0; i < 4; i++) click(screen2, R.id.ic_xyg);
        Host.idleUntil(again::isFinishing);
        assertEquals(6, db.getStatsWordDao().findByBookType("英语四级").get(0).getLearnedCount());

        Host.idleUntil(() -> "6/12".equals(text(tab, R.id.tv_count)));
        click(tab, R.id.start_learn);
        // With today's plan met, the tab refuses instead of opening another session.
        assertEquals("今日任务已完成，明天再来~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        stat = db.getStatsWordDao().findByBookType("英语四级").get(0);
        // An earlier lastDate makes the stat look like a previous day's, so a new plan may start.
        stat.setLastDate("20240101");
        db.getStatsWordDao().update(stat);
        click(tab, R.id.start_learn);
        WordStudyActivity nextDay = Host.next(main, WordStudyActivity.class);
        View screen3 = nextDay.findViewById(android.R.id.content);
        // The next slice starts at w7, right after the 6 learned words.
        Host.idleUntil(() -> "w7".equals(text(screen3, R.id.english_name)));
        for (int i = 0; i < 3; i++) click(screen3, R.id.ic_xyg);
        // Three taps reach w10, the last of the slice w7..w10. Back there must still ask, not
        // count the day as done.
        assertEquals("w10", text(screen3, R.id.english_name));
        assertTrue(backDialog(nextDay).isShowing());
        assertFalse(nextDay.isFinishing());
    }
}
