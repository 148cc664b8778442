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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


/** Job 14: studying the day's words from the plan tab, and the slice and progress rules. */
public class WordStudyActivityTest extends HostTest {

    private static AlertDialog backDialog(WordStudyActivity study) {
        study.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(Host.withText(dialog.getWindow().getDecorView(), "今日任务还未完成，退出后本次学习记录不会保留，你确定要退出吗？"));
        return dialog;
    }

    /** Job 14: the book's words one by one with meaning toggle and sound; finishing saves the count; a finished book is refused. */
    @Test
    public void studiesTheDaysWordsAndSavesTheCount() throws Exception {
        MainActivity main = Host.main();
        View tab = planTab(main);
        ChangeBookActivity library = Host.openLibrary(main);
        click(library.oneF.getView(), R.id.zt1);
        Host.idleUntil(() -> "0/6".equals(text(tab, R.id.tv_count)));

        click(tab, R.id.start_learn);
        WordStudyActivity study = Host.next(main, WordStudyActivity.class);
        View screen = study.findViewById(android.R.id.content);
        Host.idleUntil(() -> "apple".equals(text(screen, R.id.english_name)));
        assertEquals("/ˈæpl/", text(screen, R.id.ic_yb));
        assertEquals(View.GONE, screen.findViewById(R.id.ic_cy).getVisibility());
        study.getRightTitle().performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ic_cy).getVisibility());
        assertEquals("n. 苹果", text(screen, R.id.ic_cy));

        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        click(screen, R.id.ic_yb);
        assertTrue(player[0].isPlaying());
        assertEquals(DataSource.toDataSource(System.getProperty("vtb.api.base") + "/media/word/apple.mp3"),
                shadowOf(player[0]).getDataSource());

        click(screen, R.id.ic_syg);
        assertEquals("已经是第一个单词了", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ic_xyg);
        assertEquals("friend", text(screen, R.id.english_name));
        assertEquals(View.GONE, screen.findViewById(R.id.ic_cy).getVisibility());
        click(screen, R.id.ic_syg);
        assertEquals("apple", text(screen, R.id.english_name));
        backDialog(study).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(study.isFinishing());

        for (int i = 0; i < 6; i++) click(screen, R.id.ic_xyg);
        Host.idleUntil(study::isFinishing);
        assertEquals("太棒啦，你已完成今日目标，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertEquals(6, DatabaseManager.getInstance(study).getStatsWordDao().findByBookType("中考英语").get(0).getLearnedCount());
        Host.idleUntil(() -> "6/6".equals(text(tab, R.id.tv_count)));
        assertEquals("剩余0天", text(tab, R.id.tv_day));
        assertEquals(100, ((ProgressBar) tab.findViewById(R.id.seekbar)).getProgress());

        click(tab, R.id.start_learn);
        assertEquals("恭喜你，已学完所有单词，词汇量进步了哟~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Rules: today's words run from the learned count up to the plan; Back-confirm saves nothing; stepping back counts no word twice; a met plan is refused. */
    @Test
    public void todaysWordsRunFromTheLearnedCountToThePlan() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        Host.seedWords("英语四级", 6);
        StudyStat stat = new StudyStat();
        stat.setBookType("英语四级");
        stat.setLearnedCount(2);
        stat.setDailyPlan(4);
        stat.setStatus(1);
        db.getStatsWordDao().l丨Li1LL(stat);

        MainActivity main = Host.main();
        View tab = planTab(main);
        Host.idleUntil(() -> "2/6".equals(text(tab, R.id.tv_count)));
        click(tab, R.id.start_learn);
        WordStudyActivity study = Host.next(main, WordStudyActivity.class);
        View screen = study.findViewById(android.R.id.content);
        Host.idleUntil(() -> "w3".equals(text(screen, R.id.english_name)));
        click(screen, R.id.ic_xyg);
        backDialog(study).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(study.isFinishing());
        assertEquals(2, db.getStatsWordDao().findByBookType("英语四级").get(0).getLearnedCount());

        click(tab, R.id.start_learn);
        WordStudyActivity again = Host.next(main, WordStudyActivity.class);
        View screen2 = again.findViewById(android.R.id.content);
        Host.idleUntil(() -> "w3".equals(text(screen2, R.id.english_name)));
        click(screen2, R.id.ic_xyg);
        assertEquals("w4", text(screen2, R.id.english_name));
        click(screen2, R.id.ic_syg);
        click(screen2, R.id.ic_xyg);
        click(screen2, R.id.ic_xyg);
        Host.idleUntil(again::isFinishing);
        assertEquals(4, db.getStatsWordDao().findByBookType("英语四级").get(0).getLearnedCount());

        Host.idleUntil(() -> "4/6".equals(text(tab, R.id.tv_count)));
        click(tab, R.id.start_learn);
        assertEquals("今日任务已完成，明天再来~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
