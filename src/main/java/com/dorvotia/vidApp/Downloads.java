/*
 * Screen that shows a native banner and a native ad and has a single back button. That button goes
 * through an interstitial and then sends Down an intent with CLEAR_TOP and SINGLE_TOP. If Down is
 * already in the task, those flags reuse it and finish the screens above it instead of stacking a
 * new copy.
 */
package com.dorvotia.vidApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Downloads extends AppCompatActivity {

    Button back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);

        AdsManager.getInstance().
                showFBNativeBannerAd(this, findViewById(R.id.native_Banner_ad_container));
        AdsManager.getInstance().
                showFBNativeAd(this, findViewById(R.id.native_ad_container));

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to Down through an interstitial, closing this screen.
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Downloads.this,
                        new Intent(Downloads.this, Down.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
}
