/*
 * Runs a single-screen speed converter. The user types a number and picks a source unit and a
 * target unit in two spinners, and updateResult passes the parsed value to SpeedConverter and
 * shows the formatted result. A conversion runs from the convert handler and on every spinner
 * selection, and any edit to the input hides the result until the next run. The share button is
 * enabled only after a successful conversion; cr, onCreate and the failing branches of
 * updateResult set one color pair for its disabled state, and the success branch sets another. The
 * options menu swaps the units, opens an about screen, starts a feedback mail or shares the app,
 * and banner and interstitial ads are loaded in onCreate and shown or paused along with these
 * actions.
 */
package com.mivera.speedconverter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled from the units array, while toSpinner uses units1. The reverse action treats
     * from-position 0 as matching to-position 1 and from-position 1 as matching to-position 0, and
     * reads every other position as the same unit in both spinners.
     */
    private Spinner fromSpinner;
    private Spinner toSpinner;
    /**
     * Holds the raw text typed by the user. updateResult reads it as a string for the empty and
     * exact "0" checks, and as a number for the conversion.
     */
    private EditText fromEditText;
    /**
     * Shows the formatted result. It stays hidden until a conversion succeeds and is hidden again
     * on every edit of fromEditText, and snd copies its current text into the shared message.
     */
    private EditText toEditText;
    /**
     * Only the success path of updateResult enables it. cr, onCreate and the empty or "0" input
     * cases disable it and restore the disabled colors, so it normally becomes usable only after a
     * result has been written.
     */
    private Button sendButton;
    private TextView resultLabel;
    private AdView adView;
    /**
     * Loaded once in onCreate, then replaced by a newly loaded instance each time the reverse menu
     * item runs. updateResult, the About item and snd show it only when isLoaded returns true.
     */
    private InterstitialAd interstitialAd;

    /**
     * Converts the entered speed between the selected units
     */
    public void convert(View v) {

        // The View argument is not used. Hiding the keyboard, showing an ad and converting all
        // happen inside updateResult.
        updateResult();
    }

    /**
     * Clears the input and hides the result
     */

    public void cr(View v) {

        // Returns the screen to the state onCreate sets up: both fields empty, the share button
        // disabled with its disabled colors, and the result field and label hidden. No ad is shown
        // and no conversion runs.
        fromEditText.setText("");
        toEditText.setText("");
        sendButton.setEnabled(false);
        sendButton.setTextColor(Color.parseColor("#5a99b6"));
        sendButton.setBackgroundColor(Color.parseColor("#f1f9fc"));
        toEditText.setVisibility(View.INVISIBLE);
        resultLabel.setVisibility(View.INVISIBLE);

    }

    /**
     * Converts the entered value and shows the result
     */
    void updateResult() {
        // Hides the soft keyboard first. getCurrentFocus can return null when no view has focus,
        // and any exception here is swallowed so the conversion below still runs.
        try{
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        catch (Exception ex)
        {}
        // Kept as the raw string so that empty input and the exact text "0" can be told apart
        // before any parsing.
        final String fromNumberString = fromEditText.getText().toString();

        final String fromUnitText = (String) fromSpinner.getSelectedItem();
        final String toUnitText = (String) toSpinner.getSelectedItem();
        // The "0" prefix lets empty text parse as 0.0 and text such as ".5" parse as 0.5. For
        // example, "12.5" becomes "012.5", which parses to 12.5.
        final double fromValue = Double.valueOf("0" + fromEditText.getText().toString());

        // Only the exact text "0" takes this branch. Inputs such as "0.0" or "00" parse to zero
        // and go on to a normal conversion.
        if(fromNumberString.equals("0")) {

            // Clear input
            fromEditText.setText("");
            // The field is cleared before it is flagged, so the error is shown on an empty field
            // and the previous result text is also removed below.
            fromEditText.setError("Invalid Number");

            toEditText.setText("");
            sendButton.setEnabled(false);
            sendButton.setTextColor(Color.parseColor("#5a99b6"));
            sendButton.setBackgroundColor(Color.parseColor("#f1f9fc"));

        } else if(fromNumberString.equals("")) {

            // Empty input sets no error. It only clears the result text and disables sharing, and
            // leaves the result views' visibility as it was.
            toEditText.setText("");
            sendButton.setEnabled(false);
            sendButton.setTextColor(Color.parseColor("#5a99b6"));
            sendButton.setBackgroundColor(Color.parseColor("#f1f9fc"));

        } else

        {

            // The interstitial is shown before the result appears, on each successful conversion
            // while an ad is loaded.
            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }
            // Show
            toEditText.setVisibility(View.VISIBLE);
            resultLabel.setVisibility(View.VISIBLE);

            // Convert
            final SpeedConverter.SpeedUnit from = SpeedConverter.SpeedUnit.parse(fromUnitText);
            // Units are resolved from the spinners' display text, not their positions, so the
            // strings in the unit arrays are what SpeedUnit.parse receives.
            final SpeedConverter.SpeedUnit to = SpeedConverter.SpeedUnit.parse(toUnitText);
            // A new converter is built on each call from the current pair of units; nothing is
            // kept between conversions.
            SpeedConverter converter = new SpeedConverter(from, to);
            final double toValue = converter.convert(fromValue);
            // The pattern keeps at most two decimals and groups the integer part in threes, taken
            // from the interval after the last separator. For example, 1234567.891 prints as
            // 1,234,567.89 and 3.0 prints as 3. Separators follow the default locale, and rounding
            // is half-even.
            toEditText.setText(new DecimalFormat("##,##,###.##").format(toValue));
            // This is the only place that enables sharing and switches the button to its enabled
            // colors, right after the result text is set.
            sendButton.setEnabled(true);
            sendButton.setTextColor(Color.parseColor("#0d445e"));
            sendButton.setBackgroundColor(Color.parseColor("#cfecf7"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Kept in a field so that onPause, onResume and onDestroy can forward lifecycle calls to
        // the banner.
        adView = findViewById(R.id.adView2);


        AdRequest adRequest = new AdRequest.Builder().build();


        // Start loading the ad
        adView.loadAd(adRequest);





        // The interstitial is created and starts loading once here. Later show calls in
        // updateResult, About and snd do nothing visible until loading has finished.
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(interstitialAdRequest);
        // onAdClosed is empty, so closing an ad does not request a new one. Only the reverse menu
        // item builds and loads a fresh interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {



            }
        });

        // The toolbar becomes the action bar so that onCreateOptionsMenu can place menu_main on
        // it.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The two spinners use different arrays, units and units1, with the same item and dropdown
        // layouts. The reverse swap table depends on how their positions line up.
        final ArrayAdapter<CharSequence> fromAdapter = ArrayAdapter.createFromResource(this, R.array.units, android.R.layout.simple_spinner_item);
        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        final ArrayAdapter<CharSequence> toAdapter = ArrayAdapter.createFromResource(this, R.array.units1, android.R.layout.simple_spinner_item);
        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // store in variables
        fromSpinner = findViewById(R.id.spinner_from);
        toSpinner = findViewById(R.id.spinner_to);
        fromSpinner.setAdapter(fromAdapter);
        toSpinner.setAdapter(toAdapter);

        fromEditText = findViewById(R.id.editText_from);
        toEditText = findViewById(R.id.editText_to);
        resultLabel = findViewById(R.id.textView4);
        sendButton = findViewById(R.id.snd);

        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(Color.WHITE);
        // Starts in the same state that cr restores: sharing disabled and the result views hidden
        // until a conversion runs.
        sendButton.setEnabled(false);
        sendButton.setTextColor(Color.parseColor("#5a99b6"));
        sendButton.setBackgroundColor(Color.parseColor("#f1f9fc"));
        toEditText.setVisibility(View.INVISIBLE);
        resultLabel.setVisibility(View.INVISIBLE);


        // Picking a unit reruns the conversion at once, so changing either spinner updates the
        // shown result without pressing convert. While the input is still empty, updateResult
        // takes the empty branch and only keeps sharing disabled.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // updateResult has already tried to hide the keyboard. This second attempt is
                // guarded the same way against a missing focused view.
                updateResult();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                }
            }

            // Losing the selection is handled exactly like choosing a new item: the result is
            // recomputed and the keyboard is hidden.
            public void onNothingSelected(AdapterView<?> parent) {
                updateResult();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                }
            }

        });

        // Mirrors the listener on fromSpinner, so a change to either unit triggers the same
        // recomputation.
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateResult();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                updateResult();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ex) {
                }
            }

        });


        // hide the result while the input is being changed
        fromEditText.addTextChangedListener(new TextWatcher() {

            // Left empty; only onTextChanged acts on edits.
            @Override
            public void afterTextChanged(Editable s) {
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Only the result views are hidden. toEditText keeps its old text and the share
                // button keeps its state until updateResult or cr runs again.
                toEditText.setVisibility(View.INVISIBLE);
                resultLabel.setVisibility(View.INVISIBLE);

            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onDestroy() {

        // Clean up ad resources
        if(adView != null) adView.destroy();
        // The banner is destroyed before the activity's own teardown. The null check covers the
        // case where the field was never assigned.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action item selections

        boolean handled = true;

        // Dispatch happens in two separate chains. The reverse check stands alone, then either
        // About runs or the feedback, share and default chain runs, so a reverse selection also
        // reaches that chain.
        int id = item.getItemId();

        if(id == R.id.reverse) {

            // Ad
            AdRequest adRequest = new AdRequest.Builder().build();
            // Each reverse replaces the interstitial field with a new instance and starts loading
            // it. Later show calls use this instance once it has loaded.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {



                }
            });

            // Swap table. The new from position is the old to position and the new to position is
            // the old from position, except that 0 and 1 trade places in both directions. For
            // example, from 3 and to 0 becomes from 1 and to 3, and from 0 and to 0 becomes from 1
            // and to 1. Any pair without a branch, such as from 0 to 1, from 1 to 0, or equal
            // positions from 2 up, leaves both spinners as they are. When a position changes, the
            // item-selected listeners rerun updateResult with the new units.
            if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 0) {
                fromSpinner.setSelection(1);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(1);
            }
            else if (fromSpinner.getSelectedItemPosition() == 0 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(1);
            }


            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 1) {
                // Both at 1 becomes both at 0, the inverse of the both-at-0 case above.
                fromSpinner.setSelection(0);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(0);
            }
            else if (fromSpinner.getSelectedItemPosition() == 1 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(0);
            }


            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 0) {
                // From here on, each group handles one from position. The old from position
                // becomes the new to position, and the old to position moves to from with 0 and 1
                // exchanged. For example, from 2 and to 1 becomes from 0 and to 2.
                fromSpinner.setSelection(1);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(2);
            }
            else if (fromSpinner.getSelectedItemPosition() == 2 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(2);
            }


            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 0) {
                // Same rule for from 3: to 0 maps to from 1, to 1 maps to from 0, and any other to
                // position is copied unchanged.
                fromSpinner.setSelection(1);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(3);
            }
            else if (fromSpinner.getSelectedItemPosition() == 3 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(3);
            }


            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 0) {
                fromSpinner.setSelection(1);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(4);
            }
            else if (fromSpinner.getSelectedItemPosition() == 4 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(4);
            }


            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 0) {
                // Same rule for from 5. There is no branch for from 5 with to 5, so that pair
                // stays as it is.
                fromSpinner.setSelection(1);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(5);
            }
            else if (fromSpinner.getSelectedItemPosition() == 5 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(5);
            }


            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 0) {
                fromSpinner.setSelection(1);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(6);
            }
            else if (fromSpinner.getSelectedItemPosition() == 6 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(6);
            }



            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 0) {
                fromSpinner.setSelection(1);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(7);
            }
            else if (fromSpinner.getSelectedItemPosition() == 7 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(7);
            }



            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 0) {
                fromSpinner.setSelection(1);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(8);
            }
            else if (fromSpinner.getSelectedItemPosition() == 8 && toSpinner.getSelectedItemPosition() == 9) {
                fromSpinner.setSelection(9);
                toSpinner.setSelection(8);
            }



            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 0) {
                // Last group: from 9 with to 0 becomes from 1 and to 9. Nothing handles positions
                // above 9.
                fromSpinner.setSelection(1);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 1) {
                fromSpinner.setSelection(0);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 2) {
                fromSpinner.setSelection(2);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 3) {
                fromSpinner.setSelection(3);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 4) {
                fromSpinner.setSelection(4);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 5) {
                fromSpinner.setSelection(5);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 6) {
                fromSpinner.setSelection(6);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 7) {
                fromSpinner.setSelection(7);
                toSpinner.setSelection(9);
            }
            else if (fromSpinner.getSelectedItemPosition() == 9 && toSpinner.getSelectedItemPosition() == 8) {
                fromSpinner.setSelection(8);
                toSpinner.setSelection(9);
            }

        }


        // This check starts a new if rather than continuing the reverse chain. An id other than
        // About goes to the else branch, and a reverse selection therefore ends by calling
        // super.onOptionsItemSelected as well.
        if(id == R.id.About) {

            // Shows a loaded interstitial before the about screen opens. Otherwise the screen
            // opens with no ad.
            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            }



            Intent intent = new Intent(MainActivity.this, About.class);
            startActivity(intent);
        }

        else {

            // Opens a chooser for a mail-to intent with a fixed subject, and no result is awaited.
            // The next if is separate from this one, so the feedback item also falls into the
            // final else and takes its return value from super.
            if(id==R.id.fb){

                Intent send = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@speedconverter.example", null));

                send.putExtra(Intent.EXTRA_SUBJECT, "Speed Converter App");
                startActivity(Intent.createChooser(send, "Send Feedback:"));

            }


            if(id==R.id.Share){

                // Any exception while building the intent or starting the chooser is swallowed,
                // and handled stays true, so a failed share still reports the item as handled.
                try{

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Speed Converter");
                    String sharedata="https://play.google.com/store/apps/details?id=com.mivera.speedconverter";
                    // The body is a leading newline, then the app name, an "@" line and the store
                    // link, each on its own line.
                    share.putExtra(Intent.EXTRA_TEXT,"\n"+"Speed Converter"+
                            "\n"+"@"  +"\n" + sharedata);
                    startActivity(Intent.createChooser(share, "Share with.."));


                }

                catch(Exception e)
                {

                }



            }

            else {
                // Reached for every id except About and Share, including reverse and feedback
                // after they have done their own work.
                handled = super.onOptionsItemSelected(item);
            }
        }
        // True for About and Share; every other id returns whatever the superclass reports.
        return handled;

    }

    /**
     * Pause and resume the ad view together with the activity.
     */
    @Override
    public void onPause() {

        // The banner is paused before the activity pauses and resumed only after the activity
        // resumes, the reverse order of the two calls.
        if(adView != null) adView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

        // The null check matches onPause and onDestroy, so no lifecycle call reaches a banner that
        // was never assigned.
        if(adView != null) adView.resume();
    }


    /**
     * Shares the conversion result
     */
    public void snd(View v) {

// On one tap, a loaded interstitial is shown first and then the share sheet is opened.
if (interstitialAd.isLoaded()) {

    interstitialAd.show();

}
        try {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");


            // The subject is set to an empty string, and all content goes in the body text.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");


            // The body lists the source unit, the entered value, the target unit and the displayed
            // result, each followed by a blank line. All four are read from the views at tap time,
            // so the text matches what is on screen; nothing is recomputed.
            String buffer_from = "From :  " + fromSpinner.getSelectedItem() + "\n\n";
            String buffer_value = "Value :  " + fromEditText.getText().toString() + "\n\n";
            String buffer_to = "To :  " + toSpinner.getSelectedItem() + "\n\n";
            String buffer_result = "Result :  " + toEditText.getText().toString() + "\n\n";


            sendIntent.putExtra(Intent.EXTRA_TEXT, buffer_from + buffer_value + buffer_to + buffer_result);
            // Any error from building the intent or starting the chooser is swallowed, and the tap
            // then ends with no share sheet and no message.
            startActivity(Intent.createChooser(sendIntent, "Share with.."));

        }

        catch(Exception e)
        {

        }

    }


}
