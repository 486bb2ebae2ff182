/*
 * Banner load events: a request, a fill, no fill, or any other failure.
 */
package listener;

public interface AdLoadCallback {
    void onAdRequest();

    void onAdLoaded();

    void onAdFailed();

    void onAdNoFill();
}
