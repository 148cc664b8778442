/*
 * Checks the home tab against the stub data files. The essay list shows one essay from the ESSAYS
 * file with a cover from the COVERS file, the three learner counts agree, and the image and name
 * entries open EssayDetailActivity with that essay. A second test points the stub.data property at
 * a temporary folder without the essay file, so the lookup fails, and clears the property in
 * finally so later tests read the normal files. The last test checks which activity each remaining
 * entry starts.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_study_english.Host;
import com.prilania.new_study_english.HostTest;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Essay;
import com.prilania.new_study_english.ui.mime.essay.EssayDetailActivity;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.ui.mime.oral.OralPracticeActivity;
import com.prilania.new_study_english.ui.mime.translation.TranslationActivity;
import com.prilania.new_study_english.ui.mime.video.BaseEnglishActivity;
import com.ucoky.zyhd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/** The home tab's daily essay and its entries. */
public class OneMainFragmentTest extends HostTest {
    /**
     * Ids of the essay and cover stub files, read from stubs/data/files/<id>.json. ESSAYS also
     * appears in the failure toast.
     */
    private static final String ESSAYS = "BRRASWUS1066091870649856000", COVERS = "CZPKZIOC1066091919496720384";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Parses a stub file as a list of string maps, one map per record, keyed by the JSON field
     * names.
     */
    private static List<Map<String, String>> data(String id) throws Exception {
        return new Gson().fromJson(Files.readString(Path.of("stubs/data/files/" + id + ".json")),
                new TypeToken<List<Map<String, String>>>() {}.getType());
    }

    /**
     * Clicks the view, asserts that EssayDetailActivity was started, and returns the Essay passed
     * as the ESSAY_DATA serializable extra. This consumes that started intent.
     */
    private static Essay openEssay(Activity main, View view) {
        view.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EssayDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (Essay) intent.getSerializableExtra("ESSAY_DATA");
    }

    @Test
    public void oneEssayFromTheDataWithItsCoverOpensItsDetail() throws Exception {
        MainActivity main = Host.main();
        RecyclerView list = main.findViewById(R.id.recycler_english_essay);
        Essay[] opened = new Essay[1];
        // The condition both waits for a single row and opens it. It is retried until the opened
        // essay has a cover, since the cover may be set after the row appears.
        Host.idleUntil(() -> list.getChildCount() == 1 && (opened[0] = openEssay(main, list.getChildAt(0))).getCover() != null);
        Map<String, String> essay = data(ESSAYS).stream()
                .filter(e -> e.get("english").equals(opened[0].getEnglish())).findFirst().get();
        int words = essay.get("content").split(" ").length;
        assertEquals(List.of(essay.get("english"), essay.get("chinese"), words + "词"), Host.texts(list));
        // Cover urls in the data hold a {base} placeholder, which is replaced with the
        // vtb.api.base system property before comparing.
        assertTrue(data(COVERS).stream()
                .anyMatch(c -> c.get("url").replace("{base}", System.getProperty("vtb.api.base")).equals(opened[0].getCover())));
        String count = ((TextView) main.findViewById(R.id.tv_count1)).getText().toString();
        // The count must be four digits with no leading zero, followed by the suffix. All three
        // count views show the same string.
        assertTrue(count.matches("[1-9]\\d{3}人已学习"));
        assertEquals(count, ((TextView) main.findViewById(R.id.tv_count2)).getText().toString());
        assertEquals(count, ((TextView) main.findViewById(R.id.tv_count3)).getText().toString());

        // iv_image4 opens the same essay. tv_name5 opens the detail screen, whose texts are the
        // header followed by the essay's english, chinese and content fields.
        assertEquals(opened[0].getEnglish(), openEssay(main, main.findViewById(R.id.iv_image4)).getEnglish());
        main.findViewById(R.id.tv_name5).performClick();
        Activity detail = Host.next(main, EssayDetailActivity.class);
        assertEquals(List.of("每日短文", essay.get("english"), essay.get("chinese"), essay.get("content")),
                Host.texts(detail.getWindow().getDecorView()));
    }

    /** Two-request lookup failing on an unknown dataId: its msg is toasted, no essay, the entry says so. */
    @Test
    public void withoutTheEssayDataTheFailureIsToastedAndTheEntrySaysSo() throws Exception {
        // Only the video data file and the covers file are copied into tmp/files. ESSAYS is left
        // out, so the essay lookup hits an unknown id.
        Path files = Files.createDirectories(tmp.getRoot().toPath().resolve("files"));
        for (String id : new String[]{"OBKXJHJL1046418110485377024", COVERS}) {
            Files.copy(Path.of("stubs/data/files/" + id + ".json"), files.resolve(id + ".json"));
        }
        System.setProperty("stub.data", tmp.getRoot().getPath());
        try {
            MainActivity main = Host.main();
            // The failure message naming ESSAYS is toasted and the list stays empty. iv_image4
            // then toasts instead of starting an activity.
            Host.idleUntil(() -> ShadowToast.showedToast("没有该数据: " + ESSAYS));
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_english_essay)).getChildCount());
            main.findViewById(R.id.iv_image4).performClick();
            Host.idleUntil(() -> "暂无短文数据".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            System.clearProperty("stub.data");
        }
    }

    /** The entries open basic English, translation and the three oral scenes. */
    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Host.main();
        main.findViewById(R.id.tv_name1).performClick();
        Host.next(main, BaseEnglishActivity.class);
        main.findViewById(R.id.instant_translation).performClick();
        Host.next(main, TranslationActivity.class);
        // Each scene view's own text is passed as SCENE_TYPE and becomes the first text shown by
        // OralPracticeActivity.
        for (int id : new int[]{R.id.iv_join1, R.id.iv_join2, R.id.iv_join3}) {
            String scene = ((TextView) main.findViewById(id)).getText().toString();
            main.findViewById(id).performClick();
            Activity oral = Host.next(main, OralPracticeActivity.class);
            assertEquals(scene, oral.getIntent().getStringExtra("SCENE_TYPE"));
            assertEquals(scene, Host.texts(oral.getWindow().getDecorView()).get(0));
        }
    }
}
