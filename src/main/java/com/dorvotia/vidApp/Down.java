/*
 * Hub screen that sets up app-rating prompts, requests a native banner and a native ad for its
 * layout, and sends four views to other screens through an interstitial. Both cards lead to
 * Search, the downs button leads to Downloads, and the linear view opens Down again. rate takes a
 * View parameter so that it can serve as a click handler.
 */
package com.dorvotia.vidApp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import hotchemi.android.rate.AppRate;

public class Down extends AppCompatActivity {

    View srchCard,downCard;
    Button downs;
    LinearLayout linear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down);

        // Setting install days, launch count and reminder interval all to zero makes the rating
        // dialog eligible on the first launch and again right after any "remind later".
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(0)
                .setRemindInterval(0)
                .monitor();

        // Runs after monitor() has recorded this launch, so the conditions are checked against the
        // updated counts.
        AppRate.showRateDialogIfMeetsConditions(this);

        // findViewById results are passed straight through, so activity_down must contain both
        // container ids.
        AdsManager.getInstance().
                showFBNativeBannerAd(this, findViewById(R.id.native_Banner_ad_container));
        AdsManager.getInstance().
                showFBNativeAd(this, findViewById(R.id.native_ad_container));

        srchCard = findViewById(R.id.srchCard);
        srchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Down.this, Search.class);
            }
        });

        downCard = findViewById(R.id.downCard);
        downCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Down.this, Search.class);
            }
        });

        downs = findViewById(R.id.downs);
        downs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Down.this, Downloads.class);
            }
        });

        linear = findViewById(R.id.linear);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches Down again through a plain class intent with no flags.
                AdsManager.getInstance().showFBInterstitialAndStartActivity(Down.this,Down.class);

            }
        });
    }

    // Opens the store page, falling back to the web page when no store app is installed.
    public void rate(View view){
        Intent intent = null;
        try{
            // The market scheme targets an installed store app; if no app handles it,
            // ActivityNotFoundException triggers the web fallback.
            intent = new Intent(Intent.ACTION_VIEW , Uri.parse("market://details?id="+this.getPackageName()));
            startActivity(intent);
        }catch(ActivityNotFoundException e){
            // Opens the web listing for the same package name.
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="+ this.getPackageName()));
            startActivity(intent);
        }

    }
}
