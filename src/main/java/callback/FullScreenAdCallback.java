/*
 * A type for full-screen ad callbacks that adds nothing to AdEventCallback.
 */
package callback;

public class FullScreenAdCallback extends AdEventCallback {
}
