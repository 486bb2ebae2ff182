/*
 * Builds each ad event as a flat JSON object that always carries the last OAID set, and POSTs it
 * to reportUrl. Every send runs on its own new thread. The trimmed response body becomes the
 * result code, which goes to the optional callback on the main looper, or null when the request
 * fails. The report methods differ only in the pairs they pass, and none of them reads its
 * Context.
 */
package ad.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ht.adsdk.core.config.AdConfig;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import ad.constants.AdFormats.AdFormat;
import app.ads.HtLog;

/**
 * Posts ad events as JSON, with the device's OAID, to the configured reportUrl on a worker thread.
 */
public class AdEventReporter {
    private static final String TAG = "HT_AD_AdEventReporter";
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    /** Gets the server's reply code on the main looper, or null when nothing could be sent. */
    public interface ResultCallback {
        void onResult(String code);
    }

    /**
     * This is volatile so a value set on one thread is seen by reports made on another; events
     * carry null until it is set.
     */
    private volatile String oaid;

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void reportFailure(Context context, String format, String message) {
        send(null, "event", "failure", "format", format, "message", message);
    }

    public void reportShow(Context context, AdFormat format, String slotId, String extra, ResultCallback callback) {
        send(callback, "event", "show", "format", format.name(), "slotId", slotId, "extra", extra);
    }

    public void reportReward(Context context, AdFormat format, String slotId, String code) {
        send(null, "event", "reward", "format", format.name(), "slotId", slotId, "code", code);
    }

    public void reportStats(int what, String tag) {
        send(null, "event", "stats", "what", what, "tag", tag);
    }

    /**
     * pairs alternate String key and value, so their length must be even. A later duplicate key
     * overwrites the earlier one, and because oaid is put first, a pair named oaid would replace
     * it.
     */
    private void send(ResultCallback callback, Object... pairs) {
        Map<String, Object> event = new HashMap<>();
        event.put("oaid", oaid);
        for (int i = 0; i < pairs.length; i += 2) {
            event.put((String) pairs[i], pairs[i + 1]);
        }
        String body = new JSONObject(event).toString();
        // reportUrl is read on every send, so a changed value applies to the next event.
        String url = AdConfig.instance.getConfigJson().optString("reportUrl");
        new Thread(() -> {
            String code = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = connection.getInputStream()) {
                    // An error status makes getInputStream throw, which lands in the catch and
                    // leaves code null.
                    code = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                }
            } catch (IOException e) {
                HtLog.error(TAG, "report fail: " + body, e);
            }
            if (callback != null) {
                String result = code;
                // The callback always runs on the main looper, even when the result is null.
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
            }
        }).start();
    }
}
