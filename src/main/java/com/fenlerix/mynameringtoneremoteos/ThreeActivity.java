/*
 * Shows ReemoteAppData.ringtext in its txt view, read once in onCreate, so a later change to that
 * field appears only when the screen is created again.
 */
package com.fenlerix.mynameringtoneremoteos;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the name text stored in ReemoteAppData.ringtext.
 */
public class ThreeActivity extends AppCompatActivity {
    private TextView txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        txt = findViewById(R.id.txt);
        txt.setText(ReemoteAppData.ringtext);
    }
}
