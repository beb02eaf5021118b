/*
 * Starts MainActivity under Robolectric, checks its WebView setup, orientation and intent extra,
 * then checks that a banner AdView appears beside the WebView only after the main looper runs
 * delayed work.
 */
package com.renvovia;

import static org.junit.Assert.*;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsStartPageThenAddsBannerBelowIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", web.getUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(180000, activity.getIntent().getIntExtra("loadurltimeoutvalue", 0));
        assertTrue(web.getSettings().getAllowFileAccess() && web.getSettings().getDatabaseEnabled()
                && web.getSettings().getDomStorageEnabled());
        ViewGroup root = (ViewGroup) web.getParent();
        // Right after setup only the WebView is attached, so the banner must come from delayed
        // main-looper work.
        assertEquals(1, root.getChildCount());
        // Advances the main looper clock four seconds, running tasks posted with delays up to
        // that.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The stub's loadAd is what sets request, so non-null means an ad was requested.
        assertNotNull(((AdView) root.getChildAt(1)).request);
    }
}
