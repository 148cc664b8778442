/*
 * Drives the oral practice screen through Robolectric. The first test reads the sentence list from
 * a JSON file and fills its {base} placeholder from the vtb.api.base system property. It registers
 * each audio URL with ShadowMediaPlayer and opens the screen from the main activity. It then
 * compares every text on the screen with the scene title followed by each sentence's English and
 * Chinese lines, taps two speakers, and checks which media players were created and the state each
 * was left in. The second test builds the screen directly with a SCENE_TYPE extra.
 */
package com.prilania.new_study_english.ui.mime.oral;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Oral practice. */
public class OralPracticeActivityTest extends HostTest {

    @Test
    public void theSceneListsItsSentencesAndASpeakerPlaysItsAudio() throws Exception {
        List<Map<String, String>> data = new Gson().fromJson(Files.readString(Path.of(
                "stubs/data/resource/363b9cd646c64dae94776b5677dbbcdd.json")).replace("{base}", System.getProperty("vtb.api.base")),
                new TypeToken<List<Map<String, String>>>() {}.getType());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each shadow player in creation order, so players.get(0) belongs to the first
        // speaker tapped.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (Map<String, String> s : data) {
            // Gives each audio URL a 3000 ms duration and no preparation delay, so a player given
            // one of these sources can prepare and start at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s.get("audioUrl")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        MainActivity main = Host.main();
        main.findViewById(R.id.iv_join3).performClick();
        Activity oral = Host.next(main, OralPracticeActivity.class);
        RecyclerView list = oral.findViewById(R.id.recycler_oral);
        // Rows arrive asynchronously, and reading texts before all of them are bound would give a
        // short list.
        Host.idleUntil(() -> list.getChildCount() == data.size());
        List<String> expected = new ArrayList<>(List.of("外出就餐"));
        for (Map<String, String> s : data) {
            expected.add(s.get("english"));
            expected.add(s.get("chinese"));
        }
        assertEquals(expected, Host.texts(oral.getWindow().getDecorView()));

        list.getChildAt(1).findViewById(R.id.spoke_sound).performClick();
        list.getChildAt(3).findViewById(R.id.spoke_sound).performClick();
        // Waiting for the second player to be STARTED settles the state; by then the first player
        // must be at END, that is released rather than paused.
        Host.idleUntil(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(data.get(1).get("audioUrl")), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(DataSource.toDataSource(data.get(3).get("audioUrl")), players.get(1).getDataSource());
    }

    /** An unknown scene asks for nothing and lists nothing, while a known one started after it loads. */
    @Test
    public void anUnknownSceneLoadsNothing() throws Exception {
        // The unknown scene is checked only after the known one has filled rows, so it has had the
        // same chance to load before its empty adapter and lone title are asserted.
        Activity unknown = scene("商务会议"), known = scene("日常生活");
        Host.idleUntil(() -> ((RecyclerView) known.findViewById(R.id.recycler_oral)).getChildCount() > 0);
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.recycler_oral)).getAdapter().getItemCount());
        assertEquals(List.of("商务会议"), Host.texts(unknown.getWindow().getDecorView()));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static Activity scene(String type) {
        return Robolectric.buildActivity(OralPracticeActivity.class, new Intent().putExtra("SCENE_TYPE", type)).setup().get();
    }
}
