/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the
 * app calls, no network, and no ad is ever served.
 */
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the SDK's AdView, which is a ViewGroup.
 */
public class AdView {
}
