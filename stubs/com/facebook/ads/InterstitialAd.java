// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        // placementId is dropped here, whereas the real SDK requests ads for that placement.
        super(context);
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        load(listener);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // There is no ad to show, so the viewer closes it at once.
    public boolean show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public static class InterstitialLoadAdConfig {

        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
