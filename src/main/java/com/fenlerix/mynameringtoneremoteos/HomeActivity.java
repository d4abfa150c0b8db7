package com.fenlerix.mynameringtoneremoteos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class HomeActivity extends AppCompatActivity {

    private TextView start;
    Intent intent;
    /**
     * Stays 0 until the launch ad closes or a Start press shows an ad. While it is 0, an ad that
     * loads while this screen is open is shown at once and closing it keeps the user here.
     */
    int adShown = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        AudienceNetworkAds.initialize(this);
//Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AudienceNetworkAds.initialize(this);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent = new Intent(HomeActivity.this, OneActivity.class);
                if (mInterstitialAd.isLoaded()) {
                    // Set before show() so that onAdClosed takes the branch that opens OneActivity
                    // and finishes this screen.
                    adShown = 1;
                    mInterstitialAd.show();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        });

        AdLoad();
    }

    void AdLoad() {

        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Showing ad please wait");

        // The wait dialog belongs only to the launch ad; loads after adShown becomes 1 run without
        // it.
        if(adShown==0)
            pd.show();

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(ReemoteAppData.adId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading. A screen that Start or Back has
                // already finished shows no ad.
                if(adShown==0 && !isFinishing()) {
                    pd.dismiss();
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                if(adShown==0)
                    pd.dismiss();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Closing the launch ad only changes the flag, and the user stays here to press
                // Start.
                if(adShown==0) {
                    adShown=1;
                } else {
                    // Code to be executed when the interstitial ad is closed.
                    startActivity(intent);
                    finish();
                }
                // Reloads for a later Start press. With adShown at 1, onAdLoaded does not show the
                // new ad by itself.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
