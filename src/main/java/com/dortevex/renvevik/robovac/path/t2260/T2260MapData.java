/*
 * Holds the state of one robot vacuum map for drawing and editing. It keeps the grid size and
 * origin, per-pixel type and room-id arrays, and the room color, adjacency and center tables. It
 * also holds the zone, wall and room lists, the dock and robot positions, and the cached path
 * coordinates. Pixel lookups pass through checkIndex, then read mapPixelArr or mapRoomIdArr at the
 * row-major index x + y * mapWidth. Conversions between device units and grid pixels pick their
 * formula by productCode. updateMapData raises needParseMapData, so the next handlerRoomId
 * rebuilds the room tables through RoomColorUtils.initRoom and drops selected rooms that no longer
 * exist.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RoomState;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class T2260MapData {
    public int tuyaMapid = 0;
    public int viewWidth = 1;
    public int viewHeight = 1;
    public int scale = 1; //缩放系数
    public long endTime = 0;
    public long createTime = 0;
    public long updateTime = 0;

    /**
     * Replaced by the constructor argument; it decides which coordinate formulas the transForm and
     * transformCharge methods use.
     */
    protected String productCode = "T2261A";

    public boolean isOpenCustom = false;
    /**
     * Path points in arrival order, where one cached point stands for four units of the offset
     * used by updatePathCoordinateData.
     */
    private List<TuyaMapCoordinateBean> pathCoordinateData = new LinkedList<>(); //用于接收缓存扫地机坐标
    public boolean isDrawPath = true;
    public boolean isOnline = true;
    //选中的房间id集合
    public List<Integer> selectRoomIdSet = new LinkedList<>();

    //房间ID与颜色的对应关系 key:房间ID   value:颜色下标
    public SparseIntArray mapRoomColorIndex = new SparseIntArray();

    //房间Id相邻关系Map: key:RoomId  value: value是一个数组 该数组依次为与当前房间相邻的其他房间Id
    public SparseArray<IntSet> roomIdRelationship = new SparseArray<>();

    //房间的中心点
    public SparseArray<int[]> roomGravityCenter = new SparseArray<>();

    public int mapId = -1;
    /**
     * Compared against the SAVE_MAP_* codes by shouldShowSaveMapTips, hasMapManagerFulled and
     * hasMapManagerEmpty.
     */
    private int mapType = MAP_TYPE_INVALID;
    private int editType = EDIT_TYPE_DISABLE;
    //地图宽，地图高
    public int mapWidth = 1;
    public int mapHeight = 1;

    /**
     * Grid origin in device units, added or subtracted by every transForm conversion below.
     */
    public int mapOx = 1;
    public int mapOy = 1;

    /**
     * Raw dock position; the pair -10, -10 makes isShowChargingPile return false.
     */
    private int chargeX = 1;
    private int chargeY = 1;

    public int cleanCount = 1;
    public int map_compress_len = 0;// 压缩以后的地图长度
    public int map_decompress_len = 0; //解压以后的地图长度
    public int path_compress_len = 0;
    public int path_decompress_len = 0;

    //地图数据
    protected byte[] mapData = null;
    //路径坐标数据
    public byte[] pathData = null;
    //map数据框架,可以直接使用
    public byte[] mapPixelArr = null;
    //mapRoomId数据.可以直接使用
    public byte[] mapRoomIdArr = null;
    //所有房间id数组
    public List<Integer> allIds = new ArrayList<>();
    //区域列表
    public List<ZoneDataBean> regionList = new LinkedList<>();
    //虚拟墙列表
    public List<ZoneDataBean> vWallList = new LinkedList<>();
    //房间状态数据列表
    public List<RoomState> roomStateList = new LinkedList<>();
    //禁区列表
    public List<ZoneDataBean> forbidList = new LinkedList<>();
    //禁拖地列表
    public List<ZoneDataBean> forbidMopList = new LinkedList<>();
    //指定清扫点数据列表
    public List<ZoneDataBean> cleanList = new LinkedList<>();
    //房间名字数组
    public Map<Integer, String> roomNameArray = new HashMap<>();
    //目标点, 扫地机坐标
    public PointF gothere = null,robovac = null;
    public int robovacPhi = 1570 ;
    //当前地图名称
    public String mapName = "";
    //路径ID
    public long pathId = -1;
    public int pathType = 1;
    public int pathCount = 1;

    //编辑模式
    public boolean editMode = false;
    public boolean customerClean = false;

    /**
     * Starts the view at 80% of screen width and 60% of screen height, e.g. a 1080 x 2400 screen
     * gives 864 x 1440.
     */
    public T2260MapData(String productCode) {
        viewWidth = (int) (ScreenUtils.getScreenWidth(Utils.getContext()) * 0.8f);
        viewHeight = (int) (ScreenUtils.getScreenHeight(Utils.getContext()) * 0.6f);
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * 坐标是否正常
     */
    public boolean checkIndex(int x, int y) {
        // Needs the pixel array to exist, but checks bounds against mapWidth and mapHeight rather
        // than the array length, so callers that index an array also compare against its length.
        if (null == mapPixelArr) {
            return false;
        }

        if (x < 0 || y < 0) {
            return false;
        }
        if (x >= mapWidth || y >= mapHeight) {
            return false;
        }
        return true;
    }


    /**
     * Starts true, so the first handlerRoomId call builds the room tables.
     */
    private boolean needParseMapData = true;

    /**
     * 地图的RoomId是否需要初始化/解析,默认需要
     */
    public boolean isNeedParseMapData() {
        return needParseMapData;
    }

    /**
     * 设置为同步状态,时不需要解析地图数据 变成重新绘制
     */
    public void setNeedParseMapData(boolean needParseMapData) {
        this.needParseMapData = needParseMapData;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    //给一个坐标值，计算房间ID
    public int getPixelRoomID(int x, int y) {
        if (!checkIndex(x, y))
            return -1; //错误坐标
        // Row-major index, e.g. x = 3, y = 2 on a 100-wide map gives 203.
        int index = x + y * mapWidth;
        if (null != mapRoomIdArr && index < mapRoomIdArr.length)
            return mapRoomIdArr[index];

        return -1;
    }

    public byte getPixelType(int index) {
        if (!checkIndex(index))
            return PIXEL_TYPE_UNKNOW; //错误坐标

        return mapPixelArr[index];
    }

    /**
     * 可清扫像素返回所在房间的颜色: 离线用下标 2, 选中房间用下标 1, 其余用下标 0
     */
    public int getPixelColor(int index) {
        if (!checkIndex(index))
            return Color.TRANSPARENT; //错误坐标


        // Only clean-type pixels get a room color; obstacle and unknown pixels stay transparent.
        int pixelType = getPixelType(index);
        if (pixelType == PIXEL_TYPE_CLEAN) {
            int roomId = getPixelRoomID(index);
            // SparseIntArray returns 0 for a room id with no entry, so rooms missing from the
            // table fall back to color row 0 rather than DEFAULT_COLOR.
            int roomColorIndex = mapRoomColorIndex.get(roomId);
            if (roomColorIndex >= 0 && roomColorIndex < RoomColorUtils.sColor.length) {
                int colorPos = 0;
                if (!selectRoomIdSet.isEmpty() && selectRoomIdSet.contains(roomId)) {
                    colorPos = 1;
                }
                // Offline state overrides selection, so every clean pixel uses the third shade
                // while the device is offline.
                if (!isOnline){
                    colorPos = 2;
                }
                return RoomColorUtils.sColor[roomColorIndex][colorPos];
            } else {
                return RoomColorUtils.DEFAULT_COLOR;
            }
        }

        return Color.TRANSPARENT;
    }

    public void clearPathCoordinateData() {
        pathCoordinateData.clear();
    }

    /**
     * Keeps only the newest path point, so the robot's last position can still be drawn after the
     * trail is cleared.
     */
    public void clearMapPathAndKeepRobovac() {
        TuyaMapCoordinateBean bean = null;
        if (pathCoordinateData.size() > 0) {
            bean = pathCoordinateData.get(pathCoordinateData.size() - 1);
        }
        pathCoordinateData.clear();
        pathData = null;
        if (bean != null) pathCoordinateData.add(bean);
    }

    public int getRoomColor(int RoomID) {
        // A missing room id yields 0, not a negative value, so the gray fallback is reached only
        // when a negative index was stored; otherwise the selected-room shade (column 1) is
        // returned.
        int index = mapRoomColorIndex.get(RoomID);
        if (index < 0)
            return Color.parseColor("#338E8D93"); //灰色半透明
        return RoomColorUtils.sColor[index][1];
    }

    public boolean checkIndex(int index) {
        if (index < 0)
            return false;

        // Unlike checkIndex(x, y), this form checks against the real length of mapPixelArr.
        return null != mapPixelArr && index < mapPixelArr.length ? true : false;
    }

    public int getPixelRoomID(int index) {
        if (!checkIndex(index))
            return -1; //错误坐标

        if (null != mapRoomIdArr && index < mapRoomIdArr.length)
            return mapRoomIdArr[index];

        return -1;
    }

    /**
     * Device units to grid pixels at 10 units per pixel; the product group adds the origin, others
     * subtract it. Example: value 250, mapOx 50 gives 30 for the group and 20 otherwise.
     */
    public float transFormOxToPixel(float value) {
        if (TextUtils.equals(productCode, "T2260")
                || TextUtils.equals("T2262EV", productCode)
                || TextUtils.equals("T2261EV", productCode)
                || ProductTypeUtils.isX8ProProduct(productCode)) {
            return (value + mapOx) / 10;
        }
        return (value - mapOx) / 10;
    }

    public float transFormOyToPixel(float value) {
        if (TextUtils.equals(productCode, "T2260")
                || TextUtils.equals("T2262EV", productCode)
                || TextUtils.equals("T2261EV", productCode)
                || ProductTypeUtils.isX8ProProduct(productCode)) {
            return (value + mapOy) / 10;
        }
        // Non-group devices flip Y so that larger device Y is higher on screen, e.g. mapHeight
        // 200, value 300, mapOy 100 gives 200 - 20 = 180.
        return mapHeight - (value - mapOy) / 10;
    }

    /**
     * 50 device units per pixel, with the origin scaled by 1/10; e.g. value 1000, mapOx 100 gives
     * 20 - 10 = 10.
     */
    public float transFormOxToPixel125(float value) {
        return value / 50 - (mapOx / 10f);
    }

    /**
     * Adds value / 50 to mapHeight, whereas the 500 variant below subtracts it.
     */
    public float transFormOyToPixel125(float value) {
        return mapHeight + ((value / 50) + (mapOy / 10f));
    }

    public float transFormOxToPixel500(float value) {
        return value / 50 - (mapOx / 10f);
    }

    public float transFormOyToPixel500(float value) {
        return mapHeight + ((-value / 50) + (mapOy / 10f));
    }

    /**
     * Reverses transFormOxToPixel for the same product branch: the group gives 10 * pixel - mapOx,
     * others give 10 * pixel + mapOx.
     */
    public float transFormPixelToOx(float value) {
        if (TextUtils.equals(productCode, "T2260")
                || TextUtils.equals("T2262EV", productCode)
                || TextUtils.equals("T2261EV", productCode)
                || ProductTypeUtils.isX8ProProduct(productCode)) {
            return 10 * (value) - mapOx;
        }
        return 10 * (value) + mapOx;
    }

    public float transFormPixelToOy(float value) {
        if (TextUtils.equals(productCode, "T2260")
                || TextUtils.equals("T2262EV", productCode)
                || TextUtils.equals("T2261EV", productCode)
                || ProductTypeUtils.isX8ProProduct(productCode)) {
            return 10 * (value) - mapOy;
        }
        // Undoes the Y flip: pixel = mapHeight - (v - mapOy) / 10 solves to v = 10 * (mapHeight -
        // pixel) + mapOy.
        return 10 * (mapHeight - value) + mapOy;
    }

    /**
     * Reverses transFormOxToPixel125: pixel = v / 50 - mapOx / 10 solves to v = 50 * pixel + 5 *
     * mapOx; the 500 variant has the same formula.
     */
    public float transFormPixelToOx125(float value) {
        return (value * 50 + mapOx * 5f);
    }

    public float transFormPixelToOx500(float value) {
        return (value * 50 + mapOx * 5f);
    }

    /**
     * Reverses transFormOyToPixel125, solving pixel = mapHeight + v / 50 + mapOy / 10 for v.
     */
    public float transFormPixelToOy125(float value) {
        return ((value - mapHeight) * 50 - mapOy * 5f);
    }

    /**
     * Reverses transFormOyToPixel500, solving pixel = mapHeight - v / 50 + mapOy / 10 for v.
     */
    public float transFormPixelToOy500(float value) {
        return (50 * (mapHeight - value) + mapOy * 5f);
    }
    public void setChargeX(int chargeX) {
        this.chargeX = chargeX;
    }

    public void setChargeY(int chargeY) {
        this.chargeY = chargeY;
    }

    /**
     * Only the product group shifts the dock by the origin; T218X devices and all others get the
     * raw value, so both later branches return the same result.
     */
    public int transformChargeX() {
        if (TextUtils.equals(productCode, "T2260")
                || TextUtils.equals("T2262EV", productCode)
                || TextUtils.equals("T2261EV", productCode)
                || ProductTypeUtils.isX8ProProduct(productCode)) {
            return chargeX - mapOx;
        } else if (ProductTypeUtils.isT218XDevices(productCode)) {
            return chargeX;
        }
        return chargeX;
    }

    public int transformChargeY() {
        if (TextUtils.equals(productCode, "T2260")
                || TextUtils.equals("T2262EV", productCode)
                || TextUtils.equals("T2261EV", productCode)
                || ProductTypeUtils.isX8ProProduct(productCode)) {
            return chargeY - mapOy;
        } else if (ProductTypeUtils.isT218XDevices(productCode)) {
            return chargeY;
        }
        return chargeY;
    }

    public byte[] getMapData() {
        return mapData;
    }

    /**
     * Raising the flag makes the next handlerRoomId rebuild the room tables from the new data.
     */
    public void updateMapData(byte[] buf) {
        mapData = buf;
        setNeedParseMapData(true);
    }


    public boolean isValidMap() {
        return null != mapData;
    }

    public List<TuyaMapCoordinateBean> getPathCoordinateData() {
        return pathCoordinateData;
    }

    /**
     * @param offset 原数据地址
     * @param coordinateList 新来的数据坐标
     */
    public boolean updatePathCoordinateData(int offset, List<TuyaMapCoordinateBean> coordinateList) {
        // Offset 0 marks a whole new path, so the cache is replaced rather than extended.
        if (offset == 0) {
            clearPathCoordinateData();
            LogUtil.d(this, "updatePathCoordinateData() clear pathCacheData");
            pathCoordinateData.addAll(coordinateList);
            return true;
        }

        // The offset may not point past the cached data; with 10 cached points, offset 44 is
        // rejected while 40 or less is accepted.
        if (!checkPathCoordinateDataOffset(offset)) {
            LogUtil.d(this, "updatePathCoordinateData() pathData error, new path offset = "
                    + offset + ", old path offset = " + pathCoordinateData.size() * 4);
            return false;
        }

        // Copies the cache first, because a subList view of pathCoordinateData would be
        // invalidated by clearing it.
        List<TuyaMapCoordinateBean> orglist = new LinkedList<>(pathCoordinateData);
        clearPathCoordinateData();
        // Keeps the first offset / 4 points, rounded down, and drops the rest before appending;
        // e.g. 10 cached points with offset 32 keep 8, and offset 30 keeps 7.
        pathCoordinateData.addAll(orglist.subList(0, offset / 4));
        LogUtil.d(this, "updatePathCoordinateData() pathData too much, new path size = "
                + pathCoordinateData.size() + ", old path size = " + orglist.size());
        pathCoordinateData.addAll(coordinateList);

        LogUtil.d(this, "updatePathCoordinateData() offset = " + offset+ ", orglist.size = "
                + orglist.size() + ", addList.size = " + coordinateList.size() + " , totalList.size = "
                + pathCoordinateData.size());
        return true;
    }

    public boolean checkPathCoordinateData(){
        if (pathCoordinateData == null || pathCoordinateData.isEmpty())
            return false;
        LogUtil.d(this,
                "checkPathCoordinateData() mapId = " + mapId + ", pathId = " + pathId);

        return true;
    }

    /**
     * 新路径的 offset 不能超过已缓存的路径数据长度
     */
    public boolean checkPathCoordinateDataOffset(int index){
        return index <= pathCoordinateData.size() * 4;
    }

    public boolean isCustomMode() {
        // Uses only the first room state's active flag; an empty list means custom mode is off.
        if (roomStateList.size() > 0) {
            return roomStateList.get(0).getActive();
        }
        return false;
    }

    /**
     * Scans every pixel for the room id to find its bounding box in grid cells, then converts the
     * four edges to device units. mapPixelArr must be non-null, and a room with no pixels yields a
     * zero rect that is still converted.
     */
    public RectF getRoomRect(int roomID) {
        LogUtil.d(this, "getRoomRect() enter");

        int size = mapPixelArr.length;
        RectF rectF = null;
        for (int i = 0; i < size; i++) {
            int index = i;
            if (roomID != getPixelRoomID(index)) {
                continue;
            }
            int xx = index % mapWidth;
            int yy = index / mapWidth;
            if (rectF == null) {
                rectF = new RectF(xx, yy, xx, yy);
            } else {
                rectF.left = Math.min(rectF.left, xx);
                rectF.top = Math.min(rectF.top, yy);
                rectF.right = Math.max(rectF.right, xx);
                rectF.bottom = Math.max(rectF.bottom, yy);
            }
        }
        if (rectF == null) {
            rectF = new RectF();
        }
        // T218X devices use the 50-units-per-pixel conversions; all others use the
        // 10-units-per-pixel ones.
        if (ProductTypeUtils.isT218XDevices(productCode)) {
            rectF.left = transFormPixelToOx500(rectF.left);
            rectF.right = transFormPixelToOx500(rectF.right);
            rectF.top = transFormPixelToOy500(rectF.top);
            rectF.bottom = transFormPixelToOy500(rectF.bottom);
        } else {
            rectF.left = transFormPixelToOx(rectF.left);
            rectF.right = transFormPixelToOx(rectF.right);
            rectF.top = transFormPixelToOy(rectF.top);
            rectF.bottom = transFormPixelToOy(rectF.bottom);
        }
        return rectF;
    }

    public boolean isShowChargingPile() {
        if (-10 == chargeX && -10 == chargeY) {
            return false;
        }
        return true;
    }

    public boolean isMapDataEmpty() {
        // Buffers shorter than 24 bytes count as empty, the same as a null buffer.
        if ((null == mapData || mapData.length < 24)) {
            return true;
        }
        return false;
    }

    /**
     * 地图是否非空
     */
    public boolean isNotEmptyMap() {
        // Width and height start at 1, so a value above 1 in both shows that real map dimensions
        // have been set.
        return mapWidth > 1 && mapHeight > 1;
    }

    /**
     * Debug dump that counts clean, obstacle and unknown pixels, leaving any other value
     * uncounted, then logs the grid one row per line; mapPixelArr must be non-null.
     */
    public void printfMap() {
        int unknowCount = 0;
        int cleanCount = 0;
        int obstacleCount = 0;
        for (int i = 0; i < mapPixelArr.length; ++i) {
            byte data = getPixelType(i);
            switch (data) {
                case PIXEL_TYPE_CLEAN: {
                    ++cleanCount;
                    break;
                }
                case PIXEL_TYPE_OBSTACLE: {
                    ++obstacleCount;
                    break;
                }
                case PIXEL_TYPE_UNKNOW: {
                    ++unknowCount;
                    break;
                }
            }
        }
        LogUtil.d(this, "printfMap() unknowCount = " + unknowCount + ", cleanCount = " + cleanCount + ", obstacleCount = " + obstacleCount);
        int index = 0;
        int width = mapWidth;
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < mapPixelArr.length; ++i) {
            // Flushes the finished row whenever a new row starts, e.g. at i = 100, 200, ... for a
            // 100-wide map; the last row is logged after the loop.
            if (i != 0 && i % width == 0) {
                LogUtil.d("printfMap", index + ": " + buffer);
                ++index;
                buffer = new StringBuilder();
            }
            buffer.append(getPixelType(i) + " ");
        }
        LogUtil.d("printfMap", "" + index + ": " + buffer);
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isEditAble() {
        return editType == EDIT_TYPE_ABLE;
    }

    /**
     * Map types 2, 4 and 5 ask the UI to show save-map tips.
     */
    public boolean shouldShowSaveMapTips() {
        return mapType == SAVE_MAP_TPS || mapType == SAVE_MAP_FULLED
                || mapType == SAVE_MAP_EMPTY;
    }

    public boolean hasMapManagerFulled() {
        return mapType == SAVE_MAP_FULLED;
    }

    public boolean hasMapManagerEmpty() {
        return mapType == SAVE_MAP_EMPTY;
    }

    @Override
    public String toString() {
        return "Data{" +
                "viewWidth=" + viewWidth +
                ", viewHeight=" + viewHeight +
                ", scale=" + scale +
                ", mapId=" + mapId +
                ", mapType=" + mapType +
                ", editType=" + editType +
                ", mapWidth=" + mapWidth +
                ", mapHeight=" + mapHeight +
                ", mapOx=" + mapOx +
                ", mapOy=" + mapOy +
                ", chargeX=" + chargeX +
                ", chargeY=" + chargeY +
                ", pathId=" + pathId +
                ", pathType=" + pathType +
                ", pathCount=" + pathCount +

                ", roomNameArray=" + roomNameArray +
                '}';
    }

    /**
     * Returns early unless a reparse is pending. It does not clear the flag itself, so it rebuilds
     * on each call until setNeedParseMapData(false) is called.
     */
    public void handlerRoomId() {
        if (!needParseMapData) {
            return;
        }

        // The three tables are cleared before initRoom fills them, so rooms from the previous map
        // leave no stale entries.
        roomGravityCenter.clear();
        roomIdRelationship.clear();
        mapRoomColorIndex.clear();
        LogUtil.d(this, "1 handlerRoomId() mapRoomColor = " + mapRoomColorIndex + ", roomIdRelationship = " + roomIdRelationship);
        RoomColorUtils.initRoom(mapPixelArr, mapRoomIdArr, this.productCode, mapWidth, roomGravityCenter, roomIdRelationship, mapRoomColorIndex);
        // Must run after initRoom, because it checks the selection against the freshly built
        // adjacency table.
        checkSelectRoomId();
        LogUtil.d(this, "2 handlerRoomId() mapRoomColor = " + mapRoomColorIndex + ", roomIdRelationship = " + roomIdRelationship);
    }

    /**
     * Removes selected ids that have no adjacency entry; if the table is empty, the whole
     * selection is cleared.
     */
    private void checkSelectRoomId() {
        if (selectRoomIdSet != null && !selectRoomIdSet.isEmpty()) {
            if (roomIdRelationship != null && roomIdRelationship.size() > 0) {
                Iterator<Integer> iterator = selectRoomIdSet.iterator();
                while (iterator.hasNext()) {
                    Integer id = iterator.next();
                    if (roomIdRelationship.get(id) == null) {
                        iterator.remove();
                    }
                }
            } else {
                selectRoomIdSet.clear();
            }
        }
    }

    public boolean isNewHistoryClean;
    //当前的地图前一个地图
    public T2260MapData mBackupMap;


    /**
     * Matches the -1 that getPixelRoomID returns for out-of-range coordinates.
     */
    public static final int UNKNOW_ROOM_ID = -1;
    protected static final int PIXEL_TYPE_CLEAN = 0x00;  //(可清扫类型)
    protected static final int PIXEL_TYPE_OBSTACLE = 0x01; //障碍物
    protected static final int PIXEL_TYPE_UNKNOW = 0x03; //未知类型
    private static final int MAP_TYPE_INVALID = 0;
    private static final int EDIT_TYPE_ABLE = 1;
    private static final int EDIT_TYPE_DISABLE = 0;

    /**
     * mapType codes checked by the save-map tip and map-manager queries above.
     */
    private static final int SAVE_MAP_TPS = 0x02;
    private static final int SAVE_MAP_FULLED = 0x04;
    private static final int SAVE_MAP_EMPTY = 0x05;

    protected static final int PATH_COLOR = Color.parseColor("#FFFFFFFF"); // 路径线颜色
    protected static final int NAV_COLOR = Color.parseColor("#77FF0000"); //导航的颜色
    protected static final int OBSTACLE_COLOR = Color.parseColor("#666666"); //障碍物的颜色
}
