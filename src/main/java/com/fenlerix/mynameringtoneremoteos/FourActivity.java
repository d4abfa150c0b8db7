/*
 * Lets the user type or pick a text, stores it in ReemoteAppData.ringtext and moves on to
 * ThreeActivity, showing an interstitial ad first when one is ready. onCreate loads the ad through
 * AdLoad, then wires the continue button and twenty-six preset text views whose taps copy their
 * text into the edit field. The continue handler and the ad listener share the intent field: the
 * handler sets it before showing the ad, and the listener's close callback starts it. Each valid
 * press therefore navigates once, either directly or after the ad closes.
 */
package com.fenlerix.mynameringtoneremoteos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FourActivity extends AppCompatActivity {
    /**
     * Twenty-six preset text views, each copying its text into edt on tap, plus nxt, the button
     * that validates the field and continues.
     */
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12, txt13, txt14, txt15, txt16, txt17, txt18, txt19, txt20, txt21, txt22, txt23, txt24, txt25, txt26, nxt;
    private EditText edt;
    /**
     * Set by the continue handler just before an ad may be shown; onAdClosed in AdLoad reads it,
     * so it must hold the target before show() is called.
     */
    private Intent intent;
    /**
     * Created once in AdLoad and reused for every press; its listener requests a new ad after each
     * close.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Runs before the continue button is wired, so mInterstitialAd already exists when the
        // click handler calls isLoaded() on it.
        AdLoad();

        edt = findViewById(R.id.edt);
        nxt = findViewById(R.id.nxt);
        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only spaces are stripped for the blank check: "   " counts as empty and shows
                // the toast, while other whitespace such as a newline is not removed and passes.
                if (edt.getText().toString().replace(" ", "").equals("")) {

                    Toast.makeText(FourActivity.this, "Please Enter-Select Your Text", Toast.LENGTH_SHORT).show();

                } else {

                    // Stores the text as typed, with its spaces kept, so " Ann " is saved as " Ann
                    // ".
                    ReemoteAppData.ringtext = edt.getText().toString();

                    // Assigned to the field before the ad check so that onAdClosed can start the
                    // same target after the ad is dismissed.
                    intent = new Intent(FourActivity.this, ThreeActivity.class);

                    if (mInterstitialAd.isLoaded()) {

                        // Navigation waits for onAdClosed; this activity is never finished, so
                        // Back from the next screen returns here with the field still filled.
                        mInterstitialAd.show();
                    } else {

                        // No ad is ready yet or the load failed, so the user moves on at once
                        // without waiting.
                        startActivity(intent);
                    }
                }
            }
        });

        // Each preset view replaces the field's whole content with its own displayed text rather
        // than appending; the same pattern repeats through txt26.
        txt1 = findViewById(R.id.txt1);
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt1.getText().toString());
            }
        });
        txt2 = findViewById(R.id.txt2);
        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt2.getText().toString());
            }
        });
        txt3 = findViewById(R.id.txt3);
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt3.getText().toString());
            }
        });
        txt4 = findViewById(R.id.txt4);
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt4.getText().toString());
            }
        });
        txt5 = findViewById(R.id.txt5);
        txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt5.getText().toString());
            }
        });
        txt6 = findViewById(R.id.txt6);
        txt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt6.getText().toString());
            }
        });
        txt7 = findViewById(R.id.txt7);
        txt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt7.getText().toString());
            }
        });
        txt8 = findViewById(R.id.txt8);
        txt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt8.getText().toString());
            }
        });
        txt9 = findViewById(R.id.txt9);
        txt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt9.getText().toString());
            }
        });
        txt10 = findViewById(R.id.txt10);
        txt10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt10.getText().toString());
            }
        });
        txt11 = findViewById(R.id.txt11);
        txt11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt11.getText().toString());
            }
        });
        txt12 = findViewById(R.id.txt12);
        txt12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt12.getText().toString());
            }
        });
        txt13 = findViewById(R.id.txt13);
        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt13.getText().toString());
            }
        });
        txt14 = findViewById(R.id.txt14);
        txt14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt14.getText().toString());
            }
        });
        txt15 = findViewById(R.id.txt15);
        txt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt15.getText().toString());
            }
        });
        txt16 = findViewById(R.id.txt16);
        txt16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt16.getText().toString());
            }
        });
        txt17 = findViewById(R.id.txt17);
        txt17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt17.getText().toString());
            }
        });
        txt18 = findViewById(R.id.txt18);
        txt18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt18.getText().toString());
            }
        });
        txt19 = findViewById(R.id.txt19);
        txt19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt19.getText().toString());
            }
        });
        txt20 = findViewById(R.id.txt20);
        txt20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt20.getText().toString());
            }
        });

        txt21 = findViewById(R.id.txt21);
        txt21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt21.getText().toString());
            }
        });

        txt22 = findViewById(R.id.txt22);
        txt22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt22.getText().toString());
            }
        });

        txt23 = findViewById(R.id.txt23);
        txt23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt23.getText().toString());
            }
        });

        txt24 = findViewById(R.id.txt24);
        txt24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt24.getText().toString());
            }
        });

        txt25 = findViewById(R.id.txt25);
        txt25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt25.getText().toString());
            }
        });

        txt26 = findViewById(R.id.txt26);
        txt26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText(txt26.getText().toString());
            }
        });
    }

    /**
     * Builds the interstitial with the ad unit ID from ReemoteAppData and requests the first ad.
     * Loading is asynchronous, so isLoaded() stays false until it completes, and presses made
     * before then navigate directly.
     */
    void AdLoad() {

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(ReemoteAppData.adId);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        // Only onAdClosed is overridden, so a failed load just leaves isLoaded() false and later
        // presses skip the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad before navigating, because a shown interstitial cannot be
                // shown again; a later press on this screen can then show the new one once it has
                // loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // Starts the target the continue handler last stored in intent, which is
                // ThreeActivity.
                startActivity(intent);
            }
        });
    }
}
