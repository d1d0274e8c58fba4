// Stand-in for Glide RequestBuilder: into(ImageView); URLs load on a worker thread, the bitmap is set on the main looper.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder extends BaseRequestOptions {
    private static final ExecutorService worker = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide");
        t.setDaemon(true);
        return t;
    });
    private static final Map<ImageView, RequestBuilder> latest = new WeakHashMap<>();

    private final String url;
    private final int resId;

    RequestBuilder(String url, int resId) {
        this.url = url;
        this.resId = resId;
    }

    public void into(ImageView view) {
        latest.put(view, this);
        // Sets the view's scale type, where Glide's fitCenter transforms the bitmap instead.
        if (fitCenter) view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (placeholderId != 0) view.setImageResource(placeholderId);
        if (url == null) {
            view.setImageResource(resId);
            return;
        }
        worker.execute(() -> {
            Bitmap bitmap = fetch();
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (latest.get(view) == this) view.setImageBitmap(bitmap);
                });
            }
        });
    }

    private Bitmap fetch() {
        try {
            URL u = new URL(url);
            // Hosts other than localhost or 127.x load nothing here, leaving the placeholder,
            // unlike Glide.
            if (!u.getHost().equals("localhost") && !u.getHost().startsWith("127.")) return null;
            try (InputStream in = u.openStream()) {
                byte[] bytes = in.readAllBytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception ex) {
            return null;
        }
    }
}
