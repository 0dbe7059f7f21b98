// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    /**
     * Only HEIGHT_100 exists here; the SDK's enum has other sizes.
     */
    public enum Type {
        HEIGHT_100
    }

    // HEIGHT_100 is 100dp high.
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type, NativeAdViewAttributes attributes) {
        TextView view = attributes.render();
        view.setHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
