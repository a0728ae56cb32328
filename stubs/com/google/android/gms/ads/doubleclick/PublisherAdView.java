/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the
 * app calls, no network, and no ad is ever served.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/** An empty banner view: loading it serves nothing. */
public final class PublisherAdView extends FrameLayout {

    public PublisherAdView(Context context) {
        super(context);
    }

    /**
     * The unit ID and the sizes below are dropped here, while the SDK's view keeps both.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void loadAd(PublisherAdRequest request) {
    }

    public void destroy() {
    }
}
