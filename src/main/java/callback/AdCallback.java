/*
 * Subclasses override onAdCompleted and onAdClosed; overriding onClosed, onFailed or onError
 * without calling super cuts that event off from them.
 */
package callback;

/**
 * Reward ad callback: a closed ad goes on to onAdCompleted, a failed load or show to onAdClosed.
 */
public class AdCallback {
    public void onOpened() {
    }

    public void onClosed() {
        onAdCompleted();
    }

    public void onFailed() {
        onAdClosed();
    }

    public void onError() {
        onAdClosed();
    }

    public void onAdClosed() {
    }

    public void onAdCompleted() {
    }
}
