/*
 * Keeps one interstitial ad and switches between two ad unit IDs from string resources. The
 * constructor creates an ad and starts loading it at once. showInterstitial shows the ad if it has
 * loaded, and otherwise replaces it with a fresh one and loads that. Each time an ad loads, the
 * unit flag flips, so the next ad object created uses the other unit ID. Closing an ad also
 * creates and loads a new one.
 */
package com.example.bestwallpapers;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ShowInterstitial {
    private InterstitialAd mInterstitialAd;
    private Context context;
    /**
     * Read only when a new InterstitialAd is built. For example, the first ad uses
     * interstitial_one; once it loads the flag becomes true, so the ad built after it closes uses
     * interstitial_two.
     */
    private boolean useSecondUnit=false;
    public ShowInterstitial(final Context context) {
        this.context = context;
        mInterstitialAd = newInterstitialAd(context);
        loadInterstitial();
    }

    private InterstitialAd newInterstitialAd(Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        if (!useSecondUnit) {
            interstitialAd.setAdUnitId(context.getString(R.string.interstitial_one));
        } else {
            interstitialAd.setAdUnitId(context.getString(R.string.interstitial_two));
        }

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                // Flipping here, not at creation time, means the unit switches only after an ad of
                // the current unit has loaded.
                useSecondUnit=!useSecondUnit;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

                // A shown interstitial cannot be shown again, so a new object is built and loaded
                // for the next call.
                loadNewInterstitial();
            }

        });
        return interstitialAd;
    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // A call that arrives while a load is still pending drops that instance and starts a
            // new request in its place.
            loadNewInterstitial();
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void loadNewInterstitial() {
        mInterstitialAd = newInterstitialAd(context);
        loadInterstitial();
    }
}
