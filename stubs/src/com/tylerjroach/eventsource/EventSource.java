/*
 * Stand-in for the EventSource class of the tylerjroach eventsource library, which is not served
 * by any registry reached here. A small working Server-Sent Events client over OkHttp with the
 * library's calls (Builder(url).eventHandler(h).build(), connect, close): it reads the
 * text/event-stream on a background thread and hands each event, comment, error and the close
 * to the handler. It does not reconnect by itself.
 */
package com.tylerjroach.eventsource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EventSource {

    public static class Builder {
        private final String url;
        private EventSourceHandler handler;

        public Builder(String url) {
            this.url = url;
        }

        public Builder eventHandler(EventSourceHandler handler) {
            this.handler = handler;
            return this;
        }

        public EventSource build() {
            return new EventSource(url, handler);
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final EventSourceHandler handler;
    private volatile Call call;
    private volatile boolean closed;

    private EventSource(String url, EventSourceHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    public void connect() {
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();
        call = CLIENT.newCall(request);
        Thread reader = new Thread(this::read, "EventSource");
        reader.setDaemon(true);
        reader.start();
    }

    public void close() {
        closed = true;
        Call current = call;
        if (current != null) current.cancel();
    }

    private void read() {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Event stream answered " + response.code());
            }
            if (handler != null) handler.onConnect();
            BufferedReader lines = new BufferedReader(new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8));
            String eventType = "message";
            String lastEventId = null;
            StringBuilder data = null;
            String line;
            while (!closed && (line = lines.readLine()) != null) {
                if (line.isEmpty()) {
                    // A blank line ends the event; one without data is not dispatched.
                    if (data != null && handler != null) {
                        handler.onMessage(eventType, new MessageEvent(data.toString(), lastEventId, url));
                    }
                    eventType = "message";
                    data = null;
                } else if (line.startsWith(":")) {
                    if (handler != null) handler.onComment(line.substring(1).trim());
                } else {
                    int colon = line.indexOf(':');
                    String field = colon < 0 ? line : line.substring(0, colon);
                    String value = colon < 0 ? "" : line.substring(colon + 1);
                    if (value.startsWith(" ")) value = value.substring(1);
                    switch (field) {
                        case "event":
                            eventType = value;
                            break;
                        case "data":
                            if (data == null) data = new StringBuilder(); else data.append('\n');
                            data.append(value);
                            break;
                        case "id":
                            lastEventId = value;
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            if (!closed && handler != null) handler.onError(e);
        } finally {
            if (handler != null) handler.onClosed(false);
        }
    }
}
