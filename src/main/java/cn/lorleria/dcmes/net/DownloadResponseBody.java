/*
 * Decorates a ResponseBody so that reading it through source() reports download progress. The
 * first call wraps the inner source in a counting ForwardingSource and caches the buffered result.
 * Each later read adds its byte count and passes any new whole percentage to the listener.
 * contentType and contentLength pass straight through.
 */
package cn.lorleria.dcmes.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download's body and tells its listener the percentage read so far, each time it changes.
 */
public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final DownloadListener downloadListener;
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is cached so that repeated source() calls share one counter. A fresh wrapper
        // on each call would restart totalBytesRead at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                private long totalBytesRead = 0L;
                private int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A result of -1 marks the end of the stream and is not added, so the total
                    // counts only bytes actually read.
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                    }
                    long length = contentLength();
                    // Skipped when the length is unknown (-1) or zero, which also keeps the
                    // division below from ever dividing by zero.
                    if (downloadListener != null && length > 0) {
                        // Multiplying before dividing keeps the integer percentage exact. For
                        // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                        int progress = (int) (totalBytesRead * 100 / length);
                        // Reported only when the value changes, so many small reads within the
                        // same percent produce a single callback.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            downloadListener.onProgress(progress);
                        }
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
