/*
 * Checks that Customadapter_flower, set on a ListView inside a bare Activity, makes one row per
 * drawable id, and that each row's imgview_id shows the drawable at that row's position.
 */
package com.example.bestwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Customadapter_flowerTest {

    @Test
    public void listViewShowsOneRowPerDrawable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> drawables = Arrays.asList(R.drawable.f1, R.drawable.w2, R.drawable.j3);
        ListView list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(new Customadapter_flower(activity, R.layout.flower_listview, drawables));
        // populateItems lays out the rows under Robolectric, so getChildCount and getChildAt see
        // them without a real draw pass.
        shadowOf(list).populateItems();
        assertEquals(drawables.size(), list.getChildCount());
        for (int i = 0; i < drawables.size(); i++) {
            assertEquals((int) drawables.get(i), GalleryTest.shownResId(list.getChildAt(i).findViewById(R.id.imgview_id)));
        }
    }
}
