// Stand-in for the Baidu realtime speech SDK (com.baidu.ai.speech.realtime.full): a recognition session over an audio stream; the recognition service is not available here, so it answers with a failure and then drains the audio until its end, so the writer never blocks.
package com.baidu.ai.speech.realtime.full.connection;

import com.baidu.ai.speech.realtime.full.download.SimpleDownloader;
import java.io.IOException;
import java.io.InputStream;

public class Runner {
    private final InputStream input;
    private final int mode;
    private volatile boolean closed;

    public Runner(InputStream input, int mode) {
        this.input = input;
        this.mode = mode;
    }

    /** Runs the session on the calling thread until the audio ends. */
    public void run(SimpleDownloader downloader) {
        closed = true;
        downloader.onFailure("Speech recognition not available");
        byte[] buffer = new byte[4096];
        try {
            while (input.read(buffer) >= 0) {
                // drained
            }
        } catch (IOException ignored) {
            // the writer closed the pipe
        } finally {
            try { input.close(); } catch (IOException ignored) { }
        }
    }

    public boolean isClosed() { return closed; }

    public void close() { closed = true; }
}
