/*
 * Holds the state of one robot-vacuum map for drawing and editing. This includes the raw map
 * bytes, parallel per-pixel type and room-id arrays, the live cleaning path as a coordinate list,
 * room selection and zone lists, the charger position and map metadata. Conversion helpers map
 * between device coordinates and map pixels and pick a formula by product code: the T2260 family
 * adds the origin offsets and divides by 10 without flipping y, other products subtract the
 * offsets and flip y against mapHeight, and the 125/500 variants scale by 50. updateMapData marks
 * the map for reparsing, and handlerRoomId then rebuilds room colors, gravity centers and room
 * relations from mapPixelArr and mapRoomIdArr. Pixel lookups treat any out-of-range index as
 * unknown or transparent instead of throwing.
 */
package com.dortevex.renvevik.robovac.t22x6;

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
import com.dortevex.renvevik.device.device.mopping.MoppingMapData;
import com.dortevex.renvevik.robovac.path.t2260.IntSet;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RoomState;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class T22X6MapData extends MoppingMapData
{

    /**
     * Chooses which coordinate formula every conversion helper and the charger transforms use.
     */
    public String productCode = "T2276";
    /**
     * Both view sizes are overwritten by the constructors with 80% of the screen width and 60% of
     * the screen height.
     */
    public int viewWidth = 1;
    public int viewHeight = 1;
    public int scale = 1;

    /**
     * Gate for handlerRoomId; updateMapData sets it back to true, and only the setter clears it.
     */
    private boolean needParseMapData = true;
    protected byte[] mapData = null; // 地图原始数据
    public byte[] pathData = null; // 清扫路径，坐标组成
    private List<TuyaMapCoordinateBean> pathCoordinateData = new LinkedList<>(); // 用于画图实时显示清扫路径
    public boolean isDrawPath = true; // 是否画path

    public boolean isOnline = true; // true：设备在线，false：设备离线
    /**
     * Pruned by checkSelectRoomId whenever room data is rebuilt, so it only keeps ids still
     * present on the map.
     */
    public List<Integer> selectRoomIdSet = new LinkedList<>(); // 手动选择房间去清扫
    /**
     * SparseIntArray.get returns 0 for a missing key, so a room with no entry reads as color index
     * 0, not as a negative value.
     */
    public SparseIntArray mapRoomColorIndex = new SparseIntArray(); // key = roomId, value = color index
    public SparseArray<IntSet> roomIdRelationship = new SparseArray<>(); // 所有房间绑定关系
    public SparseArray<int[]> roomGravityCenter = new SparseArray<>(); // 所有房间重心
    public int mapId = -1; // 当前选中地图id，默认-1
    private int mapType = MAP_TYPE_INVALID; // 地图类型：有效性及地图存储状态
    private int editType = EDIT_TYPE_DISABLE; // 地图是否可编辑，0：不可编辑，1：可编辑
    public int mapWidth = 1;
    public int mapHeight = 1;
    /**
     * Map origin offsets in device units, used by every conversion helper.
     */
    public int mapOx = 1;
    public int mapOy = 1;
    /**
     * The pair (-10, -10) means the charger is hidden; the defaults of (1, 1) count as shown.
     */
    private int chargeX = 1;
    private int chargeY = 1;

    public int cleanCount = 1;

    public int map_compress_len = 0;
    public int map_decompress_len = 0;
    public int path_compress_len = 0;
    public int path_decompress_len = 0;

    /**
     * Row-major pixel grid, with index = x + y * mapWidth; values are the PIXEL_TYPE_* codes, and
     * mapRoomIdArr holds the room id at the same index.
     */
    public byte[] mapPixelArr = null;
    public byte[] mapRoomIdArr = null;

    public List<Integer> allIds = new ArrayList<>();
    public List<ZoneDataBean> regionList = new LinkedList<>();
    public List<ZoneDataBean> vWallList = new LinkedList<>();
    public List<RoomState> roomStateList = new LinkedList<>();

    public List<ZoneDataBean> forbidList = new LinkedList<>();

    public List<ZoneDataBean> forbidMopList = new LinkedList<>();
    public List<ZoneDataBean> cleanList = new LinkedList<>();
    public Map<Integer, String> roomNameArray = new HashMap<>();

    public PointF gothere = null;
    public PointF robovac = null;
    public int robovacPhi = 1570;

    public String mapName = "";
    public long pathId = -1;
    public int pathType = 1;
    public int pathCount = 1;

    public boolean editMode = false; // 是否处于编辑模式
    public boolean customerClean = false; // 是否正在进行自定义清洁

    /**
     * Value 2 has no constant here; printfMap counts only 0, 1 and 3 and skips any other value.
     */
    public static final int PIXEL_TYPE_CLEAN = 0;
    public static final int PIXEL_TYPE_OBSTACLE = 1;
    public static final int PIXEL_TYPE_UNKNOW = 3;
    public static final int UNKNOW_ROOM_ID = -1;

    private static final int MAP_TYPE_INVALID = 0; // 描述地图有效性

    private static final int EDIT_TYPE_DISABLE = 0;
    private static final int EDIT_TYPE_ABLE = 1;

    public static final int PATH_COLOR = Color.parseColor("#FFFFFFFF");
    public static final int NAV_COLOR = Color.parseColor("#77FF0000");
    public static final int OBSTACLE_COLOR = Color.parseColor("#666666");

    /**
     * Compared against mapType by hasMapManagerFulled and hasMapManagerEmpty.
     */
    private static final int SAVE_MAP_TPS = 2;
    private static final int SAVE_MAP_FULLED = 4;
    private static final int SAVE_MAP_EMPTY = 5;
    public T22X6MapData(String deviceId) {
        super(deviceId);
        // The cast truncates, so a 1080-pixel-wide screen gives a viewWidth of 864.
        this.viewWidth = (int)((float)ScreenUtils.getScreenWidth(Utils.getContext())*0.8f);
        this.viewHeight = (int)((float)ScreenUtils.getScreenHeight(Utils.getContext())*0.6f);
    }

    public T22X6MapData() {
        super("");
        this.viewWidth = (int)((float)ScreenUtils.getScreenWidth(Utils.getContext())*0.8f);
        this.viewHeight = (int)((float)ScreenUtils.getScreenHeight(Utils.getContext())*0.6f);
    }

    /**
     * The charger is hidden only when both coordinates equal -10; a single -10 still counts as
     * shown.
     */
    public boolean isShowChargingPile() {
        return !(-10 == chargeX && -10 == chargeY);
    }

    /**
     * Example with mapOx = 200 and ox = 300: the T2260 family gives (300 + 200) / 10 = 50, and
     * other products give (300 - 200) / 10 = 10.
     */
    public float transFormOxToPixel(float ox){
        float x;
        if(TextUtils.equals(productCode, "T2260") || TextUtils.equals("T2261EV", productCode) || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode))
            x = ox+mapOx;
        else
            x = ox-mapOx;
        return x/10f;
    }

    /**
     * Same formula as the 500 variant. Example with mapOx = 100 and ox = 500: 500 / 50 - 10 = 0.
     */
    public float transFormOxToPixel125(float ox){
        return  ox/50 - mapOx/10f;
    }

    public float transFormOxToPixel500(float ox){
        return  ox/50 - mapOx/10f;
    }

    /**
     * Inverse of transFormOxToPixel. Pixel 50 with mapOx = 200 gives 50 * 10 - 200 = 300 for the
     * T2260 family, which restores the original device value.
     */
    public float transFormPixelToOx(float x){
        float ox;
        if(TextUtils.equals(productCode, "T2260") || TextUtils.equals("T2261EV", productCode) || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode))
            ox =  x * 10 - mapOx;
        else
            ox =  x * 10 + mapOx;
        return ox;
    }

    /**
     * Inverse of transFormOxToPixel125: pixel 0 with mapOx = 100 gives 0 + 500 = 500.
     */
    public float transFormPixelToOx125(float x){
        return  x*50 + 5*mapOx;
    }

    public float transFormPixelToOx500(float x){
        return  x*50 + 5*mapOx;
    }

    /**
     * Only non-T2260 products flip y. Example with mapHeight = 100, mapOy = 50 and oy = 250: 100 -
     * (250 - 50) / 10 = 80.
     */
    public float transFormOyToPixel(float oy){
        if(TextUtils.equals(productCode, "T2260") || TextUtils.equals("T2261EV", productCode) || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode))
            return (oy + mapOy)/10f;
        else
            return mapHeight - (oy - mapOy)/10f;
    }

    /**
     * Adds oy, while the 500 variant subtracts it, so the two mirror each other vertically around
     * mapHeight + mapOy / 10.
     */
    public float transFormOyToPixel125(float oy){
        return  mapHeight + ((oy)/50 + mapOy/10f);
    }

    public float transFormOyToPixel500(float oy){
        return  mapHeight + ((-oy)/50 + mapOy/10f);
    }

    /**
     * Inverse of transFormOyToPixel. With the values from that example, pixel 80 gives (100 - 80)
     * * 10 + 50 = 250.
     */
    public float transFormPixelToOy(float y){
        if(TextUtils.equals(productCode, "T2260") || TextUtils.equals("T2261EV", productCode) || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode))
            return y * 10 - mapOy;
        else
            return (mapHeight - y) * 10 + mapOy;
    }

    /**
     * The parameter is a pixel y despite its name. Solving y = mapHeight + oy / 50 + mapOy / 10
     * for oy gives this formula.
     */
    public float transFormPixelToOy125(float x){
        return (x-mapHeight)*50 - 5*mapOy;
    }

    /**
     * Inverse of transFormOyToPixel500: solving y = mapHeight - oy / 50 + mapOy / 10 for oy gives
     * (mapHeight - y) * 50 + 5 * mapOy.
     */
    public float transFormPixelToOy500(float x){
        return (mapHeight-x)*50 + 5*mapOy;
    }


    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public boolean isValidMap(){
        return mapData != null;
    }

    /**
     * An array shorter than 24 bytes counts as empty even though isValidMap already reports it as
     * valid.
     */
    public boolean isMapDataEmpty() {
        return mapData == null || mapData.length < 24;
    }
    public byte[] getMapData() {
        return mapData;
    }

    public List<TuyaMapCoordinateBean> getPathCoordinateData()
    {
        return pathCoordinateData;
    }

    /**
     * Returns true only when at least one path point is cached, and logs the map and path ids in
     * that case.
     */
    public boolean checkPathCoordinateData()
    {
        if (this.pathCoordinateData == null || this.pathCoordinateData.isEmpty()) {
            return false;
        }
        LogUtil.d(this, "checkPathCoordinateData() mapId = " + this.mapId + ", pathId = " + this.pathId);
        return true;
    }

    // 计算并移除多余数据
    public boolean updatePathCoordinateData(int offset, List<TuyaMapCoordinateBean> addList)
    {
        // Offset is a byte position with 4 bytes per coordinate. Offset 0 means the device sent
        // the path from its start, so the cache is replaced outright.
        if (offset == 0) {
            clearPathCoordinateData();
            LogUtil.d(this,"updatePathCoordinateData() clear pathCacheData");
            pathCoordinateData.addAll(addList);
            return true;
        }
        // An offset past the cached byte length (size * 4) would leave a gap, so the update is
        // rejected and the cache stays unchanged.
        if(!checkPathCoordinateDataOffset(offset)) {
            LogUtil.d(this,"updatePathCoordinateData() pathData error, new path offset = " + offset + ", old path offset = " + (pathCoordinateData.size() * 4));
            return false;
        }

        // Copied first because subList returns a view of the list that is cleared next. Example:
        // 10 cached points (40 bytes) and offset 24 keep the first 6 points and then append
        // addList. An offset that is not a multiple of 4 rounds down.
        List<TuyaMapCoordinateBean> orglist = new LinkedList<>(pathCoordinateData);

        clearPathCoordinateData();
        pathCoordinateData.addAll(orglist.subList(0, offset / 4));
        LogUtil.d(this, "updatePathCoordinateData() pathData too much, new path size = "
                + pathCoordinateData.size() + ", old path size = " + orglist.size());

        pathCoordinateData.addAll(addList);

        LogUtil.d(this,"updatePathCoordinateData() offset = " + offset
                + ", orglist.size = " + orglist.size()
                + ", addList.size = " + addList.size()
                + " , totalList.size = " + pathCoordinateData.size());

        return true;
    }

    /**
     * Drops the path but keeps its last point, so the robot position can still be drawn; the raw
     * pathData is discarded as well.
     */
    public void clearMapPathAndKeepRobovac(){
        TuyaMapCoordinateBean last = null;
        if(pathCoordinateData.size()>0)
            last = pathCoordinateData.get(pathCoordinateData.size()-1);

        pathCoordinateData.clear();
        pathData = null;

        if(last!=null)
            pathCoordinateData.add(last);
    }

    public void clearPathCoordinateData() {
        pathCoordinateData.clear();
    }


    /**
     * An offset exactly equal to size * 4 passes and means a pure append.
     */
    public boolean checkPathCoordinateDataOffset(int offset) {
        return offset <= pathCoordinateData.size() * 4;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public String getProductCode() {
        return productCode;
    }

    public boolean isEditAble() {
        return editType == EDIT_TYPE_ABLE;
    }

    public boolean hasMapManagerFulled() {
        return mapType == SAVE_MAP_FULLED;
    }

    public void setChargeX(int chargeX) {
        this.chargeX = chargeX;
    }

    public void setChargeY(int chargeY) {
        this.chargeY = chargeY;
    }

    /**
     * Reads mapPixelArr.length directly, so it needs a non-null grid and a nonzero mapWidth. It
     * logs the per-type counts and then one line per map row.
     */
    public void printfMap() {
        int cannotMove = 0, canMove = 0, unknow = 0;
        for (int i = 0,len = mapPixelArr.length; i < len; i++) {
            byte pixelType = getPixelType(i);
            switch (pixelType)
            {
                case 0:
                {
                    canMove += 1;
                    break;
                }
                case 1:
                {
                    cannotMove += 1;
                    break;
                }
                case 3:
                {
                    unknow += 1;
                    break;
                }
            }
        }
        LogUtil.d(this, "printfMap() unknowCount = " + unknow + ", cleanCount = "
                + canMove + ", obstacleCount = " + cannotMove);

        StringBuilder sBuilder = new StringBuilder();
        int line = 0;
        int len = mapWidth;

        for (int index = 0,size = mapPixelArr.length; index < size; index++) {
            // Starts a new log line every mapWidth pixels, which matches the row-major layout.
            if (index != 0 && (index % len == 0)) {
                LogUtil.d("printfMap", line + ": " + sBuilder);
                sBuilder = new StringBuilder();
                line++;
            }
            byte pixelType = getPixelType(index);
            sBuilder.append(pixelType + " ");
        }

        LogUtil.d("printfMap", line + ": " + sBuilder);
    }
    // 画地图使用
    public int getPixelColor(int index) {
        // Returns 0, a fully transparent color, for out-of-range indexes and for obstacle or
        // unknown pixels, so only clean floor gets room colors.
        if (!checkIndex(index) || getPixelType(index) != PIXEL_TYPE_CLEAN) {
            return 0;
        }
        int roomId = getPixelRoomID(index);
        int colorIndex = mapRoomColorIndex.get(roomId);
        // Column 2 is used when the device is offline, column 1 for a selected room and column 0
        // otherwise; an index outside the palette falls back to DEFAULT_COLOR.
        if (colorIndex >= 0 &&  colorIndex < RoomColorUtils.sColor.length) {
            if (!isOnline) {
                return RoomColorUtils.sColor[colorIndex][2];
            } else {
                if (selectRoomIdSet.isEmpty() || !selectRoomIdSet.contains(roomId)) {
                    return RoomColorUtils.sColor[colorIndex][0];
                } else {
                    return RoomColorUtils.sColor[colorIndex][1];
                }
            }
        }
        return RoomColorUtils.DEFAULT_COLOR;
    }

    /**
     * Out-of-range or missing grid data reads as unknown, so callers can loop over any index
     * safely.
     */
    public byte getPixelType(int index) {
        if (!checkIndex(index)) {
            return PIXEL_TYPE_UNKNOW;
        } else {
            return mapPixelArr[index];
        }
    }

    public boolean checkIndex(int index) {
        return (index >= 0 && mapPixelArr != null && index < mapPixelArr.length);
    }

    /**
     * Checks bounds against mapWidth and mapHeight, not the array length; getPixelRoomID checks
     * the length separately.
     */
    public boolean checkIndex(int x, int y) {
        return mapPixelArr != null && x >= 0 && x < mapWidth && y >= 0 && y < mapHeight;
    }

    /**
     * Only a stored negative index gives the fixed fallback color; a missing room reads 0 and gets
     * palette entry 0.
     */
    public int getRoomColor(int roomId) {
        int colorIndex = mapRoomColorIndex.get(roomId);
        if (colorIndex < 0) {
            return Color.parseColor("#338E8D93");
        }
        return RoomColorUtils.sColor[colorIndex][1];
    }

    /**
     * Custom mode is taken from the first room state alone.
     */
    public boolean isCustomMode() {
        if (!roomStateList.isEmpty()) {
            RoomState state = roomStateList.get(0);
            return state.getActive();
        }
        return false;
    }

    public boolean isNeedParseMapData() {
        return needParseMapData;
    }

    public void setNeedParseMapData(boolean needParseMapData) {
        this.needParseMapData = needParseMapData;
    }


    /**
     * 重新计算房间颜色索引、重心和房间关系，并移除已不存在的选中房间。
     */
    public void handlerRoomId() {
        if (needParseMapData) {
            // The three containers are cleared so that initRoom refills them from scratch instead
            // of merging with stale rooms.
            roomGravityCenter.clear();
            roomIdRelationship.clear();
            mapRoomColorIndex.clear();

            LogUtil.d(this, "1 handlerRoomId() mapRoomColor = " + mapRoomColorIndex
                    + ", roomIdRelationship = " + roomIdRelationship);

            RoomColorUtils.initRoom(mapPixelArr, mapRoomIdArr, productCode, mapWidth, roomGravityCenter, roomIdRelationship, mapRoomColorIndex);

            // Runs after initRoom because it checks selections against the freshly rebuilt
            // roomIdRelationship.
            checkSelectRoomId();

            LogUtil.d(this, "2 handlerRoomId() mapRoomColor = " + mapRoomColorIndex
                    + ", roomIdRelationship = " + roomIdRelationship);
        }
    }

    /**
     * Removes selected ids that have no relationship entry; if no relationships exist at all,
     * every selection is cleared.
     */
    private void checkSelectRoomId() {
        if (selectRoomIdSet != null && !selectRoomIdSet.isEmpty()) {
            if (roomIdRelationship != null && roomIdRelationship.size() > 0) {
                Iterator<Integer> it = selectRoomIdSet.iterator();
                while (it.hasNext()) {
                    Integer id = it.next();
                    if (roomIdRelationship.get(id) == null) {
                        it.remove();
                    }
                }
            } else {
                selectRoomIdSet.clear();
            }
        }
    }

    public int getPixelRoomID(int index) {
        // The index must fit the pixel grid and the room-id array, since the two can differ in
        // length.
        if (checkIndex(index) && mapRoomIdArr != null && index < mapRoomIdArr.length)
            return mapRoomIdArr[index];
        return UNKNOW_ROOM_ID;
    }

    public int getPixelRoomID(int x, int y) {
        if (checkIndex(x, y)) {
            int index = x + y * mapWidth;
            if (mapRoomIdArr != null && index < mapRoomIdArr.length)
                return mapRoomIdArr[index];
        }
        return UNKNOW_ROOM_ID;
    }

    /**
     * Builds the pixel bounding box of every pixel carrying roomId, then converts its edges to
     * device coordinates with the 500 formulas for T218X devices and the plain ones otherwise.
     * When no pixel matches, an empty rect at (0,0) is converted. With the y flip, top can end up
     * above bottom: for mapHeight = 100 and mapOy = 50, pixel rows 10 and 30 become 950 and 750.
     */
    public RectF getRoomRect(int roomId) {
        LogUtil.d(this, "getRoomRect() enter");
        RectF rect = null;
        for (int i = 0, len = mapPixelArr.length; i < len; i++) {
            if (roomId == getPixelRoomID(i)) {
                int x = i % mapWidth;
                int y = i / mapWidth;

                // The first match seeds a zero-size rect; later matches only widen it.
                if (rect == null) {
                    rect = new RectF(x, y, x, y);
                } else {
                    rect.left = Math.min(rect.left, x);
                    rect.top = Math.min(rect.top, y);
                    rect.right = Math.max(rect.right, x);
                    rect.bottom = Math.max(rect.bottom, y);
                }
            }
        }
        if (rect == null) {
            rect = new RectF();
        }
        if (ProductTypeUtils.isT218XDevices(productCode)) {
            rect.left = transFormPixelToOx500(rect.left);
            rect.right = transFormPixelToOx500(rect.right);
            rect.top = transFormPixelToOy500(rect.top);
            rect.bottom = transFormPixelToOy500(rect.bottom);
        } else {
            rect.left = transFormPixelToOx(rect.left);
            rect.right = transFormPixelToOx(rect.right);
            rect.top = transFormPixelToOy(rect.top);
            rect.bottom = transFormPixelToOy(rect.bottom);
        }

        return rect;
    }

    /**
     * Only the T2260 family shifts the stored charger coordinate by the origin; every other
     * product returns it unchanged.
     */
    public int transformChargeX() {
        if(TextUtils.equals(productCode, "T2260") || TextUtils.equals("T2261EV", productCode) || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode))
            return chargeX - mapOx;
        else if (ProductTypeUtils.isT218XDevices(productCode)) {
			return this.chargeX;
        } else
			return this.chargeX;
    }

    public int transformChargeY() {
        if(TextUtils.equals(productCode, "T2260") || TextUtils.equals("T2261EV", productCode) || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode))
            return chargeY - mapOy;
        else if (ProductTypeUtils.isT218XDevices(productCode)) {
			return this.chargeY;
        } else
            return this.chargeY;
    }

    /**
     * The default size of 1 x 1 counts as empty; both sides must exceed 1.
     */
    public boolean isNotEmptyMap() {
        return mapWidth > 1 && mapHeight > 1;
    }

    /**
     * Stores only the raw bytes; the pixel and room arrays are not touched here, and the flag
     * makes the next handlerRoomId rebuild room data.
     */
    public void updateMapData(byte[] mapData) {
        this.mapData = mapData;
        setNeedParseMapData(true);
    }

    public boolean hasMapManagerEmpty() {
        return mapType == SAVE_MAP_EMPTY;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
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
}
