// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class NativeAdViewAttributes {

    private final Context context;
    private int backgroundColor;
    private int titleTextColor;

    public NativeAdViewAttributes(Context context) {
        this.context = context;
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    // The placeholder has no description or button, so these colours are not drawn.
    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }

    // The placeholder that both templates render: the word "Ad" in these colours.
    TextView render() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(titleTextColor);
        view.setBackgroundColor(backgroundColor);
        return view;
    }
}
