/*
 * Stand-in for ConsentSDK (not served by any registry): it hands the ad stand-in a plain request,
 * as no consent form or ad server is reached here.
 */
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class ConsentSDK {

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
