// Stand-in for the ad service's listener (stubs/, see README): the callbacks the app overrides.
// Nothing here reaches an ad service, so nothing calls them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
