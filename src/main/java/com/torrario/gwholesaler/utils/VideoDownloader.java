/*
 * Downloads a URL on its own thread into testimonials_video.mp4 in the app's external files
 * directory, reporting to an optional DownloaderCallback. startDownloading fires on the creating
 * thread when the object is built, while progress and errors fire on the download thread once
 * start() runs it.
 */
package com.torrario.gwholesaler.utils;

import android.content.Context;

import com.torrario.gwholesaler.ui.listner.DownloaderCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoDownloader extends Thread implements Runnable {

    private final String url;
    private final Context context;
    private final DownloaderCallback listener;

    public VideoDownloader(Context context, String url, DownloaderCallback listener) {
        this.url = url;
        this.context = context;
        this.listener = listener;
        // Fires at construction, before the thread is started, so it fires even if start() is
        // never called.
        if (listener != null) listener.startDownloading();
    }

    @Override
    public void run() {
        try {
            URL URL = new URL(url);
            URLConnection conection = URL.openConnection();
            conection.connect();

            // Is -1 when the server sends no length; progress is then not reported.
            int lenghtOfFile = conection.getContentLength();

            // The bytes come from a second stream opened on the URL; conection is used only to
            // read the length.
            InputStream input = new BufferedInputStream(URL.openStream());
            // Each download overwrites the same file.
            OutputStream output = new FileOutputStream(mGetVideoPath(context));

            byte data[] = new byte[1024 * 4];

            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // progress is only known when the server reports a length
                if (listener != null && lenghtOfFile > 0) {
                    // total*100 is done in long to avoid int overflow; e.g. 2,500,000 of
                    // 10,000,000 bytes gives 25. Successive chunks can repeat the same percentage.
                    int progress = (int) ((total * 100) / lenghtOfFile);
                    listener.onProgress(progress);
                }

                output.write(data, 0, count);
            }

            output.flush();

            output.close();
            input.close();
        } catch (Exception e) {
            // Any failure, including opening the file, ends the download and passes the
            // exception's message, which may be null.
            if (listener != null) listener.onError(e.getMessage());
        }
    }

    private File mGetVideoPath(Context context) {
        return new File(context.getExternalFilesDir(null).getPath() + "/testimonials_video.mp4");
    }
}
