// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends Ad {

    NativeAdBase(Context context) {
        super(context);
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        load(config.listener);
    }

    public static class NativeLoadAdConfig {

        private NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
