// Stand-in for Google Mobile Ads' interstitial. There is no ad server here: a load fails as a
// banner's does, through a banner that is never shown, and nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdView request;

    public InterstitialAd(Context context) {
        request = new AdView(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        request.setAdListener(listener);
    }

    public void loadAd(AdRequest request) {
        this.request.loadAd(request);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
