/*
 * A singleton Handler bound to the main looper that queues the controller's messages and
 * dispatches them by what. Messages queued with schedule carry no tag, so their stats events go
 * out with a null tag, while report sends at once with the tag as obj. setListener must run,
 * through Ads.init, before a message 6 or 27 is handled.
 */
package report;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ad.AdStateListener;
import ad.report.AdEventReporter;

/**
 * Runs the controller's scheduled messages on the main looper: 6 rotates the banner, 27 runs an
 * ad action; every other message goes out as a stats event.
 */
public class AdStatsReporter extends Handler {
    private static final AdStatsReporter INSTANCE = new AdStatsReporter();

    private AdStateListener listener;

    private AdStatsReporter() {
        super(Looper.getMainLooper());
    }

    public static AdStatsReporter getInstance() {
        return INSTANCE;
    }

    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

    public void schedule(int what, long delayMs) {
        sendEmptyMessageDelayed(what, delayMs);
    }

    public void sendDelayed(Message msg, long delayMs) {
        sendMessageDelayed(msg, delayMs);
    }

    public void report(int what, String tag) {
        sendMessage(obtainMessage(what, tag));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 6:
                listener.rotateBannerAd();
                break;
            case 27:
                // getData creates an empty Bundle when none was set, so a message without adType
                // runs action 0.
                listener.onAdAction(msg.getData().getInt("adType"));
                break;
            default:
                AdEventReporter.getInstance().reportStats(msg.what, (String) msg.obj);
                break;
        }
    }
}
