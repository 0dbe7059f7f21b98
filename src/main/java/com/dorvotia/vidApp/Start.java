/*
 * Loads a native banner and a native ad into its layout. The start button moves on to News once an
 * interstitial has been dismissed or has failed to load.
 */
package com.dorvotia.vidApp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Start extends AppCompatActivity {

    Button start;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AdsManager.getInstance().
                showFBNativeBannerAd(this, findViewById(R.id.native_Banner_ad_container));
        AdsManager.getInstance().
                showFBNativeAd(this, findViewById(R.id.native_ad_container));

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Start.this,News.class);
            }
        });

    }
}
