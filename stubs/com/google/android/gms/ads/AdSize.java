/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the
 * app calls, no network, and no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // The width is ignored, unlike the SDK, which returns a size of that width with a derived
        // height.
        return new AdSize();
    }
}
