/*
 * Checks the plan tab's figures, which come from the StudyStat rows and seeded words in
 * DatabaseManager. With no book, both entries toast and start nothing. A book picked in
 * ChangeBookActivity then shows with its word count. The learned count, daily plan and status-1
 * row drive the counts, remaining days and progress bar. A BookChangeEvent posted on the default
 * EventBus is how the test gets the tab to re-read a row changed directly through the DAO.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import static com.prilania.new_study_english.Host.click;
import static com.prilania.new_study_english.Host.planTab;
import static com.prilania.new_study_english.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BookChangeEvent;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.ui.mime.word.ChangeBookActivity;
import com.ucoky.zyhd.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The plan tab, and the arithmetic it shows. */
public class ThreeMainFragmentTest extends HostTest {

    /** No book (toasts on both entries), then a book added in the library shows with its word count. */
    @Test
    public void showsNoBookThenTheBookAddedInTheLibrary() throws Exception {
        MainActivity main = Host.main();
        View tab = planTab(main);
        // With no status-1 row, the tab shows the no-book text, and both buttons toast without
        // starting an activity.
        Host.idleUntil(() -> "未选择词书".equals(text(tab, R.id.tv_book)));
        click(tab, R.id.change_plan);
        assertEquals("还没选书，先去选书吧！", ShadowToast.getTextOfLatestToast());
        click(tab, R.id.start_learn);
        assertEquals("还没选书，无法开始学习！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Picking zt1 in the library makes that book current. It has 6 words and no plan, so the
        // daily figure is 30 and the 6 remaining words fit in one day.
        ChangeBookActivity library = Host.openLibrary(main);
        click(library.oneF.getView(), R.id.zt1);
        Host.idleUntil(() -> "中考英语".equals(text(tab, R.id.tv_book)));
        assertEquals("0/6", text(tab, R.id.tv_count));
        assertEquals("30", text(tab, R.id.today_word));
        assertEquals("6", text(tab, R.id.remain_word));
        assertEquals("剩余1天", text(tab, R.id.tv_day));
    }

    /** Rules: the current book is the status-1 row; days round up, progress truncates, a plan of 0 counts as 30. */
    @Test
    public void remainingDaysRoundUpProgressTruncatesAndNoPlanMeans30() throws Exception {
        // This row never gets status 1, so the tab must ignore it and show the status-1 row
        // inserted below.
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        StudyStat other = new StudyStat();
        other.setBookType("托福考试");
        db.getStatsWordDao().insert(other);
        // Seeds 95 words for the current book, which has 20 learned and a plan of 40.
        Host.seedWords("雅思考试", 95);
        StudyStat current = new StudyStat();
        current.setBookType("雅思考试");
        current.setLearnedCount(20);
        current.setDailyPlan(40);
        current.setStatus(1);
        db.getStatsWordDao().insert(current);

        View tab = planTab(Host.main());
        Host.idleUntil(() -> "雅思考试".equals(text(tab, R.id.tv_book)));
        // Remaining words are 95 - 20 = 75, and days are ceil(75 / 40) = 2. Progress is 20 * 100 /
        // 95 = 21.05, truncated to 21.
        assertEquals("20/95", text(tab, R.id.tv_count));
        assertEquals("40", text(tab, R.id.today_word));
        assertEquals("75", text(tab, R.id.remain_word));
        assertEquals("2", text(tab, R.id.remain_day));
        assertEquals(21, ((ProgressBar) tab.findViewById(R.id.seekbar)).getProgress());

        // With the plan set to 0 the figure counts as 30. Then 94 learned leaves 1 word, ceil(1 /
        // 30) = 1 day, and progress is 94 * 100 / 95 = 98.9, truncated to 98.
        current = db.getStatsWordDao().findByBookType("雅思考试").get(0);
        current.setDailyPlan(0);
        current.setLearnedCount(94);
        db.getStatsWordDao().update(current);
        EventBus.getDefault().post(new BookChangeEvent("雅思考试"));
        Host.idleUntil(() -> "94/95".equals(text(tab, R.id.tv_count)));
        assertEquals("30", text(tab, R.id.today_word));
        assertEquals("1", text(tab, R.id.remain_word));
        assertEquals("剩余1天", text(tab, R.id.tv_day));
        assertEquals(98, ((ProgressBar) tab.findViewById(R.id.seekbar)).getProgress());
    }
}
