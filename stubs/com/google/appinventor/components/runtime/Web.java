// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Talks HTTP to Url off the main thread; the answer comes back on the main thread as the GotText
 * event. A request that cannot connect at all gives no GotText: a toast shows the failure.
 */
public class Web extends AndroidNonvisibleComponent {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private String url = "";

    public Web(ComponentContainer container) {
        super(container.$form());
    }

    public void Url(String url) {
        this.url = url;
    }

    public void PostText(String text) {
        String target = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                int responseCode = connection.getResponseCode();
                String responseType = connection.getContentType() == null ? "" : connection.getContentType();
                String responseContent;
                try (InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    responseContent = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                connection.disconnect();
                mainThread.post(() -> EventDispatcher.dispatchEvent(this, "GotText", target, responseCode,
                        responseType, responseContent));
            } catch (IOException e) {
                // A connection failure only shows a toast here; App Inventor reports it through
                // the screen's ErrorOccurred event.
                mainThread.post(() -> Toast.makeText(form, "PostText: cannot reach " + target + " (" + e + ")",
                        Toast.LENGTH_LONG).show());
            }
        }).start();
    }
}
