package com.dradevel.tanin.smallsurahquran;

import android.os.Bundle;
import android.widget.ProgressBar;

import app.adapter.SplashThread;

/**
 * Launcher screen: SplashThread fills the progress bar, then opens MainActivity.
 */
public class SplashScreen extends d.b.c.j_2 {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        new SplashThread(this).start();
    }
}
