/*
 * Checks what the application's start sets up. It creates a default user profile that a later
 * start leaves alone. It also copies a bundled database into the app's databases folder, and a
 * later start does not copy it again.
 */
package com.velreria.beritaselebritis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velreria.beritaselebritis.mvc.model.common.UserProfileEntity;
import com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Runs onCreate again on the same application object, over the same files, to act as a second
     * start.
     */
    private MyApplication restart() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.onCreate();
        return application;
    }

    @Test
    public void startCreatesTheProfileAndASecondStartKeepsIt() {
        UserProfileEntity profile = new UserProfileProxy().getProfile();
        assertNotNull(profile);
        assertEquals("Berita Selebritis", profile.applicationName);
        assertEquals("Android", profile.devicePlatform);
        assertTrue(profile.isFirstTimeUse);

        UserProfileProxy userProfileProxy = new UserProfileProxy();
        userProfileProxy.getProfile().isFirstTimeUse = false;
        userProfileProxy.saveUserProfile();
        // Had the start rewritten the profile, isFirstTimeUse would be true again.
        restart();

        assertFalse(new UserProfileProxy().getProfile().isFirstTimeUse);
    }

    @Test
    public void startCopiesTheBundledDatabaseOnceAndItsDaosReadIt() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(new File(application.getApplicationInfo().dataDir, "databases/content.db").isFile());
        DatabaseHelper databaseHelper = new DatabaseHelper(application);
        // These are the bundled database's counts: 5 sidebar rows and 19 articles, 12 of them in
        // the given category.
        assertEquals(5, databaseHelper.getSidebarDao().countOf());
        assertEquals(19, databaseHelper.getContentDao().countOf());
        assertEquals(12, new ContentProxy().countByCategory("11111111-1111-1111-1111-111111111111"));

        assertEquals(19, new ContentProxy().deleteNonFavorites());
        // No article is a favourite, so all 19 are deleted; 0 after the restart shows the copy is
        // not redone once the file exists.
        assertEquals(0, new DatabaseHelper(restart()).getContentDao().countOf());
    }
}
