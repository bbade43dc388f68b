/*
 * Shows the start screen; a tap on its button launches WallpapersCategory with no extras and does
 * not finish this activity, so it stays beneath on the back stack.
 */
package com.example.bestwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: its button opens the category menu.
 */
public class MainActivity extends AppCompatActivity {
    Button start_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        start_btn = findViewById(R.id.start_btn);
        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed because a bare this here is the anonymous listener,
                // not a Context.
                Intent intent = new Intent(MainActivity.this, WallpapersCategory.class);
                startActivity(intent);
            }
        });
    }
}
