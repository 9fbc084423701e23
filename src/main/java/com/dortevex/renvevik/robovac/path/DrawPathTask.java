/*
 * Renders a robot vacuum map and its cleaning path into a bitmap off the UI thread. onPreExecute
 * loads the obstacle dot image. doInBackground decompresses the cell bytes and draws each cell at
 * an integer stroke width per cell. It overlays the path when its id matches the map, then shrinks
 * the bitmap by scale/strokeWidth so one cell ends up scale pixels wide. onPostExecute hands the
 * result to the callback. mapData and scale stay on the task, so getResolutionScale and
 * convertToPoint depend on doInBackground having run.
 */
package com.dortevex.renvevik.robovac.path;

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

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;

import java.util.List;

public class DrawPathTask extends AsyncTask<DrawPathTask.DrawPathTaskData, Void, Bitmap>
{
    /**
     * Pixels per map cell in the final bitmap; it may be fractional, unlike the integer stroke
     * width used while drawing.
     */
    private float scale = 1f;
    private MapData.Data mapData = null;
    private Bitmap dotBitmap = null;
    private Rect dotRect = null;
    private OnPathBitmapCallBack callBack = null;

    public static class DrawPathTaskData
    {
        public MapData mapData;
        public PathData pathData;

        /**
         * pathData is kept as given whenever either side lacks its data, so the id check only
         * applies when both are present.
         */
        public DrawPathTaskData(MapData mapData, PathData pathData)
        {
            this.mapData = mapData;
            this.pathData = pathData;
            if (mapData != null && mapData.data != null)
            {
                if (pathData != null && pathData.data != null)
                {
                    //路径与当前地图不对应时不绘制路径
                    if (mapData.data.pathId != pathData.data.pathID)
                    {
                        this.pathData = null;
                    }
                }
            }
        }
    }

    public DrawPathTask(OnPathBitmapCallBack callBack, float scale)
    {
        this.callBack = callBack;
        this.scale = scale;
    }

    private Bitmap loadDotBitmap()
    {
        return BitmapFactory.decodeResource(Utils.getAppContext().getResources(), R.drawable.home_dot_icon);
    }


    //draw map according byte data
    private void drawMapCells(byte[] cellByteArray, Paint paint, Canvas canvas)
    {
        int color;
        int x, y;

        for (int i = 0; i < cellByteArray.length; i++)
        {
            // Masking with 0xFF turns the signed byte into 0..255, so a stored 255 can match the
            // map edge case.
            color = DrawPathConstant.colorForCellValue((cellByteArray[i] & 0xFF));

            if(color != DrawPathConstant.colorFloor)         //drawing floor not intercepted /画地板不截取
            {
                paint.setColor(color);

                // Cells are row-major and rows are flipped so row 0 sits at the bottom, e.g. width
                // 100, height 80, stroke 2, i=250 gives column 50 and row 2, so x=100 and
                // y=2*(80-2)=156.
                x = getStrokeWidth() * (i % mapData.width);
                y = getStrokeWidth() * (mapData.height - (i / mapData.width));
                if(DrawPathConstant.colorObstacle == color)   //drawing obstacle not intercepted  /画障碍物不截取
                {
                    // The dot image is stretched into a square one stroke wide centered on the
                    // cell; dotBitmap and dotRect must already be set by onPreExecute.
                    float half_stroke_width = getStrokeWidth() / 2f;

                    RectF rectF = new RectF(x - half_stroke_width, y - half_stroke_width,
                            x + half_stroke_width, y + half_stroke_width);

                    canvas.drawBitmap(dotBitmap, dotRect, rectF, paint);
                }
                else
                {
                    paint.setStrokeWidth(getStrokeWidth());
                    canvas.drawPoint(x, y, paint);
                }
            }
        }
    }

    private void drawPath(List<List<Integer>> posArray, Paint paint, Canvas canvas)
    {
        paint.setColor(0xFF00DAD6);
        paint.setStrokeWidth(Utils.getAppContext().getResources().getDimension(R.dimen.robovac_path_stroke_width));

        Path path = new Path();

        // Nothing is drawn unless the first entry is an x,y pair; later entries that are not pairs
        // are skipped individually below.
        if(posArray == null || posArray.size() < 1 || 2 != posArray.get(0).size())
        {
            return;
        }

        //first point /第一个路径点
        path.moveTo(getPathX(getStrokeWidth(), posArray.get(0).get(0) * 1.0f / 1000f),
            getPathY(getStrokeWidth(), posArray.get(0).get(1) * 1.0f / 1000f));

        for(int i = 1; i < posArray.size(); i++)
        {
            if(2 == posArray.get(i).size())
            {
                path.lineTo(getPathX(getStrokeWidth(), posArray.get(i).get(0) * 1.0f / 1000f),
                    getPathY(getStrokeWidth(), posArray.get(i).get(1) * 1.0f / 1000f));
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);
    }

    // make sure Stroke width more than 0
    private int getStrokeWidth()
    {
        // Rounds scale up to whole pixels, e.g. 2.3 gives 3 and 0.4 gives 1, so every cell covers
        // at least one pixel.
        int strokeWidth = (int) Math.ceil(scale);
        if (strokeWidth < 1)
        {
            strokeWidth = 1;
        }

        return strokeWidth;
    }

    private Paint createPaint()
    {
        Paint paint = new Paint();
        paint.setColor(DrawPathConstant.colorFloor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(getStrokeWidth());

        return paint;
    }

    private float getPathX(float scale, float x)
    {
        // Converts a position to cells from x_min, then to pixels, e.g. x_min -5, resolution 0.05,
        // x 1.0 gives 120 cells, which is 240 px at width 2.
        float result = scale * (float) ((x - mapData.x_min) / mapData.resolution);
        LogUtil.d(this, "getPath_X() x = " + x + ", result = " + result);

        return result;
    }

    private float getPathY(float scale, float y)
    {
        // Measures from the top edge (height) downward so the path uses the same flipped vertical
        // axis as drawMapCells.
        float result = scale * (float) (mapData.height + (mapData.y_min - y) / mapData.resolution);
        LogUtil.d(this, "getPath_Y() y = " + y + ", result = " + result);

        return result;
    }

    private Bitmap scaleBitmap(Bitmap bitmap)
    {
        // The factor is at most 1, e.g. scale 2.3 gives 2.3/3 ≈ 0.77 and scale 0.5 gives 0.5/1,
        // leaving each cell scale pixels wide.
        float temp = scale/getStrokeWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(temp, temp);  //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected Bitmap doInBackground(DrawPathTaskData... params)
     { LogUtil.d("PATHDRAW","begin");
        Bitmap bitmap = null;
        if (params != null && params[0] != null && params[0].mapData != null)
        {
            // Kept on the task because getPathX, getPathY, drawMapCells and the public helpers all
            // read it.
            mapData = params[0].mapData.data;
            //decompress byte data
            byte[] mapByteArray = LaserRobovacUtils.decompressHousePlan(mapData.map, mapData.lz4_len, mapData.width * mapData.height);
            int width = getStrokeWidth() * mapData.width;
            int height = getStrokeWidth() * mapData.height;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Paint paint = createPaint();
            Canvas canvas = new Canvas(bitmap);
            //draw map and cleaning path /画地图和清扫路径
            drawMapCells(mapByteArray, paint, canvas);
            if (null != params[0].pathData && null != params[0].pathData.data)
            {
                drawPath(params[0].pathData.data.posArray, paint, canvas);
            }
        }
         LogUtil.d("PATHDRAW","end");
        return scaleBitmap(bitmap);
    }

    public double getResolutionScale()
    {
        // resolution is map units per cell, so dividing by pixels per cell gives map units per
        // pixel of the final bitmap.
        return mapData.resolution/scale;
    }
    public PointF convertToPoint(int x, int y)
    {
        // Passes scale instead of the stroke width, so the point is in the coordinates of the
        // shrunk bitmap delivered to the callback.
        return new PointF (getPathX(scale,x * 1.0f / 1000f),getPathY(scale,y * 1.0f / 1000f));
    }
    public float getScale()
    {
        return scale;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        super.onPostExecute(bitmap);
        if (callBack != null)
        {
            callBack.onBitmapReady(bitmap);
        }

        // Drops the dot image reference once the bitmap has been delivered.
        if (dotBitmap != null)
        {
            dotBitmap.isRecycled();
            dotBitmap = null;
        }
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        if (dotBitmap == null)
        {
            // Loaded on the UI thread before doInBackground starts, and dotRect covers the whole
            // image as the source area.
            dotBitmap = loadDotBitmap();
            dotRect = new Rect(0, 0, dotBitmap.getWidth(), dotBitmap.getHeight());
        }
    }

    public interface OnPathBitmapCallBack
    {
        void onBitmapReady(Bitmap bitmap);
    }
}
