/*
 * Robolectric tests of the photo grid, reached through MainActivity's button as the app reaches
 * it. They cover its contents, navigation, the interstitial pacing flag and the banner area. Timed
 * cases advance the main looper with idleFor so that the grid's adTime timer has fired or not. The
 * @After hook drains the looper so debounced clicks are enabled again.
 */
package com.fenleria.hanuman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhotoGridActivityTest {

    /** ButterKnife's click debouncing re-enables clicks on the main looper; let it before the next test. */
    @After
    public void reenableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void clearFlag() {
        // isSecond is static, so a test that let the timer fire would otherwise leave it true for
        // the next test.
        Utils.isSecond = false;
    }

    /** Opens the grid as the app does: the launcher screen's button, then the intent it started. */
    private PhotoGridActivity openGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnPhotos).performClick();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoGridActivity.class.getName(), next.getComponent().getClassName());
        // The grid is built from the intent MainActivity actually started, so any extras it
        // carries reach the grid.
        return Robolectric.buildActivity(PhotoGridActivity.class, next).setup().get();
    }

    private static int drawableOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void assertOpened(PhotoGridActivity grid, Class<?> screen, int index) {
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // -1 as the default tells an intent without "index" apart from index 0. The back-arrow
        // case expects -1 because the launcher intent carries no extra.
        assertEquals(index, next.getIntExtra("index", -1));
        // Every way out of the grid finishes it, so returning needs a new grid.
        assertTrue(grid.isFinishing());
    }

    @Test
    public void launcherOpensTheGridOfAllPhotos() {
        PhotoGridActivity grid = openGrid();
        // 99 photos in two columns, starting with a01 and a02.
        assertEquals(99, grid.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.a01, drawableOf(grid.recyclerView.getChildAt(0)));
        assertEquals(R.drawable.a02, drawableOf(grid.recyclerView.getChildAt(1)));
        assertEquals("All photos", grid.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, grid.ivBack.getVisibility());
    }

    @Test
    public void backArrowStartsTheLauncherScreen() {
        PhotoGridActivity grid = openGrid();
        grid.ivBack.performClick();
        assertOpened(grid, MainActivity.class, -1);
    }

    @Test
    public void tapBeforeAdTimeOpensTheViewerAtOnce() {
        PhotoGridActivity grid = openGrid();
        // 30000 - 1000 = 29000 ms is short of the timer, so the flag is still false when the tap
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.adTime - 1000));
        assertFalse(Utils.isSecond);
        grid.recyclerView.getChildAt(5).performClick();
        assertOpened(grid, PhotoActivity.class, 5);
    }

    @Test
    public void tapAfterAdTimeClearsTheFlagAndOpensTheViewer() {
        PhotoGridActivity grid = openGrid();
        // Exactly adTime, 30000 ms, lets the timer set the flag. The tap then clears it while
        // still opening the viewer at the tapped position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.adTime));
        assertTrue(Utils.isSecond);
        grid.recyclerView.getChildAt(3).performClick();
        assertFalse(Utils.isSecond);
        assertOpened(grid, PhotoActivity.class, 3);
    }

    @Test
    public void failedBannersFallBackToFacebookThenHideTheAdArea() {
        PhotoGridActivity grid = openGrid();
        // These checks rely on the failure callbacks having run: the Google banner is hidden, a
        // Facebook banner becomes rel_adview's first child, and when that also fails, the whole ad
        // area is hidden.
        assertEquals(View.GONE, grid.findViewById(R.id.adView).getVisibility());
        assertTrue(grid.rel_adview.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, grid.rel_ads.getVisibility());
    }

    @Test
    public void destroyedGridReleasesItsBanners() {
        // Destroyed before the banner's answer arrives, the grid hears none, so nothing is hidden.
        ActivityController<PhotoGridActivity> controller =
                Robolectric.buildActivity(PhotoGridActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // VISIBLE rather than GONE shows that no failure callback reached the grid after destroy.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.adView).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-xxhdpi")
    public void bannerIsAsWideAsTheScreenInDp() {
        // w360dp at xxhdpi is 1080 px wide, so 360 shows that the grid passes the width in dp, not
        // in pixels.
        assertEquals(360, openGrid().adView.getAdSize().getWidth());
    }
}
