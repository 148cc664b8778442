/*
 * Drives the diary screens under Robolectric. Tab two of MainActivity opens AddDiaryActivity, and
 * publishing writes a row through DatabaseManager's diary DAO. The tab's history list,
 * RecordActivity's full list and EditDiaryActivity must then all reflect that one table. The
 * helpers run in a fixed order: tabTwo waits for the resumed TwoMainFragment, compose opens the
 * add screen and fills in text, and publish submits and waits for the success toast. waitForList
 * and stored then check the views and the database. Both the first and second tests assume the
 * diary table starts empty.
 */
package com.prilania.new_study_english.ui.mime.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.ui.mime.main.fra.TwoMainFragment;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The diary. */
public class DiaryTest extends HostTest {

    /**
     * Clicking the radio button only switches the page, so the fragment's view is usable once the
     * fragment is resumed. Host.idleUntil polls the fragment manager until a resumed
     * TwoMainFragment is found, then its view is returned. The one-element array exists because
     * the lambda can only capture effectively final locals.
     */
    private static View tabTwo(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.rb_two).performClick();
        Fragment[] two = new Fragment[1];
        Host.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TwoMainFragment && f.isResumed()) two[0] = f;
            }
            return two[0] != null;
        });
        return two[0].getView();
    }

    /**
     * Clicks the add button on the given tab view and takes the next started activity as
     * AddDiaryActivity via Host.next. It only sets the text and does not publish, so a caller can
     * try a refused submit before calling publish.
     */
    private static AddDiaryActivity compose(MainActivity main, View tab, String text) {
        tab.findViewById(R.id.tv_add).performClick();
        AddDiaryActivity add = Host.next(main, AddDiaryActivity.class);
        ((EditText) add.findViewById(R.id.tv_content)).setText(text);
        return add;
    }

    /**
     * Toasts are reset first so that an older success toast cannot satisfy the wait. The screen
     * must then be finishing, and callers rely on that before reading the store.
     */
    private static void publish(AddDiaryActivity add) throws InterruptedException {
        ShadowToast.reset();
        add.findViewById(R.id.tv_fb).performClick();
        Host.idleUntil(() -> "日记发表成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
    }

    /**
     * Polls until the texts of the list with that id equal the expected texts, in order. Passing
     * no texts waits for an empty list, which is how the clear path is checked.
     */
    private static void waitForList(View root, int id, String... texts) throws InterruptedException {
        Host.idleUntil(() -> Host.texts(root.findViewById(id)).equals(Arrays.asList(texts)));
    }

    /**
     * Takes the DAO's first emission synchronously with blockingFirst, so the result is a snapshot
     * of the table at call time, used to compare sizes and fields with what the views show.
     */
    private static List<Diary> stored(Activity a) {
        return DatabaseManager.getInstance(a).getDiaryDao().getAll().blockingFirst();
    }

    /**
     * Clicks the button with the given text in the most recent dialog and asserts that the dialog
     * closed. Both the cancel and the confirm answers must dismiss it.
     */
    private static void confirm(String answer) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.withText(dialog.getWindow().getDecorView(), answer).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns the parent of the view holding the given text inside the record list, which is the
     * row view. The delete icon and the row click are reached from it.
     */
    private static View row(Activity a, String text) {
        return (View) Host.withText(a.findViewById(R.id.recycler_record), text).getParent();
    }

    /**
     * Stands in for the picture selector. After idling the main looper for one second, clicking
     * add must start PictureSelectorSupporterActivity. Instead of running that activity, the test
     * feeds LocalMedia items with the given paths straight to the config's result listener. It
     * returns maxSelectNum as set for that pick: 9 with none chosen, 7 after two, 1 after eight.
     */
    private static int pick(Activity a, String... paths) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.tv_add).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String p : paths) {
            LocalMedia m = new LocalMedia();
            m.setPath(p);
            result.add(m);
        }
        // Calling onResult directly delivers the list as if the user had confirmed the selection
        // in the picker.
        config.onResultCallListener.onResult(result);
        return config.maxSelectNum;
    }

    /** Empty text is refused; saved entries show newest first, the latest two on tab two, live. */
    @Test
    public void savedDiariesShowOnTabTwoNewestFirst() throws Exception {
        MainActivity main = Host.main();
        View tab = tabTwo(main);
        // Whitespace-only text counts as empty: the refusal toast shows, the screen stays open and
        // nothing is stored.
        AddDiaryActivity add = compose(main, tab, "   ");
        add.findViewById(R.id.tv_fb).performClick();
        Host.idleUntil(() -> "请输入日记内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertTrue(stored(add).isEmpty());
        // The first published entry must appear in the tab's history list before more are added.
        publish(compose(main, tab, "Monday: I read a book."));
        waitForList(tab, R.id.recycler_history, "Monday: I read a book.");
        publish(compose(main, tab, "Tuesday: I wrote a letter."));
        publish(compose(main, tab, "Wednesday: I sang a song."));
        // After three entries, the history holds only the two newest, newest first, while the
        // table holds all three.
        waitForList(tab, R.id.recycler_history, "Wednesday: I sang a song.", "Tuesday: I wrote a letter.");
        assertEquals(3, stored(main).size());
        // A diary published without picking images stores null imgs.
        assertNull(stored(main).get(0).getImgs());
    }

    /** The record lists all; delete and clear act only after confirming; the empty state. */
    @Test
    public void recordDeletesOneAndClearsAllAfterConfirming() throws Exception {
        MainActivity main = Host.main();
        View tab = tabTwo(main);
        // Opening the record list before any diary exists must show the no_record view.
        tab.findViewById(R.id.tv_more).performClick();
        RecordActivity empty = Host.next(main, RecordActivity.class);
        Host.idleUntil(() -> empty.findViewById(R.id.no_record).getVisibility() == View.VISIBLE);
        for (String text : new String[] {"one", "two", "three"}) publish(compose(main, tab, text));
        tab.findViewById(R.id.tv_more).performClick();
        RecordActivity record = Host.next(main, RecordActivity.class);
        // The record list shows every entry newest first and hides no_record once rows exist.
        waitForList(record.getWindow().getDecorView(), R.id.recycler_record, "three", "two", "one");
        assertEquals(View.GONE, record.findViewById(R.id.no_record).getVisibility());
        // The delete icon opens a confirmation dialog. Cancelling must keep all three rows,
        // checked after idling the main looper so that any pending delete would already have run.
        row(record, "two").findViewById(R.id.iv_delete).performClick();
        assertNotNull(Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除这篇日记吗？"));
        confirm("取消");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, stored(record).size());
        row(record, "two").findViewById(R.id.iv_delete).performClick();
        // Confirming deletes only that row. Both the record list and the tab's history drop it.
        confirm("确定");
        Host.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForList(record.getWindow().getDecorView(), R.id.recycler_record, "three", "one");
        assertEquals(2, stored(record).size());
        waitForList(tab, R.id.recycler_history, "three", "one");
        // Clear follows the same pattern: cancel keeps both rows, and confirm empties the table,
        // the record list and the tab's history and shows no_record again.
        record.findViewById(R.id.tv_clear).performClick();
        confirm("取消");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, stored(record).size());
        record.findViewById(R.id.tv_clear).performClick();
        confirm("确定");
        Host.idleUntil(() -> "所有日记已清空".equals(ShadowToast.getTextOfLatestToast()));
        waitForList(record.getWindow().getDecorView(), R.id.recycler_record);
        assertEquals(View.VISIBLE, record.findViewById(R.id.no_record).getVisibility());
        assertTrue(stored(record).isEmpty());
        waitForList(tab, R.id.recycler_history);
    }

    /** Picked images are stored comma-joined, shown on the edit screen and kept by its save; a rebound image row drops its earlier load. */
    @Test
    @SuppressWarnings("unchecked")
    public void pickedImagesRoundTripThroughTheEditScreen() throws Exception {
        MainActivity main = Host.main();
        View tab = tabTwo(main);
        AddDiaryActivity add = compose(main, tab, "A day at the zoo.");
        // With no images picked the selector allows 9. Two paths are fed in here.
        assertEquals(9, pick(add, "/sdcard/DCIM/lion.jpg", "/sdcard/DCIM/zebra.jpg"));
        RecyclerView grid = add.findViewById(R.id.recycler_img);
        Host.idleUntil(() -> grid.getChildCount() == 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> images = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        // One view holder is bound to position 0 and then to position 1. The paths point at no
        // real files, so the row must end showing the ic_base_error drawable after the rebind.
        RecyclerView.ViewHolder row = images.createViewHolder(grid, 0);
        images.bindViewHolder(row, 0);
        images.bindViewHolder(row, 1);
        ImageView image = row.itemView.findViewById(R.id.iv_item_image);
        assertNotNull(image.getDrawable());
        assertEquals(R.drawable.ic_base_error, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The 2 earlier images leave 9 - 2 = 7 selectable. After six more, eight are held and the
        // add button is still visible.
        assertEquals(7, pick(add, "/sdcard/1.jpg", "/sdcard/2.jpg", "/sdcard/3.jpg", "/sdcard/4.jpg",
                "/sdcard/5.jpg", "/sdcard/6.jpg"));
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_add).getVisibility());
        // The ninth image is the last allowed (maxSelectNum 1), and reaching nine hides the add
        // button.
        assertEquals(1, pick(add, "/sdcard/7.jpg"));
        assertEquals(View.GONE, add.findViewById(R.id.tv_add).getVisibility());
        publish(add);
        // The stored value is the paths in pick order, joined by commas with no spaces.
        String paths = "/sdcard/DCIM/lion.jpg,/sdcard/DCIM/zebra.jpg,/sdcard/1.jpg,/sdcard/2.jpg,/sdcard/3.jpg,"
                + "/sdcard/4.jpg,/sdcard/5.jpg,/sdcard/6.jpg,/sdcard/7.jpg";
        Diary saved = stored(main).get(0);
        assertEquals(paths, saved.getImgs());
        // The record activity is built by hand from the started intent as an ActivityController.
        // This lets the test pause and stop it while the edit screen is in front, then restart and
        // resume it the way a return from EditDiaryActivity would.
        tab.findViewById(R.id.tv_more).performClick();
        ActivityController<RecordActivity> rc =
                Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecordActivity record = rc.get();
        waitForList(record.getWindow().getDecorView(), R.id.recycler_record, "A day at the zoo.");
        row(record, "A day at the zoo.").performClick();
        EditDiaryActivity edit = Host.next(record, EditDiaryActivity.class);
        rc.pause().stop();
        EditText content = edit.findViewById(R.id.tv_content);
        assertEquals("A day at the zoo.", content.getText().toString());
        // The edit screen splits the stored string back into nine images.
        assertEquals(9, ((RecyclerView) edit.findViewById(R.id.recycler_img)).getAdapter().getItemCount());
        content.setText("A day at the zoo with my class.");
        // Saving must update the same row, matched by id. The content changes and imgs keeps all
        // nine paths.
        Host.withText(edit.getWindow().getDecorView(), "保存").performClick();
        Host.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        List<Diary> rows = stored(main);
        assertEquals(1, rows.size());
        assertEquals(saved.getId(), rows.get(0).getId());
        assertEquals("A day at the zoo with my class.", rows.get(0).getContent());
        assertEquals(paths, rows.get(0).getImgs());
        // Restarting the record activity must show the edited text, and the tab's history shows it
        // too.
        rc.restart().resume();
        waitForList(record.getWindow().getDecorView(), R.id.recycler_record, "A day at the zoo with my class.");
        waitForList(tab, R.id.recycler_history, "A day at the zoo with my class.");
    }
}
