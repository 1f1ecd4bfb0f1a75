/*
 * Shows a single text view holding the intent's "message" extra; with no extra the text is empty.
 */
package com.bravalia.cc.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the message handed on by S.goTo, such as why the fingerprint sensor cannot be used.
 */
public class ErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("message"));
        setContentView(text);
    }
}
