// Stand-in for Google Mobile Ads' banner. There is no ad server here, so every load ends as a load
// with no ad does: on the main thread, after loadAd returns, the listener then in place hears a
// failure. With no ad it is empty and takes no room; a destroyed banner tells nothing more.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3); // no fill
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
