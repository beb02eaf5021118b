/*
 * Runs a Cordova activity that loads the configured start page in landscape, turns on file access,
 * database and DOM storage for the WebView, then adds an AdMob banner after a delay. The banner is
 * created by a posted runnable and kept in a field so that onDestroy can release it.
 */
package com.renvovia;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.apache.cordova.Config;
import org.apache.cordova.DroidGap;
import org.apache.cordova.LOG;

public class MainActivity extends DroidGap {
    private AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the start page 180000 ms, three minutes, to load before Cordova reports a load
        // timeout.
        super.setIntegerProperty("loadUrlTimeoutValue", 180000);
        super.loadUrl(Config.getStartUrl());
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Turn on DOM storage
        appView.getSettings().setAllowFileAccess(true);
        appView.getSettings().setDatabaseEnabled(true);
        // Builds the database path from the package name, so stored data sits under this app's own
        // data directory.
        appView.getSettings().setDatabasePath("/data/data/" + appView.getContext().getPackageName() + "/databases/");
        appView.getSettings().setDomStorageEnabled(true);

        LOG.d("BPG", "new handler");
        // Show the ad banner after a 4 second delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          public void run() {
            LOG.d("BPG", "in handler.. run in 4 sec");
            // Skips creating the banner if the activity finished during the 4000 ms wait.
            if (!isDestroyed()) doAdMob();
          }
        }, 4000);
    }



  ///////////////////////////////////////////////////////
  // Setup AdMob
  //////////////////////////////////////////////////////
    private void doAdMob() {
      LOG.d("BPG", "in doAdMob()");
      adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
      LinearLayout layout = super.root;
      // Appends the banner to Cordova's root layout, after the WebView already in it.
      layout.addView(adView);
      layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
  
      adView.loadAd(new AdRequest());
    LOG.d("BPG", "loadAd");
    }

    @Override
    public void onDestroy() {
        // The adView field stays null if the activity is destroyed before the delayed runnable
        // runs.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }



}
