// Stand-in for the ad report server: a small JDK HTTP server that prints each event posted to it
// and answers a show report with its reply code.
package server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportServer {
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    /** The code that a show report gets back. */
    public volatile String showReplyCode;
    private final HttpServer server;

    public ReportServer(int port, String showReplyCode) throws IOException {
        this.showReplyCode = showReplyCode;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = "";
            try {
                JSONObject event = new JSONObject(body);
                events.add(event);
                if ("show".equals(event.optString("event"))) {
                    reply = this.showReplyCode;
                }
            } catch (JSONException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            System.out.println("report server: " + body + (reply.isEmpty() ? "" : " -> " + reply));
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to put in the settings' reportUrl. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/report";
    }

    public void stop() {
        server.stop(0);
    }
}
