/*
 * Starts MainActivity and checks three effects of that start. The translate key and secret are
 * stored in preferences as distinct non-empty strings. BaseVideoCache holds the videos in the same
 * title order as the stub data file. The bottom radio buttons switch the ViewPager2 page.
 */
package com.prilania.new_study_english.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Video;
import com.prilania.new_study_english.widget.view.BaseVideoCache;
import com.ucoky.zyhd.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The main screen. */
public class MainActivityTest extends HostTest {

    @Test
    public void startStoresTheTranslateKeyCachesTheVideosAndTheButtonsSwitchPages() throws Exception {
        MainActivity main = Host.main();
        String key = SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_key", "");
        String secret = SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_secret", "");
        assertFalse(key.isEmpty() || secret.isEmpty());
        assertNotEquals(key, secret);
        // The stub JSON is parsed as a list of string maps, and only the title field is compared,
        // in order.
        List<Map<String, String>> data = new Gson().fromJson(Files.readString(
                Path.of("stubs/data/files/OBKXJHJL1046418110485377024.json")), new TypeToken<List<Map<String, String>>>() {}.getType());
        assertEquals(data.stream().map(v -> v.get("title")).collect(Collectors.toList()),
                BaseVideoCache.getInstance().getVideos().stream().map(Video::getTitle).collect(Collectors.toList()));

        ViewPager2 pager = main.findViewById(R.id.main_page);
        View root = main.getWindow().getDecorView();
        // Swiping is disabled on the pager, so only the buttons change the page.
        assertFalse(pager.isUserInputEnabled());
        assertTrue(Host.texts(root).contains("每日短文"));
        // The buttons are clicked in the order two, three, my, one, so the expected page is (i +
        // 1) % 4: 1, 2, 3, then 0. The collection text is visible only after the third click (i ==
        // 2). An always-true idleUntil condition is used to idle between clicks.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) main.findViewById(buttons[i])).performClick();
            Host.idleUntil(() -> true);
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertEquals(i == 2, Host.texts(root).contains("我的收藏"));
        }
        assertTrue(Host.texts(root).contains("每日短文"));
    }
}
