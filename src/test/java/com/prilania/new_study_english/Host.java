package com.prilania.new_study_english;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.new_study_english.ui.mime.main.MainActivity;
import com.prilania.new_study_english.widget.view.I1I;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
                && I1I.ILil().IL1Iii() != null);
        return main;
    }

    /** Builds and shows the activity that from started last, checking it is of the expected class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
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
