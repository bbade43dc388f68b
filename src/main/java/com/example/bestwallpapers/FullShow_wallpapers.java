/*
 * Full-screen viewer for one image from the static list recyclr_histrydata.images, starting at the
 * index passed in the "name" extra. The next and back buttons move currentIndex through that list
 * and keep it in bounds. The wallpaper button uses the bitmap currently drawn in the ImageView,
 * while sharing decodes the resource at currentIndex again. The title comes from the "poetry_name"
 * extra, and a banner ad replaces the footer bar once it loads.
 */
package com.example.bestwallpapers;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class FullShow_wallpapers extends AppCompatActivity {
    ImageView show_img,share_btn,back_btn,savewallpaper,share;
    Context context;
    Button next,back;
    TextView settitle;
    TextView title;
    /**
     * currentIndex is the position shown in show_img, and step is set to 1 before each move.
     */
    int selectedIndex,currentIndex,step;
    int counter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these two calls
        // stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_show_wallpapers);
        back_btn=findViewById(R.id.backbtnsss_id);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        final RelativeLayout bottom_bar= findViewById(R.id.footer);
        final AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // The footer bar stays visible until an ad arrives; onAdLoaded then shows the ad view and
        // hides the footer in its place.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                bottom_bar.setVisibility(View.GONE);
            }
        });


         // Defaults to 0 when the extra is absent; the value must be a valid index into
         // recyclr_histrydata.images, or the get call below throws.
         selectedIndex= getIntent().getIntExtra("name",0);
        String categoryName= getIntent().getStringExtra("poetry_name");
        settitle=findViewById(R.id.titleset_id);
        settitle.setText(categoryName);

        show_img=findViewById(R.id.showimage_id);
        next=findViewById(R.id.next_btn);
        back=findViewById(R.id.back_btn);
        savewallpaper=findViewById(R.id.savewallpaperimage_btn);
        share=findViewById(R.id.shareimage_btn);
        show_img.setImageResource(recyclr_histrydata.images.get(selectedIndex));
        // All later navigation and sharing work from currentIndex, so the starting image is the
        // one picked by the caller.
        currentIndex =selectedIndex;
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step=1;
                // The index moves only while it stays below the list size. For example, with 17
                // images and currentIndex 16, 16+1<17 is false, so the last image stays on screen.
                if(currentIndex+step<recyclr_histrydata.images.size()){
                    currentIndex+=step;
                    show_img.setImageResource(recyclr_histrydata.images.get(currentIndex));
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step = 1;
                // At index 0 the index does not change, and the first image is set again.
                if (currentIndex > 0) {
                    currentIndex -= step;
                }
                // Guards the lookup so that an index at or beyond the list size is never read.
                if (currentIndex < recyclr_histrydata.images.size()) {
                    show_img.setImageResource(recyclr_histrydata.images.get(currentIndex));
                }
            }
        });

        savewallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the bitmap of whatever image is on screen, so the wallpaper matches the
                // current view; this cast requires the drawable to be a BitmapDrawable.
                Bitmap bitmap = ((BitmapDrawable) show_img.getDrawable()).getBitmap();
                WallpaperManager wallpaperManager=WallpaperManager.getInstance(getApplicationContext());
                try{
                    // Both clear and setBitmap can throw IOException. If clear succeeds and
                    // setBitmap then fails, the wallpaper stays at the system default and the
                    // toast is shown.
                    wallpaperManager.clear();
                    wallpaperManager.setBitmap(bitmap);
                }
                catch (IOException e){
                    Toast.makeText(getApplicationContext(), "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });
            share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares by resource ID at currentIndex, so it matches the image on screen only as
                // long as show_img was last set from that same index.
                shareImage(recyclr_histrydata.images.get(currentIndex));
            }
        });
    }

    /**
     * Decodes the resource and inserts it into MediaStore as a new image on every call. It then
     * sends the returned content URI through the system chooser.
     * When the insert fails, it tells the user and shares nothing.
     */
    private void  shareImage (int imageRes){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),imageRes);
        // insertImage returns the content URI as a string, or null when the insert fails; the null
        // case is handled just below.
        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,"SomeText", null);
        if (bitmapPath == null) {
            Toast.makeText(this, "Could not share the image", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("Path",bitmapPath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,"");
        intent.putExtra(Intent.EXTRA_STREAM,Uri.parse(bitmapPath));
        // The wildcard image type lets the chooser offer any app that accepts images.
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "Share image via..."));

    }


}
