/*
 * Shows a full-screen menu of six wallpaper category buttons. Each tap opens Show_wallpapers with
 * a category string in the "walpaper" extra, then calls the shared ShowInterstitial helper. All
 * wiring happens once in onCreate, in this order: window flags, layout, banner ad, view lookups,
 * then click listeners. A banner AdView replaces the footer bar only after an ad loads, and a back
 * icon opens MainActivity.
 */
package com.example.bestwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WallpapersCategory extends AppCompatActivity {

    /**
     * Category buttons, bound in onCreate from the layout; their listeners differ only in the
     * category string they send.
     */
    Button flower, water, ROADS, mountain, OTHERS_btn, JUNGLE_btn;
    ImageView back_btn, share_btn;
    InterstitialAd interstitialAd;
    /**
     * Helper built once per activity instance and reused by every category listener.
     */
    ShowInterstitial interstitial ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Title removal has to come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wallpapers_category);

        interstitialAd = new InterstitialAd(WallpapersCategory.this);
        interstitial = new ShowInterstitial(WallpapersCategory.this);


        // Both views are final because the anonymous AdListener below captures them.
        final RelativeLayout bottom_bar = findViewById(R.id.footer);
        final AdView  mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // The footer is hidden only inside onAdLoaded, so if no ad ever loads, the footer stays
        // visible and the AdView keeps the visibility set in the layout.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                bottom_bar.setVisibility(View.GONE);
            }
        });


        flower= findViewById(R.id.FLOWERS_btn);
        water= findViewById(R.id.WATER_btn_id);
        ROADS= findViewById(R.id.ROADS_btn);
        mountain= findViewById(R.id.MOUNTAINS_btn_id);
        OTHERS_btn= findViewById(R.id.OTHERS_btn_id);
        JUNGLE_btn= findViewById(R.id.jungle_btn_id);
        back_btn= findViewById(R.id.backbtn_id);

        // Launches MainActivity with a new intent and does not finish this activity.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WallpapersCategory.this,MainActivity.class);
                startActivity(intent);
            }
        });

        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key is spelled "walpaper", so the receiving activity must read that
                // exact key. The values mix case ("Flower" against "WATER"), so any comparison on
                // them must match each value as written.
                Intent intent=new Intent(WallpapersCategory.this,Show_wallpapers.class);
                intent.putExtra("walpaper","Flower");
                startActivity(intent);
                // Runs after startActivity, so the interstitial call comes once the launch of the
                // category screen has been issued.
                interstitial.showInterstitial();
            }
        });
        water.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WallpapersCategory.this,Show_wallpapers.class);
                intent.putExtra("walpaper","WATER");
                startActivity(intent);
                interstitial.showInterstitial();
            }
        });

        ROADS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WallpapersCategory.this,Show_wallpapers.class);
                intent.putExtra("walpaper","ROADS");
                startActivity(intent);
                interstitial.showInterstitial();
            }
        });

        mountain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WallpapersCategory.this,Show_wallpapers.class);
                intent.putExtra("walpaper","MOUNTAIN");
                startActivity(intent);
                interstitial.showInterstitial();
            }
        });

        OTHERS_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WallpapersCategory.this,Show_wallpapers.class);
                intent.putExtra("walpaper","OTHERS");
                startActivity(intent);
                interstitial.showInterstitial();
            }
        });

        // Last of the six listeners; the values sent are "Flower", "WATER", "ROADS", "MOUNTAIN",
        // "OTHERS" and "JUNGLE".
        JUNGLE_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WallpapersCategory.this,Show_wallpapers.class);
                intent.putExtra("walpaper","JUNGLE");
                startActivity(intent);
                interstitial.showInterstitial();
            }
        });

    }
}
