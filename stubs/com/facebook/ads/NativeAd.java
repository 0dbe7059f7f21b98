// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        // placementId is ignored, unlike in the SDK.
        super(context);
    }
}
