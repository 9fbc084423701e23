/*
 * Shows a zoomable robot-vacuum map bitmap and draws overlays on it: virtual walls, no-go and
 * no-mop rectangles, clean zones, room name labels, a location pin, the robot and the charging
 * pile. drawMapDataPointList rebuilds the overlays from a T2260MapData, and the create methods add
 * user-edited shapes. Both go through addPinDrawable and removePinDrawable, which keep the draw
 * list, the touch list and the per-kind counts in mEditNumArrays in step. onTouchEvent first tests
 * for a tap, then offers the event to touch drawables (newest first), then lets the scale view pan
 * or zoom. Points move between view coordinates, rotated source coordinates and device path
 * coordinates through the WithRotate and transform methods, so mMapData must be set before any
 * shape is created.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.dortevex.renvevik.robovac.ui.widget.path.BaseScaleImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.ChargingPileDraw;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditLinePinView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.EditRectPinView;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.IconPinDraw;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.RobovacDraw;
import com.dortevex.renvevik.robovac.ui.widget.path.t2260.RoomNamePinDraw;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RoomState;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;

import java.util.LinkedList;
import java.util.List;

public class DrawMapImageView extends BaseScaleImageView {
    /**
     * Bits for mInvisibleFlag; a set bit hides that overlay on the next drawMapDataPointList.
     * INVISIBLE_RESET (0) shows everything, and flags combine with OR, e.g. INVISIBLE_ZONE |
     * INVISIBLE_ROBOVAC = 0x11.
     */
    public static final byte INVISIBLE_FORBID_ZONE = 0x1 << 1;
    public static final byte INVISIBLE_RESET = 0x0;
    public static final byte INVISIBLE_ZONE = 0x1;
    public static final byte INVISIBLE_ROBOVAC = 0x1 << 4;
    public static final byte INVISIBLE_LOCATION = 0x1 << 5;
    public static final byte INVISIBLE_ROOM_NAME = 0x1 << 6;
    public static final byte INVISIBLE_FORBID_LINE = 0x1 << 2;
    public static final byte INVISIBLE_CHARGING_HANDLER = 0x1 << 3;

    /**
     * Slots in mEditNumArrays, which holds one live count per overlay kind, filled by
     * updateEditNum.
     */
    private static final int FORBID_ZONE_INDEX = 1;
    private static final int FORBID_LINE_INDEX = 2;
    private static final int FORBID_MOP_INDEX = 3;
    private static final int ZONE_INDEX = 0;

    /**
     * Caps checked against mEditNumArrays by the create methods; the counts also include shapes
     * loaded from map data.
     */
    private static final int MAX_COUNT_FORBID_ZONE = 10;
    private static final int MAX_COUNT_FORBID_LINE = 10;
    private static final int MAX_COUNT_FORBID_MOP = 10;
    private static final int MAX_COUNT_ZONE = 10;
    private static final int MAX_COUNT_FORBID = 20;

    /**
     * A touch counts as a tap only if it lasts under CLICK_TIME_OFFSET milliseconds and moves
     * under CLICK_EVENT_OFFSET pixels on each axis.
     */
    private static final int CLICK_EVENT_OFFSET = 25;
    private static final int CLICK_TIME_OFFSET = 500;
    //禁区
    private static final int FORBID_RECT_SIZE_PIXEL = 300;
    /**
     * The _ONE sizes apply to T218X products (see getPinSize), whose path coordinates use a
     * different scale. Half the size is the distance from a new shape's centre to its edge.
     */
    private static final int FORBID_RECT_SIZE_PIXEL_ONE = 1500;
    private static final int FORBID_RECT_TYPE = 201;
    //禁墙
    private static final int FORBID_LINE_SIZE_PIXEL = 300;
    private static final int FORBID_LINE_SIZE_PIXEL_ONE = 1500;
    private static final int FORBID_LINE_TYPE = 202;
    //放大镜范围
    private static final float SCALE_MIN = 0.5f;
    /**
     * Zoom range relative to the fitted scale: initArgs multiplies both bounds by its computed
     * default scale.
     */
    private static final float SCALE_MAX = 3.0f;
    //禁拖区
    private static final int FORBID_MOP_SIZE_PIXEL = 300;
    private static final int FORBID_MOP_SIZE_PIXEL_ONE = 1500;
    private static final int FORBID_MOP_TYPE = 204;

    private static final int ZONE_RECT_SIZE_PIXEL = 300;
    private static final int ZONE_RECT_SIZE_PIXEL_ONE = 1500;
    private static final int ZONE_RECT_TYPE = 203;

    private static final boolean sShowLog = false;

    /**
     * Position and time of the last ACTION_DOWN, read back on ACTION_UP by handlerClickEvent.
     */
    private PointF mDownPointF = new PointF();
    private long mDownTime = 0L;
    /**
     * Current edit mode. The value 1 lets every touch drawable be clicked and selected; any other
     * value restricts this to drawables whose getEditType matches (see isSupportType).
     */
    private int mEditAbleType = 1;
    private byte mInvisibleFlag = INVISIBLE_RESET;
    private int[] mEditNumArrays = new int[4];
    private boolean mShowSelectRoomNum = true;
    /**
     * When true, a tap on the location pin or on a touch drawable sets the matching holder flag,
     * so the next map data refresh keeps the user's edit instead of replacing it.
     */
    private boolean mIsAbleHolder = false;
    // 是否保持清扫区域不更新
    private boolean mIsHolderUpdateZone = false;
    // 是否保持去这里(定位Pin)不更新
    private boolean mIsHolderUpdateGoThere = false;
    private boolean mShowManualLocationPin = false;
    private boolean mShowMapLocationPin = false;
    /**
     * Set by the first tap in manual location mode, and cleared when manual mode is turned off, so
     * the manual pin shows only after the user has placed it.
     */
    private boolean mLocationPinInit = false;

    private IconPinDraw mLocationPin = null;
    private RobovacDraw mRobovacDrawPin = null;
    private ChargingPileDraw mChargingPileDraw = null;

    private OnMapClickListener mOnMapClick = null;
    private OnRoomClickListener mRoomClickListener = null;
    private OnLocationPinClickListener mLocationPinClickListener = null;
    private OnZoneCountChangeListener mOnZoneCountChangeListener = null;

    /**
     * Scratch point shared by sourceToViewCoordWithRotate and viewToSourceCoordWithRotate to hold
     * the intermediate coordinate.
     */
    private PointF mTempPointF = new PointF();
    private T2260MapData mMapData = null;
    // 地图上的地图数据
    private List<PinDrawable> mMapPinList = new LinkedList<>();
    /**
     * Draw list, in paint order; the last entry is painted on top. mMapPinList holds the subset
     * built from map data, so the next rebuild can remove exactly those.
     */
    private List<PinDrawable> mPinDrawableList = new LinkedList<>();
    //临时层 可触摸的编辑中的绘制图
    private List<PinDrawable> mTempEditList = new LinkedList<>();
    /**
     * Touch list, newest first: addPinDrawable inserts at index 0, so the most recently added or
     * selected shape gets touches and clicks before older ones.
     */
    private List<TouchDrawable> mTouchDrawableList = new LinkedList<>();
    private PaintFlagsDrawFilter mPaintFlagsDrawFilter;
    private boolean isForbidZoneEditable;
    private OnRectClickListener onRectClickListener;
    public boolean isSterilize;
    public boolean showCustemer;
    public boolean isSupportMop = true;
    public boolean isActive;

    /**
     * Both constructors set up the same draw filter, robot pin and charging pile pin, so those
     * fields are non-null for the view's lifetime.
     */
    public DrawMapImageView(Context context) {
        super(context);
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mRobovacDrawPin = new RobovacDraw(getResources(), this, 1001);
        mChargingPileDraw = new ChargingPileDraw(getResources(), DrawMapImageView.this);
    }

    public DrawMapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mRobovacDrawPin = new RobovacDraw(getResources(), this, 1001);
        mChargingPileDraw = new ChargingPileDraw(getResources(), DrawMapImageView.this);
    }


    /**
     * Moves every point right and up by a third of the pin size, e.g. a size of 300 shifts x by
     * +100 and y by -100. createPointFList repeats this until a new shape no longer overlaps an
     * existing one.
     */
    private void addDrawableOffset(List<PointF> list, int offsetPixel) {
        for (PointF pointF : list) {
            pointF.x += offsetPixel / 3f;
            pointF.y -= offsetPixel / 3f;
        }
    }

    /**
     * Turns an unrotated source point into the rotated map frame, using the image orientation in
     * degrees. Example at 90 with getSHeight() = 1000: (200, 300) becomes (1000 - 300, 200) =
     * (700, 300)... rather (700, 200). Orientations other than 90, 180 and 270 copy the point
     * unchanged.
     */
    private void changeMapPointFFromOrientation(PointF scaleTo, PointF mapPointF) {
        int orientation = getOrientation();
        // A null input leaves mapPointF as it was.
        if (scaleTo == null) {
            return;
        }

        switch (orientation) {
            case 90:
                mapPointF.x = getSHeight() - scaleTo.y;
                mapPointF.y = scaleTo.x;
                break;
            case 180:
                mapPointF.x = getSWidth() - scaleTo.x;
                mapPointF.y = getSHeight() - scaleTo.y;
                break;
            case 270:
                mapPointF.x = scaleTo.y;
                mapPointF.y = getSWidth() - scaleTo.x;
                break;
            default:
                mapPointF.x = scaleTo.x;
                mapPointF.y = scaleTo.y;
                break;
        }
    }

    /**
     * Exact inverse of changeMapPointFFromOrientation. At 90 with getSHeight() = 1000, (700, 200)
     * maps back to (200, 1000 - 700) = (200, 300).
     */
    private void changeScreenPointFFromOrientation(PointF mapPointF, PointF scaleTo) {
        int orientation = getOrientation();
        if (mapPointF == null) {
            return;
        }

        switch (orientation) {
            case 90:
                scaleTo.x = mapPointF.y;
                scaleTo.y = getSHeight() - mapPointF.x;
                break;
            case 180:
                scaleTo.x = getSWidth() - mapPointF.x;
                scaleTo.y = getSHeight() - mapPointF.y;
                break;
            case 270:
                scaleTo.x = getSWidth() - mapPointF.y;
                scaleTo.y = mapPointF.x;
                break;
            default:
                scaleTo.x = mapPointF.x;
                scaleTo.y = mapPointF.y;
                break;
        }
    }

    /**
     * Builds the initial points of a new editable shape, centred on the middle of the screen and
     * given in device path coordinates.
     */
    private ZoneDataBean createPointFList(int type) {
        List<PointF> pointFList = new LinkedList<>();
        // Uses the full screen size, not the view's own size, so the centre matches the view's
        // centre only when the view fills the screen.
        PointF viewPoint = new PointF(ScreenUtils.getScreenWidth(getContext()) / 2, ScreenUtils.getScreenHeight(getContext()) / 2);
        PointF source = new PointF();
        viewToSourceCoordWithRotate(viewPoint, source);
        // Overwrites viewPoint with the path-coordinate centre; every later point is built around
        // it.
        transformMapPointToPathPoint(source, viewPoint);

        // Half the pin size, e.g. 300 >> 1 = 150. A centre of (1000, 1000) then gives a rectangle
        // from 850 to 1150 on both axes, or a line from x = 850 to x = 1150.
        float viewPointOffset = getPinSize(type) >> 1;
        if (FORBID_LINE_TYPE == type) {
            pointFList.add(new PointF(viewPoint.x - viewPointOffset, viewPoint.y));
            pointFList.add(new PointF(viewPoint.x + viewPointOffset, viewPoint.y));
        } else {
            // 不同机型矩形顶点顺序不同
            if ("T2260".equals(mMapData.getProductCode()) ||
                    "T2261EV".equals(mMapData.getProductCode()) ||
                    "T2262EV".equals(mMapData.getProductCode()) ||
                    ProductTypeUtils.isX8ProProduct(mMapData.getProductCode())) {
                // Corner order for these products: (-,-), (+,-), (+,+), (-,+). The other branch
                // lists the same corners in the opposite direction around the rectangle.
                pointFList.add(new PointF(viewPoint.x - viewPointOffset, viewPoint.y - viewPointOffset));
                pointFList.add(new PointF(viewPoint.x + viewPointOffset, viewPoint.y - viewPointOffset));
                pointFList.add(new PointF(viewPoint.x + viewPointOffset, viewPoint.y + viewPointOffset));
                pointFList.add(new PointF(viewPoint.x - viewPointOffset, viewPoint.y + viewPointOffset));
            } else {
                pointFList.add(new PointF(viewPoint.x - viewPointOffset, viewPoint.y - viewPointOffset));
                pointFList.add(new PointF(viewPoint.x - viewPointOffset, viewPoint.y + viewPointOffset));
                pointFList.add(new PointF(viewPoint.x + viewPointOffset, viewPoint.y + viewPointOffset));
                pointFList.add(new PointF(viewPoint.x + viewPointOffset, viewPoint.y - viewPointOffset));
            }

        }
        // 与已有编辑框重叠时偏移，直到不重叠
        while (true) {
            // Repeats until no existing edit shape covers the candidate. Each overlapping pass
            // shifts all points by one third of the pin size.
            boolean isCover = false;
            for (PinDrawable pinDrawable : mPinDrawableList) {
                if (!(pinDrawable instanceof EditPinDrawable)) {
                    continue;
                }
                EditPinDrawable lEditPinDrawable = (EditPinDrawable) pinDrawable;
                // Side effect: every edit shape examined here is deselected before the new shape
                // is selected by its caller.
                lEditPinDrawable.setEditAble(false);
                // The tolerance is one unit less than the half-size, so shapes that only touch at
                // that distance are not treated as covering.
                isCover = lEditPinDrawable.isCover(viewPointOffset - 1.0F, pointFList.toArray(new PointF[pointFList.size()]));
                if (isCover) {
                    break;
                }
            }
            if (isCover) {
                addDrawableOffset(pointFList, getPinSize(type));
            } else {
                break;
            }
        }
        ZoneDataBean dataBean = new ZoneDataBean();
        dataBean.setPointFs(pointFList);
        return dataBean;
    }

    /**
     * Sum of no-go zones and virtual walls; no-mop zones and clean zones are not included.
     */
    private int getForbidViewTotalNum() {
        return mEditNumArrays[FORBID_ZONE_INDEX] + mEditNumArrays[FORBID_LINE_INDEX];
    }

    /**
     * Created on first use. The icon is chosen from isSterilize at that moment, and later changes
     * to isSterilize do not swap it.
     */
    private IconPinDraw getLocationPin() {
        if (mLocationPin == null) {
            if (isSterilize) {
                mLocationPin = new IconPinDraw(getResources(), R.drawable.ic_sterilization_map_location, this);
            } else {
                mLocationPin = new IconPinDraw(getResources(), R.drawable.icon_solid_location, this);
            }
        }
        return mLocationPin;
    }

    /**
     * Pin edge length in path units for a shape type. Unknown types fall back to the no-go
     * rectangle size, and T218X products use the larger _ONE sizes.
     */
    private int getPinSize(int type) {
        boolean is218X = ProductTypeUtils.isT218XDevices(mMapData.getProductCode());
        switch (type) {
            case FORBID_LINE_TYPE:
                return is218X ? FORBID_LINE_SIZE_PIXEL_ONE : FORBID_LINE_SIZE_PIXEL;
            case FORBID_RECT_TYPE:
                return is218X ? FORBID_RECT_SIZE_PIXEL_ONE : FORBID_RECT_SIZE_PIXEL;
            case FORBID_MOP_TYPE:
                return is218X ? FORBID_MOP_SIZE_PIXEL_ONE : FORBID_MOP_SIZE_PIXEL;
            case ZONE_RECT_TYPE:
                return is218X ? ZONE_RECT_SIZE_PIXEL_ONE : ZONE_RECT_SIZE_PIXEL;
            default:
                return is218X ? FORBID_RECT_SIZE_PIXEL_ONE : FORBID_RECT_SIZE_PIXEL;
        }
    }

    /**
     * Finds the room under a map pixel. It returns -1 for missing data or out-of-range
     * coordinates, the pixel's own id if that id is a valid room, and otherwise the most common
     * valid id among the 8 neighbours.
     */
    private int getRoomId(int mapX, int mapY) {
        if (mMapData == null || mapX < 0 || mapX >= mMapData.mapWidth || mapY < 0 || mapY >= mMapData.mapHeight) {
            LogUtil.d(this, "getRoomId() error UNKNOW_ROOM_ID ");
            return -1;
        }
        boolean isCustomX8 = ProductTypeUtils.isT218XDevices(mMapData.getProductCode());
        int roomId = mMapData.getPixelRoomID(mapX, mapY);
        if (RoomColorUtils.checkRoomId(roomId, isCustomX8)) {
            return roomId;
        }
        // 当前像素不属于房间时，参考周围8个像素
        int[] roomIds = new int[8];
        // Neighbours are read clockwise, starting at the top-left. Edge pixels can address
        // coordinates outside the map; ids of -1 are skipped below.
        roomIds[0] = mMapData.getPixelRoomID(mapX - 1, mapY - 1);
        roomIds[1] = mMapData.getPixelRoomID(mapX, mapY - 1);
        roomIds[2] = mMapData.getPixelRoomID(mapX + 1, mapY - 1);
        roomIds[3] = mMapData.getPixelRoomID(mapX + 1, mapY);
        roomIds[4] = mMapData.getPixelRoomID(mapX + 1, mapY + 1);
        roomIds[5] = mMapData.getPixelRoomID(mapX, mapY + 1);
        roomIds[6] = mMapData.getPixelRoomID(mapX - 1, mapY + 1);
        roomIds[7] = mMapData.getPixelRoomID(mapX - 1, mapY);
        SparseIntArray sparseArray = new SparseIntArray();
        for (int index = 0; index < roomIds.length; index++) {
            int nrParamId = roomIds[index];
            if (-1 != nrParamId && RoomColorUtils.checkRoomId(nrParamId, isCustomX8)) {
                sparseArray.put(nrParamId, sparseArray.get(nrParamId, 0) + 1);
            }
        }

        // SparseIntArray keeps its keys in ascending order, so on a tie the lowest id wins.
        // This ends on the most frequent valid neighbouring id.
        // Example: neighbours 3,3,3,5 give 3. With no valid neighbour, the centre pixel's own
        // value is returned.
        int maxCount = 0;
        for (int index = 0; index < sparseArray.size(); index++) {
            if (sparseArray.valueAt(index) > maxCount) {
                maxCount = sparseArray.valueAt(index);
                roomId = sparseArray.keyAt(index);
            }
        }
        return roomId;
    }

    /**
     * Linear search that returns the first state whose room id matches, or null when the list is
     * null, empty or has no match.
     */
    private RoomState getRoomState(List<RoomState> roomStates, int roomId) {
        RoomState roomState = null;
        if (roomStates != null && roomStates.size() > 0) {
            for (int index = 0; index < roomStates.size(); index++) {
                RoomState temp = roomStates.get(index);
                if (roomId == temp.getRoomId()) {
                    roomState = temp;
                    break;
                }
            }
        }
        return roomState;
    }

    /**
     * Returns true only on an ACTION_UP that ends a tap whose click handler consumed it. Example:
     * a down at (100, 100) and an up at (120, 110) after 300 ms is a tap, while an up at (130,
     * 100) moves 30 px on x and is not.
     */
    private boolean handlerClickEvent(MotionEvent event) {
        int handlerId = event.getAction();
        boolean shouldConsume = false;
        if (MotionEvent.ACTION_DOWN == handlerId) {
            mDownPointF.set(event.getX(), event.getY());
            mDownTime = System.currentTimeMillis();
        } else if (MotionEvent.ACTION_UP == handlerId) {
            long offsetTime = Math.abs(System.currentTimeMillis() - mDownTime);
            float offsetX = Math.abs(event.getX() - mDownPointF.x);
            float offsetY = Math.abs(event.getY() - mDownPointF.y);
            if (offsetTime < CLICK_TIME_OFFSET && offsetX < CLICK_EVENT_OFFSET && offsetY < CLICK_EVENT_OFFSET) {
                // The down position is passed on, not the up position, so the click lands where
                // the finger first touched.
                shouldConsume = onClickEvent(mDownPointF);
            }
        }
        return shouldConsume;
    }

    /**
     * In mode 1 every drawable qualifies; otherwise only drawables of the current edit type do.
     */
    private boolean isSupportType(TouchDrawable pinDrawable) {
        return 1 == mEditAbleType || pinDrawable.getEditType() == mEditAbleType;
    }

    /**
     * Reports how many edit shapes have edit type 2; updateEditNum counts that same type as clean
     * zones.
     */
    private void notifyZoneCount() {
        if (mOnZoneCountChangeListener == null) {
            return;
        }
        int count = 0;
        for (PinDrawable pinDrawable : mPinDrawableList) {
            if (pinDrawable instanceof EditPinDrawable) {
                EditPinDrawable editRectPinDrawable = (EditPinDrawable) pinDrawable;
                if (2 == editRectPinDrawable.getEditType()) {
                    count++;
                }
            }
        }
        if (mOnZoneCountChangeListener != null) {
            mOnZoneCountChangeListener.onZoneCountChange(count);
        }
    }

    private void setShowMapLocationPin(boolean showMapLocationPin) {
        mShowMapLocationPin = showMapLocationPin;
    }

    /**
     * 更新编辑框个数数据
     *
     * @param add           删除还是增加
     * @param pinDrawable
     */
    private void updateEditNum(boolean add, TouchDrawable pinDrawable) {
        // Maps a drawable to its count slot: a line is a virtual wall; a rect of edit type 2 is a
        // clean zone; a rect with flag 103 is a no-mop zone; any other rect is a no-go zone. Other
        // drawables are not counted.
        int index = -1;
        if (pinDrawable instanceof EditLinePinView) {
            index = FORBID_LINE_INDEX;
        } else if (pinDrawable instanceof EditRectPinView) {
            if (pinDrawable.getEditType() == 2) {
                index = ZONE_INDEX;
            } else {
                EditRectPinView editRectPinView = (EditRectPinView) pinDrawable;
                if (editRectPinView.getFlag() == 103) {
                    index = FORBID_MOP_INDEX;
                } else {
                    index = FORBID_ZONE_INDEX;
                }
            }
        }
        if (-1 != index) {
            if (add) {
                mEditNumArrays[index] += 1;
            } else {
                // A decrement never goes below zero.
                if (mEditNumArrays[index] <= 0) {
                    mEditNumArrays[index] = 0;
                } else {
                    mEditNumArrays[index] -= 1;
                }
            }
        }
    }

    /**
     * Adds a drawable to the end of the draw list, so it is painted on top, and adds touch
     * drawables to the front of the touch list. The count is increased only when a drawable first
     * enters the touch list, so adding the same drawable twice counts it once.
     */
    public synchronized void addPinDrawable(PinDrawable pinDrawable) {
        if (!mPinDrawableList.contains(pinDrawable)) {
            mPinDrawableList.add(pinDrawable);
        }
        if (pinDrawable instanceof TouchDrawable && !mTouchDrawableList.contains(pinDrawable)) {
            TouchDrawable touchDrawable = (TouchDrawable) pinDrawable;
            updateEditNum(true, touchDrawable);
            mTouchDrawableList.add(0, touchDrawable);
        }
        notifyZoneCount();
    }

    /**
     * Empties all four drawable lists and redraws.
     */
    public void cleanInit() {
        mMapPinList.clear();
        mPinDrawableList.clear();
        mTempEditList.clear();
        mTouchDrawableList.clear();
        invalidate();
    }

    /**
     * 添加一条禁墙
     *
     * @return
     */
    public boolean createForbidLine() {
        // Returns false without adding anything once 10 virtual walls exist, including walls
        // loaded from map data.
        if (mEditNumArrays[FORBID_LINE_INDEX] >= MAX_COUNT_FORBID_LINE) {
            return false;
        }
        ZoneDataBean dataBean = createPointFList(FORBID_LINE_TYPE);
        EditLinePinView editLinePinView = EditLinePinView.createForbidLine(this, dataBean.getPointFs().get(0), dataBean.getPointFs().get(1));
        addPinDrawable(editLinePinView);
        // Selecting makes the new wall the only editable shape and moves it to the top of the draw
        // list and the front of the touch list.
        selectEditView(editLinePinView);
        invalidate();
        return true;
    }

    /**
     * Same flow as createForbidZone, but for a no-mop rectangle. A null or empty name keeps the
     * drawable's default name.
     */
    public boolean createForbidMop(String name) {
        if (mEditNumArrays[FORBID_MOP_INDEX] >= MAX_COUNT_FORBID_MOP) {
            return false;
        }
        EditRectPinView editRectPinView = EditRectPinView.createForbidMop(this, createPointFList(FORBID_MOP_TYPE));
        if (!TextUtils.isEmpty(name)) {
            editRectPinView.setEditName(name);
        }
        addPinDrawable(editRectPinView);
        selectEditView(editRectPinView);
        invalidate();
        return true;
    }

    public boolean createForbidZone(String name) {
        if (mEditNumArrays[FORBID_ZONE_INDEX] >= MAX_COUNT_FORBID_ZONE) {
            return false;
        }
        EditRectPinView editRectPinView = EditRectPinView.createForbidZone(this, createPointFList(FORBID_RECT_TYPE));
        if (!TextUtils.isEmpty(name)) {
            editRectPinView.setEditName(name);
        }
        addPinDrawable(editRectPinView);
        selectEditView(editRectPinView);
        invalidate();
        return true;
    }

    /**
     * Returns the new clean-zone rectangle, or null when the cap of 10 is reached.
     */
    public EditRectPinView createZone() {
        if (mEditNumArrays[ZONE_INDEX] >= MAX_COUNT_ZONE) {
            return null;
        }
        EditRectPinView editRectPinView = EditRectPinView.createCleanZone(this, createPointFList(ZONE_RECT_TYPE));
        addPinDrawable(editRectPinView);
        selectEditView(editRectPinView);
        invalidate();
        return editRectPinView;
    }

    /**
     * Replaces the map-derived overlays with ones built from t2260MapData, applying mInvisibleFlag
     * and the holder flags, then redraws. A null argument changes nothing.
     */
    public void drawMapDataPointList(T2260MapData t2260MapData) {
        if (t2260MapData == null) {
            return;
        }
        mMapData = t2260MapData;
        // Removes the previous map-built pins. While mIsHolderUpdateZone is set, clean zones are
        // skipped, so they stay drawn but are no longer listed in mMapPinList.
        for (PinDrawable pinDrawable : mMapPinList) {
            if (mIsHolderUpdateZone && pinDrawable instanceof EditPinDrawable && 2 == ((EditPinDrawable) pinDrawable).getEditType()) {
                continue;
            }
            removePinDrawable(pinDrawable);
        }
        mMapPinList.clear();
        // Works on a copy because removePinDrawable changes mPinDrawableList. Without holding,
        // every clean zone goes, including ones the user created.
        List<PinDrawable> tempEditPinDrawable = new LinkedList<>(mPinDrawableList);
        for (PinDrawable pinDrawable : tempEditPinDrawable) {
            if (!mIsHolderUpdateZone && pinDrawable instanceof EditPinDrawable && 2 == ((EditPinDrawable) pinDrawable).getEditType()) {
                removePinDrawable(pinDrawable);
            }
        }
        tempEditPinDrawable.clear();

        // 绘制禁墙
        if ((mInvisibleFlag & INVISIBLE_FORBID_LINE) == 0) {
            // Map pins are added through addPinDrawable, so they count toward the caps used by the
            // create methods.
            List<ZoneDataBean> vWallList = t2260MapData.vWallList;
            if (vWallList != null && !vWallList.isEmpty()) {
                for (ZoneDataBean bean : t2260MapData.vWallList) {
                    // Only the first two points of each wall bean are used.
                    EditLinePinView editLinePinView = EditLinePinView.createForbidLine(this, bean.getPointFs().get(0), bean.getPointFs().get(1));
                    addPinDrawable(editLinePinView);
                    mMapPinList.add(editLinePinView);
                }
            }
        }

        // One flag hides both no-go zones and no-mop zones.
        if ((mInvisibleFlag & INVISIBLE_FORBID_ZONE) == 0) {
            List<ZoneDataBean> forbidList = t2260MapData.forbidList;
            if (forbidList != null && !forbidList.isEmpty()) {
                for (ZoneDataBean dataBean : t2260MapData.forbidList) {
                    EditRectPinView editRectPinView = EditRectPinView.createForbidZone(this, dataBean);
                    addPinDrawable(editRectPinView);
                    mMapPinList.add(editRectPinView);
                }
            }
            List<ZoneDataBean> forbidMopList = t2260MapData.forbidMopList;
            if (forbidMopList != null && !forbidMopList.isEmpty()) {
                for (ZoneDataBean dataBean : t2260MapData.forbidMopList) {
                    EditRectPinView editRectPinView = EditRectPinView.createForbidMop(this, dataBean);
                    addPinDrawable(editRectPinView);
                    mMapPinList.add(editRectPinView);
                }
            }
        }

        // 是否更新清扫区域
        if ((mInvisibleFlag & INVISIBLE_ZONE) == 0 && !mIsHolderUpdateZone) {
            // Clean zones from the map are skipped while the user's zones are being held.
            List<ZoneDataBean> cleanList = t2260MapData.cleanList;
            if (cleanList != null && !cleanList.isEmpty()) {
                for (ZoneDataBean dataBean : t2260MapData.cleanList) {
                    EditRectPinView editRectPinView = EditRectPinView.createCleanZone(this, dataBean);
                    addPinDrawable(editRectPinView);
                    mMapPinList.add(editRectPinView);
                }
            }
        }

        // 是否更新定位的Pin
        if ((mInvisibleFlag & INVISIBLE_LOCATION) == 0 && !mIsHolderUpdateGoThere) {
            // When the map has no go-there point, the map-driven pin is hidden. A manually placed
            // pin can still show through isShowLocationPin.
            if (t2260MapData.gothere != null) {
                setShowMapLocationPin(true);
                getLocationPin().updateSrcPointF(t2260MapData.gothere.x, t2260MapData.gothere.y);
            } else {
                setShowMapLocationPin(false);
            }
        }

        // 更新机器人
        if ((mInvisibleFlag & INVISIBLE_ROBOVAC) == 0 && t2260MapData.robovac != null) {
            // The robot pin is hidden both when its flag is set and when the map has no robot
            // position.
            mRobovacDrawPin.setVisible(View.VISIBLE);
            mRobovacDrawPin.updateSrcPointF(t2260MapData.robovac.x,
                    t2260MapData.robovac.y, t2260MapData.robovacPhi);
        } else {
            mRobovacDrawPin.setVisible(View.GONE);
        }

        // 更新充电座
        if ((mInvisibleFlag & INVISIBLE_CHARGING_HANDLER) == 0 && t2260MapData.isShowChargingPile()) {
            // The charging pile pin uses the map data's own coordinate transform for the charger
            // position.
            mChargingPileDraw.setVisible(View.VISIBLE);
            mChargingPileDraw.updateSrcPointFCharging(t2260MapData.transformChargeX(), t2260MapData.transformChargeY());
        } else {
            mChargingPileDraw.setVisible(View.GONE);
        }

        // 绘制房间名字
        if ((mInvisibleFlag & INVISIBLE_ROOM_NAME) == 0 && t2260MapData.roomGravityCenter != null && t2260MapData.roomGravityCenter.size() > 0) {
            // Works on a clone of the room centre array. Each room with at least two centre values
            // gets a label at its centre multiplied by the map scale, e.g. (40, 25) at scale 4
            // becomes (160, 100).
            SparseArray<int[]> array = t2260MapData.roomGravityCenter.clone();
            int temp = array.size();
            List<RoomState> roomStateList = t2260MapData.roomStateList;
            roomStateList.size();
            for (int i = 0; i < temp; i++) {
                int roomId = array.keyAt(i);
                LogUtil.mapData("当前地图 Room id =" + roomId);
                int[] values = array.valueAt(i);
                if (values != null && values.length >= 2) {
                    RoomNamePinDraw roomNamePinDraw = new RoomNamePinDraw(getResources(), this);
                    roomNamePinDraw.setLocation(values[0] * t2260MapData.scale, values[1] * t2260MapData.scale);
                    // A room with no name gets an empty label.
                    String name = t2260MapData.roomNameArray.get(roomId);
                    String showName = name != null ? name : "";
                    // Rooms can be split only when the label's edit type matches the current edit
                    // mode.
                    boolean isSplitRoomAble = roomNamePinDraw.getEditType() == mEditAbleType;
                    if (roomNamePinDraw.roomInfo == null) {
                        roomNamePinDraw.roomInfo = new RoomState();
                    }
                    roomNamePinDraw.roomInfo.setName(showName);
                    roomNamePinDraw.roomInfo.setRoomId(roomId);
                    RoomState roomState = getRoomState(roomStateList, roomId);

                    // A state is copied only when one matches this room. isActive is updated only
                    // in that case, so with no match it keeps its earlier value.
                    if (roomState != null) {
                        isActive = mMapData.isOpenCustom;
                        roomNamePinDraw.roomInfo.setCleanTimes(roomState.getCleanTimes());
                        roomNamePinDraw.roomInfo.setActive(roomState.getActive());
                        roomNamePinDraw.roomInfo.setCleanOrder(roomState.getCleanOrder());
                        roomNamePinDraw.roomInfo.setWaterMode(roomState.getWaterMode());
                        roomNamePinDraw.roomInfo.setCleanLevel(roomState.getCleanLevel());
                    }
                    roomNamePinDraw.editMode = t2260MapData.editMode;
                    roomNamePinDraw.isSupportMop = isSupportMop;
                    roomNamePinDraw.customerClean = t2260MapData.customerClean;
                    if (t2260MapData.isCustomMode()) {
                        int editAbleType = mEditAbleType;
                    }
                    boolean isSupportFunction;
                    // X8 Pro products need only isActive to enable room functions; other products
                    // also need showCustemer.
                    if (ProductTypeUtils.isX8ProProduct(mMapData.getProductCode())) {
                        isSupportFunction = isActive;
                    } else {
                        isSupportFunction = isActive && showCustemer;
                    }
                    roomNamePinDraw.setRoomInfo(roomNamePinDraw.roomInfo, t2260MapData.getRoomColor(roomId), t2260MapData.selectRoomIdSet, isSplitRoomAble, isSupportFunction);
                    roomNamePinDraw.setRoomClickListener(mRoomClickListener);
                    addPinDrawable(roomNamePinDraw);
                    mMapPinList.add(roomNamePinDraw);
                }
            }
        }

        // update view
        invalidate();
    }

    public ChargingPileDraw getChargingPileDraw() {
        return mChargingPileDraw;
    }

    public int getEditType() {
        return mEditAbleType;
    }

    public PointF getLocationCurPathPoint() {
        return getLocationPin().getCurPathPoint();
    }

    public PointF getLocationDesPoint() {
        return getLocationPin().getDesPoint();
    }

    public T2260MapData getMapData() {
        return mMapData;
    }

    public RobovacDraw getRobovacDraw() {
        return mRobovacDrawPin;
    }

    public List<TouchDrawable> getTouchDrawableList() {
        return mTouchDrawableList;
    }


    /**
     * A map needs more than one pixel in each direction to count as present.
     */
    public boolean hasMapData() {
        return mMapData != null && mMapData.mapWidth > 1 && mMapData.mapHeight > 1;
    }

    public boolean hasShowSelectRoomNum() {
        return mShowSelectRoomNum;
    }

    /**
     * Sets zoom limits relative to a default scale that fits the map data's view size onto the
     * source image. Example: viewWidth 1080 over source width 540 gives 2, and viewHeight 1600
     * over source height 1000 gives 1.6. The smaller value, 1.6, gives a minimum of 0.8 and a
     * maximum and double-tap zoom of 4.8. Without usable map data the default stays 1.
     */
    public void initArgs() {
        float scaleDefault = 1.0f;
        if (mMapData != null && mMapData.viewWidth > 1 && getSWidth() > 1) {
            float mapTempScale = 1.0f * mMapData.viewWidth / getSWidth();
            float mapTempHeight = 1.0f * mMapData.viewHeight / getSHeight();
            scaleDefault = Math.min(mapTempScale, mapTempHeight);
            LogUtil.d(this, "initArgs() " + getSWidth() + ", " + getSHeight() + ", " + mMapData.viewWidth + ", " + mMapData.viewHeight + ", " + scaleDefault);
        }
        setZoomEnabled(true);
        setMinimumScaleType(3);
        setDoubleTapZoomScale(SCALE_MAX * scaleDefault);
        setDoubleTapZoomStyle(2);
        setMinScale(SCALE_MIN * scaleDefault);
        setMaxScale(SCALE_MAX * scaleDefault);
        setPanLimit(3);
        setScaleAndCenterOrDefault(scaleDefault, null);
    }

    /**
     * Moves the robot pin without rebuilding other overlays. When the robot is not hidden,
     * mMapData must be set because the new heading is stored in it.
     */
    public void invalidateRobovac(float x, float y, int phi) {
        if ((mInvisibleFlag & INVISIBLE_ROBOVAC) == 0) {
            mRobovacDrawPin.setVisible(View.VISIBLE);
            mRobovacDrawPin.updateSrcPointF(x, y, phi);
            mMapData.robovacPhi = phi;
            invalidate();
        } else {
            // When hidden, it redraws only if the pin was visible before, so repeated calls cost
            // nothing.
            if (mRobovacDrawPin.getVisible()) {
                mRobovacDrawPin.setVisible(View.GONE);
                invalidate();
            }
        }
    }

    public boolean isForbidZoneEditable() {
        return isForbidZoneEditable;
    }

    /**
     * Visible if the map data placed the pin, or if manual mode is on and the user has tapped a
     * spot.
     */
    public boolean isShowLocationPin() {
        return mShowMapLocationPin || (mShowManualLocationPin && mLocationPinInit);
    }

    /**
     * Handles a confirmed tap at a view point and returns whether it was consumed. Manual location
     * mode takes every tap. Otherwise the newest touch drawable of a supported type that accepts
     * the click wins. Failing that, the room and map listeners get the tapped map pixel.
     */
    protected boolean onClickEvent(PointF viewPointTo) {
        if (mMapData == null) {
            return false;
        }
        boolean shouldConsume = false;

        if (mShowManualLocationPin) {
            mLocationPinInit = true;
            // The pin's destination is given in view coordinates.
            getLocationPin().updateDesPointF(viewPointTo.x, viewPointTo.y);
            if (mLocationPinClickListener != null) {
                mLocationPinClickListener.onLocationPinClick();
            }
            shouldConsume = true;
            // Stops the next map refresh from moving the pin the user just placed.
            if (mIsAbleHolder) {
                mIsHolderUpdateGoThere = true;
            }
            invalidate();
            return shouldConsume;
        }

        for (TouchDrawable touchDrawable : mTouchDrawableList) {
            if (isSupportType(touchDrawable)) {
                shouldConsume = touchDrawable.onClickEvent(viewPointTo);
                if (shouldConsume) {
                    // Stops the next map refresh from replacing the clean zones the user is
                    // editing.
                    if (mIsAbleHolder) {
                        mIsHolderUpdateZone = true;
                    }
                    return shouldConsume;
                }
            }
        }
        PointF mapPointF = new PointF();
        viewToSourceCoordWithRotate(viewPointTo, mapPointF);

        if (mRoomClickListener != null) {
            // Converts to map pixels by dividing by the map scale, e.g. source (400, 200) at scale
            // 4 is pixel (100, 50). The room listener's return value does not affect consumption,
            // and the id is -1 outside the map.
            int roomId = getRoomId((int) (mapPointF.x / mMapData.scale), (int) (mapPointF.y / mMapData.scale));
            mRoomClickListener.onRoomClick(roomId);
        }

        if (mOnMapClick != null) {
            shouldConsume = mOnMapClick.onMapClick((int) (mapPointF.x / mMapData.scale), (int) (mapPointF.y / mMapData.scale));
        } else {
            shouldConsume = false;
        }
        return shouldConsume;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is painted until the scale view reports it is ready, which also keeps the pins
        // from refreshing against an unready transform.
        if (!isReady()) {
            return;
        }
        super.onDraw(canvas);
        canvas.setDrawFilter(mPaintFlagsDrawFilter);

        // Editable drawables are held back here and painted last, above the robot, charging pile
        // and location pin.
        mTempEditList.clear();
        for (PinDrawable pinDrawable : mPinDrawableList) {
            // Each pin refreshes its screen position from this view before drawing, so pan, zoom
            // and rotation are picked up on every frame.
            if (pinDrawable instanceof TouchDrawable
                    && ((TouchDrawable) pinDrawable).isEditAble()) {
                mTempEditList.add(pinDrawable);
            } else {
                pinDrawable.refreshData(this);
                pinDrawable.drawPin(canvas);
            }
        }

        mChargingPileDraw.refreshData(this);
        mChargingPileDraw.drawPin(canvas);

        if (isShowLocationPin()) {
            IconPinDraw iconPinDraw = getLocationPin();
            iconPinDraw.refreshData(this);
            iconPinDraw.drawPin(canvas);
        }
        mRobovacDrawPin.refreshData(this);
        mRobovacDrawPin.drawPin(canvas);

        // 编辑中的绘制图最后绘制，显示在最上层
        for (PinDrawable pinDrawable : mTempEditList) {
            pinDrawable.refreshData(this);
            pinDrawable.drawPin(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches entirely, including pan and zoom.
        if (!isEnabled()) {
            return false;
        }

        int eventId = event.getAction();
        // Tap detection sees every event. A consumed tap can only come from ACTION_UP, so after
        // the redraw that same event still goes on to the touch drawables below.
        if (handlerClickEvent(event)) {
            invalidate();
            if (MotionEvent.ACTION_UP != eventId) {
                return true;
            }
        }

        // The first touch drawable, newest first, that takes the event stops it from reaching the
        // scale view, so dragging a shape does not pan the map.
        for (TouchDrawable pinDrawable : mTouchDrawableList) {
            if (pinDrawable.onTouchEvent(event)) {
                invalidate();
                // Reports the end of a drag in view coordinates.
                if (mOnMapClick != null && (eventId == MotionEvent.ACTION_UP || eventId == MotionEvent.ACTION_CANCEL)) {
                    mOnMapClick.onTouchDrawEnd(event.getX(), event.getY());
                }
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Drawables that are not also PinDrawables are ignored.
     */
    public void removeEditView(TouchDrawable pinDrawable) {
        if (!(pinDrawable instanceof PinDrawable)) {
            return;
        }
        removePinDrawable((PinDrawable) pinDrawable);
    }

    /**
     * Removes a drawable from the draw list and, for touch drawables, from the touch list,
     * lowering its kind's count (never below zero) and reporting the new clean-zone count.
     */
    public synchronized void removePinDrawable(PinDrawable pinDrawable) {
        mPinDrawableList.remove(pinDrawable);
        if (pinDrawable instanceof TouchDrawable) {
            TouchDrawable touchDrawable = (TouchDrawable) pinDrawable;
            updateEditNum(false, touchDrawable);
            mTouchDrawableList.remove(touchDrawable);
        }
        notifyZoneCount();
    }


    /**
     * Does nothing unless the drawable is already in the touch list and allowed by the current
     * edit mode.
     */
    public void selectEditView(TouchDrawable pinDrawable) {
        if (!(pinDrawable instanceof PinDrawable)) {
            return;
        }
        if (isSupportType(pinDrawable) && mTouchDrawableList.contains(pinDrawable)) {
            PinDrawable drawable = (PinDrawable) pinDrawable;
            // Removing and re-adding keeps the count unchanged while moving the drawable to the
            // top of the draw list and the front of the touch list.
            removePinDrawable(drawable);
            for (TouchDrawable touchDrawable : mTouchDrawableList) {
                touchDrawable.setEditAble(false);
            }
            pinDrawable.setEditAble(true);
            addPinDrawable(drawable);
        }
    }

    /**
     * Switching mode deselects drawables the new mode does not allow, then rebuilds the overlays
     * so room labels pick up the new split-room setting. Setting the current mode again does
     * nothing.
     */
    public void setEditType(int editType) {
        if (editType == mEditAbleType) {
            return;
        }
        mEditAbleType = editType;
        for (TouchDrawable pinDrawable : mTouchDrawableList) {
            if (!isSupportType(pinDrawable)) {
                pinDrawable.setEditAble(false);
                // In custom mode, switching to edit type 5 also enables the customer option on
                // each drawable that was deselected.
                if (mMapData != null && mMapData.isCustomMode() && mEditAbleType == 5) {
                    pinDrawable.setCustomerAble(true);
                }
            }
        }
        // 更新房间名字绘制显示删除和可选标识.
        drawMapDataPointList(mMapData);
    }

    public void setForbidZoneEditable(boolean forbidZoneEditable) {
        isForbidZoneEditable = forbidZoneEditable;
    }

    /**
     * Sets the bitmap before the overlays, so the overlays are built against the new image.
     */
    public void setImageBitmap(Bitmap mapBmp, T2260MapData t2260MapData) {
        setImage(ImageSource.bitmap(mapBmp));
        drawMapDataPointList(t2260MapData);
    }

    public void setInvisibleFlag(byte invisibleFlag) {
        mInvisibleFlag = invisibleFlag;
    }

    public void setIsAbleHolder(boolean isAbleHolder) {
        mIsAbleHolder = isAbleHolder;
    }

    public void setIsHolderUpdateGoThere(boolean holderUpdateGoThere) {
        mIsHolderUpdateGoThere = holderUpdateGoThere;
    }

    public void setIsHolderUpdateZone(boolean isHolderUpdateZone) {
        this.mIsHolderUpdateZone = isHolderUpdateZone;
    }

    public void setLocationPinClickListener(OnLocationPinClickListener locationPinClickListener) {
        mLocationPinClickListener = locationPinClickListener;
    }

    /**
     * Turning manual mode off also forgets the placed pin, so after turning it back on the pin
     * stays hidden until the next tap.
     */
    public void setManualControlLocationPin(boolean showLocationPin) {
        mShowManualLocationPin = showLocationPin;
        if (!showLocationPin) {
            mLocationPinInit = false;
        }
        invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener onMapClick) {
        mOnMapClick = onMapClick;
    }

    public void setOnRectClickListener(OnRectClickListener onRectClickListener) {
        this.onRectClickListener = onRectClickListener;
    }

    public void setOnRoomClickListener(OnRoomClickListener roomClickListener) {
        mRoomClickListener = roomClickListener;
    }

    public void setOnZoneCountChangeListener(OnZoneCountChangeListener onZoneCountChangeListener) {
        mOnZoneCountChangeListener = onZoneCountChangeListener;
    }

    /** The scale view's setScaleAndCenter is final: this is its form with the defaults below. */
    public void setScaleAndCenterOrDefault(float scale, PointF sCenter) {
        // A scale near zero selects getMinScale() / SCALE_MIN, which after initArgs equals its
        // default scale. For example, a minimum of 0.8 gives 1.6.
        float sourceScale = Math.abs(scale) < 0.01F ? getMinScale() / SCALE_MIN : scale;
        // A null centre selects the middle of the source image, using integer halving.
        PointF sourcePointF = sCenter == null ? new PointF((getSWidth() >> 1), getSHeight() >> 1) : sCenter;
        super.setScaleAndCenter(sourceScale, sourcePointF);
    }

    public void setShowSelectRoomNum(boolean showSelectRoomNum) {
        mShowSelectRoomNum = showSelectRoomNum;
    }

    public void showChargingPileCircle(boolean show) {
        mChargingPileDraw.showCircle(show);
    }

    /**
     * Map source point to view point: first the rotation, then the scale view's own mapping.
     */
    public final void sourceToViewCoordWithRotate(PointF sourcePointF, PointF pointF) {
        changeMapPointFFromOrientation(sourcePointF, mTempPointF);
        sourceToViewCoord(mTempPointF, pointF);
    }

    /**
     * Scaled source point to device path point: divide by the map scale to get pixels, then use
     * the product's path conversion. With no map data, pathPoint is left unchanged.
     */
    public void transformMapPointToPathPoint(PointF mapPoint, PointF pathPoint) {
        if (mMapData != null) {
            if (ProductTypeUtils.isT218XDevices(mMapData.getProductCode())) {
                pathPoint.x = mMapData.transFormPixelToOx500(mapPoint.x / mMapData.scale);
                pathPoint.y = mMapData.transFormPixelToOy500(mapPoint.y / mMapData.scale);
            } else {
                pathPoint.x = mMapData.transFormPixelToOx(mapPoint.x / mMapData.scale);
                pathPoint.y = mMapData.transFormPixelToOy(mapPoint.y / mMapData.scale);
            }
        }
    }

    /**
     * Inverse of transformMapPointToPathPoint: device path point to pixels, then multiplied by the
     * map scale.
     */
    public void transformPathPointToMapPoint(PointF pathPoint, PointF mapPoint) {
        if (mMapData != null) {
            if (ProductTypeUtils.isT218XDevices(mMapData.getProductCode())) {
                mapPoint.x = mMapData.transFormOxToPixel500(pathPoint.x) * mMapData.scale;
                mapPoint.y = mMapData.transFormOyToPixel500(pathPoint.y) * mMapData.scale;
            } else {
                mapPoint.x = mMapData.transFormOxToPixel(pathPoint.x) * mMapData.scale;
                mapPoint.y = mMapData.transFormOyToPixel(pathPoint.y) * mMapData.scale;
            }
        }
    }

    /**
     * Same as transformPathPointToMapPoint except that T218X products use the 125 conversion.
     */
    public void transformPathPointToMapPoint125(PointF pathPoint, PointF mapPoint) {
        if (mMapData != null) {
            if (ProductTypeUtils.isT218XDevices(mMapData.getProductCode())) {
                mapPoint.x = mMapData.transFormOxToPixel125(pathPoint.x) * mMapData.scale;
                mapPoint.y = mMapData.transFormOyToPixel125(pathPoint.y) * mMapData.scale;
            } else {
                mapPoint.x = mMapData.transFormOxToPixel(pathPoint.x) * mMapData.scale;
                mapPoint.y = mMapData.transFormOyToPixel(pathPoint.y) * mMapData.scale;
            }
        }
    }

    /**
     * Uses the plain conversion for every product, including T218X.
     */
    public void transformPathPointToMapPointCharging(PointF pathPoint, PointF mapPoint) {

        if (mMapData != null) {
            mapPoint.x = mMapData.transFormOxToPixel(pathPoint.x) * mMapData.scale;
            mapPoint.y = mMapData.transFormOyToPixel(pathPoint.y) * mMapData.scale;
        }

    }

    public void updateRobovacStatus(int chargePile) {
        mRobovacDrawPin.updateBreathingStatus(chargePile);
    }
    /**
     * View point to map source point; inverse of sourceToViewCoordWithRotate.
     */
    public final void viewToSourceCoordWithRotate(PointF pointF, PointF sourcePointF) {
        viewToSourceCoord(pointF, mTempPointF);
        changeScreenPointFFromOrientation(mTempPointF, sourcePointF);
    }

    /**
     * Passes the rectangle to the rect listener when both are set; the listener's return value is
     * not used.
     */
    public void zoneEditView(EditRectPinView editRectPinView) {
        if (onRectClickListener != null && editRectPinView != null) {
            onRectClickListener.onRectClick(editRectPinView);

        }
    }

    public interface OnLocationPinClickListener {
        void onLocationPinClick();
    }

    /**
     * onMapClick gets map pixel coordinates, and its return value decides whether the tap is
     * consumed.
     */
    public interface OnMapClickListener {
        boolean onMapClick(int pointX, int pointY);
       /**
        * Called after a touch drawable handles ACTION_UP or ACTION_CANCEL, with view coordinates.
        */
       void onTouchDrawEnd(float x, float y) ;
    }

    public interface OnRectClickListener {
        boolean onRectClick(EditRectPinView pinView);
    }

    /**
     * roomId is -1 outside the map; the return value is not used by this view.
     */
    public interface OnRoomClickListener {
        boolean onRoomClick(int roomId);
    }

    /**
     * Receives the number of edit-type-2 shapes after every add or remove.
     */
    public interface OnZoneCountChangeListener {
        void onZoneCountChange(int zoneCount);
    }
}
