// Stand-in for the ads SDK's listener; the real ad service is not part of this project.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
