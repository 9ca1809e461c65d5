/*
 * Robolectric tests of the photo viewer. Each test builds PhotoActivity with an "index" extra,
 * clicks its ButterKnife-bound views and checks the resulting intents, toasts, icon visibility,
 * preferences or wallpaper. Shared preferences persist across activities within a test, so
 * reopening an index sees an earlier favourite.
 */
package com.fenleria.hanuman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /** ButterKnife's click debouncing re-enables clicks on the main looper; let it before the next test. */
    @After
    public void reenableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the viewer as the grid does, with the "index" extra. */
    private static PhotoActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("index", index);
        // setup() runs create, start and resume, so onCreate has already read the extra and bound
        // the views before the test touches them.
        return Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePhotoThatTheGridShowedAtTheTappedPosition() {
        PhotoGridActivity grid = Robolectric.buildActivity(PhotoGridActivity.class).setup().get();
        // The sixth laid-out cell. Clicking it goes through PhotoAdapter to the grid, which
        // records the viewer intent that is read next.
        View tapped = grid.recyclerView.getChildAt(5);
        tapped.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        int shown = shadowOf(viewer.img.getDrawable()).getCreatedFromResId();
        // The grid lists a01 first, so position 5 shows a06. The second check also ties the
        // viewer's drawable to the one the tapped cell showed.
        assertEquals(R.drawable.a06, shown);
        assertEquals(shadowOf(((ImageView) tapped).getDrawable()).getCreatedFromResId(), shown);
    }

    @Test
    public void shareOffersThePhotoAsAnImageStream() throws Exception {
        PhotoActivity viewer = open(2);
        viewer.ivShare.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the ACTION_SEND intent in EXTRA_INTENT, so it must be unwrapped
        // before its type and stream can be checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Decoding through the content resolver shows that insertImage wrote a readable bitmap at
        // the shared Uri, not only that a Uri came back.
        assertNotNull(BitmapFactory.decodeStream(viewer.getContentResolver().openInputStream(stream)));
    }

    @Test
    public void saveSaysThatThePhotoWasSaved() {
        open(0).ivSave.performClick();
        assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteIsRememberedPerPhoto() {
        // Index 7 starts with fav7 unset, so only the favourite icon shows.
        PhotoActivity viewer = open(7);
        assertEquals(View.VISIBLE, viewer.ivFavorite.getVisibility());
        assertEquals(View.GONE, viewer.ivUnFavorite.getVisibility());
        viewer.ivFavorite.performClick();
        assertEquals(View.GONE, viewer.ivFavorite.getVisibility());
        assertEquals(View.VISIBLE, viewer.ivUnFavorite.getVisibility());

        // A new viewer for the same index reads fav7 from myPref, so it opens in the favourite
        // state. Index 8 uses its own key, fav8, and stays unset.
        PhotoActivity reopened = open(7);
        assertEquals(View.VISIBLE, reopened.ivUnFavorite.getVisibility());
        assertEquals(View.VISIBLE, open(8).ivFavorite.getVisibility());

        reopened.ivUnFavorite.performClick();
        assertEquals(View.VISIBLE, reopened.ivFavorite.getVisibility());
        // The false written by the unfavourite click is what a later viewer for index 7 reads.
        assertEquals(View.GONE, open(7).ivUnFavorite.getVisibility());
    }

    @Test
    public void setWallpaperMakesThePhotoTheWallpaper() {
        PhotoActivity viewer = open(3);
        viewer.ivSetWallpaper.performClick();
        // Index 3 is the fourth photo, a04, and setResource was given that resource id.
        assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.drawable.a04));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToTheGrid() {
        PhotoActivity viewer = open(1);
        viewer.ivBack.performClick();
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PhotoGridActivity.class.getName(), next.getComponent().getClassName());
        // onBackPressed both starts the grid and finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void unbindClearsTheBindingOnceThenThrows() {
        PhotoActivity viewer = open(0);
        // Kept before unbinding, because unbind nulls the field but the view itself can still be
        // checked for listeners.
        View share = viewer.ivShare;
        // The new Unbinder covers this binding. Unbinding nulls the bound fields and removes the
        // @OnClick listeners. The base binding's unbind throws on a second call with the message
        // checked below.
        Unbinder unbinder = ButterKnife.bind(viewer);
        unbinder.unbind();
        assertNull(viewer.img);
        assertNull(viewer.viewPager);
        assertFalse(share.hasOnClickListeners());
        try {
            unbinder.unbind();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }
}
