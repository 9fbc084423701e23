/*
 * Renders map data into a Bitmap on a background thread and delivers it to a MapBitmapListener on
 * the main thread. drawMapForRooms stores the latest data, selection and listener, then debounces
 * through a main-thread Handler so draw starts at most about once per 500 ms. draw runs these
 * steps in order: buildMapData turns grid and/or partition values into one color per cell,
 * createScaledBitmap enlarges each cell, and overlays add grid-line points, carpet stripes and the
 * robot path. buildMapData fills the shared point lists and color cache that the later stages
 * read, so the stages must stay in one chain in this order.
 */
package com.dranetor.map.edit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.dranetor.map.edit.bean.MapBaseEleDisplayBean
import com.dranetor.map.edit.bean.MapColorBean
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.PartitionMapData
import com.dranetor.map.edit.data.PathBean
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.data.RoomBean
import com.dranetor.map.edit.listener.MapBitmapListener
import com.dranetor.map.edit.transfer.IConfigStrategy
import com.dranetor.map.edit.utils.IPiexlAndMapTransform
import com.dranetor.map.edit.utils.MapConfigStrategy
import com.dranetor.map.edit.utils.copyMapData
import com.dranetor.map.edit.utils.getOffsetX
import com.dranetor.map.edit.utils.getOffsetY
import com.dranetor.map.edit.utils.getOrCreateRoomDetail
import com.dranetor.map.edit.utils.getRoomSelectedValue
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.LogUtil
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

/**
 * Not all state is reset per draw. pathPointsByKey, carpetPoints and colorCache are cleared at the
 * start of each build, while the lazy strategy-derived values stay fixed for the life of the
 * instance.
 */
class CommonMapBitmapTask {

    companion object {
        private val TAG = CommonMapBitmapTask::class.simpleName
    }

    /**
     * Replaced on every drawMapForRooms call. The result goes to whichever listener is set when a
     * draw finishes.
     */
    private var listener: MapBitmapListener? = null
    /**
     * Starts at 0, so the first request sees a gap far above 500 ms and is posted with no delay.
     */
    private var lastDrawTime: Long = 0

    /**
     * The copy made by buildMapData. Later stages and helpers read it, so it must not be accessed
     * before the first build, when lateinit would throw.
     */
    private lateinit var mapCommonData: MapCommonData
    /**
     * Latest data passed to drawMapForRooms. draw builds from it, and its first read also fixes
     * configStrategy.
     */
    private lateinit var tempCommonData: MapCommonData
    private var scaleEnabled: Boolean = true
    /**
     * Side length in pixels of the block each map cell becomes when scaling is on: with 5, a
     * 100x80 map becomes a 500x400 bitmap. Grid-point helpers multiply by it even when scaling is
     * off.
     */
    private var scale: Int = 5
    /**
     * drawRunnable is posted here, so removeCallbacks and postDelayed act on a single queue and
     * draw() is always started from the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Snapshot taken in buildMapData; room color lookups and drawFloorPoints read this one, not
     * selectedRoomIds.
     */
    private var visibleRoomIds = mutableListOf<Int>()
    private var selectedRoomIds = mutableListOf<Int>()

    // Lazy accessors for strategy-derived values (must use lateinit data)
    private val cleanPathWidth: Float by lazy { configStrategy.getStrokeWidth() }
    /**
     * Stroke width for path types 1 and 2 when drawn as in-range highlights.
     */
    private val mopPathWidth: Float by lazy { configStrategy.getRadius() }
    /**
     * When false, path segments of types not listed in drawStyledPath are drawn fully transparent.
     */
    private val showUnknownPath: Boolean by lazy { configStrategy.isEnabled() }

    /**
     * Inclusive check against the strategy's range: with a range from 1 to 10, room id 10 passes
     * and 11 fails. Rooms that fail fall back to gridColor or to map data.
     */
    private fun isIndexInRange(index: Int): Boolean {
        val levelRange = configStrategy.getLevelRange()
        return index in levelRange.first..levelRange.last
    }

    /**
     * Chosen from tempCommonData at first access, so drawMapForRooms must have run first, and a
     * later change of product code does not change the strategy.
     */
    private val configStrategy: IConfigStrategy by lazy {
        MapConfigStrategy.getConfigStrategy(tempCommonData.productCode)
    }

    /**
     * Output-bitmap positions, already multiplied by the scale, collected while colors are built
     * and drawn later by drawCarpetPoints.
     */
    private val carpetPoints = mutableListOf<Point>()
    /**
     * Room id to room color, valid for one build, so the level-2 lookup runs once per room rather
     * than once per cell.
     */
    private val colorCache = mutableMapOf<Int, Int>()

    /**
     * Filled in buildMapData with the same diagonal pattern for partition cells whose value is 5
     * or 6.
     */
    private val floorPoints = mutableListOf<Point>()



    private val mapColorBean: MapColorBean by lazy { configStrategy.getColorBean() }
    /**
     * Flags read by draw: showText gates grid-line points, showLabel limits them to visible rooms,
     * showArea gates carpet stripes and showIcon gates the path.
     */
    private var displayBean: MapBaseEleDisplayBean = MapBaseEleDisplayBean()

    /**
     * Shared by drawCarpetPoints; settings made there persist into the next draw.
     */
    private val paint = Paint()

    /**
     * subscribeOn(single) runs the build and every overlay one after another on one background
     * thread, and the result is observed on the main thread. A Single.error from buildMapData
     * skips the remaining stages and calls listener.fail.
     */
    private fun draw() {
        LogUtil.d(TAG, "start draw")
        // Grid points are rebuilt on every draw. buildMapData fills this map on the single
        // background thread, and drawFloorPoints reads it later in the same chain.
        Single.just(1)
            .subscribeOn(Schedulers.single())
            .flatMap {
                // Must come before buildMapData, since addPointToGroup only appends.
                pathPointsByKey.clear()
                buildMapData(tempCommonData)
            }
            .map { scaledMapPixels ->
                LogUtil.d(TAG, "start scale")
                // Uses the copy's dimensions, which match the colors just built from it.
                createScaledBitmap(mapCommonData.baseMapInfo, scaledMapPixels)
            }
            .map { bitmap ->
                LogUtil.d(TAG, "start draw floor")
                if (pathPointsByKey.isEmpty().not() && displayBean.showText) {
                    drawFloorPoints(bitmap)
                }
                bitmap
            }
            .map { bitmap ->
                LogUtil.d(TAG, "start draw carpet")
                if (displayBean.showArea) {
                    drawCarpetPoints(bitmap)
                }
                bitmap
            }
            .map { bitmap ->
                LogUtil.d(TAG, "start draw path productCode:${mapCommonData.baseMapInfo.mapTag}")
                // The transform is chosen by mapTag on each draw.
                val piexlAndMapTransform = MapDataMonitorFactory.createPiexlAndMapTransform(mapCommonData.baseMapInfo.mapTag)
                val pathList = mapCommonData.pathList
                drawPathLines(bitmap, pathList, mapCommonData.baseMapInfo, piexlAndMapTransform)
                bitmap
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Bitmap> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Bitmap) {
                    listener?.parseBitmap(t)
                    LogUtil.d(TAG, "drawBitmap success width = ${t.width} height = ${t.height}")
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    listener?.fail()
                    LogUtil.d(TAG, "drawBitmap error! reson: ${e.message}")
                }
            })
    }

    /**
     * Each source pixel at (index % mapWidth, index / mapWidth) fills a scale-by-scale block whose
     * top-left is at (x*scale, y*scale). For example, with mapWidth 4 and scale 5, index 6 is
     * (2,1) and fills x 10..14, y 5..9 of a 20-wide image, starting at output index 110. Writes
     * past the output end are skipped, so a source longer than width*height loses its extra rows.
     */
    private fun createScaledBitmap(mapInfo: BaseMapInfo, scaledMapPixels: IntArray): Bitmap {
        val mapWidth = mapInfo.mapWidth
        val mapHeight = mapInfo.mapHeight
        var outWidth = mapWidth
        var outHeight = mapHeight
        var pixels = scaledMapPixels

        if (scaleEnabled) {
            // 尺寸变大，方块放大
            outWidth = mapWidth * scale
            outHeight = mapHeight * scale
            val scaledSizePixels = IntArray(outWidth * outHeight)

            scaledMapPixels.forEachIndexed { index, pixel ->
                val x = index % mapWidth
                val y = index / mapWidth
                for (n in 0 until scale) {
                    for (m in 0 until scale) {
                        val scaledX = x * scale + m
                        val scaledY = y * scale + n
                        val newIndex = scaledY * outWidth + scaledX
                        if (newIndex < scaledSizePixels.size && index < scaledMapPixels.size) {
                            scaledSizePixels[newIndex] = pixels[index]
                        }
                    }
                }
            }
            pixels = scaledSizePixels
        }

        // Partition-only builds can return fewer colors than width*height. Padding with zeros
        // (fully transparent in ARGB_8888) keeps setPixels from running past the array end.
        if (pixels.size < outWidth * outHeight) {
            pixels = pixels.copyOf(outWidth * outHeight)
        }
        return Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, outWidth, 0, 0, outWidth, outHeight)
        }
    }

    // 每 4 格取一个点，形成斜线纹理
    private fun addCarpetPoint(index: Int) {
        val mapWidth = mapCommonData.baseMapInfo.mapWidth
        val x = index % mapWidth
        val y = index / mapWidth
        if ((x - y % 4) % 4 == 0) {
            val sc = if (scaleEnabled) scale else 1
            val p = Point(x * sc, y * sc)
            carpetPoints.add(p)
        }
    }

    /**
     * Each stored point becomes a dot as wide as one cell block, centred on that block's top-left
     * corner.
     */
    private fun drawCarpetPoints(bitmap: Bitmap): Bitmap {
        if (carpetPoints.isEmpty()) {
            return bitmap
        }
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = if (scaleEnabled) scale.toFloat() else 1f
        paint.color = mapColorBean.overlayColor
        val canvas = Canvas(bitmap)
        carpetPoints.forEach {
            canvas.drawPoint(it.x.toFloat(), it.y.toFloat(), paint)
        }
        return bitmap
    }


    /**
     * Room id to the scaled pixel points of that room's grid lines. The lists are built during the
     * color pass and read by drawFloorPoints.
     */
    private val pathPointsByKey = mutableMapOf<Int, MutableList<Point>>()

    /**
     * Creates a list on the first use of a key. A cell on both an x line and a y line adds points
     * twice.
     */
    private fun addPointToGroup(key: Int, point: Point) {
        val points = if (pathPointsByKey.containsKey(key)) {
            pathPointsByKey[key]!!
        } else {
            mutableListOf<Point>().also { pathPointsByKey[key] = it }
        }
        points.add(point)
    }

    /**
     * With showLabel set, only rooms in the visibleRoomIds snapshot are drawn; otherwise every
     * collected point is drawn. This uses its own paint, so the shared field is untouched.
     */
    private fun drawFloorPoints(bitmap: Bitmap): Bitmap {
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = if (scaleEnabled) 2f else 1f
            color = mapColorBean.shadowColor
        }
        if (displayBean.showLabel) {
            pathPointsByKey.keys.forEach {
                if (visibleRoomIds.contains(it)) {
                    pathPointsByKey[it]!!.forEach { point ->
                        canvas.drawPoint(point.x.toFloat(), point.y.toFloat(), paint)
                    }
                }
            }
        } else {
            pathPointsByKey.forEach { entry ->
                entry.value.forEach {
                    canvas.drawPoint(it.x.toFloat(), it.y.toFloat(), paint)
                }
            }
        }
        return bitmap
    }

    /**
     * The paint is shared across calls, so alpha, width, effect and color are reset first;
     * otherwise one path's style would leak into the next. Type 0 is solid, types 1 and 2 are
     * highlighted only when isInLevelRange, types 3 and 4 are dashed, 100 and 15 are invisible,
     * and any other type is dashed and depends on showUnknownPath.
     */
    private fun drawStyledPath(path: Path, canvas: Canvas, paint: Paint, type: Int, isInLevelRange: Boolean) {
        if (path.isEmpty) return
        paint.alpha = 255
        paint.strokeWidth = cleanPathWidth
        paint.pathEffect = null
        paint.color = mapColorBean.defaultTint
        when (type) {
            0 -> {
                paint.alpha = 255
                paint.strokeWidth = cleanPathWidth
            }
            1 -> {
                if (isInLevelRange) {
                    paint.color = mapColorBean.selectedColor
                    // For example, a fill alpha of 0.4 gives 255 * 0.4 = 102.
                    paint.alpha = (255 * configStrategy.getFillAlpha()).toInt()
                    paint.strokeWidth = mopPathWidth
                } else {
                    paint.alpha = 255
                    paint.strokeWidth = cleanPathWidth
                }
            }
            2 -> {
                if (isInLevelRange) {
                    paint.color = mapColorBean.selectedColor
                    paint.alpha = (255 * configStrategy.getFillAlpha()).toInt()
                    paint.strokeWidth = mopPathWidth
                } else {
                    paint.alpha = 255
                    paint.strokeWidth = cleanPathWidth
                    canvas.drawPath(path, paint)
                }
            }
            3, 4 -> {
                paint.alpha = 255
                // Dashes and gaps are each 3 dp long.
                paint.pathEffect = DashPathEffect(
                    floatArrayOf(dpToPx(3f), dpToPx(3f)),
                    0f
                )
                paint.strokeWidth = cleanPathWidth
            }
            100, 15 -> {
                // With the default blend mode, a zero-alpha stroke leaves the bitmap unchanged.
                // Type 100 is what drawPathLines assigns to connectors between runs.
                paint.alpha = 0
            }
            else -> {
                paint.alpha = if (!showUnknownPath) 0 else 255
                paint.pathEffect = DashPathEffect(
                    floatArrayOf(dpToPx(3f), dpToPx(3f)),
                    0f
                )
                paint.strokeWidth = cleanPathWidth
            }
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Splits the points into runs that share a pathType; a point with flag 1 also starts a new
     * run. Each run becomes a PathBean of its type, and the jump from one run's last point to the
     * next run's first point becomes a type-100 connector. Types [0,0,1,1] give (0: p0-p1), (100:
     * p1-p2), (1: p2-p3). Highlight types are drawn first into a separate layer, then all runs are
     * drawn on the map.
     */
    private fun drawPathLines(
        bitmapMap: Bitmap,
        pathDataList: List<PathData>,
        mapInfoBean: BaseMapInfo,
        pixelAndMapTransform: IPiexlAndMapTransform
    ): Bitmap {
        // Returns the map unchanged when there are no points or showIcon is off.
        if (pathDataList.isEmpty() || !displayBean.showIcon) {
            LogUtil.d(TAG, "drawRobotPath return pathDataList empty = ${pathDataList.isEmpty()} isShowPath = ${displayBean.showIcon}")
            return bitmapMap
        }

        val canvas = Canvas(bitmapMap)
        // Transparent layer of the same size, used only for the highlight pass.
        val bitmap = Bitmap.createBitmap(bitmapMap.width, bitmapMap.height, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(bitmap)

        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = mapColorBean.defaultTint
            // With SRC, each stroke replaces the layer's pixels, alpha included, so overlapping
            // translucent highlight strokes stay at one fill alpha instead of getting darker.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }

        var currentPath = Path()
        var path2 = Path()
        // Safe, because an empty list returned above.
        var currentPathData = pathDataList[0]
        var paths: ArrayList<PathBean> = ArrayList()
        // x goes through convertPixelToMap and y through convertMapToPixel, then both are
        // multiplied by getScale(). Every point below uses the same pair.
        currentPath.moveTo(
            pixelAndMapTransform.convertPixelToMap(currentPathData.pointX.toFloat(), mapInfoBean) * getScale(),
            pixelAndMapTransform.convertMapToPixel(currentPathData.pointY.toFloat(), mapInfoBean) * getScale()
        )
        for (i in 1 until pathDataList.size) {
            var same = true
            // A run breaks when the type changes or the next point carries flag 1.
            if (!(currentPathData.pathType == pathDataList[i].pathType && pathDataList[i].flag != 1)) {
                same = false
                pathDataList[i].flag
                val pathBean = PathBean(currentPathData.pathType, currentPath)
                paths.add(pathBean)
                // Still the previous point, because currentPathData is advanced only after this
                // block. The connector therefore starts where the closed run ended.
                val lastX = pixelAndMapTransform.convertPixelToMap(currentPathData.pointX.toFloat(), mapInfoBean) * getScale()
                val lastY = pixelAndMapTransform.convertMapToPixel(currentPathData.pointY.toFloat(), mapInfoBean) * getScale()
                currentPath = Path()
                path2 = Path()
                path2.moveTo(lastX, lastY)
            }
            currentPathData = pathDataList[i]
            val currentX = pixelAndMapTransform.convertPixelToMap(currentPathData.pointX.toFloat(), mapInfoBean) * getScale()
            val currentY = pixelAndMapTransform.convertMapToPixel(currentPathData.pointY.toFloat(), mapInfoBean) * getScale()
            if (same) {
                currentPath.lineTo(currentX, currentY)
            } else {
                currentPath = Path()
                currentPath.moveTo(currentX, currentY)
                path2.lineTo(currentX, currentY)
                // Each break adds exactly one connector, of type 100, which drawStyledPath renders
                // invisible.
                val unknownPathBean = PathBean(100, path2)
                paths.add(unknownPathBean)
            }
        }
        // The last run is always added. A run of a single point has only a moveTo, so Path.isEmpty
        // is true and drawStyledPath skips it.
        val pathBean = PathBean(currentPathData.pathType, currentPath)
        paths.add(pathBean)
        var beans = arrayListOf<PathBean>()
        // Types 1 and 2 get the translucent highlight pass.
        val drawHighLight = intArrayOf(1, 2)
        paths.forEach {
            if (drawHighLight.contains(it.type)) {
                beans.add(it)
            }
        }
        // Unless the strategy offset is 1, type 1 is dropped from the second pass, leaving only
        // its highlight. Type 2 keeps both the highlight and a solid stroke on top.
        if (configStrategy.getOffset() != 1) {
            val beansNew = arrayListOf<PathBean>()
            paths.forEach {
                if (it.type != 1) {
                    beansNew.add(it)
                }
            }
            paths = beansNew
        }
        beans.forEach {
            drawStyledPath(it.path, tempCanvas, paint, it.type, true)
        }
        // The highlight layer is composited onto the map in one step, before the solid strokes.
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        // Cleared so the second pass blends normally over the map.
        paint.xfermode = null
        paths.forEach {
            drawStyledPath(it.path, canvas, paint, it.type, false)
        }
        LogUtil.d(TAG, "drawbitmap complete pathDataList size = ${pathDataList.size}")
        return bitmapMap
    }

    /**
     * Map-wide lattice every 30 cells. A cell with x divisible by 30 adds a vertical run of scale
     * pixels, and one with y divisible by 30 adds a horizontal run. With scale 5, cell (60,7) adds
     * (300,35) to (300,39). The index parameter is the grouping key; callers pass the room id.
     */
    private fun addGridPoints(x: Int, y: Int, index: Int) {
        if (x % 30 == 0) {
            for (i in (0 until scale)) {
                addPointToGroup(index, Point(x * scale, y * scale + i))
            }
        }

        if (y % 30 == 0) {
            for (i in (0 until scale)) {
                addPointToGroup(index, Point(x * scale + i, y * scale))
            }
        }
    }

    /**
     * Lattice relative to the room's rect: vertical lines every 15 cells, and horizontal lines
     * every 35 rows that shift by 17 rows in alternate 15-wide columns, forming a brick pattern.
     * Columns 0..14 get rows 0, 35, 70; columns 15..29 get rows 17, 52. Left of the rect, sign % 2
     * can be -1, so neither horizontal test matches there.
     */
    private fun addRoomGridPoints(roomId: Int, x: Int, y: Int) {
        val roomDetail = mapCommonData.getOrCreateRoomDetail(roomId)
        val roomX = x - roomDetail.rect.left
        var roomY = y - roomDetail.rect.top
        if (roomX % 15 == 0) {
            for (i in (0 until scale)) {
                addPointToGroup(roomId, Point(x * scale, y * scale + i))
            }
        }
        val sign = roomX / 15
        if (roomY % 35 == 0 && sign % 2 == 0) {
            for (i in (0 until scale)) {
                addPointToGroup(roomId, Point(x * scale + i, y * scale))
            }
        }
        roomY -= 17
        if (roomY % 35 == 0 && sign % 2 == 1) {
            for (i in (0 until scale)) {
                addPointToGroup(roomId, Point(x * scale + i, y * scale))
            }
        }
    }
    /**
     * Per channel, the result is c1*(a1-a2) + c2*a2, scaled to 0..255, and it is always opaque.
     * Opaque red blended with half-alpha white gives r = 127.5 + 127.5 = 255 and g = b = 127, so
     * (255,127,127).
     */
    private fun blendColors(color1: Int, color2: Int): Int {
        val a1 = Color.alpha(color1) / 255.0
        val r1 = Color.red(color1) / 255.0
        val g1 = Color.green(color1) / 255.0
        val b1 = Color.blue(color1) / 255.0

        val a2 = Color.alpha(color2) / 255.0
        val r2 = Color.red(color2) / 255.0
        val g2 = Color.green(color2) / 255.0
        val b2 = Color.blue(color2) / 255.0

        val alphaDiff = a1 - a2
        val r = r1 * alphaDiff * 255.0 + r2 * a2 * 255.0
        val g = g1 * alphaDiff * 255.0 + g2 * a2 * 255.0
        val b = alphaDiff * b1 * 255.0 + a2 * b2 * 255.0
        return Color.argb(255, r.toInt(), g.toInt(), b.toInt())
    }

    private fun getScale(): Int {
        return if (scaleEnabled) scale else 1
    }

    /**
     * Raw cell values are mapped through the strategy. Any unlisted result is treated as carpet:
     * it records a stripe point and uses gridColor.
     */
    private fun getColorForType(type: Int, index: Int): Int {
        return when (configStrategy.mapIndex(type)) {
            0 -> mapColorBean.backgroundColor
            1 -> mapColorBean.outlineColor
            2, 4 -> mapColorBean.gridColor
            5 -> mapColorBean.borderColor
            else -> {
                addCarpetPoint(index)
                mapColorBean.gridColor
            }
        }
    }

    /**
     * value is the row width used to split index, so room-relative indices become map coordinates
     * once the offsets are added. floorType 2 selects the brick pattern, 3 the 30-cell lattice,
     * and other floor types add nothing. This is called for each room cell, so point lists grow
     * with room area.
     */
    private fun addPartitionGridPoints(value: Int, index: Int, roomId: Int) {
        if (!isIndexInRange(roomId)) {
            return
        }
        val offsetX = mapCommonData.getOffsetX()
        val offsetY = mapCommonData.getOffsetY()
        val x = index % value + offsetX
        val y = index / value + offsetY
        val roomDetail = mapCommonData.getOrCreateRoomDetail(roomId)
        val floorType = roomDetail.floorType
        when (floorType) {
            2 -> {
                addRoomGridPoints(roomId, x, y)
            }
            3 -> {
                addGridPoints(x, y, roomId)
            }
        }
        return
    }

    /**
     * Rejects input that has neither grid nor partitions, zero dimensions, or a grid whose size is
     * not width*height. It then chooses grid-only colors, partition-only colors, or a per-cell
     * merge in which cells inside the room rect use partition data.
     */
    private fun buildMapData(data: MapCommonData): Single<IntArray> {
        val mapData = data.gridData
        if ((mapData == null || mapData.isEmpty()) && data.roomBean.partitions.isEmpty()) {
            return Single.error(IllegalArgumentException("map data is error!"))
        }
        if (data.baseMapInfo.mapWidth == 0 || data.baseMapInfo.mapHeight == 0) {
            return Single.error(IllegalArgumentException("map width or height is error!"))
        }
        if (mapData != null && mapData.isNotEmpty() && mapData.size != data.baseMapInfo.mapWidth * data.baseMapInfo.mapHeight) {
            return Single.error(IllegalArgumentException("map data size is error!"))
        }
        // The copy is taken after validation, and every helper below reads the copy.
        mapCommonData = data.copyMapData()
        val mapGridData = mapCommonData.gridData
        val roomBean = mapCommonData.roomBean
        val mapBaseInfo = mapCommonData.baseMapInfo

        val partitions = roomBean.partitions

        // A snapshot of the selection, so a later drawMapForRooms call, which replaces
        // selectedRoomIds, does not change room colors in the middle of a build.
        visibleRoomIds = selectedRoomIds.toMutableList()

        carpetPoints.clear()
        floorPoints.clear()

        colorCache.clear()
        if (partitions.isEmpty()) {
            // The !! holds, because a null grid with empty partitions was rejected above.
            return Single.just(getRealTimeMapColors(mapGridData!!))
        }
        if (mapGridData == null || mapGridData.isEmpty()) {
            return Single.just(getPartitionMapColors(mapBaseInfo, roomBean))
        }
        val anchorPoint = roomBean.anchorPoint
        val mapWidth = mapBaseInfo.mapWidth
        val mapHeight = mapBaseInfo.mapHeight
        var roomWidth = mapWidth
        var roomHeight = mapHeight
        // By default the rect covers the whole map, so partitions are indexed like map cells.
        val rect = Rect(0, 0, roomWidth, roomHeight)

        // Otherwise the rect starts at the map offsets, with width roomBean.roomCount and height
        // roomBean.mapStatus.
        if (anchorPoint != null && roomBean.roomCount != 0 && roomBean.mapStatus != 0) {
            rect.left = mapCommonData.getOffsetX()
            roomWidth = roomBean.roomCount
            rect.right = rect.left + roomWidth
            rect.top = mapCommonData.getOffsetY()
            roomHeight = roomBean.mapStatus
            rect.bottom = rect.top + roomHeight
        }
        val colors = IntArray(mapWidth * mapHeight)

        for (y in 0 until mapHeight) {
            for (x in 0 until mapWidth) {
                var roomX = x
                var roomY = y
                var index = y * mapWidth + x
                // Rect.contains includes left and top but excludes right and bottom. With left 10,
                // top 5 and width 20, cell (12,7) maps to index 2*20+2 = 42.
                var isInRoom = rect.contains(roomX, roomY)
                if (isInRoom) {
                    roomX -= rect.left
                    roomY -= rect.top
                    index = roomY * rect.width() + roomX
                }
                // A negative room index falls back to the map cell.
                if (index < 0) {
                    isInRoom = false
                    index = y * mapWidth + x
                }

                // Partition values 5 and 6 add floor points on the same diagonal as carpet
                // stripes.
                if (index < partitions.size && arrayListOf(5, 6).contains(partitions[index].value)) {
                    val partition = if (scaleEnabled) {
                        index % mapWidth
                    } else {
                        index % mapWidth
                    }
                    val partition1 = if (scaleEnabled) {
                        index / mapWidth
                    } else {
                        index / mapWidth
                    }
                    if ((partition - partition1 % 4) % 4 == 0) {
                        val l = if (scaleEnabled) scale else 1
                        val p = Point(partition * l, partition1 * l)
                        floorPoints.add(p)
                    }
                }

                if (mapGridData[y * mapWidth + x] == 5) {
                    val partition = if (scaleEnabled) {
                        index % mapWidth
                    } else {
                        index % mapWidth
                    }
                }

                // 房间数据不适用时回退到地图数据
                if (
                    isInRoom && (
                        index >= partitions.size ||
                            !isIndexInRange(partitions[index].roomId) &&
                            partitions[index].value != 5 ||
                            mapGridData[y * mapWidth + x] == 0 && !arrayListOf(4, 5).contains(partitions[index].value) ||
                            mapGridData[y * mapWidth + x] == 1 && partitions[index].value != 5
                        )
                ) {
                    // 重置为地图数据中的位置
                    index = y * mapWidth + x
                    // && binds tighter than ||, so any one clause falls back: the index is past
                    // the partitions, the room is out of range and the value is not 5, the grid is
                    // 0 and the value is not 4 or 5, or the grid is 1 and the value is not 5.
                    // Fallback cells are colored by getColorForType.
                    isInRoom = false
                }
                // Room cells take the partition color; a room cell whose grid value is 3 also gets
                // a stripe point. Cells past the grid are transparent, and the rest use the grid
                // type color.
                colors[y * mapWidth + x] = if (isInRoom) {
                    if (mapGridData[y * mapWidth + x] == 3) {
                        addCarpetPoint(y * mapWidth + x)
                    }
                    // rect.width() is passed as the row width, so the grid helpers rebuild the
                    // room-relative coordinates correctly.
                    getPartitionColor(partitions[index], roomBean.roomIndexMap, index, rect.width())
                } else if (index >= mapGridData.size) {
                    Color.parseColor("#00000000")
                } else {
                    getColorForType(mapGridData[index], index)
                }
            }
        }
        return Single.just(colors)
    }

    /**
     * Picks a color by the strategy's level for the partition value. Level 2 uses the cached room
     * color and adds grid points. Level 4 blends the room color with fillColor, without caching or
     * grid points. Unlisted levels add a stripe point and grid points, then use the room color.
     * Room ids outside the range give gridColor.
     */
    private fun getPartitionColor(partitionData: PartitionMapData, roomIndexMap: HashMap<Int, Int>, index: Int, mapWidth: Int): Int {
        return when (configStrategy.mapLevel(partitionData.value)) {
            0 -> mapColorBean.backgroundColor
            1 -> mapColorBean.outlineColor
            2 -> {
                if (!isIndexInRange(partitionData.roomId)) {
                    return mapColorBean.gridColor
                }
                val roomId = partitionData.roomId
                addPartitionGridPoints(mapWidth, index, roomId)
                // Grid points are added before the cache check, so every cell still contributes
                // its pattern on a cache hit.
                colorCache[roomId]?.let {
                    return it
                }
                val selectedColor = mapCommonData.getRoomSelectedValue(roomId, visibleRoomIds)
                colorCache[roomId] = selectedColor
                selectedColor
            }
            4 -> {
                if (!isIndexInRange(partitionData.roomId)) {
                    return mapColorBean.gridColor
                }
                val roomId = partitionData.roomId
                val selectedColor = mapCommonData.getRoomSelectedValue(roomId, visibleRoomIds)
                blendColors(selectedColor, mapColorBean.fillColor)
            }
            5 -> mapColorBean.borderColor
            else -> {
                // The stripe point is recorded before the range check, so out-of-range cells are
                // striped too.
                addCarpetPoint(index)
                if (!isIndexInRange(partitionData.roomId)) {
                    return mapColorBean.gridColor
                }
                addPartitionGridPoints(mapWidth, index, partitionData.roomId)
                mapCommonData.getRoomSelectedValue(partitionData.roomId, visibleRoomIds)
            }
        }
    }

    /**
     * The result has one color per partition, laid out in rows of mapWidth. createScaledBitmap
     * pads it when it is shorter than the map.
     */
    private fun getPartitionMapColors(mapInfoBean: BaseMapInfo, roomBean: RoomBean): IntArray {
        val colors = IntArray(roomBean.partitions.size)
        var rectWidth = mapInfoBean.mapWidth
        roomBean.partitions.forEachIndexed { index, partitionData ->
            colors[index] = getPartitionColor(partitionData, roomBean.roomIndexMap, index, rectWidth)
        }
        return colors
    }

    /**
     * One color per grid cell, in the same row-major order.
     */
    private fun getRealTimeMapColors(mapData: IntArray): IntArray {
        return mapData.mapIndexed { index, i ->
            getColorForType(i, index)
        }.toIntArray()
    }

    /**
     * Read by the next draw's stages.
     */
    fun setDisplayBean(displayBean: MapBaseEleDisplayBean) {
        this.displayBean = displayBean
    }

    fun setScaleEnabled(enabled: Boolean) {
        this.scaleEnabled = enabled
    }

    /**
     * Takes effect at the next build.
     */
    fun setScale(scale: Int) {
        this.scale = scale
    }

    fun drawMap(mapCommonData: MapCommonData, listener: MapBitmapListener) {
        // Uses the room order as the selection.
        drawMapForRooms(mapCommonData, mapCommonData.roomBean.roomOrder, listener)
    }

    /**
     * The start time is stored before draw, so the next request's wait counts from when this draw
     * began.
     */
    private val drawRunnable = Runnable {
        lastDrawTime = System.currentTimeMillis()
        draw()
    }

    /**
     * Debounces requests: a request 200 ms after the last draw waits 300 ms. A pending runnable is
     * removed first, so a burst ends in one draw that uses the newest data, selection and
     * listener. abs keeps a backward clock change from producing a negative gap.
     */
    fun drawMapForRooms(mapCommonData: MapCommonData, selectRoom: List<Int>, listener: MapBitmapListener) {
        tempCommonData = mapCommonData
        selectedRoomIds = selectRoom.toMutableList()

        this.listener = listener
        val delay = abs(System.currentTimeMillis() - lastDrawTime)
        val delayTime = if (delay > 500) {
            0L
        } else {
            500 - delay
        }
        handler.removeCallbacks(drawRunnable)
        handler.postDelayed(drawRunnable, delayTime)
    }
}
