/*
 * Tests the make-plan screen opened from the plan tab. Its form shows the book, the learned count,
 * a date range, and the words and minutes per day derived from that range. Saving writes them to
 * the book's study stat row and updates the plan tab. The first test queues the screen's io work
 * on a TestScheduler to show that saving or dating before the data arrives is refused, then
 * releases it. The second seeds its own book and rows to check the arithmetic, the date checks and
 * a book with no row.
 */
package com.prilania.new_study_english.ui.mime.word;

import static com.prilania.new_study_english.Host.click;
import static com.prilania.new_study_english.Host.planTab;
import static com.prilania.new_study_english.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.ucoky.zyhd.R;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Making a plan from the plan tab, and its arithmetic. */
public class MakePlanActivityTest extends HostTest {
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    /**
     * Returns today moved by days, formatted like the form's yyyy.MM.dd dates; 0 gives today.
     */
    private String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return sdf.format(c.getTime());
    }

    /**
     * Sets the date on the latest dialog, which must be the DatePickerDialog just opened, confirms
     * it, and idles the main looper so the form has updated before any assertion.
     */
    private static void pick(Calendar date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Defaults for the new book, an end date picked, saved to the row and shown on the plan tab; no dates yet is refused. */
    @Test
    public void planForTheBookAddedInTheLibrary() throws Exception {
        MainActivity main = Host.main();
        View tab = planTab(main);
        ChangeBookActivity library = Host.openLibrary(main);
        click(library.oneF.getView(), R.id.zt1);
        Host.idleUntil(() -> "0/6".equals(text(tab, R.id.tv_count)));

        TestScheduler io = new TestScheduler();
        // Nothing queued on the TestScheduler runs until triggerActions, so the checks before that
        // call see the form without its data.
        MakePlanActivity plan = Host.nextHeld(main, tab, R.id.change_plan, MakePlanActivity.class, io);
        View screen = plan.findViewById(android.R.id.content);
        click(screen, R.id.iv_start);
        assertEquals("请完善计划信息", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.startTime);
        pick(Calendar.getInstance());
        // A start date alone is not a complete range, and the screen stays open.
        assertEquals("请选择完整日期", text(screen, R.id.all_time));
        assertFalse(plan.isFinishing());

        // Once the queued work runs, the form fills with start today and end tomorrow: 2 days
        // inclusive, so 6 words give 3 per day.
        io.triggerActions();
        Host.idleUntil(() -> "0/6".equals(text(screen, R.id.learned_word_count)));
        assertEquals("中考英语", text(screen, R.id.book_type));
        assertEquals(inDays(0), text(screen, R.id.s_time));
        assertEquals(inDays(1), text(screen, R.id.e_time));
        assertEquals("共计学习2天", text(screen, R.id.all_time));
        assertEquals("3个", text(screen, R.id.day_num));

        click(screen, R.id.overTime);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 2);
        // An end two days on makes three days inclusive, and 6 / 3 = 2 words per day.
        pick(end);
        assertEquals(inDays(2), text(screen, R.id.e_time));
        assertEquals("共计学习3天", text(screen, R.id.all_time));
        assertEquals("2个", text(screen, R.id.day_num));

        click(screen, R.id.iv_start);
        Host.idleUntil(plan::isFinishing);
        assertEquals("计划已调整成功", ShadowToast.getTextOfLatestToast());
        StudyStat row = DatabaseManager.getInstance(plan).getStatsWordDao().findByBookType("中考英语").get(0);
        // Minutes follow words, so the daily time is also 2. The plan tab then shows 2 words today
        // and 3 days left.
        assertEquals(2, row.getDailyPlan());
        assertEquals("2", row.getDailyTime());
        assertEquals(inDays(0), row.getStartTime());
        assertEquals(inDays(2), row.getEndTime());
        Host.idleUntil(() -> "2".equals(text(tab, R.id.today_word)));
        assertEquals("3", text(tab, R.id.remain_day));
    }

    /** Rules: words per day = book size over the inclusive range, rounded up (default range or saved dates); minutes follow words; a start after the end asks for dates; a book with no record saves nothing and says so. */
    @Test
    public void wordsPerDaySpreadTheBookOverTheInclusiveRange() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Seeds 95 words for 雅思考试 and a stats row with 20 learned, status 1 and an empty end time,
        // so the form picks its own range.
        Host.seedWords("雅思考试", 95);
        StudyStat stat = new StudyStat();
        stat.setBookType("雅思考试");
        stat.setLearnedCount(20);
        stat.setStatus(1);
        stat.setDailyTime("");
        stat.setEndTime("");
        db.getStatsWordDao().insert(stat);

        MainActivity main = Host.main();
        View tab = planTab(main);
        Host.idleUntil(() -> "20/95".equals(text(tab, R.id.tv_count)));
        click(tab, R.id.change_plan);
        View screen = Host.next(main, MakePlanActivity.class).findViewById(android.R.id.content);
        Host.idleUntil(() -> "20/95".equals(text(screen, R.id.learned_word_count)));
        // Words per day spread the whole book, not what is left: 95 / 5 days = 19, whereas the 75
        // unlearned words would give 15.
        assertEquals(inDays(4), text(screen, R.id.e_time));
        assertEquals("共计学习5天", text(screen, R.id.all_time));
        assertEquals("19个", text(screen, R.id.day_num));

        // The stored 15 per day is not shown; the form recomputes from the dates. 2030.01.01 to
        // 2030.01.07 is 7 days inclusive, and 95 / 7 ≈ 13.6 rounds up to 14 words and 14 minutes.
        stat = db.getStatsWordDao().findByBookType("雅思考试").get(0);
        stat.setDailyPlan(15);
        stat.setDailyTime("15");
        stat.setStartTime("2030.01.01");
        stat.setEndTime("2030.01.07");
        db.getStatsWordDao().update(stat);
        click(tab, R.id.change_plan);
        MakePlanActivity plan = Host.next(main, MakePlanActivity.class);
        View saved = plan.findViewById(android.R.id.content);
        Host.idleUntil(() -> "2030.01.07".equals(text(saved, R.id.e_time)));
        assertEquals("2030.01.01", text(saved, R.id.s_time));
        assertEquals("共计学习7天", text(saved, R.id.all_time));
        assertEquals("14个", text(saved, R.id.day_num));
        assertEquals("14分钟", text(saved, R.id.day_time));
        click(saved, R.id.startTime);
        // A start of 8 January falls after the 7 January end, so the range stays rejected until a
        // valid start is picked again.
        pick(new GregorianCalendar(2030, Calendar.JANUARY, 8));
        assertEquals("请选择完整日期", text(saved, R.id.all_time));
        click(saved, R.id.startTime);
        pick(new GregorianCalendar(2030, Calendar.JANUARY, 1));
        assertEquals("共计学习7天", text(saved, R.id.all_time));
        click(saved, R.id.iv_start);
        Host.idleUntil(plan::isFinishing);
        assertEquals(14, db.getStatsWordDao().findByBookType("雅思考试").get(0).getDailyPlan());

        // 托福考试 has no stats row, so the form shows 0/0, and saving fails without creating a row or
        // closing the screen.
        MakePlanActivity none = Robolectric.buildActivity(MakePlanActivity.class,
                new Intent(main, MakePlanActivity.class).putExtra("CURRENT_BOOK_TYPE", "托福考试")).setup().get();
        View form = none.findViewById(android.R.id.content);
        Host.idleUntil(() -> "0/0".equals(text(form, R.id.learned_word_count)));
        click(form, R.id.iv_start);
        Host.idleUntil(() -> "计划保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(none.isFinishing());
        assertTrue(db.getStatsWordDao().findByBookType("托福考试").isEmpty());
    }
}
