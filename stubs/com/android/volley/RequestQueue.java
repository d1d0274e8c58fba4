// Stand-in for Volley RequestQueue (real name): sends each request with HttpURLConnection on a worker thread, delivers on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final ExecutorService worker = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "volley");
        t.setDaemon(true);
        return t;
    });
    /**
     * Work starts at once without start(), and nothing is cached or retried, unlike Volley.
     */
    public <T> Request<T> add(Request<T> request) {
        String form = encode(request.getParams());
        worker.execute(() -> {
            Runnable delivery;
            try {
                String body = send(request, form);
                delivery = () -> request.deliverResponse(body);
            } catch (IOException | RuntimeException ex) {
                VolleyError error = new VolleyError(ex.toString());
                delivery = () -> request.deliverError(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
        return request;
    }

    private static String send(Request<?> request, String form) throws IOException {
        URL url = new URL(request.getUrl());
        // Hosts other than localhost or 127.x fail with an IOException, delivered as a
        // VolleyError; Volley sends to any host.
        if (!url.getHost().equals("localhost") && !url.getHost().startsWith("127.")) {
            throw new IOException("only loopback hosts are reachable: " + url.getHost());
        }
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            if (request.getMethod() == Request.Method.POST) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            // A non-2xx answer becomes a plain VolleyError with no response data, where Volley
            // gives subclasses such as ServerError.
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }
}
