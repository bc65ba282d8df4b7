/*
 * Robolectric tests for the Main activity that create a freshly set-up activity for each test and
 * drive it by clicking views by id, then idling the main looper so posted work runs. The tests
 * check the WebView's last loaded data, the page labels, toasts, started intents and how many
 * interstitials were shown. The helpers click, jump and assertPage are shared by all the
 * page-navigation tests.
 */
package com.lornezo.differentwaysdifferentage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * JUnit builds a new MainTest for each test method, so every test starts from its own newly
     * set-up activity.
     */
    private final Main main = Robolectric.buildActivity(Main.class).setup().get();

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling runs work posted to the main looper, such as the interstitial's load callback,
        // before the test asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the jump dialog with button3, types into its EditText and confirms with the positive
     * button.
     */
    private void jump(String typed) {
        click(R.id.button3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPage(String label, int page) {
        WebView screen = main.findViewById(R.id.webView1);
        // Every page is rendered by formatting htmlText with "Halaman " plus the page number, and
        // textView4 always shows the total of 133.
        assertEquals(String.format(main.htmlText, "Halaman " + page), shadowOf(screen).getLastLoadData().data);
        assertEquals(label, ((TextView) main.findViewById(R.id.textView3)).getText().toString());
        assertEquals("133", ((TextView) main.findViewById(R.id.textView4)).getText().toString());
    }

    private int interstitialsShown() {
        // InterstitialAd.show() logs one entry under this tag, so the log count equals the number
        // of shows.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void startShowsCoverToastAndInterstitial() {
        WebView screen = main.findViewById(R.id.webView1);
        assertEquals("file:///android_res/drawable/",
                shadowOf(screen).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("Scroll Tulisan Untuk Melihat Keseluruhan Halaman",
                ShadowToast.getTextOfLatestToast());
        // Starting the activity alone leads to exactly one interstitial being shown.
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void nextShowsFirstPageThenStopsAtLast() {
        click(R.id.button2);
        assertPage("1", 1);
        // Without clamping, 133 more clicks from page 1 would pass page 133.
        for (int n = 0; n < 133; n++) {
            click(R.id.button2);
        }
        assertPage("133", 133);
    }

    @Test
    public void previousGoesBackAndClampsAtFirstPage() {
        // Pressing previous on the cover still moves to page 1.
        click(R.id.button1);
        assertPage("1", 1);
        click(R.id.button2);
        click(R.id.button2);
        click(R.id.button1);
        assertPage("2", 2);
    }

    @Test
    public void jumpShowsTypedPageAndRejectsMissingOnes() {
        jump("007");
        // The label keeps the text as typed, while the page number is parsed as 7.
        assertPage("007", 7);
        click(R.id.button2);
        assertPage("8", 8);
        // Page "0" is not rejected and lands on page 1.
        jump("0");
        assertPage("1", 1);
        for (String missing : new String[] {"", "134", "-1"}) {
            // Resetting the toasts ensures the assertion sees the toast from this jump and not an
            // earlier one.
            ShadowToast.reset();
            jump(missing);
            assertEquals("Halaman Tidak Ditemukan!", ShadowToast.getTextOfLatestToast());
            assertPage("1", 1);
        }
    }

    @Test
    public void rateAndSocialOpenTheirPages() {
        click(R.id.button4);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lornezo.differentwaysdifferentage",
                rate.getDataString());
        click(R.id.button5);
        Intent social = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("https://social.example/profile", social.getDataString());
    }

    @Test
    public void mailOffersChooserOrToastsWithoutApp() {
        click(R.id.button6);
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Different Ways Different Age", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // With activity checking on, no mail app resolves, so the same click shows a toast instead
        // of starting an activity.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.button6);
        assertEquals("Aplikasi Email Tidak Ditemukan!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clickAtTriggerPageShowsInterstitial() {
        // A rate click after jumping to page 27 shows no interstitial, but the same click after
        // jumping to page 26 shows one.
        jump("27");
        int before = interstitialsShown();
        click(R.id.button4);
        assertEquals(before, interstitialsShown());
        jump("26");
        click(R.id.button4);
        assertEquals(before + 1, interstitialsShown());
    }
}
