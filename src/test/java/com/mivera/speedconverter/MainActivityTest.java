/*
 * Drives MainActivity under Robolectric. Before each test the activity is built and taken through
 * setup, and the input and result fields are looked up once. Helpers pick spinner items, type a
 * value and press convert, and read the result's visibility and the share button's state, so each
 * test sets up state and then asserts on views. Menu tests read the intents the activity starts,
 * and the banner tests read the lines the ad view logs under its own tag.
 */
package com.mivera.speedconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private EditText from;
    private EditText result;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the views exist when a
        // test begins and the banner has already been loaded and resumed.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        from = activity.findViewById(R.id.editText_from);
        result = activity.findViewById(R.id.editText_to);
    }

    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Runs pending main-looper tasks so that any selection callback queued by setSelection has
        // fired before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void convert(String value) {
        from.setText(value);
        // The text is set before the click, as a user would enter it; that text change hides any
        // earlier result, as typingHidesTheResult shows.
        activity.findViewById(R.id.convert).performClick();
    }

    /** Checks that the result and its label are both shown, or both hidden. */
    private void assertResultShown(boolean shown) {
        // Hidden must be INVISIBLE, not GONE, so a view taken out of the layout fails this check.
        int visibility = shown ? View.VISIBLE : View.INVISIBLE;
        assertEquals(visibility, result.getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.textView4).getVisibility());
    }

    private boolean shareEnabled() {
        return activity.findViewById(R.id.snd).isEnabled();
    }

    /** The intent that the last started chooser wraps. */
    private Intent chosen() {
        // Takes and removes the next started intent, so each call sees a new one; the real target
        // travels inside the chooser as its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void mainScreenOpens() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Speed Converter", toolbar.getTitle());
        assertNotNull(activity.getActionBar());
        Spinner fromUnits = activity.findViewById(R.id.spinner_from);
        Spinner toUnits = activity.findViewById(R.id.spinner_to);
        String[] units = {"Kilometre_per_hour", "Metre_per_second", "Foot_per_second", "Miles_per_hour", "Knot"};
        assertEquals(units.length, fromUnits.getCount());
        assertEquals(units.length, toUnits.getCount());
        // For index 0 the to-list holds the from-list's item 1, and for index 1 its item 0; from
        // index 2 on, both lists match.
        for (int i = 0; i < units.length; i++) {
            assertEquals(units[i], fromUnits.getItemAtPosition(i));
            // units1 is units with its first two items swapped
            assertEquals(units[i < 2 ? 1 - i : i], toUnits.getItemAtPosition(i));
        }
        assertResultShown(false);
        assertFalse(shareEnabled());
        // Index 0 is the first line logged under the AdView tag, so loading the banner is the
        // first thing the activity asks of it.
        assertEquals("load", ShadowLog.getLogsForTag("AdView").get(0).msg);
    }

    @Test
    public void convertShowsTheFormattedResult() {
        convert("10000");
        // With the default units, Kilometre_per_hour to Metre_per_second, 10000 / 3.6 = 2777.777…,
        // shown with a thousands separator and rounded to two decimals.
        assertEquals("2,777.78", result.getText().toString());
        assertResultShown(true);
        assertTrue(shareEnabled());
    }

    @Test
    public void convertRejectsZeroAndEmptyInput() {
        // Zero counts as invalid: the input is cleared, an error is set on it, and sharing stays
        // off.
        convert("0");
        assertEquals("", from.getText().toString());
        assertEquals("Invalid Number", from.getError().toString());
        assertFalse(shareEnabled());

        // A valid conversion first puts a result on screen, so the next check proves that empty
        // input clears it rather than leaving the old value.
        convert("100");
        convert("");
        assertEquals("", result.getText().toString());
        assertFalse(shareEnabled());
    }

    @Test
    public void changingAUnitRecomputes() {
        convert("100");
        // To-list position 4 is Knot: 100 km/h / 1.852 ≈ 53.9957 rounds to 54.00, shown as 54
        // because trailing zeros are dropped.
        select(R.id.spinner_to, 4);
        assertEquals("54", result.getText().toString());
        // From-list position 3 is Miles_per_hour: 100 × 1.609344 / 1.852 ≈ 86.898 rounds to 86.90
        // and shows as 86.9.
        select(R.id.spinner_from, 3);
        assertEquals("86.9", result.getText().toString());
    }

    @Test
    public void typingHidesTheResult() {
        convert("100");
        // Any edit to the input, here turning 100 into 1000, hides the earlier result until
        // convert is pressed again.
        from.append("0");
        assertResultShown(false);
    }

    @Test
    public void clearEmptiesBothFields() {
        convert("100");
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", from.getText().toString());
        assertEquals("", result.getText().toString());
        assertResultShown(false);
        assertFalse(shareEnabled());
    }

    @Test
    public void shareSendsTheResult() {
        convert("100");
        // The shared text names both units and the value, with 100 km/h / 3.6 giving 27.78; each
        // field is followed by two newlines.
        activity.findViewById(R.id.snd).performClick();
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("From :  Kilometre_per_hour\n\nValue :  100\n\nTo :  Metre_per_second\n\nResult :  27.78\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reverseSwapsTheUnits() {
        // To-list position 3 is Miles_per_hour. After reverse, the input 100 is converted again in
        // the swapped direction, 100 × 1.609344 = 160.93 km/h, rather than the old result being
        // moved across.
        select(R.id.spinner_to, 3);
        convert("100");
        shadowOf(activity).clickMenuItem(R.id.reverse);
        // Lets the spinner selection callbacks queued by reverse run before the selections and the
        // result are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Miles_per_hour", ((Spinner) activity.findViewById(R.id.spinner_from)).getSelectedItem());
        assertEquals("Kilometre_per_hour", ((Spinner) activity.findViewById(R.id.spinner_to)).getSelectedItem());
        assertEquals("160.93", result.getText().toString());
    }

    @Test
    public void aboutOpens() {
        shadowOf(activity).clickMenuItem(R.id.About);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), intent.getComponent().getClassName());
        // The About activity is built from the very intent MainActivity started; the first child
        // of its content layout is the title text.
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Speed Converter", ((TextView) layout.getChildAt(0)).getText().toString());
    }

    @Test
    public void feedbackMailsTheDeveloper() {
        // The feedback item wraps a mailto SENDTO intent in a chooser, and the address and subject
        // travel on that inner intent.
        shadowOf(activity).clickMenuItem(R.id.fb);
        Intent send = chosen();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto", send.getData().getScheme());
        assertEquals("feedback@speedconverter.example", send.getData().getSchemeSpecificPart());
        assertEquals("Speed Converter App", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        // The checked link ends with the app's package id, so the shared text points at this app's
        // store page.
        shadowOf(activity).clickMenuItem(R.id.Share);
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.mivera.speedconverter"));
    }

    @Test
    public void bannerFollowsTheActivity() {
        convert("100");
        // Destroying runs pause, stop and destroy, and stop adds no banner call, so with load and
        // resume from setup the log holds exactly four lines in this order; the earlier convert
        // shows that converting sends nothing to the banner.
        controller.pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
            calls.add(item.msg);
        }
        assertEquals(List.of("load", "resume", "pause", "destroy"), calls);
    }
}
