/*
 * Tests the collection screen through the real players. Videos are collected by opening each
 * player and clicking its iv_collect toggle, which writes to CollectHelper, and the collection
 * screen is then opened from the rb_my tab. The first test checks listing, opening each kind and a
 * removal made inside a player showing after pause and resume. The second drives manage mode, the
 * selection marks, the confirm dialog and the empty state. Each starts from Host.main, so the
 * translate key and the basic video list are already loaded.
 */
package com.prilania.new_study_english.ui.mime.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.ui.mime.video.BaseEnglishActivity;
import com.prilania.new_study_english.ui.mime.video.EnglishTeachPlayActivity;
import com.prilania.new_study_english.ui.mime.video.VideoPlayActivity;
import com.prilania.new_study_english.widget.view.CollectHelper;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

/** The collection screen over the collected-set store the two players write. */
public class CollectionActivityTest extends HostTest {

    /**
     * Waits until exactly rows children are laid out, because the rows come from requests answered
     * on other threads and an earlier read would see none.
     */
    private static RecyclerView list(Activity screen, int id, int rows) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        Host.idleUntil(() -> list.getChildCount() == rows);
        return list;
    }

    private static <T extends Activity> T openAndToggle(Activity from, RecyclerView list, int row, Class<T> player) {
        // The row click starts the player, and iv_collect flips that video's collected state, so
        // calling this again for the same video removes it.
        list.getChildAt(row).performClick();
        T screen = Host.next(from, player);
        screen.findViewById(R.id.iv_collect).performClick();
        return screen;
    }

    /** Collects basic videos 0 and 3 (the second from the first one's grid) and teaching video 2. */
    private static ActivityController<CollectionActivity> collectThreeAndOpen(MainActivity main) throws InterruptedException {
        Host.withText(main.getWindow().getDecorView(), "基础英语").performClick();
        BaseEnglishActivity base = Host.next(main, BaseEnglishActivity.class);
        VideoPlayActivity first = openAndToggle(base, list(base, R.id.recycler_base_english, 4), 0, VideoPlayActivity.class);
        // Row 2 of the first player's three-row grid is basic video 3, as the note above says; its
        // player is started from first, so Host.next reads the intent from first.
        openAndToggle(first, list(first, R.id.rv_other_videos, 3), 2, VideoPlayActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        // The teaching list sits on the third main tab, so rb_three is checked before waiting for
        // its four rows.
        openAndToggle(main, list(main, R.id.recycler_english_teach, 4), 2, EnglishTeachPlayActivity.class);
        return open(main);
    }

    private static ActivityController<CollectionActivity> open(MainActivity main) {
        ((RadioButton) main.findViewById(R.id.rb_my)).setChecked(true);
        Host.withText(main.getWindow().getDecorView(), "我的收藏").performClick();
        // The intent is checked by class name and then built with setup, which lets the collection
        // list load.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CollectionActivity.class, intent).setup();
    }

    private static View row(RecyclerView list, int position) {
        // Idling the main looper first lets posted row updates run, so the view holder found for
        // the position is current.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int check(RecyclerView list, int position) {
        // Gives the resource the row's check image was created from: aa_sc_ic2 marks a selected
        // row and aa_sc_ic1 an unselected one.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Both kinds are listed with covers that follow their rows, each opens its own player, and a removal there shows on return. */
    @Test
    public void collectedVideosOfBothKindsOpenTheirPlayers() throws Exception {
        MainActivity main = Host.main();
        ActivityController<CollectionActivity> controller = collectThreeAndOpen(main);
        CollectionActivity collection = controller.get();
        RecyclerView items = list(collection, R.id.recycler_collection, 3);
        // Rows show titles without the ".mp4" that the stored ids keep, with the basic videos
        // before the teaching one.
        assertEquals(List.of("音标入门", "连读技巧", "购物用语"), Host.texts(items));
        assertEquals(View.GONE, collection.findViewById(R.id.no_record).getVisibility());
        Host.assertCoverFollowsTheRow(items);

        // Toggling inside the player for row 1 uncollects it at once, so the store drops
        // "连读技巧.mp4" before the collection list is reloaded.
        VideoPlayActivity basic = openAndToggle(collection, items, 1, VideoPlayActivity.class);
        assertEquals("连读技巧", text(basic, R.id.tv_title));
        assertEquals(Set.of("音标入门.mp4", "购物用语.mp4"), CollectHelper.getCollectedIds(basic));
        // Row 2 opens the teaching player, whose toggle removes "购物用语.mp4", leaving only the first
        // basic video stored.
        EnglishTeachPlayActivity teach = openAndToggle(collection, items, 2, EnglishTeachPlayActivity.class);
        assertEquals("购物用语", text(teach, R.id.tv_title));
        assertEquals(5, list(teach, R.id.rv_other_videos, 5).getAdapter().getItemCount());
        assertEquals(Set.of("音标入门.mp4"), CollectHelper.getCollectedIds(teach));

        // Pausing and resuming makes the collection screen reread the store, so the two removals
        // made in the players leave a single row.
        controller.pause().resume();
        assertEquals(List.of("音标入门"), Host.texts(list(collection, R.id.recycler_collection, 1)));
    }

    /** Manage mode selects several and cancels them after confirming; the empty state and its toasts. */
    @Test
    public void manageModeCancelsTheSelectedAfterConfirming() throws Exception {
        MainActivity main = Host.main();
        CollectionActivity collection = collectThreeAndOpen(main).get();
        RecyclerView items = list(collection, R.id.recycler_collection, 3);
        click(collection, R.id.tv_manager);
        assertEquals("取消", text(collection, R.id.tv_manager));
        assertEquals(View.VISIBLE, collection.findViewById(R.id.iv_cancel).getVisibility());
        // Cancel with nothing selected only toasts: the latest dialog is still the one that was
        // there before, so no confirm dialog opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        click(collection, R.id.iv_cancel);
        assertEquals("请选择要取消收藏的视频", ShadowToast.getTextOfLatestToast());
        assertSame(loading, ShadowDialog.getLatestDialog());

        row(items, 0).performClick();
        row(items, 2).performClick();
        // Clicking the check image twice selects and then unselects row 1, and the assertion below
        // shows that no clicked row starts a player while managing.
        row(items, 1).findViewById(R.id.iv_image).performClick();
        row(items, 1).findViewById(R.id.iv_image).performClick();
        assertNull(shadowOf(collection).getNextStartedActivity());
        assertEquals(List.of(R.mipmap.aa_sc_ic2, R.mipmap.aa_sc_ic1, R.mipmap.aa_sc_ic2),
                List.of(check(items, 0), check(items, 1), check(items, 2)));
        click(collection, R.id.iv_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing "取消" in the confirm dialog closes it and keeps all three videos collected.
        Host.withText(dialog.getWindow().getDecorView(), "取消").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, CollectHelper.getCollectedIds(collection).size());
        // Leaving manage mode clears the selection, so when it is entered again row 0 shows the
        // unselected mark.
        click(collection, R.id.tv_manager);
        assertEquals("管理", text(collection, R.id.tv_manager));
        assertEquals(View.GONE, collection.findViewById(R.id.iv_cancel).getVisibility());
        click(collection, R.id.tv_manager);
        assertEquals(R.mipmap.aa_sc_ic1, check(items, 0));

        row(items, 0).performClick();
        row(items, 2).performClick();
        click(collection, R.id.iv_cancel);
        // Confirming removes the two selected titles from the store, toasts the count and leaves
        // manage mode.
        Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("已取消2个收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of("连读技巧.mp4"), CollectHelper.getCollectedIds(collection));
        assertEquals(List.of("连读技巧"), Host.texts(list(collection, R.id.recycler_collection, 1)));
        assertEquals("管理", text(collection, R.id.tv_manager));
        assertEquals(View.GONE, collection.findViewById(R.id.iv_cancel).getVisibility());
        assertEquals(View.GONE, row(items, 0).findViewById(R.id.iv_image).getVisibility());

        click(collection, R.id.tv_manager);
        row(items, 0).performClick();
        click(collection, R.id.iv_cancel);
        Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("已取消1个收藏", ShadowToast.getTextOfLatestToast());
        // Removing the last video shows no_record, and after that manage only toasts and stays
        // labelled "管理".
        assertEquals(View.VISIBLE, collection.findViewById(R.id.no_record).getVisibility());
        assertEquals("管理", text(collection, R.id.tv_manager));
        click(collection, R.id.tv_manager);
        assertEquals("还没有收藏的视频", ShadowToast.getTextOfLatestToast());
        assertEquals("管理", text(collection, R.id.tv_manager));
    }
}
