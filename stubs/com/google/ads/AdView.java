// Stand-in for the AdMob SDK.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    /**
     * Just records it; SDK fetches ads.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void destroy() {
    }
}
