/*
 * Response body that passes the real body's bytes through unchanged while counting them, and after
 * every read posts a progress report to the callback on the main thread. Length and type come
 * straight from the wrapped body. source() wraps the underlying source once and caches it, so all
 * reads share one running byte total.
 */
package com.dortevex.core.netscene.engine.okhttp.download;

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

/**
 * 自定义响应Body
 * 利用子类重写source方法进行封装，插入需要加上的逻辑，比如刷新进度条等
 */
public class DownloadResponseBody extends ResponseBody {

    ResponseBody responseBody;
    DownloadCallback callback;
    private BufferedSource source;
    Executor executor;

    public DownloadResponseBody(ResponseBody responseBody, DownloadCallback callback) {
        this.responseBody = responseBody;
        this.callback = callback;
        executor = new MainThreadExecutor();
    }

    //包装原始Source，读取时回调下载进度
    private Source wrapSource(Source sink) {
        return new ForwardingSource(sink) {

            // Running count for this wrapped source. The end-of-stream read returns -1 and adds
            // nothing.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                //读取并存储到了sink中
                long bytesRead = super.read(sink, byteCount);
                if (callback != null) {
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    LogUtil.d("DownloadResponseBody", "已经下载：" + totalBytesRead + " 总长：" + responseBody.contentLength());

                    long totalLength = responseBody.contentLength();
                    // unknown or empty length gives no percentage
                    final int progress = totalLength > 0 ? (int) (totalBytesRead * 100 / totalLength) : 0;
                    // Copied to a final local because the posted task runs later, after
                    // totalBytesRead may have grown.
                    final long readSoFar = totalBytesRead;

                    if (executor == null) {
                        executor = new MainThreadExecutor();
                    }
                    //异步更新UI
                    executor.execute(new Runnable() {
                        @Override
                        public void run() { //这里多线程也要小心
                            // Lengths go out in KB by integer division, so an unknown length of -1
                            // arrives as 0.
                            callback.onProgress2(progress, readSoFar / 1024, responseBody.contentLength() / 1024);
                        }
                    });
                }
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

    @Override
    public BufferedSource source() {
        if (source == null) {
            //包装完成后返回的BufferedSource
            source = Okio.buffer(wrapSource(responseBody.source()));
        }
        return source;
    }
}
