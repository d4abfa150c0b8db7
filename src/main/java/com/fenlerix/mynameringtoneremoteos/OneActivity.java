/*
 * Shows the activity_one layout and starts FourActivity when its nxt view is clicked; it holds no
 * state but the view reference.
 */
package com.fenlerix.mynameringtoneremoteos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that Home's Start opens; its Next goes on to FourActivity.
 */
public class OneActivity extends AppCompatActivity {
    private TextView nxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);

        nxt = findViewById(R.id.nxt);
        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OneActivity.this is needed because a bare this here is the anonymous listener,
                // not a Context.
                startActivity(new Intent(OneActivity.this, FourActivity.class));
            }
        });
    }
}
