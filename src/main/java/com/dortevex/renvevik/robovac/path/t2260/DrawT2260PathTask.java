/*
 * Renders a T2260MapData into a Bitmap off the main thread and hands it to a callback on the main
 * thread. doInBackground parses the data, expands each map cell into a scale×scale block of pixels
 * and paints obstacle cells over it. It then traces the cleaning path from either a coordinate
 * list or a decompressed byte array. Static state holds the pending task (sTask), a lazily built
 * two-thread pool and the time of the last queued run. execute starts the newest task at once,
 * while executeInQueue coalesces calls so runs are spaced by HANDLER_INTERVAL_TIME.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DrawT2260PathTask extends AsyncTask<Void, Void, Bitmap> {

    public static final boolean sIsDebug = false;
    /**
     * AsyncTask 外部执行间隔时间 毫秒
     */
    private static final int HANDLER_INTERVAL_TIME = 1000;

    private static final String TAG = "DrawT2260PathTask";
    /**
     * 是否开启 低内存
     */
    private static final boolean sIsSaveMemory = false;
    /**
     * Only the most recent task is kept. A newer call replaces it before the delayed runnable
     * fires, so a burst of updates draws just the latest data.
     */
    private static       DrawT2260PathTask sTask;
    /**
     * 线程池
     */
    private static ExecutorService         sExecutorService;
    /**
     * AsyncTask 外部执行最后的时间
     */
    private static long                    sLastExecuteTime;
    /**
     * 外部执行 AsyncTask 任务 Runnable
     */
    private static final Runnable          sRunnable = () -> {
        // The time is recorded before the task starts so executeInQueue measures its delay from
        // this run.
        sLastExecuteTime = System.currentTimeMillis();
        LogUtil.d(TAG, "executeInQueue() sRunnable");

        executeTask();
    };
    protected        T2260MapData          mData     = null;

    private Bitmap mObstacleBitmap = null;
    private OnPathBitmapCallBack mCallback       = null;
    private Rect                 mObstacleBitmapRect = null;
    private long startTime;
    /**
     * Passed to ParserUtils.parserData. Only the three-argument execute sets it; queued tasks
     * leave it false.
     */
    private boolean isMinMap = false;

    protected DrawT2260PathTask(T2260MapData data) {
        mData = data;
        startTime = 0;

    }

    public interface OnPathBitmapCallBack {
        /**
         * 创建 bitmap 回调函数
         *
         * @param bitmap
         * @param data
         */
        void onPathBitmap(Bitmap bitmap, T2260MapData data);
    }

    /**
     * 显示path 画笔
     *
     * @param path
     * @param paint
     * @param canvas
     */
    private void canvasDrawPath(Path path, Paint paint, Canvas canvas) {
        // Nothing is stroked when path drawing is off or the path has no segments.
        if (mData.isDrawPath && !path.isEmpty()) {
            paint.setColor(T2260MapData.PATH_COLOR);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 检测地图数据 宽、高是否 大于或者等于 0
     * @param data
     * @return
     */
    private boolean checkMapData(T2260MapData data) {
        // A width or height of 0 passes this check, which only rejects negatives.
        return !data.isMapDataEmpty() && data.mapWidth >= 0 && data.mapHeight >= 0;
    }

    private Bitmap createObstacleBitmap() {
        Resources resources = Utils.getContext().getResources();
        return BitmapFactory.decodeResource(resources, R.drawable.home_dot_icon);
    }

    /**
     * 创建地图bitmap
     *
     * @param scale 放大倍数
     * @return
     */
    private Bitmap drawBitmapColor2(int scale) {
        // Works in two passes. The first reads one color per map cell in row-major order. The
        // second expands each cell into a scale×scale block for the output bitmap.
        int width = mData.mapWidth;
        int height = mData.mapHeight;
        int colorLength = width * height;
        int[] colors = new int[colorLength];
        LogUtil.d(this, "drawMap() drawBitmapColor2 for begin");

        for (int i = 0; i < colorLength; i++) {
            colors[i] = getPixelColor(i);
        }

        width = mData.mapWidth;
        height = mData.mapHeight;
        colorLength = width * height * scale * scale;
        int offset = 0;
        int newWidth = width * scale;
        int newHeight = height * scale;
        int[] cs = new int[colorLength];

        LogUtil.d(this, "drawMap() drawBitmapColor2 for after " + "0" + " length = " + colorLength);

        // 每个原始像素横向扩展为 scale 个像素
        for (int i = 0; i < colorLength; i += scale) {
            int k = i % newWidth;
            k /= scale;
            int j = i / newWidth;
            j /= scale;

            offset = j * width + k;

            for (int f = i; f < i + scale; f++) {
                cs[f] = colors[offset];
            }

        }

        // The config is ARGB_4444, at two bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(cs, 0, newWidth, 0, 0, newWidth, newHeight);

        LogUtil.d(this, "drawMap() drawBitmapColor2 for after " + "1");

        return bitmap;
    }

    /**
     * 绘制 地图
     *
     * @param paint
     * @param canvas 画布
     * @return
     */
    private Bitmap drawHousePlan(Paint paint, Canvas canvas) {
        LogUtil.d(TAG, "drawHousePlan() enter");
        LogUtil.d(TAG, "drawHousePlan() handlerRoomId before");
        // Room ids are handled first, then the base bitmap is built, then obstacles are painted
        // over it. The path is drawn later by doInBackground on the same canvas.
        mData.handlerRoomId();
        LogUtil.d(TAG, "drawHousePlan() handlerRoomId after");
        Bitmap bitmap = drawMap();
        // Binding the canvas to the new bitmap is what makes the later obstacle and path drawing
        // land on the returned image.
        canvas.setBitmap(bitmap);
        // 绘制障碍物
        drawObstacle(canvas, paint);

        LogUtil.d(TAG, "drawHousePlan() exit");
        return bitmap;
    }

    /**
     * 创建地图
     *
     * @return
     */
    private Bitmap drawMap() {
        int scale = getScale();
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.d(this, "drawMap() drawBitmapColor1 cost = " + (System.currentTimeMillis() - currentTimeMillis));
        Bitmap bitmap  = drawBitmapColor2(scale);

        LogUtil.d(this, "drawMap() drawBitmapColor2 cost = " + (System.currentTimeMillis() - currentTimeMillis));
        return bitmap;
    }

    /**
     * 绘制障碍物
     * @param canvas
     * @param paint
     */
    private void drawObstacle(Canvas canvas, Paint paint) {
        LogUtil.d(TAG, "drawObstacle() draw Obstacle enter");
        int length = mData.mapPixelArr.length;
        int oldColor = paint.getColor();
        int scale = getScale();
        int oy;
        int ox;
        paint.setColor(T2260MapData.OBSTACLE_COLOR);
        RectF rectF = new RectF();
        // Cells of pixel type 1 become filled scale-sized squares. With mapWidth 100 and scale 3,
        // cell 205 is drawn at (15,6)–(18,9).
        for (int i = 0; i < length; i++) {
            int pixelType = mData.getPixelType(i);
            if (1 == pixelType) {
                ox = i % mData.mapWidth * scale;
                oy = i / mData.mapWidth * scale;
                rectF.set(ox, oy, ox + scale, oy + scale);
                canvas.drawRect(rectF, paint);
            }

        }

        // The caller's paint color is restored because the same paint is reused for the path.
        paint.setColor(oldColor);
        LogUtil.d(TAG, "drawObstacle() draw Obstacle exit");
    }

    public static void execute(T2260MapData data, OnPathBitmapCallBack callback) {
        execute(data, callback, false);
    }

    /**
     * 外部相同时间只会执行一次 AsyncTask 任务
     *
     * @param callback
     * @param delayMills 延迟执行时间 默认毫秒
     */
    private static void executeInQueue(final T2260MapData data, final OnPathBitmapCallBack callback, long delayMills) {

        if (sExecutorService == null) {
            // The pool is shared by every task and created on first use.
            sExecutorService = Executors.newFixedThreadPool(2);
        }
        sTask = new DrawT2260PathTask(data);
        sTask.mCallback = callback;
        // Removing the pending runnable before reposting collapses repeated calls into one run
        // with the newest task.
        HandlerUtils.removeWorkCallbacks(sRunnable);
        HandlerUtils.postToWorkDelayed(sRunnable, delayMills);

        LogUtil.d(TAG, "executeInQueue() delayMillis = " + delayMills);
    }

    /**
     * 具体执行 AsyncTask 任务
     */
    private static void executeTask() {
        try {
            // An AsyncTask may only be executed once, so a task already running or finished is not
            // started again. Any exception from starting it is only logged.
            if (sTask != null && sExecutorService != null && AsyncTask.Status.RUNNING != sTask.getStatus() && AsyncTask.Status.FINISHED != sTask.getStatus()) {
                sTask.startTime = System.currentTimeMillis();
                sTask.executeOnExecutor(sExecutorService);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "executeTask error e = " + e);
        }
    }

    /**
     * @return
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setColor(RoomColorUtils.DEFAULT_COLOR);
        paint.setStyle(Paint.Style.FILL);
        int scale = getScale();
        // The stroke is one map cell wide after scaling.
        paint.setStrokeWidth(scale);
        return paint;
    }

    /**
     * 获取像素
     *
     * @param offset 坐标
     * @return
     */
    private int getPixelColor(int offset) {
        return mData.getPixelColor(offset);
    }

    /**
     * Bitmap反转
     *
     * @param source
     * @return
     */
    private Bitmap reverseBitmap(Bitmap source) {
        Matrix m = new Matrix();
        m.setScale(1, -1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
    }

    /**
     * 字节数组转short
     *
     * @param a
     * @return
     */
    protected short byteArrayToShort(byte a[]) {
        // Reads two bytes as a big-endian signed 16-bit value: {0x01, 0x2C} gives 300 and {0xFF,
        // 0xFF} gives -1.
        int r0 = (a[0] & 0xff) << 8;
        int r1 = a[1] & 0xff;
        return (short) (r0 | r1);
    }

    /**
     * 绘制路径
     *
     * @param pathArr 路径坐标
     * @param paint
     * @param canvas  画布
     */
    protected void drawPath(byte[] pathArr, Paint paint, Canvas canvas) {
        // The array is read as 4-byte records: big-endian x, then big-endian y. The lowest bit of
        // y's low byte is the segment property.
        int byteCount = pathArr.length;
        byte[] xArr = new byte[2];
        byte[] yArr = new byte[2];
        // Subtracting 3 makes the loop stop once fewer than four bytes remain, so index+3 never
        // runs past the array.
        byteCount = byteCount - 3;
        paint.setColor(T2260MapData.PATH_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path pathNormal = new Path();
        Path pathCase = new Path();
        int index = 0;
        // The Float.MIN_VALUE sentinels are never read for the first point, because cacheProperty
        // -1 makes handlerPath return early.
        float lastOx = Float.MIN_VALUE;
        float lastOy = Float.MIN_VALUE;
        byte cacheProperty = -1;

        while (index < byteCount) {
            xArr[0] = pathArr[index];
            xArr[1] = pathArr[index + 1];
            yArr[0] = pathArr[index + 2];
            yArr[1] = pathArr[index + 3];
            short ox = byteArrayToShort(xArr);
            short oy = byteArrayToShort(yArr);
            byte property = (byte) (yArr[1] & 1);
            float newOx;
            float newOy;
            if (ProductTypeUtils.isT218XDevices(mData.getProductCode())) {//兼容125分辨率地图
                newOx = mData.transFormOxToPixel125(ox) * getScale();
                newOy = mData.transFormOyToPixel125(oy) * getScale();
            } else {//兼容5厘米分辨率地图
                newOx = mData.transFormOxToPixel(ox) * getScale();
                newOy = mData.transFormOyToPixel(oy) * getScale();
            }
            index += 4;
            boolean isLast = index > byteCount;

            if (mData.isDrawPath) {
                // The current point goes into handlerPath's ox/oy parameters and the previous
                // point into its newOx/newOy parameters.
                handlerPath(newOx, newOy, lastOx, lastOy, property, cacheProperty, pathNormal, pathCase, paint, canvas);
            }
            if (isLast) {
                // The robot position is the last record in raw map coordinates, not scaled pixels.
                mData.robovac = new PointF(ox, oy);

                if (property == 0) {
                    // handlerPath only extends the path to the previous point, so the final point
                    // is appended here.
                    pathNormal.lineTo(newOx, newOy);

                } else {
                    pathCase.lineTo(newOx, newOy);
                }
            }

            lastOy = newOy;
            lastOx = newOx;
            cacheProperty = property;
        }

        // Only pathNormal is stroked at the end. pathCase just receives the final point when its
        // property is 1.
        canvasDrawPath(pathNormal, paint, canvas);
    }

    /**
     * 获取放大倍数
     * @return
     */
    protected int getScale() {
        // Clamps to at least 1, so a scale of 0 or below draws at one pixel per cell instead of an
        // empty bitmap.
        return mData.scale < 1 ? 1 : mData.scale;
    }
    /**
     * 绘制路径
     *
     * @param ox
     * @param oy
     * @param newOx
     * @param newOy
     * @param property
     * @param cacheProperty
     * @param pathNormal
     * @param pathCase
     * @param paint
     * @param canvas
     */
    protected void handlerPath(float ox, float oy, float newOx, float newOy, int property, int cacheProperty, Path pathNormal, Path pathCase, Paint paint, Canvas canvas) {
        // Here ox/oy is the current point and newOx/newOy the previous one. Property-0 runs are
        // extended to the previous point, which makes the path lag one point. A switch from 1 back
        // to 0 curves through the previous point to the midpoint of the two points. A switch from
        // 0 to 1 closes the normal run at the previous point, strokes it and resets it, so each
        // normal run is drawn as it ends.
        if (cacheProperty < 0) {
            if (property == 0) {
                pathNormal.moveTo(ox, oy);
            }
            return;
        }
        if (property == 0) {
            if (pathNormal.isEmpty()) {
                pathNormal.moveTo(newOx, newOy);
            }
            if (cacheProperty != property) {
                pathNormal.quadTo(newOx, newOy, (newOx + ox) / 2.0f, (newOy + oy) / 2.0f);
            } else {
                pathNormal.lineTo(newOx, newOy);
            }

        } else if (cacheProperty != property) {
            if (cacheProperty == 0) {
                paint.setColor(T2260MapData.PATH_COLOR);
                pathNormal.lineTo(newOx, newOy);
                canvas.drawPath(pathNormal, paint);
                pathNormal.reset();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the main thread before doInBackground, and the obstacle bitmap is
        // decoded only once per task.
        if (mObstacleBitmap == null) {
            mObstacleBitmap = createObstacleBitmap();
            mObstacleBitmapRect = new Rect(0, 0, mObstacleBitmap.getWidth(), mObstacleBitmap.getHeight());
        }
    }

    /**
     * Unlike executeInQueue, this starts the new task immediately and does not update
     * sLastExecuteTime.
     */
    public synchronized static void execute(T2260MapData data, OnPathBitmapCallBack callback, boolean isMinMap) {
        if( sExecutorService == null ) {
            sExecutorService = Executors.newFixedThreadPool(2);
        }
        sTask = new DrawT2260PathTask(data);
        sTask.isMinMap = isMinMap;
        sTask.mCallback = callback;
        executeTask();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {

        LogUtil.d(TAG, "doInBackground() begin");

        Bitmap bitmap = null;
        try {
            ParserUtils.parserData(mData, isMinMap);
            LogUtil.d(TAG, "doInBackground() 1 area = " + mData.mapWidth * mData.mapHeight * 0.05d * 0.05d);
            if (checkMapData(mData)) {
                Paint paint = getPaint();
                Canvas canvas = new Canvas();
                LogUtil.d(TAG, "doInBackground() 2");
                if (mData.mapPixelArr != null) {
                    bitmap = drawHousePlan(paint, canvas);
                    LogUtil.d(TAG, "doInBackground() 3");

                    // robovac 初始化
                    mData.robovac = null;

                    // A coordinate list takes precedence. The compressed pathData is used only
                    // when that check fails, and is decompressed with the stored compressed and
                    // decompressed lengths.
                    if (mData.checkPathCoordinateData()) {
                        LogUtil.d(TAG, "doInBackground() draw path coordinate");
                        drawPath(mData.getPathCoordinateData(), paint, canvas);
                    } else if (mData.pathData != null) {
                        LogUtil.d(TAG, "doInBackground() draw path");
                        drawPath(LaserRobovacUtils.getDecompressByteArray(mData.pathData, 14, mData.path_compress_len, mData.path_decompress_len), paint, canvas);
                    }
                    LogUtil.d(TAG, "doInBackground() 4");
                }


            }


            // Skipped if parsing or drawing throws first, so the parse flag is then left as it
            // was.
            mData.setNeedParseMapData(false);
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        LogUtil.d(TAG, "doInBackground() end");

        if (bitmap == null) {
            // Resetting the last run time makes the next executeInQueue call run without delay.
            // The 1×1 bitmap keeps the callback from receiving null.
            sLastExecuteTime = 0;
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // The callback fires once on the main thread and is then cleared.
        if (mCallback != null) {
            mCallback.onPathBitmap(bitmap, mData);
            mCallback = null;
        }

        if (mObstacleBitmap != null) {
            mObstacleBitmap.isRecycled();
            mObstacleBitmap = null;
        }
        long cost = System.currentTimeMillis() - startTime;
        float area = mData.mapWidth * mData.mapHeight * 0.05f * 0.05f;
        LogUtil.d(this, "onPostExecute() draw map cost time = " + cost + ", area = " + area + ", 200m² = " + cost * 200 / area);
    }

    public static void executeInQueue(final T2260MapData data, final OnPathBitmapCallBack callback) {
        long mills = Math.abs(System.currentTimeMillis() - sLastExecuteTime);
        // A run 400 ms ago gives a 600 ms delay. One 1500 ms ago gives no delay.
        long delayMills = mills > HANDLER_INTERVAL_TIME ? 0 : HANDLER_INTERVAL_TIME - mills;
        executeInQueue(data, callback, delayMills);
    }

    //绘制路径
    private void drawPath(List<TuyaMapCoordinateBean> pathCoordinateList, Paint paint, Canvas canvas) {
        // A null list draws nothing and leaves robovac null.
        if (pathCoordinateList == null) {
            return;
        }

        paint.setColor(T2260MapData.PATH_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 分别为 property 0 和 property 1 的路径
        Path pathNormal = new Path();

        Path pathCompensation = new Path();

        float lastOx = Float.MIN_VALUE;

        float lastOy = Float.MIN_VALUE;

        int cacheProperty;
        boolean isLast = false;
        int ox, oy;
        byte property = -1;
        cacheProperty = property;
        for (int i = 0; i < pathCoordinateList.size(); ) {
            // map offset
            ox = pathCoordinateList.get(i).x;
            oy = pathCoordinateList.get(i).y;

            // Here the property comes from the coordinate bean rather than from a bit of y.
            property = (byte) pathCoordinateList.get(i).property;
            float newOx;
            float newOy;
            if (ProductTypeUtils.isT218XDevices(mData.getProductCode())) {//兼容125分辨率地图
                newOx = mData.transFormOxToPixel125(ox) * getScale();
                newOy = mData.transFormOyToPixel125(oy) * getScale();
            } else {//兼容5厘米分辨率地图
                newOx = mData.transFormOxToPixel(ox) * getScale();
                newOy = mData.transFormOyToPixel(oy) * getScale();
            }
            i += 1;

            // After the increment, i equals the list size only for the final coordinate.
            isLast = i >= pathCoordinateList.size();
            if (mData.isDrawPath) {
                handlerPath(newOx, newOy, lastOx, lastOy, property, cacheProperty, pathNormal, pathCompensation, paint, canvas);
            }

            if (isLast) {
                mData.robovac = new PointF(ox, oy);

                // For the final point only properties 0 and 1 are appended; any other value adds
                // nothing.
                if (property == 0) {
                    pathNormal.lineTo(newOx, newOy);

                } else if (1 == property) {
                    pathCompensation.lineTo(newOx, newOy);
                }
            }
            lastOy = newOy;
            cacheProperty = property;
            lastOx = newOx;
        }
        canvasDrawPath(pathNormal, paint, canvas);

    }
}
