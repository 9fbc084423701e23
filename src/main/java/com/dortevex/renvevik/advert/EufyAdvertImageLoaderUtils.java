/*
 * Downloads advert images on AsyncTask background threads through the shared OkHttp client, rounds
 * their corners and hands them to the advert helper. loadImage starts a task tagged with a type, 1
 * for the dialog advert and 2 for the banner, and keeps it in a list so cancelAll can stop every
 * download. Tasks remove themselves from the list when they finish or are cancelled. On the main
 * thread a decoded bitmap is set on the matching advert and that advert's show method is called;
 * failed downloads are logged and dropped.
 */
package com.dortevex.renvevik.advert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.engine.okhttp.OkHttpManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * advert image loader utils
 */

public final class EufyAdvertImageLoaderUtils {

    private static final EufyAdvertImageLoaderUtils instance = new EufyAdvertImageLoaderUtils();

    /**
     * Filled by loadImage and emptied by cancelAll and by each task's completion and cancel
     * callbacks.
     */
    private ArrayList<LoaderImageTask> tasks = new ArrayList<>();

    private EufyAdvertImageLoaderUtils() {
    }

    public static EufyAdvertImageLoaderUtils getInstance() {
        return instance;
    }

    /**
     * Draws an opaque rounded rectangle and then the bitmap with SRC_IN, so only pixels inside the
     * rounded shape remain and the corners become transparent. On any exception the input bitmap
     * is returned unchanged.
     */
    private static Bitmap roundCorners(Bitmap bitMap, float pixels) {
        try {
            Bitmap bitPutOutput = Bitmap.createBitmap(bitMap.getWidth(), bitMap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitPutOutput);
            final int color = 0xFF000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitMap.getWidth(), bitMap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitMap.getWidth(), bitMap.getHeight()));
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, pixels, pixels, paint);

            // SRC_IN keeps the source only where the rounded rectangle was drawn.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitMap, new Rect(0, 0, bitMap.getWidth(), bitMap.getHeight()), rect, paint);

            return bitPutOutput;
        } catch ( Exception e ) {
            return bitMap;
        }
    }

    /**
     * The list is cleared at once; the removals that cancelled tasks make later find nothing to
     * remove.
     */
    public void cancelAll() {
        for (LoaderImageTask task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
    }

    /**
     * The task is started before it is added; type and path travel with the task.
     */
    public synchronized void loadImage(int type, String path) {
        LoaderImageTask task = new LoaderImageTask(type, path);
        task.execute();
        tasks.add(task);
    }

    private class LoaderImageTask extends AsyncTask<String, Integer, Bitmap> {

        private String url;
        private int type;

        public LoaderImageTask(int type, String url) {
            super();
            this.url = url;
            this.type = type;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            InputStream is = null;
            ResponseBody responseBody = null;

            try {
                OkHttpClient client = OkHttpManager.getClient();
                Request.Builder builder = new Request.Builder();
                // set url
                builder.url(url);
                Response response = client.newCall(builder.build()).execute();
                responseBody = response.body();
                is = responseBody.byteStream();
                bitmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                LogUtil.errorThrowable("EufyAdvertImageLoaderUtils", "doInBackground IOException : ", e);
            } finally {
                // The stream and body are closed only when a stream was obtained.
                if (null != is) {
                    try {
                        is.close();
                        responseBody.close();
                    } catch (IOException e) {
                        LogUtil.errorThrowable("EufyAdvertImageLoaderUtils", "doInBackground close IOException : ", e);
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            tasks.remove(this);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Type 1 goes to the dialog advert and type 2 to the banner, both with a 20-pixel
            // corner radius; any other type's bitmap is dropped. The helper sets the matching
            // advert before it starts a load of that type.
            if (null != bitmap) {
                if (type == 1) {
                    Bitmap bmp = roundCorners(bitmap, 20);
                    EufyAdvertHelper.getDialogAdvert().setImage(bmp);
                    // 弹窗广告拉起
                    EufyAdvertHelper.showAdvertDialog();
                } else if (type == 2) {
                    Bitmap bmp = roundCorners(bitmap, 20);
                    EufyAdvertHelper.getBannerAdvert().setImage(bmp);
                    // 首页展示广告
                    EufyAdvertHelper.showBannerAdvert();
                }
            }
            tasks.remove(this);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            tasks.remove(this);
        }
    }
}
