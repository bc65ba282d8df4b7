package com.lornezo.differentwaysdifferentage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static Main start() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    @Test
    public void startShowsCoverToastAndInterstitial() {
        Main main = start();
        shadowOf(Looper.getMainLooper()).idle();

        WebView screen = main.findViewById(R.id.webView1);
        assertEquals("file:///android_res/drawable/",
                shadowOf(screen).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("Scroll Tulisan Untuk Melihat Keseluruhan Halaman",
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
