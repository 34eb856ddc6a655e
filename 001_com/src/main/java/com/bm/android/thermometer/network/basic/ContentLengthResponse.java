/*
 * Wraps an OkHttp response body so that type and length come from the wrapped body, while every
 * read of its source goes through a counting ForwardingSource. The first source() call builds and
 * caches one buffered source, so all readers add to the same totalBytesRead.
 */
package com.bm.android.thermometer.network.basic;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and counts the bytes actually read from it (totalBytesRead), for the
 * download-size statistics of a request.
 */
public class ContentLengthResponse extends ResponseBody {

    private final ResponseBody responseBody;

    private BufferedSource bufferedSource;

    /**
     * Counts only bytes actually consumed, so it can be below contentLength() when the body is not
     * read to the end, or when that length is unknown (-1).
     */
    public volatile long totalBytesRead;

    public ContentLengthResponse(ResponseBody responseBody) {
        this.responseBody = responseBody;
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
        // Built once and reused, so every caller reads through the same counting wrapper.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 marks end of stream and must not be added, or each end-of-stream read
                    // would lower the total by one.
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
