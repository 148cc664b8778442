/*
 * Tests the word list screen that a book opens from the library, with today, learned and all-words
 * pages chosen by radio buttons. Each test changes study stat rows through the DAO, opens a book
 * from the library, and reads either the word names or the empty hint of one page. The second test
 * also rewinds lastDate to stand for a new day and checks how far the stored progress moves.
 */
package com.prilania.new_study_english.ui.mime.word;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.dao.StudyStatDao;
import com.ucoky.zyhd.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The word lists of a book, opened from the library. */
public class WordListActivityTest extends HostTest {
    /**
     * Both screens are kept, so open can start another book from the same library.
     */
    private ChangeBookActivity lib;
    private WordListActivity list;

    private void openLibrary() throws InterruptedException {
        lib = Host.openLibrary(Host.main());
    }

    private void open(int typeId) {
        lib.oneF.getView().findViewById(typeId).performClick();
        list = Host.next(lib, WordListActivity.class);
    }

    /** The words the page under the radio button lists, or its hint when that is shown. */
    private List<String> page(int button, int listId) throws InterruptedException {
        // The hint is looked up beside the list, in its parent, and the wait ends once rows appear
        // or the hint becomes visible.
        list.findViewById(button).performClick();
        RecyclerView rv = list.findViewById(listId);
        TextView hint = ((View) rv.getParent()).findViewById(R.id.no_learn);
        Host.idleUntil(() -> rv.getChildCount() > 0 || hint != null && hint.getVisibility() == View.VISIBLE);
        // A hidden list means the page shows its hint, which is returned as the only entry.
        if (rv.getVisibility() != View.VISIBLE) return Arrays.asList(hint.getText().toString());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.word_name)).getText().toString());
        }
        return out;
    }

    private StudyStatDao stats() {
        return DatabaseManager.getInstance(lib).getStatsWordDao();
    }

    private StudyStat row(String book) {
        return stats().findByBookType(book).get(0);
    }

    /**
     * Uses the same yyyyMMdd form as the stored lastDate.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** All words; learned = the first learned-count words; today = the new plan's slice, else the hint. */
    @Test
    public void pagesOfTheCurrentBookAndOfAnother() throws Exception {
        openLibrary();
        lib.oneF.getView().findViewById(R.id.zt1).performClick();
        Host.idleUntil(() -> stats().findCurrent().size() == 1);
        StudyStat studied = row("中考英语");
        // Two learned words make the learned page show the first two words of the book.
        studied.setLearnedCount(2);
        stats().update(studied);
        open(R.id.type1);
        List<String> book = Arrays.asList("apple", "friend", "library", "weather", "holiday", "breakfast");
        assertEquals(book, page(R.id.rb_three, R.id.recycler_all_word));
        assertEquals(book.subList(0, 2), page(R.id.rb_two, R.id.recycler_learned_word));
        // For the newly added book, today's page lists all six words. Opening it stamps today as
        // lastDate but leaves progress at 0.
        assertEquals(book, page(R.id.rb_one, R.id.recycler_today_word));
        assertEquals(today(), row("中考英语").getLastDate());
        assertEquals(0, row("中考英语").getProgress());
        // num2 opens a book with no stats row, so its learned and today pages show their hints.
        open(R.id.num2);
        assertEquals(Arrays.asList("abandon", "brilliant", "consequence", "determine", "efficient", "frequent"),
                page(R.id.rb_three, R.id.recycler_all_word));
        assertEquals(Arrays.asList("还没有学过的单词"), page(R.id.rb_two, R.id.recycler_learned_word));
        assertEquals(Arrays.asList("今天没有要学的单词"), page(R.id.rb_one, R.id.recycler_today_word));
    }

    /** TodayWordFragment: a running plan shows dailyPlan words from its progress, advancing once on a new day, also from its first day's slice. */
    @Test
    public void todaysSliceAdvancesOnANewDay() throws Exception {
        openLibrary();
        StudyStat other = new StudyStat();
        other.setBookType("高考英语");
        other.setLearnedCount(9);
        StudyStat plan = new StudyStat();
        plan.setBookType("中考英语");
        plan.setStatus(1);
        plan.setDailyPlan(2);
        plan.setLastDate("20240101");
        // 中考英语 runs a plan of 2 words per day, last touched on an old date; 高考英语 has 9 learned
        // words but no status.
        stats().insert(Arrays.asList(other, plan));
        open(R.id.img1);
        // The old lastDate counts as a new day, so progress goes from 0 to 2 and the slice is the
        // third and fourth words.
        assertEquals(Arrays.asList("library", "weather"), page(R.id.rb_one, R.id.recycler_today_word));
        open(R.id.img1);
        // Reopening on the same day shows the same slice and leaves progress at 2.
        assertEquals(Arrays.asList("library", "weather"), page(R.id.rb_one, R.id.recycler_today_word));
        assertEquals(2, row("中考英语").getProgress());
        plan = row("中考英语");
        plan.setLastDate("20240101");
        stats().update(plan);
        open(R.id.img1);
        // Rewinding lastDate again advances progress once more, to 4, which gives the fifth and
        // sixth words and stamps today.
        assertEquals(Arrays.asList("holiday", "breakfast"), page(R.id.rb_one, R.id.recycler_today_word));
        assertEquals(4, row("中考英语").getProgress());
        assertEquals(today(), row("中考英语").getLastDate());
        open(R.id.img2);
        // img2 opens a book without a running plan, so today's page shows the hint, while its
        // learned page lists six rows, the whole book.
        assertEquals(Arrays.asList("今天没有要学的单词"), page(R.id.rb_one, R.id.recycler_today_word));
        assertEquals(6, page(R.id.rb_two, R.id.recycler_learned_word).size());
    }
}
