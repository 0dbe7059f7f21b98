// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    // The stand-in has nothing to set up: ads load before and after this call alike.
    public static void initialize(Context context) {
    }
}
