/*
 * Entry activity whose only work is to show its layout and start the splash thread.
 */
package com.dradevel.tanin.smallsurahquran;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.SplashThread;

/**
 * Launcher screen: SplashThread fills the progress bar, then opens MainActivity.
 */
public class SplashScreen extends AppCompatActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        // Started only after setContentView and progressBar are set, so the bar already exists
        // when the thread begins.
        new SplashThread(this).start();
    }
}
