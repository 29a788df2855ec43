/*
 * Tests the settings screen. Clearing the cache asks for confirmation first, and the load-images
 * checkbox is kept in the user profile and read by the main list. Where the main screen is
 * involved, it is paused and stopped while settings is open, then restarted, so the tests check
 * what it shows after returning.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import static com.velreria.beritaselebritis.AppTestSupport.idle;
import static com.velreria.beritaselebritis.AppTestSupport.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.velreria.beritaselebritis.MyApplication;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * These are row positions in the settings list; getChildAt relies on those rows being on
     * screen.
     */
    private static final int CLEAR_CACHE_POSITION = 3;
    private static final int LOAD_IMAGES_POSITION = 1;

    private AlertDialog tapClearCache(ActivitySettings settings) {
        settings.list.performItemClick(settings.list.getChildAt(CLEAR_CACHE_POSITION), CLEAR_CACHE_POSITION, CLEAR_CACHE_POSITION);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The tapped row must open a dialog; the latest dialog is the one it showed.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void clearingTheCacheKeepsOnlyFavouritesAndTheMainListFollows() {
        ContentProxy contentProxy = new ContentProxy();
        ContentEntity favorite = contentProxy.getContentsByCategory("11111111-1111-1111-1111-111111111111", 1, 1).get(0);
        favorite.favorite = true;
        // One saved favourite is what should survive clearing the cache.
        contentProxy.updateContent(favorite);
        ActivityController<ActivityMain> mainController = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain main = mainController.get();
        shadowOf(main).clickMenuItem(R.id.settings);
        // Pausing and stopping main mimics it going to the back when settings opens over it.
        mainController.pause().stop();
        ActivitySettings settings = startedActivity(main, ActivitySettings.class);

        tapClearCache(settings).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // A blank search counts every stored article, so 1 left means only the favourite remains.
        assertEquals(1, contentProxy.countBySearch(""));
        assertEquals(1, contentProxy.countFavorites());
        // On coming back, the main list must reload to show only that article.
        mainController.restart().resume();
        idle();
        assertEquals(1, main.adapter.getCount());
        assertEquals(favorite.title, main.adapter.getItem(0).title);
    }

    @Test
    public void answeringNoKeepsEveryArticle() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();

        tapClearCache(settings).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        // All 19 bundled articles remain after declining.
        assertEquals(19, new ContentProxy().countBySearch(""));
    }

    @Test
    public void theLoadImagesCheckboxIsStoredInTheProfile() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        CheckBox checkbox = settings.list.getChildAt(LOAD_IMAGES_POSITION).findViewById(R.id.checkbox);
        // Images load by default.
        assertTrue(checkbox.isChecked());

        checkbox.performClick();
        assertFalse(checkbox.isChecked());

        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // After the application's start runs again, the profile still says false, so the choice
        // was stored.
        assertFalse(new UserProfileProxy().getProfile().loadImages);
        settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // A fresh settings screen reads the stored value into its checkbox.
        assertFalse(((CheckBox) settings.list.getChildAt(LOAD_IMAGES_POSITION).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void turningImagesOffHidesTheThumbnailsOfTheMainList() {
        ContentProxy contentProxy = new ContentProxy();
        ContentEntity newest = contentProxy.getContentsByCategory("11111111-1111-1111-1111-111111111111", 0, 1).get(0);
        newest.imageUrlThumbnail = "drawable://" + R.drawable.ic_starred;
        contentProxy.updateContent(newest);
        ActivityController<ActivityMain> mainController = Robolectric.buildActivity(ActivityMain.class).setup();
        idle();
        // Row 0 is the article changed above, so its image container is visible while images are
        // on.
        assertEquals(View.VISIBLE, mainController.get().list.getChildAt(0).findViewById(R.id.imageContainer).getVisibility());

        mainController.pause().stop();
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // Unchecks load images, since the checkbox starts checked.
        settings.list.getChildAt(LOAD_IMAGES_POSITION).findViewById(R.id.checkbox).performClick();
        mainController.restart().resume();
        idle();

        // With images off, the same row's image container is gone.
        assertEquals(View.GONE, mainController.get().list.getChildAt(0).findViewById(R.id.imageContainer).getVisibility());
    }
}
