// Stand-in for Google Mobile Ads, which no registry here serves, and which has no ad server to ask
// here. A request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
