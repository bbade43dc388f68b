/*
 * Grid screen for one wallpaper category, chosen by the "walpaper" intent extra, which is also
 * shown as the title. onCreate fills six lists of drawable resource IDs. It then maps the category
 * name to a numeric code and maps that code to one list. That list and the name go to a new
 * recyclr_histrydata adapter on a two-column RecyclerView. A banner ad replaces the footer once it
 * loads, and the back icon opens WallpapersCategory.
 */
package com.example.bestwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Show_wallpapers extends AppCompatActivity {

    RecyclerView recyclerView;
    ImageView share_btn;
    Customadapter_flower customadapter_flower;
    /**
     * Seventeen flower drawables, f1 to f17, added in onCreate; the order of each category list is
     * the order it is given to the adapter.
     */
    List<Integer> flower = new ArrayList<>();
    /**
     * Thirty mountain drawables, added in onCreate in the order written there.
     */
    List<Integer> mountains = new ArrayList<>();
    /**
     * Twenty-four road drawables, r1 to r24.
     */
    List<Integer> roads = new ArrayList<>();
    /**
     * Thirty-six water drawables, w1 to w36.
     */
    List<Integer> water = new ArrayList<>();
    /**
     * Thirty-one drawables in the order added; o14 is added after o16, so it sits in that position
     * in the list.
     */
    List<Integer> others = new ArrayList<>();
    /**
     * Seven jungle drawables, j1 to j7.
     */
    List<Integer> jungle = new ArrayList<>();
    /**
     * Reassigned to the chosen category list itself, so it is the same object and not a copy.
     */
    List<Integer> selected_array = new ArrayList<>();
    ImageView back_btn;
    TextView show_title;
    /**
     * Created only when the category name matches one of the six cases below; otherwise it stays
     * null.
     */
    recyclr_histrydata adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_wallpapers);
        // The "walpaper" extra must be present; if it is missing, getStringExtra gives null and
        // the toString call throws.
        String categoryName = getIntent().getStringExtra("walpaper").toString();
        show_title =findViewById(R.id.title_id);
        show_title.setText(categoryName);
        back_btn = findViewById(R.id.backbtns_id);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts WallpapersCategory as a new activity without finishing this one, so this
                // screen stays on the back stack beneath it.
                Intent intent = new Intent(Show_wallpapers.this, WallpapersCategory.class);
                startActivity(intent);
            }
        });

        final RelativeLayout bottom_bar= findViewById(R.id.footer);
        final AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // The footer bar is the placeholder until the banner loads, after which the ad view is
        // shown and the footer is removed from layout.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                bottom_bar.setVisibility(View.GONE);
            }
        });

         //for flower
        flower.add(R.drawable.f1);
        flower.add(R.drawable.f2);
        flower.add(R.drawable.f3);
        flower.add(R.drawable.f4);
        flower.add(R.drawable.f5);
        flower.add(R.drawable.f6);
        flower.add(R.drawable.f7);
        flower.add(R.drawable.f8);
        flower.add(R.drawable.f9);
        flower.add(R.drawable.f10);
        flower.add(R.drawable.f11);
        flower.add(R.drawable.f12);
        flower.add(R.drawable.f13);
        flower.add(R.drawable.f14);
        flower.add(R.drawable.f15);
        flower.add(R.drawable.f16);
        flower.add(R.drawable.f17);

        //for mountains
        mountains.add(R.drawable.m1);
        mountains.add(R.drawable.m2);
        mountains.add(R.drawable.m3);
        mountains.add(R.drawable.m4);
        mountains.add(R.drawable.m5);
        mountains.add(R.drawable.m6);
        mountains.add(R.drawable.m7);
        mountains.add(R.drawable.m8);
        mountains.add(R.drawable.m9);
        mountains.add(R.drawable.m10);
        mountains.add(R.drawable.m11);
        mountains.add(R.drawable.m12);
        mountains.add(R.drawable.m13);
        mountains.add(R.drawable.m14);
        mountains.add(R.drawable.m15);
        mountains.add(R.drawable.m16);
        mountains.add(R.drawable.m17);
        mountains.add(R.drawable.m18);
        mountains.add(R.drawable.m19);
        mountains.add(R.drawable.m20);
        mountains.add(R.drawable.m21);
        mountains.add(R.drawable.m22);
        mountains.add(R.drawable.m23);
        mountains.add(R.drawable.m24);
        mountains.add(R.drawable.m25);
        mountains.add(R.drawable.m26);
        mountains.add(R.drawable.m27);
        mountains.add(R.drawable.m29);
        mountains.add(R.drawable.m30);
        mountains.add(R.drawable.m31);

         //for others
        others.add(R.drawable.o1);
        others.add(R.drawable.o2);
        others.add(R.drawable.o3);
        others.add(R.drawable.o4);
        others.add(R.drawable.o6);
        others.add(R.drawable.o7);
        others.add(R.drawable.o8);
        others.add(R.drawable.o9);
        others.add(R.drawable.o10);
        others.add(R.drawable.o11);
        others.add(R.drawable.o12);
        others.add(R.drawable.o13);
        others.add(R.drawable.o15);
        others.add(R.drawable.o16);
        others.add(R.drawable.o14);
        others.add(R.drawable.o17);
        others.add(R.drawable.o18);
        others.add(R.drawable.o19);
        others.add(R.drawable.o20);
        others.add(R.drawable.o21);
        others.add(R.drawable.o22);
        others.add(R.drawable.o23);
        others.add(R.drawable.o24);
        others.add(R.drawable.o25);
        others.add(R.drawable.o26);
        others.add(R.drawable.o27);
        others.add(R.drawable.o28);
        others.add(R.drawable.o29);
        others.add(R.drawable.o30);
        others.add(R.drawable.o31);
        others.add(R.drawable.o32);

         //for roads
        roads.add(R.drawable.r1);
        roads.add(R.drawable.r2);
        roads.add(R.drawable.r3);
        roads.add(R.drawable.r4);
        roads.add(R.drawable.r5);
        roads.add(R.drawable.r6);
        roads.add(R.drawable.r7);
        roads.add(R.drawable.r8);
        roads.add(R.drawable.r9);
        roads.add(R.drawable.r10);
        roads.add(R.drawable.r11);
        roads.add(R.drawable.r12);
        roads.add(R.drawable.r13);
        roads.add(R.drawable.r14);
        roads.add(R.drawable.r15);
        roads.add(R.drawable.r16);
        roads.add(R.drawable.r17);
        roads.add(R.drawable.r18);
        roads.add(R.drawable.r19);
        roads.add(R.drawable.r20);
        roads.add(R.drawable.r21);
        roads.add(R.drawable.r22);
        roads.add(R.drawable.r23);
        roads.add(R.drawable.r24);

         //for water
        water.add(R.drawable.w1);
        water.add(R.drawable.w2);
        water.add(R.drawable.w3);
        water.add(R.drawable.w4);
        water.add(R.drawable.w5);
        water.add(R.drawable.w6);
        water.add(R.drawable.w7);
        water.add(R.drawable.w8);
        water.add(R.drawable.w9);
        water.add(R.drawable.w10);
        water.add(R.drawable.w11);
        water.add(R.drawable.w12);
        water.add(R.drawable.w13);
        water.add(R.drawable.w14);
        water.add(R.drawable.w15);
        water.add(R.drawable.w16);
        water.add(R.drawable.w17);
        water.add(R.drawable.w18);
        water.add(R.drawable.w19);
        water.add(R.drawable.w20);
        water.add(R.drawable.w21);
        water.add(R.drawable.w22);
        water.add(R.drawable.w23);
        water.add(R.drawable.w24);
        water.add(R.drawable.w25);
        water.add(R.drawable.w26);
        water.add(R.drawable.w27);
        water.add(R.drawable.w28);
        water.add(R.drawable.w29);
        water.add(R.drawable.w30);
        water.add(R.drawable.w31);
        water.add(R.drawable.w32);
        water.add(R.drawable.w33);
        water.add(R.drawable.w34);
        water.add(R.drawable.w35);
        water.add(R.drawable.w36);

         //for jungle
        jungle.add(R.drawable.j1);
        jungle.add(R.drawable.j2);
        jungle.add(R.drawable.j3);
        jungle.add(R.drawable.j4);
        jungle.add(R.drawable.j5);
        jungle.add(R.drawable.j6);
        jungle.add(R.drawable.j7);

        // recyclar to show data

        recyclerView = findViewById(R.id.recyclerview_id);
        // Two columns, so the list entries fill the grid row by row, two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The string match is case-sensitive. "Flower" is mixed case and the other five names are
        // upper case; any other name leaves -1, so no adapter is set and the grid stays empty.
        int casevalue=-1;
        // All six lists are filled on every onCreate, even though only the one selected here is
        // used.
        switch (categoryName) {
            case "Flower":
                casevalue = 0;
                break;
            case "MOUNTAIN":
                casevalue = 3;
                break;
            case "ROADS":
                casevalue = 2;
                break;
            case "WATER":
                casevalue = 1;
                break;
            case "JUNGLE":
                casevalue = 5;
                break;
            case "OTHERS":
                casevalue = 4;
                break;

        }
        // The codes must agree with the switch above: 0 flower, 1 water, 2 roads, 3 mountains, 4
        // others, 5 jungle. For example, "WATER" gives 1, and the water list of 36 entries goes to
        // the adapter.
        switch (casevalue) {
            case 0:
                // The adapter receives the category name along with the list of resource IDs.
                adapter = new recyclr_histrydata(this, flower,categoryName);
                recyclerView.setAdapter(adapter);
                selected_array = flower;
                break;
            case 3:
                adapter = new recyclr_histrydata(this, mountains,categoryName);
                recyclerView.setAdapter(adapter);
                selected_array = mountains;
                break;
            case 2:
                adapter = new recyclr_histrydata(this, roads,categoryName);
                recyclerView.setAdapter(adapter);
                selected_array = roads;
                break;
            case 1:
                adapter = new recyclr_histrydata(this, water, categoryName);
                recyclerView.setAdapter(adapter);
                selected_array = water;
                break;
            case 5:
                adapter = new recyclr_histrydata(this, jungle,categoryName);
                recyclerView.setAdapter(adapter);
                selected_array = jungle;
                break;
            case 4:
                adapter = new recyclr_histrydata(this, others,categoryName);
                recyclerView.setAdapter(adapter);
                selected_array = others;
                break;
           
        }


    }

}
