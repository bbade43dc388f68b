/*
 * Checks how the category menu, the grid and the viewer handle their ads under Robolectric. One
 * test checks that the footer shows and the banner hides on create, and that they swap once the
 * banner loads. The other two check that WallpapersCategory replaces its interstitial after each
 * click and alternates its unit id. The ad objects are read from private fields by reflection.
 */
package com.example.bestwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** On each ad screen the footer shows right after onCreate, and gives way to the banner once it loads. */
    @Test
    public void bannerReplacesFooterOnceLoaded() {
        // Keyed by activity class, so openGrid and openViewer, which build their own menu and grid
        // first, overwrite earlier entries of the same class; the check holds as long as every
        // create of a class leaves the same visibility.
        final Map<Class<?>, String> atCreate = new HashMap<>();
        // onActivityPostCreated runs right after the activity's onCreate returns, so it records
        // the footer and banner as onCreate leaves them.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity activity, Bundle state) {
                atCreate.put(activity.getClass(), visibility(activity));
            }
            // These callbacks are abstract in the interface and must be overridden, so they are
            // left empty.
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        // The three screens are the menu, the jungle grid and the viewer at index 1; setup() runs
        // create through resume, and the second assertion expects the banner to have loaded by the
        // time each is returned.
        Activity[] screens = {
                Robolectric.buildActivity(WallpapersCategory.class).setup().get(),
                GalleryTest.openGrid(R.id.jungle_btn_id),
                GalleryTest.openViewer(R.id.jungle_btn_id, 1)};
        for (int i = 0; i < screens.length; i++) {
            // Both visibilities are compared as one "footer/banner" string, e.g. View.VISIBLE (0)
            // and View.GONE (8) give "0/8", so a failure shows both at once.
            assertEquals("footer shown, banner hidden", visibility(View.VISIBLE, View.GONE), atCreate.get(screens[i].getClass()));
            assertEquals("footer hidden, banner shown", visibility(View.GONE, View.VISIBLE), visibility(screens[i]));
        }
    }

    /**
     * Both ids must exist in the screen's layout, or findViewById returns null and this throws.
     */
    static String visibility(Activity activity) {
        return visibility(activity.findViewById(R.id.footer).getVisibility(), activity.findViewById(R.id.adView).getVisibility());
    }

    static String visibility(int footer, int banner) {
        return footer + "/" + banner;
    }

    @Test
    public void interstitialUnitAlternatesAfterEachLoad() throws Exception {
        WallpapersCategory menu = Robolectric.buildActivity(WallpapersCategory.class).setup().get();
        String[] units = {menu.getString(R.string.interstitial_one), menu.getString(R.string.interstitial_two)};
        // Three rounds: i % 2 expects interstitial_one, then interstitial_two, then
        // interstitial_one again.
        for (int i = 0; i < 3; i++) {
            InterstitialAd shown = ad(menu);
            assertTrue(shown.isLoaded());
            assertEquals(units[i % 2], field(shown, "adUnitId"));
            // InterstitialAd.show posts onAdClosed to the main looper, so idling runs the close,
            // after which the menu is expected to hold a different ad object.
            menu.findViewById(StartTest.BUTTONS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(shown, ad(menu));
        }
    }

    @Test
    public void showWithNothingLoadedStartsFreshAd() throws Exception {
        WallpapersCategory menu = Robolectric.buildActivity(WallpapersCategory.class).setup().get();
        // No idle follows this click, so whatever ad the field now holds has not loaded yet; the
        // next click then meets the nothing-loaded case.
        menu.findViewById(R.id.FLOWERS_btn).performClick();
        InterstitialAd shown = ad(menu);
        assertFalse(shown.isLoaded());
        menu.findViewById(R.id.jungle_btn_id).performClick();
        InterstitialAd fresh = ad(menu);
        assertNotSame(shown, fresh);
        // Idling runs the fresh ad's queued load, which sets its loaded flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fresh.isLoaded());
    }

    /**
     * The cast fails if the field holds another type.
     */
    static InterstitialAd ad(WallpapersCategory menu) throws Exception {
        return (InterstitialAd) field(menu.interstitial, "mInterstitialAd");
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
