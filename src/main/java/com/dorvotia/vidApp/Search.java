/*
 * Reached from either card on Down, this screen loads a native banner and a native ad into its
 * layout's containers. Its only action is the back button, which shows an interstitial and then
 * sends a flagged intent to Down. With CLEAR_TOP and SINGLE_TOP, an existing Down in the task is
 * brought forward and this screen is removed rather than another Down being added.
 */
package com.dorvotia.vidApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Search extends AppCompatActivity {

    Button backSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        AdsManager.getInstance().
                showFBNativeBannerAd(this, findViewById(R.id.native_Banner_ad_container));
        AdsManager.getInstance().
                showFBNativeAd(this, findViewById(R.id.native_ad_container));

        backSearch = findViewById(R.id.backSearch);
        backSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to Down after the interstitial, closing this screen.
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Search.this,
                        new Intent(Search.this, Down.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }
}
