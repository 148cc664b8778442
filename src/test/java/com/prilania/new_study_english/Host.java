package com.prilania.new_study_english;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.HandlerActionQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_study_english.ui.mime.word.ChangeBookActivity;
import com.prilania.new_study_english.widget.view.BaseVideoCache;
import com.ucoky.zyhd.R;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import server.StandInServer;

/** What the start runner and the tests share: the stand-in server and a look at the screen. */
public final class Host {
    private Host() { }

    /** Starts the stand-in server and points the app's network setting at it. */
    public static void startServer() throws Exception {
        System.setProperty("vtb.api.base", StandInServer.start());
    }

    /**
     * Opens the main screen as the launcher does after consent, and waits for its start-up requests: the
     * translate key stored and the basic video list cached.
     */
    public static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_key", null) != null
                && BaseVideoCache.getInstance().getVideos() != null);
        return main;
    }

    /** Tab three (the plan tab) of the main screen, switched to with its radio button. */
    public static View planTab(MainActivity main) {
        main.findViewById(R.id.rb_three).performClick();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThreeMainFragment).findFirst().get().getView();
    }

    /** The book library, opened from the plan tab's 换书 once its "all" tab shows the downloaded counts. */
    public static ChangeBookActivity openLibrary(MainActivity main) throws InterruptedException {
        click(planTab(main), R.id.tv_change);
        ChangeBookActivity library = next(main, ChangeBookActivity.class);
        idleUntil(() -> library.oneF.getView() != null && "共6词".equals(text(library.oneF.getView(), R.id.num8)));
        return library;
    }

    /** Stores count words w1.. of the book, as the word data download does. */
    public static void seedWords(String book, int count) {
        List<EnglishWord> words = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            EnglishWord w = new EnglishWord();
            w.setId(i);
            w.setWord("w" + i);
            w.setType(book);
            words.add(w);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getEnglishDao().insert(words);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view and runs what the click posted. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity that from started last, checking it is of the expected class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Binds a new row of the list, kept off the screen so that what its bind posts waits in the row's own
     * queue, to item 0 and, once item 0's cover lookup has posted its load, to item 1: that late load
     * starts nothing in the row; item 1's load then starts, and binding the row back to item 0 drops it.
     */
    @SuppressWarnings("unchecked")
    public static void assertCoverFollowsTheRow(RecyclerView list) throws Exception {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        ViewTarget<ImageView, Drawable> cover = new DrawableImageViewTarget(row.itemView.findViewById(R.id.iv_cover));
        Field queue = View.class.getDeclaredField("mRunQueue");
        queue.setAccessible(true);
        adapter.bindViewHolder(row, 0);
        idleUntil(() -> posted(queue, row.itemView) == 1);
        HandlerActionQueue posted = (HandlerActionQueue) queue.get(row.itemView);
        adapter.bindViewHolder(row, 1);
        posted.getRunnable(0).run();
        assertNull(cover.getRequest());
        idleUntil(() -> posted.size() == 2);
        posted.getRunnable(1).run();
        assertNotNull(cover.getRequest());
        adapter.bindViewHolder(row, 0);
        assertNull(cover.getRequest());
    }

    private static int posted(Field queue, View view) {
        try {
            HandlerActionQueue q = (HandlerActionQueue) queue.get(view);
            return q == null ? 0 : q.size();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and builds the activity the click started, whose io work waits for io.triggerActions(). */
    public static <T extends Activity> T nextHeld(Activity from, View root, int id, Class<T> expected, TestScheduler io) {
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            click(root, id);
            return next(from, expected);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** The texts of the TextViews below root that are on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        List<String> out = new ArrayList<>();
        for (TextView v : found) if (v.getGlobalVisibleRect(new Rect())) out.add(v.getText().toString());
        return out;
    }

    /** The shown TextView below root whose text is exactly text, or null. */
    public static TextView withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        for (TextView v : found) if (text.contentEquals(v.getText())) return v;
        return null;
    }

    private static void collect(View v, List<TextView> views) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) views.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), views);
        }
    }
}
