/*
 * Turns a map of coordinate beans into a bitmap of cleaned and uncleaned cells. doInBackground
 * filters a copy of the beans, computes their bounding rectangle and picks an integer pixel size
 * per cell from the view size. It then builds a padded grid of property values and lets the native
 * optimizer rework it with the start and end cells. Every cell not marked 4 is painted as a point.
 * Real y runs along the bitmap width and real x along its height, both reversed from the
 * rectangle's far edge. transformToPos reuses mapRect and scale so markers land on the same cells.
 */
package com.dortevex.renvevik.robovac.path;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 根据坐标绘制地图与清扫路径
 */
public class DrawT2150PathTask extends AsyncTask<Map<String, Tuya2150CoordinateBean>, Void, Bitmap>
{
    /**
     * 地图展示控件信息
     */
    private int viewWidth = 1;
    private int viewHeight = 1;
    /**
     * Pixels per grid cell, between 1 and 16 once computeScale has run; it stays 1 until
     * doInBackground sets it.
     */
    private int scale = 1;///< 缩放尺寸
    private String productModel = "";

    /**
     * 地图实际坐标范围
     */
    private Rect mapRect = null;

    /**
     * Start and end beans are not drawn here; they are only passed to the native optimizer as grid
     * positions.
     */
    private Tuya2150CoordinateBean startBean = null;
    private Tuya2150CoordinateBean endBean = null;

    /**
     * 地图绘制完成通知
     */
    private OnPathBitmapCallBack callBack = null;

    public DrawT2150PathTask(OnPathBitmapCallBack callBack, String productModel, int viewWidth, int viewHeight,
                             Tuya2150CoordinateBean startBean, Tuya2150CoordinateBean endBean)
    {
        this.callBack = callBack;
        this.productModel = productModel;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.startBean = startBean;
        this.endBean = endBean;
    }

    /**
     * 判断数据是否有效
     */
    private boolean isValidBean(Tuya2150CoordinateBean bean)
    {
        if (null == bean)
        {
            return false;
        }

        // Only T2250 series models restrict coordinates, to 0..249 on both axes; any other model
        // accepts every non-null bean.
        if (!ProductTypeUtils.isT2250Series(productModel))
        {
            return true;
        }

        return (bean.x >= 0 && bean.x < 250 && bean.y >= 0 && bean.y < 250);
    }

    /**
     * 地图数组绘制地图
     */
    private void drawMapGrid(int[][] grid, Paint paint, Canvas canvas)
    {
        LogUtil.d("DrawT2150PathTask", "drawMap() enter");
        int color;
        // The first and last rows and columns are the padding border added by buildGrid, so they
        // are never drawn.
        for (int x = 1; x < grid.length - 1; x++)
        {
            for (int y = 1; y < grid[x].length - 1; y++)
            {
                if (4 == grid[x][y])
                {
                    continue;
                }

                color = colorForCellValue(grid[x][y]);

                if (color != Color.TRANSPARENT)
                {
                    paint.setColor(color);
                    // The axes swap: e.g. left 10, right 20, top 5, bottom 15, scale 4, grid cell
                    // (1,1) is real (10,5), which gives canvas x 4*(15-5+0.5)=42 and canvas y
                    // 4*(20-10+0.5)=42, the center of the last 4-pixel row.
                    int scaleX = scaleY(mapRect.top + y - 1);
                    int scaleY = scaleX(mapRect.left + x - 1);
                    canvas.drawPoint(scaleX, scaleY, paint);
                }
            }
        }
        LogUtil.d("DrawT2150PathTask", "drawMap() exit");
    }

    private int scaleY(int y)
    {
        // Adding 0.5 before multiplying puts the point at the middle of its scale-wide cell.
        return (int) (scale * (mapRect.bottom - y + 0.5f));
    }

    private int scaleX(int x)
    {
        return (int) (scale * (mapRect.right - x + 0.5f));
    }

    /**
     * 根据坐标点计算地图范围
     */
    private Rect computeMapRect(Map<String, Tuya2150CoordinateBean> beans)
    {
        // If every bean is null or the map is empty, the rectangle stays all zeros, which yields a
        // one-cell map.
        Rect rect = new Rect();
        boolean isFristPoint = true;

        for (Tuya2150CoordinateBean bean : beans.values())
        {
            if (bean == null)
            {
                continue;
            }

            if (isFristPoint) //init
            {
                rect.left = rect.right = bean.x;
                rect.top = rect.bottom = bean.y;
                isFristPoint = false;
                continue;
            }

            rect.left = Math.min(rect.left, bean.x);
            rect.right = Math.max(rect.right, bean.x);
            rect.top = Math.min(rect.top, bean.y);
            rect.bottom = Math.max(rect.bottom, bean.y);
        }
        LogUtil.d(this, "getMapRect() rect = " + rect);
        return rect;
    }

    /**
     * 绘制模式
     *
     * @return 绘制模式
     */
    private Paint createPaint()
    {
        Paint paint = new Paint();
        paint.setColor(DrawPathConstant.colorFloor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(scale);
        return paint;
    }

    /**
     * 属性值转换成颜色值
     *
     * @param value 属性值
     * @return 颜色值
     */
    private int colorForCellValue(int value)
    {
        int color;
        // Property 1 is cleaned, 4 is empty and not painted, and any other value is treated as
        // uncleaned floor.
        if (1 == value)
        {
            color = DrawPathConstant.colorCleanedArea;
        } else if (4 == value)
        {
            color = Color.TRANSPARENT;
        } else
        {
            color = DrawPathConstant.colorUncleanedArea;
        }
        return color;
    }

    /**
     * 优化地图数组
     *
     * @param array 地图数据
     * @return 优化后的地图数组
     */
    private int[][] optimizeGrid(int[][] array)
    {
        // Positions are stored flat as x, y pairs, start first, so the array holds 2 or 4 values,
        // or is null when neither bean is set.
        List<Integer> pos = new LinkedList<>();

        //追加起点
        if (null != startBean)
        {
            pos.add(toGridX(startBean.x, mapRect));
            pos.add(toGridY(startBean.y, mapRect));
        }

        //追加终点
        if (null != endBean)
        {
            pos.add(toGridX(endBean.x, mapRect));
            pos.add(toGridY(endBean.y, mapRect));
        }

        int[] posArray = null;

        if (!pos.isEmpty())
        {
            posArray = new int[pos.size()];
            for (int i = 0; i < posArray.length; i++)
            {
                posArray[i] = pos.get(i);
            }
        }

        // The array returned by the native optimizer, not the built one, is what drawMapGrid
        // paints.
        return MapOptUtils.optimize(array, posArray);
    }

    //过滤数据，避免干扰正常绘制
    private Map<String, Tuya2150CoordinateBean> filterBeans(Map<String, Tuya2150CoordinateBean> beans)
    {
        // Removes entries in place; null values stay in the map and are skipped by later loops.
        Iterator<Map.Entry<String, Tuya2150CoordinateBean>> iterators = beans.entrySet().iterator();

        while (iterators.hasNext())
        {
            Map.Entry<String, Tuya2150CoordinateBean> next = iterators.next();
            Tuya2150CoordinateBean bean = next.getValue();
            // Property 0 and 4 beans are dropped, so before optimizing a 4 in the grid only marks
            // cells with no bean.
            if (bean != null && (bean.property == 0 || bean.property == 4 || !isValidBean(bean)))
            {
                iterators.remove();
            }
        }

        return beans;
    }

    /**
     * 返回数组结构
     *
     * @param beans 坐标点信息
     * @return 地图网格内容
     */
    private int[][] buildGrid(Map<String, Tuya2150CoordinateBean> beans)
    {
        //绘制的网格区域，延申2个网格
        int width = mapRect.width() + 3;
        int height = mapRect.height() + 3;

        int[][] grid = new int[width][height];

        for (int i = 0; i < grid.length; i++)
        {
            for (int j = 0; j < grid[i].length; j++)
            {
                // Prefilling with 4 makes every cell without a bean transparent and skipped by
                // drawMapGrid.
                grid[i][j] = 4;
            }
        }

        for (Tuya2150CoordinateBean bean : beans.values())
        {
            if (bean == null)
            {
                continue;
            }

            int x = toGridX(bean.x, mapRect);
            int y = toGridY(bean.y, mapRect);


            // Indices that would land on or beyond the padding border are ignored rather than
            // causing an out-of-bounds error.
            if ((x + 1) < grid.length && ((x - 1) >= 0))
            {
                if (((y + 1) < grid[x].length && ((y - 1) >= 0)))
                {
                    grid[x][y] = bean.property;
                }
            }
        }

        return optimizeGrid(grid);
    }

    /**
     * 计算并初始化缩放系数
     *
     * @param width  地图宽度
     * @param height 地图高度
     */
    private int computeScale(int width, int height)
    {
        int scalePixels;
        // Both divisions are integer, e.g. view 1080x1920 with a 100x150 map gives min(10, 12) =
        // 10, which is then clamped to 1..16.
        float scaleFloat = Math.min(viewWidth / width, viewHeight / height);
        LogUtil.d(this, "initScale() mViewWidth = " + viewWidth + ", rectWidth = " + width + ", mViewHeight = " + viewHeight +
                ", rectHeight = " + height + ", mScale = " + scaleFloat);

        scalePixels = Math.min(16, Math.max(1, (int) Math.floor(scaleFloat)));
        LogUtil.d("DrawT2150PathTask", "initScale() scale = " + scalePixels);
        return scalePixels;
    }

    /**
     * 转换到数组X的维度
     */
    private int toGridX(int realX, Rect rectReal)
    {
        // The +1 shifts past the padding column, so the rectangle's left edge maps to index 1.
        return realX - rectReal.left + 1;
    }

    private int toGridY(int realY, Rect rectReal)
    {
        return realY - rectReal.top + 1;
    }


    @Override
    protected final Bitmap doInBackground(Map<String, Tuya2150CoordinateBean>... maps)
    {
        Bitmap bitmap = null;
        long begin = System.nanoTime();
        LogUtil.d("DrawT2150PathTask", "doInBackground() enter ");
        int width;
        int height;
        if (maps != null && maps.length > 0 && maps[0].size() > 0)
        {
            // Works on a copy because filterBeans removes entries and the caller's map should stay
            // intact.
            Map<String, Tuya2150CoordinateBean> beans = new HashMap<>(maps[0]);
            filterBeans(beans);

            mapRect = computeMapRect(beans);
            // height is the y span in cells and width the x span; the y span is passed as the
            // width argument and sizes the bitmap width, matching the swapped axes.
            height = mapRect.height() + 1;
            width = mapRect.width() + 1;

            //初始化缩放系数
            scale = computeScale(height, width);

            int[][] grid = buildGrid(beans);
            bitmap = Bitmap.createBitmap(scale * height, scale * width, Bitmap.Config.ARGB_4444);
            Paint paint = createPaint();
            Canvas canvas = new Canvas(bitmap);

            //绘制地图网格
            drawMapGrid(grid, paint, canvas);
        }
        LogUtil.d("DrawT2150PathTask", "doInBackground() exit cost " + (System.nanoTime() - begin));
        if (bitmap == null)
        {
            // When there is no data, the callback still receives a 1x1 bitmap.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);//不允许为null
        }

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        super.onPostExecute(bitmap);
        if (callBack != null)
        {
            // Runs on the UI thread, after doInBackground has set mapRect and scale.
            callBack.onBitmapReady(bitmap);
        }
    }

    /**
     * 根据坐标点获取绘制点坐标
     *
     * @param bean 点数据
     * @return bean 绘制点数据
     */
    public PointF transformToPos(Tuya2150CoordinateBean bean)
    {
        PointF pointF = new PointF();
        // Returns (0,0) until doInBackground has set mapRect; afterwards it uses the same swapped,
        // centered mapping as drawMapGrid, applied to real coordinates.
        if (null != mapRect)
        {
            pointF.x = scaleY(bean.y);
            pointF.y = scaleX(bean.x);
        }
        LogUtil.d(this, "transformCoordinateToPosData() bean = " + bean + ", mRect = " + mapRect + ", scale = " + scale + ", pointF = " + pointF);
        return pointF;
    }

    public interface OnPathBitmapCallBack
    {
        void onBitmapReady(Bitmap bitmap);
    }
}
