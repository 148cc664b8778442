/*
 * Runs the app from the launcher under Robolectric with native graphics. It clicks the consent
 * dialog's "同意" button, builds whichever activity the launcher started next, and waits until the
 * essay list has laid-out rows. It then prints the visible texts and saves a PNG of the whole
 * window. The server is started first and stopped in finally, so it also stops when any step
 * throws.
 */
package com.prilania.new_study_english;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_study_english.ui.mime.launcher.LauncherActivity;
import com.ucoky.zyhd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/**
 * The start command (README), not a test: runs the app in its host from a fresh install, accepts the
 * consent dialog, follows on to the main screen, prints what the home tab shows and writes a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.startServer();
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            // The class to build is read from the started intent rather than named here, so the
            // run follows wherever the launcher goes.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            RecyclerView essays = main.findViewById(R.id.recycler_english_essay);
            // Requests answer on other threads, so the wait needs both an adapter item and a
            // laid-out child, because texts only reports views with a visible area on the screen.
            Host.idleUntil(() -> essays != null && essays.getAdapter() != null && essays.getAdapter().getItemCount() > 0
                    && essays.getChildCount() > 0);
            View screen = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getSimpleName() + " ==");
            for (String text : Host.texts(screen)) System.out.println(text);
            // The bitmap takes the decor view's laid-out size, and drawing it relies on the native
            // graphics mode set on the class.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + file.getAbsolutePath());
        } finally {
            StandInServer.stop();
        }
    }
}
