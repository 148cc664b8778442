package com.prilania.new_study_english;

import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.widget.view.BaseVideoCache;
import com.prilania.new_study_english.widget.view.VideoCache;
import com.prilania.new_study_english.widget.view.WordCache;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Base of the tests: each starts on a fresh install with the stand-in server up and the network setting
 * pointed at it. Robolectric gives each test a fresh application and data folder, but the app's
 * singletons (the database and the caches) outlive a test, so they are dropped here. Requests and queries
 * outlive it too: each test waits for those it started, so that no answer lands in the next test's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class HostTest {
    /** Rx tasks scheduled and not yet run (requests, queries and their answers on the main thread). */
    private static final AtomicInteger pending = new AtomicInteger();

    @Before
    public void freshInstall() throws Exception {
        pending.set(0);
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        Host.startServer();
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((DatabaseManager) instance.get(null)).close();
        instance.set(null, null);
        WordCache.getInstance().setWords(null);
        VideoCache.getInstance().setVideos(null);
        BaseVideoCache.getInstance().setVideos(null);
    }

    @After
    public void settle() throws InterruptedException {
        Host.idleUntil(() -> pending.get() == 0);
    }
}
