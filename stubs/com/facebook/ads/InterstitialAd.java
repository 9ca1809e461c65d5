// Stand-in for Facebook's Audience Network interstitial. The project never loads it, so it never
// calls its listener and nothing shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void show() {
    }

    public void destroy() {
    }
}
