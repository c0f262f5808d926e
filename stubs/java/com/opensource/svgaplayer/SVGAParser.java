// Stand-in for SVGAPlayer 2.5's SVGAParser: reads SVGA files from assets or URLs on a worker thread and answers on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    /** Kotlin companion object, as Java sees it. */
    public static final Companion Companion = new Companion();
    private static final SVGAParser shareParser = new SVGAParser(null);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });

    private Context mContext;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * A missing asset, a parser without a context or undecodable data all end in onError().
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context context = mContext;
        EXECUTOR.execute(() -> {
            if (context == null) {
                answer(null, callback);
                return;
            }
            try (InputStream in = context.getAssets().open(name)) {
                answer(new SVGAVideoEntity(SVGAVideoEntity.readAll(in)), callback);
            } catch (IOException e) {
                answer(null, callback);
            }
        });
    }

    /**
     * Fetched with URLConnection, so an installed HttpResponseCache serves repeats.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = url.openStream()) {
                answer(new SVGAVideoEntity(SVGAVideoEntity.readAll(in)), callback);
            } catch (IOException e) {
                answer(null, callback);
            }
        });
    }

    private static void answer(SVGAVideoEntity videoItem, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (videoItem != null) {
                callback.onComplete(videoItem);
            } else {
                callback.onError();
            }
        });
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shareParser;
        }
    }
}
