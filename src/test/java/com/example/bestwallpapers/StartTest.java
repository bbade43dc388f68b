/*
 * Checks the navigation around the category menu: the launcher resolves to MainActivity, whose
 * button starts WallpapersCategory. Each category button starts Show_wallpapers with its name, and
 * the menu's back icon starts MainActivity. BUTTONS, NAMES and assertStarted are also used by
 * GalleryTest and AdsTest.
 */
package com.example.bestwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app's start: the launcher activity opens, and its button opens the category menu. */
    @Test
    public void launcherOpensCategoryMenu() {
        // setPackage limits resolution to this app, so another app's launcher activity cannot be
        // returned.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start_btn).performClick();
        assertStarted(main, WallpapersCategory.class);
    }

    /**
     * BUTTONS and NAMES are parallel: the button at index i sends the name at i as "walpaper",
     * e.g. ROADS_btn at 2 sends "ROADS"; GalleryTest's counts follow the same order.
     */
    static final int[] BUTTONS = {R.id.FLOWERS_btn, R.id.WATER_btn_id, R.id.ROADS_btn, R.id.MOUNTAINS_btn_id,
            R.id.OTHERS_btn_id, R.id.jungle_btn_id};
    static final String[] NAMES = {"Flower", "WATER", "ROADS", "MOUNTAIN", "OTHERS", "JUNGLE"};

    @Test
    public void categoryButtonsOpenTheirGrid() {
        WallpapersCategory menu = Robolectric.buildActivity(WallpapersCategory.class).setup().get();
        // One menu serves all six clicks; each assertStarted pops the intent just recorded, so
        // every check sees only its own click.
        for (int i = 0; i < BUTTONS.length; i++) {
            menu.findViewById(BUTTONS[i]).performClick();
            Intent started = assertStarted(menu, Show_wallpapers.class);
            assertEquals(NAMES[i], started.getStringExtra("walpaper"));
        }
    }

    @Test
    public void categoryBackIconOpensMainActivity() {
        WallpapersCategory menu = Robolectric.buildActivity(WallpapersCategory.class).setup().get();
        menu.findViewById(R.id.backbtn_id).performClick();
        assertStarted(menu, MainActivity.class);
    }

    static Intent assertStarted(android.app.Activity from, Class<?> expected) {
        // This removes the intent from the queue; if nothing was started it returns null and
        // getComponent throws, failing the test.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }
}
