package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad, which is not served here. Loading makes it ready
 * at once; showing it opens and closes it straight away, after which it is no longer ready.
 */
public class InterstitialAd {
    private InterstitialListener listener = new InterstitialListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
