/*
 * Shows the about screen: on creation it runs the superclass setup first, then inflates the
 * activity_about layout as its content.
 */
package com.mivera.speedconverter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows what the app is
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
