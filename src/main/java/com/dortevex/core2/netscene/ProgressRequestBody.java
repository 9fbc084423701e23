/*
 * Wraps another OkHttp request body so that writing it reports progress. The media type and length
 * are taken from the wrapped body. writeTo sends the wrapped body's bytes through a counting
 * forwarding sink, which keeps a running total and passes the listener that total, the full length
 * and whether the two are equal.
 */
package com.dortevex.core2.netscene;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/** A request body that reports its bytes to a ProgressRequestListener as they are written. */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // This is read once before writing; if the wrapped body reports -1 for an unknown length,
        // done is never true.
        final long total = contentLength();
        // The buffer hands bytes to the forwarding sink in chunks, so progress is reported per
        // emitted chunk, not per write the wrapped body makes.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onRequestProgress(written, total, written == total);
                }
            }
        });
        body.writeTo(counting);
        // The flush pushes the bytes still held in the buffer through the counting sink; without
        // it, the last chunk would be neither counted nor sent before writeTo returned.
        counting.flush();
    }
}
