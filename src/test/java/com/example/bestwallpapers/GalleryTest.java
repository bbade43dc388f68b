/*
 * Drives the category grid (Show_wallpapers) and the full-screen viewer (FullShow_wallpapers) the
 * way a user reaches them: each click's recorded intent is taken and used to build the next
 * activity. Tests cover each category's image count and order, an unknown category, the back
 * icons, next and back stopping at the list ends, setting the wallpaper, and sharing through
 * MediaStore. An image on screen is identified by the resource id its drawable was created from.
 */
package com.example.bestwallpapers;

import static com.example.bestwallpapers.StartTest.assertStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The row the first MediaStore insert of a test gets. */
    static final Uri FIRST_INSERTED = Uri.parse("content://media/external/images/media/1");

    /** Opens the grid as a user does: a click on the category's button in the menu. */
    static Show_wallpapers openGrid(int button) {
        // A fresh menu per call, so the queue of started activities holds only this click's
        // intent.
        WallpapersCategory menu = Robolectric.buildActivity(WallpapersCategory.class).setup().get();
        menu.findViewById(button).performClick();
        // Building the grid from the recorded intent carries the category extra exactly as the
        // menu set it.
        return Robolectric.buildActivity(Show_wallpapers.class, assertStarted(menu, Show_wallpapers.class)).setup().get();
    }

    /** Opens the grid and taps the image at the index, then opens the viewer. */
    static FullShow_wallpapers openViewer(int button, int index) {
        Show_wallpapers grid = openGrid(button);
        RecyclerView recycler = grid.findViewById(R.id.recyclerview_id);
        // RecyclerView binds holders only for laid-out positions; scrolling and idling the main
        // looper runs layout so findViewHolderForAdapterPosition does not return null for the
        // index.
        recycler.scrollToPosition(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.imgview_id).performClick();
        Intent started = assertStarted(grid, FullShow_wallpapers.class);
        return Robolectric.buildActivity(FullShow_wallpapers.class, started).setup().get();
    }

    static int shownResId(ImageView image) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from,
        // so images are matched without comparing pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEachCategoryInListOrder() {
        // Sizes follow the order of StartTest.BUTTONS and NAMES: Flower 17, WATER 36, ROADS 24,
        // MOUNTAIN 30, OTHERS 31, JUNGLE 7.
        int[] counts = {17, 36, 24, 30, 31, 7};
        int[] firsts = {R.drawable.f1, R.drawable.w1, R.drawable.r1, R.drawable.m1, R.drawable.o1, R.drawable.j1};
        for (int i = 0; i < counts.length; i++) {
            Show_wallpapers grid = openGrid(StartTest.BUTTONS[i]);
            assertEquals(StartTest.NAMES[i], ((TextView) grid.findViewById(R.id.title_id)).getText().toString());
            RecyclerView recycler = grid.findViewById(R.id.recyclerview_id);
            assertEquals(StartTest.NAMES[i], counts[i], recycler.getAdapter().getItemCount());
            // getChildAt(0) is position 0 because a freshly opened grid is not scrolled.
            assertEquals(firsts[i], shownResId(recycler.getChildAt(0).findViewById(R.id.imgview_id)));
        }
        // With m1 at index 0, index 27 holds m29 rather than m28, so the list order is pinned and
        // not simply the numbers in the names.
        assertEquals(R.drawable.m29, (int) openGrid(R.id.MOUNTAINS_btn_id).mountains.get(27));
        Show_wallpapers others = openGrid(R.id.OTHERS_btn_id);
        assertEquals(R.drawable.o6, (int) others.others.get(4));
        // subList(12, 16) excludes its end, so this checks indexes 12 to 15, where o14 comes after
        // o16.
        assertArrayEquals(new Object[] {R.drawable.o15, R.drawable.o16, R.drawable.o14, R.drawable.o17},
                others.others.subList(12, 16).toArray());
    }

    @Test
    public void unknownCategoryLeavesGridEmpty() {
        // The key is spelled "walpaper" as the menu sends it; "flower" differs in case from the
        // menu's "Flower", so it matches no category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Show_wallpapers.class).putExtra("walpaper", "flower");
        RecyclerView recycler = Robolectric.buildActivity(Show_wallpapers.class, intent).setup().get()
                .findViewById(R.id.recyclerview_id);
        // An unmatched category is expected to leave the adapter unset, not empty, so getAdapter
        // is null and no rows exist.
        assertNull(recycler.getAdapter());
        assertEquals(0, recycler.getChildCount());
    }

    @Test
    public void gridBackIconOpensCategoryMenu() {
        Show_wallpapers grid = openGrid(R.id.ROADS_btn);
        grid.findViewById(R.id.backbtns_id).performClick();
        assertStarted(grid, WallpapersCategory.class);
    }

    @Test
    public void tapOnGridImageOpensViewerAtThatImage() {
        // Index 3 is the fourth image, so ROADS at 3 expects r4; the intent carries the position
        // as "name" and the category as "poetry_name".
        FullShow_wallpapers viewer = openViewer(R.id.ROADS_btn, 3);
        assertEquals(3, viewer.getIntent().getIntExtra("name", -1));
        assertEquals("ROADS", viewer.getIntent().getStringExtra("poetry_name"));
        assertEquals("ROADS", ((TextView) viewer.findViewById(R.id.titleset_id)).getText().toString());
        assertEquals(R.drawable.r4, shownResId(viewer.findViewById(R.id.showimage_id)));
    }

    @Test
    public void nextAndBackStopAtBothEnds() {
        // JUNGLE has 7 images, j1 to j7, so from index 5 (j6) the first next reaches j7 and the
        // second stays there.
        FullShow_wallpapers viewer = openViewer(R.id.jungle_btn_id, 5);
        int[] nextShows = {R.drawable.j7, R.drawable.j7};
        for (int expected : nextShows) {
            viewer.findViewById(R.id.next_btn).performClick();
            assertEquals(expected, shownResId(viewer.findViewById(R.id.showimage_id)));
        }
        // From j7, six back clicks step down to j1 and a seventh stays on j1, so the position
        // stops at 0.
        int[] backShows = {R.drawable.j6, R.drawable.j5, R.drawable.j4, R.drawable.j3, R.drawable.j2,
                R.drawable.j1, R.drawable.j1};
        for (int expected : backShows) {
            viewer.findViewById(R.id.back_btn).performClick();
            assertEquals(expected, shownResId(viewer.findViewById(R.id.showimage_id)));
        }
    }

    @Test
    public void viewerBackIconFinishes() {
        FullShow_wallpapers viewer = openViewer(R.id.jungle_btn_id, 0);
        viewer.findViewById(R.id.backbtnsss_id).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void setAsWallpaperSetsTheBitmapOnScreen() {
        // Opening at index 2 and pressing next puts index 3 on screen; the wallpaper must come
        // from the image now shown, not the one opened.
        FullShow_wallpapers viewer = openViewer(R.id.WATER_btn_id, 2);
        viewer.findViewById(R.id.next_btn).performClick();
        ImageView shown = viewer.findViewById(R.id.showimage_id);
        viewer.findViewById(R.id.savewallpaperimage_btn).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // assertSame requires the very Bitmap object from the ImageView, not an equal one.
        assertSame(((BitmapDrawable) shown.getDrawable()).getBitmap(),
                shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void shareSendsTheInsertedImageReachedByNext() {
        FullShow_wallpapers viewer = openViewer(R.id.WATER_btn_id, 2);
        viewer.findViewById(R.id.next_btn).performClick();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Registering a stream for the first inserted row captures the bytes the share writes
        // there.
        shadowOf(viewer.getContentResolver()).registerOutputStream(FIRST_INSERTED, written);
        viewer.findViewById(R.id.shareimage_btn).performClick();

        // The share is expected to start a chooser wrapping an ACTION_SEND intent whose
        // EXTRA_STREAM is the inserted row.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(FIRST_INSERTED, send.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] png = written.toByteArray();
        int sent = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
        // MediaStore stores a lossy JPEG: the sent colour is nearer the image reached than the one opened.
        assertTrue(distance(viewer, sent, R.drawable.w4) < distance(viewer, sent, R.drawable.w3));
    }

    @Test
    public void shareThatCannotStoreTheImageStartsNoChooser() {
        FullShow_wallpapers viewer = openViewer(R.id.WATER_btn_id, 2);
        // The stream accepts every write but fails on close, as a full device would; the share
        // must then start nothing and show a toast.
        shadowOf(viewer.getContentResolver()).registerOutputStream(FIRST_INSERTED, new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                throw new IOException("No space left on device");
            }
        });
        viewer.findViewById(R.id.shareimage_btn).performClick();
        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertEquals("Could not share the image", ShadowToast.getTextOfLatestToast());
    }

    static int distance(android.app.Activity activity, int colour, int drawable) {
        // Compares only the top-left pixel, as the sum of absolute red, green and blue
        // differences, ignoring alpha; e.g. (10,20,30) against (12,18,30) gives 2+2+0=4.
        int other = BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
        return Math.abs(Color.red(colour) - Color.red(other)) + Math.abs(Color.green(colour) - Color.green(other))
                + Math.abs(Color.blue(colour) - Color.blue(other));
    }
}
