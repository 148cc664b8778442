/*
 * Checks two video flows under Robolectric: the basic English list, and the teaching video tab
 * with its full list, each of which opens a player screen. Small helpers wait for a list to reach
 * an exact row count, read one text per row, and tap a row to take the next activity. Shared
 * assertions then check a player's title and its list of other videos. They also check that
 * collecting toggles a stored id, toast and icon, and that fullscreen and Back undo each other
 * before Back finally closes the screen.
 */
package com.prilania.new_study_english.ui.mime.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.widget.view.CollectHelper;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The two video lists and their players (title, other videos, collect, fullscreen, Back). */
public class VideoScreensTest extends HostTest {

    /**
     * Waits for exactly rows children, so a list that is still filling, or that holds extra rows,
     * keeps the wait going.
     */
    private static RecyclerView list(Activity screen, int id, int rows) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        Host.idleUntil(() -> list.getChildCount() == rows);
        return list;
    }

    private static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static <T extends Activity> T tap(Activity from, RecyclerView list, int row, Class<T> next) {
        list.getChildAt(row).performClick();
        return Host.next(from, next);
    }

    /**
     * Compares the resource the drawable was created from, which is how the collected and
     * uncollected icons are told apart.
     */
    private static int icon(Activity player) {
        return shadowOf(((ImageView) player.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    /**
     * others must be in the order the player lists them, and its length sets how many rows to wait
     * for.
     */
    private static void assertPlayer(Activity player, String title, String... others) throws InterruptedException {
        assertEquals(title, ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(List.of(others), names(list(player, R.id.rv_other_videos, others.length), R.id.tv_name));
    }

    /**
     * Expects nothing collected beforehand: the first tap must leave exactly the stored id and the
     * second an empty set, each with its own toast and icon.
     */
    private static void assertCollectToggles(Activity player, String stored) {
        player.findViewById(R.id.iv_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of(stored), CollectHelper.getCollectedIds(player));
        assertEquals(R.mipmap.aa_kc_ic10, icon(player));
        player.findViewById(R.id.iv_collect).performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(CollectHelper.getCollectedIds(player).isEmpty());
        assertEquals(R.mipmap.aa_kc_ic9, icon(player));
    }

    private static void assertFullscreenAndBack(Activity player) {
        View fullscreen = player.findViewById(R.id.iv_fullscreen), others = player.findViewById(R.id.constraint_layout_list);
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.GONE, others.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.tv_title).getVisibility());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, others.getVisibility());
        // A third tap enters fullscreen again so the on-screen back button can be seen leaving it:
        // instead of finishing, it restores portrait and both views. Only Back in portrait
        // finishes the screen.
        fullscreen.performClick();
        player.findViewById(R.id.iv_back).performClick();
        assertFalse(player.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, others.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_title).getVisibility());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    /** Basic English list, then the player: title without suffix, the other videos, collect, fullscreen; covers follow their rows. */
    @Test
    public void basicEnglishVideos() throws Exception {
        MainActivity main = Host.main();
        Host.withText(main.getWindow().getDecorView(), "基础英语").performClick();
        BaseEnglishActivity base = Host.next(main, BaseEnglishActivity.class);
        RecyclerView videos = list(base, R.id.recycler_base_english, 4);
        assertEquals(List.of("音标入门", "元音发音", "辅音发音", "连读技巧"), names(videos, R.id.tv_title));
        Host.assertCoverFollowsTheRow(videos);

        // Row 1 is 元音发音. The player lists the other three videos in list order, skipping itself,
        // and its collect id is the title plus .mp4.
        VideoPlayActivity player = tap(base, videos, 1, VideoPlayActivity.class);
        assertPlayer(player, "元音发音", "音标入门", "辅音发音", "连读技巧");
        assertEquals(R.mipmap.aa_kc_ic9, icon(player));
        assertCollectToggles(player, "元音发音.mp4");
        Host.assertCoverFollowsTheRow(list(player, R.id.rv_other_videos, 3));

        // Opening another video finishes the current player instead of stacking a second one, and
        // the new player again lists the remaining three.
        VideoPlayActivity other = tap(player, list(player, R.id.rv_other_videos, 3), 2, VideoPlayActivity.class);
        assertTrue(player.isFinishing());
        assertPlayer(other, "连读技巧", "音标入门", "元音发音", "辅音发音");
        assertFullscreenAndBack(other);
    }

    /** Tab three shows the first four teaching videos, "more" all of them; both open the player. */
    @Test
    public void teachingVideos() throws Exception {
        MainActivity main = Host.main();
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        // The tab shows only the first four teaching videos, yet the player opened from it lists
        // five others, so its list comes from all six.
        RecyclerView firstFour = list(main, R.id.recycler_english_teach, 4);
        assertEquals(List.of("日常问候", "自我介绍", "购物用语", "问路指路"), Host.texts(firstFour));

        EnglishTeachPlayActivity player = tap(main, firstFour, 3, EnglishTeachPlayActivity.class);
        assertPlayer(player, "问路指路", "日常问候", "自我介绍", "购物用语", "餐厅点餐", "机场出行");
        player.onBackPressed();

        // "更多" sits beside the list, so it is looked up from the list's parent; the full list
        // reuses the recycler id of the basic English screen.
        Host.withText((View) firstFour.getParent(), "更多").performClick();
        EnglishTeachActivity all = Host.next(main, EnglishTeachActivity.class);
        RecyclerView videos = list(all, R.id.recycler_base_english, 6);
        assertEquals(List.of("日常问候", "自我介绍", "购物用语", "问路指路", "餐厅点餐", "机场出行"),
                Host.texts(videos));

        player = tap(all, videos, 5, EnglishTeachPlayActivity.class);
        assertPlayer(player, "机场出行", "日常问候", "自我介绍", "购物用语", "问路指路", "餐厅点餐");
        assertCollectToggles(player, "机场出行.mp4");
        assertFullscreenAndBack(player);
    }
}
