/*
 * Wraps a response body so that each read of its stream reports cumulative download progress to a
 * DownloadCallback on the main thread. source() wraps the inner source once and caches the
 * buffered result, so every read goes through one byte counter.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import com.dortevex.core.netscene.engine.okhttp.download.DownloadCallback;

import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {
    ResponseBody responseBody;
    DownloadCallback callback;
    Executor executor;

    public DownloadResponseBody(ResponseBody responseBody, DownloadCallback callback) {
        this.responseBody = responseBody;
        this.callback = callback;
        executor = new MainThreadExecutor();
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Running total kept per wrapper; a second wrapper would start again from zero.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // With no callback, the bytes pass through uncounted.
                if (callback != null) {
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    LogUtil.d("DownloadResponseBody", "已经下载：" + totalBytesRead + " 总长：" + responseBody.contentLength());
                    final long contentLength = responseBody.contentLength();
                    // Percent of contentLength, e.g. 512000 of 2048000 bytes gives 25. An unknown
                    // length (-1) or a zero length gives 0 instead of dividing by zero.
                    final int progress = contentLength > 0 ? (int) (100 * totalBytesRead / contentLength) : 0;
                    // Copied into a final local because the Runnable runs later, while
                    // totalBytesRead keeps growing.
                    final long readSoFar = totalBytesRead;

                    if (executor == null) {
                        executor = new MainThreadExecutor();
                    }
                    // read runs on the network thread, and the callback is posted to the main
                    // thread. progress and the size read so far are both captured now, so they
                    // agree.
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Sizes go out in KiB by integer division, e.g. 512000 bytes as 500.
                            // The total is read again here, and an unknown length of -1 comes out
                            // as 0.
                            callback.onProgress2(progress, readSoFar/1024, responseBody.contentLength()/1024);
                        }
                    });
                }
                // Returned unchanged, including -1 at end of stream; that last read also posted
                // one more callback repeating the final total.
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    private BufferedSource bufferedSource;

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }
}
