// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        // Ignores nativeAd, whose content the SDK draws.
        return attributes.render();
    }
}
