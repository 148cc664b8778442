package com.prilania.new_study_english;

import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.widget.view.I1I;
import com.prilania.new_study_english.widget.view.VideoCache;
import com.prilania.new_study_english.widget.view.WordCache;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Base of the tests: each starts on a fresh install with the stand-in server up and the network setting
 * pointed at it. Robolectric gives each test a fresh application and data folder, but the app's
 * singletons (the database and the caches) outlive a test, so they are dropped here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class HostTest {

    @Before
    public void freshInstall() throws Exception {
        Host.startServer();
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((DatabaseManager) instance.get(null)).close();
        instance.set(null, null);
        WordCache.getInstance().setWords(null);
        VideoCache.getInstance().setVideos(null);
        I1I.ILil().I1I(null);
    }
}
