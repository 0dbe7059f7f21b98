/*
 * Wraps the Audience Network SDK for the app's screens through one lazily created shared instance.
 * An interstitial request puts up a blocking progress dialog, creates a new ad and loads it. Its
 * listener shows the ad once it has loaded. When the ad is dismissed or fails, the listener hides
 * the dialog and launches either an intent built from a class or a ready-made intent. The dialog
 * and the current interstitial are fields shared by every request, so callbacks act on whichever
 * was set last. The native ad methods append a rendered view to the caller's container only when
 * loading succeeds; errors add nothing.
 */
package com.dorvotia.vidApp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

class AdsManager {

    /**
     * Replaced on every interstitial request; the listener reads this field, not the Ad passed to
     * its callbacks.
     */
    private InterstitialAd interstitialAd;
    /**
     * Recreated on each interstitial request; both listener exit paths dismiss it if it is still
     * showing.
     */
    private ProgressDialog dialog;
    private AdsManager() {
    }

    private static AdsManager adsManager;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    static AdsManager getInstance() {
        if (adsManager == null)
            adsManager = new AdsManager();
        return adsManager;
    }

    /**
     * Shows the dialog immediately; because it cannot be cancelled by back or by an outside touch,
     * only a listener callback closes it.
     */
    private void initDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading Please Wait...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Passes a null intent so the listener builds one from mClass later; for example, Search.class
     * results in a new Intent that starts Search.
     */
    void showFBInterstitialAndStartActivity(Context mContext, Class mClass) {
        initDialog(mContext);
        interstitialAd = new InterstitialAd(mContext, mContext.getString(R.string.audience_network_interstitial_id));
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new FBInterstitialAdListener(mContext, mClass, null));
        interstitialAd.loadAd(loadAdConfig);
    }


    /**
     * Passes a null class so the listener launches this intent unchanged, keeping any flags the
     * caller added.
     */
    void showFBInterstitialAndStartActivity(Context mContext, Intent mIntent) {
        initDialog(mContext);
        interstitialAd = new InterstitialAd(mContext, mContext.getString(R.string.audience_network_interstitial_id));
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new FBInterstitialAdListener(mContext, null, mIntent));
        interstitialAd.loadAd(loadAdConfig);

    }

    // Starts the target activity once the interstitial is dismissed or fails to load.
    private class FBInterstitialAdListener implements InterstitialAdListener {
        Context mContext;
        Class mClass;
        Intent mIntent;

        private FBInterstitialAdListener(Context mContext, Class mClass, Intent mIntent) {
            this.mContext = mContext;
            this.mClass = mClass;
            this.mIntent = mIntent;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // The check keeps the code from dismissing a dialog that is no longer showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // A null intent selects the class branch, so callers are expected to set exactly one
            // of mClass or mIntent.
            if (mIntent == null)
                mContext.startActivity(new Intent(mContext, mClass));
            else
                mContext.startActivity(mIntent);


        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // A load failure takes the same path as dismissal, so navigation still happens when no
            // ad is available.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (mIntent == null)
                mContext.startActivity(new Intent(mContext, mClass));
            else
                mContext.startActivity(mIntent);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The progress dialog stays up while the ad is on screen and is closed in
            // onInterstitialDismissed.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }




    /**
     * Loads a full native ad and adds it to the container only on success; on error the container
     * is left unchanged.
     */
    void showFBNativeAd(final Context nActivity, final LinearLayout nativeAdContainer) {
        final NativeAd nativeAd = new NativeAd(nActivity, nActivity.getString(R.string.audience_network_native_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes(nActivity)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonBorderColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // Renders the SDK's built-in template with white text and buttons on a transparent
                // background.
                View adView = NativeAdView.render(nActivity, nativeAd, viewAttributes);
                // The view fills the width and has a fixed height of 800;
                // LinearLayout.LayoutParams sizes are in pixels, so the on-screen size varies with
                // screen density.
                nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.
                buildLoadAdConfig()
                .withAdListener(nativeAdListener);

        nativeAd.loadAd(loadAdConfig);
    }



    /**
     * Follows the same flow as showFBNativeAd but uses the smaller native banner format and an
     * Activity context.
     */
    void showFBNativeBannerAd(final Activity nActivity, final LinearLayout nativeBannerAdContainer) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(nActivity, nActivity.getString(R.string.audience_network_native_banner_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes(nActivity)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonBorderColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);


                // HEIGHT_100 selects the SDK's 100-tall banner template; the view is added with
                // the container's default layout params.
                View adView = NativeBannerAdView.render(nActivity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, nativeAdViewAttributes);
                nativeBannerAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };


        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.
                buildLoadAdConfig()
                .withAdListener(nativeAdListener);
        nativeBannerAd.loadAd(loadAdConfig);
    }

    /**
     * Initializes the SDK; in the code shown, only News calls this, after it has already requested
     * its own native ads.
     */
    void init(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
