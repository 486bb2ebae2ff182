/*
 * The base of ad event callbacks; every event is a no-op until a subclass overrides it.
 */
package callback;

public class AdEventCallback {
    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onAdFailed() {
    }
}
