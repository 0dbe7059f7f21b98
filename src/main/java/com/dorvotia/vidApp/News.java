/*
 * Loads a native banner and a native ad, initializes the ad SDK, and gives the get button the job
 * of opening Down through an interstitial.
 */
package com.dorvotia.vidApp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class News extends AppCompatActivity {

    Button get;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        AdsManager.getInstance().
                showFBNativeBannerAd(this, findViewById(R.id.native_Banner_ad_container));
        AdsManager.getInstance().
                showFBNativeAd(this, findViewById(R.id.native_ad_container));

       AdsManager.getInstance().init(this);

        get = findViewById(R.id.get);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the class-based request, so a fresh intent to Down is built once the ad
                // closes or fails to load.
                AdsManager.getInstance().showFBInterstitialAndStartActivity(News.this,Down.class);

            }
        });

    }
}
