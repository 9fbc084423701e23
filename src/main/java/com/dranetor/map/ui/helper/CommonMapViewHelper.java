/*
 * Draws a robot map bitmap into a MapView and keeps the pins on top of it (rooms, zones, no-go
 * areas, walls, obstacles, chargers, robot) in step with a MapCommonData. It also turns taps and
 * drags into pin edits or room selection. loadMap asks bitmapTask to render the rooms; its
 * callback passes the bitmap to setMapBitmap. setMapBitmap rebuilds every pin from the data into
 * tempPinList and then swaps it in as the view's whole pin list. Bits in hideFlags suppress pin
 * categories during that rebuild. Pins come from a pin strategy chosen by product code or created
 * lazily from the map data, and most add methods expect it to exist already.
 */
package com.dranetor.map.ui.helper;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dranetor.map.edit.CommonMapBitmapTask;
import com.dranetor.map.edit.bean.MapEleDisplayBean;
import com.dranetor.map.edit.data.ChargingPile;
import com.dranetor.map.edit.data.CommonPositionData;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.dranetor.map.edit.listener.MapBitmapListener;
import com.dranetor.map.edit.utils.MapCommonDataHelperKt;
import com.dranetor.map.edit.utils.RoomParamsUtils;
import com.dranetor.map.ui.DrawUtils;
import com.dranetor.map.ui.EditType;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.PointType;
import com.dranetor.map.ui.pin.ChargePilePinView;
import com.dranetor.map.ui.pin.GifPin;
import com.dranetor.map.ui.pin.RoomDividePinView;
import com.dranetor.map.ui.pin.RoomNamePinView;
import com.dranetor.map.ui.pin.ZonePinView;
import com.dranetor.map.ui.pin.base.BaseMapPin;
import com.dranetor.map.ui.pin.base.EditPin;
import com.dranetor.map.ui.pin.base.IconPin;
import com.dranetor.map.ui.pin.base.LineEditPin;
import com.dranetor.map.ui.pin.base.RectEditPin;
import com.dranetor.map.ui.strategy.IPinStrategy;
import com.dranetor.map.ui.strategy.PinStrategyFactory;
import com.dranetor.map.ui.transform.BaseTransformPoint;
import com.dranetor.map.ui.transform.MapTransformFactory;
import com.dranetor.map.ui.views.MapView;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.model.ObstacleBean;
import com.dortevex.lib_tuya.controller.mopping.RoomParams;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Registers itself as the MapView's motion listener, is set as the edit listener of the pins it
 * creates, and is passed to the pin strategy's initialize as the map data service.
 */
public class CommonMapViewHelper implements MapView.IMotionEventListener, EditPin.IEditPinListener, IMapDataService {

    /**
     * When true, a tap that hits no pin creates a selected cruising edit pin at the tap point.
     */
    public boolean addPinMode = false;
    /**
     * Checked first in onTapEvent: while true, every tap only moves the location pin.
     */
    protected boolean locationMode = false;
    /**
     * Passed to every room name pin's bindRoom.
     */
    public boolean showOrderLabel;
    /**
     * Applied as the selected state of ChargePilePinView icons in createChargePileIcon.
     */
    public boolean chargeSelectable = false;
    /**
     * Passed to the strategy's createChargePilePin together with robotDocked.
     */
    public boolean showChargeIcon = true;
    /**
     * When true, assignCleanOrder takes order numbers from getCleanOrderList instead of the
     * selection.
     */
    public boolean keepCustomOrder = false;
    /**
     * When true, a tap that hits no pin toggles the room under the finger.
     */
    public boolean roomSelectMode = false;
    public boolean showRoomNameOnly = false;
    /**
     * When true, it overrides showRoomNameOnly: unselected rooms show only their name and selected
     * rooms show full details.
     */
    public boolean roomNameOnlyBySelection = false;
    /**
     * When true, createRoomNamePins skips rooms that are not in selectedRoomIds.
     */
    public boolean onlySelectedRooms = false;
    /**
     * While docked, setRobotDocked keeps the robot pin out of the view and sets the robot hide
     * bit; the value also picks the charge pile icon variant.
     */
    public boolean robotDocked = false;
    /**
     * Forces the next loaded bitmap through the full reload branch in loadMap, which then resets
     * it to false.
     */
    public boolean skipReload = false;
    /**
     * Bitmap pixels per map cell; room centers and room rectangles in map cells are multiplied by
     * it to get bitmap coordinates.
     */
    public int bitmapScale = 5;
    /**
     * 0 makes the selection list follow setSelectedRooms; 1 makes order numbers come from
     * sortedRoomIds.
     */
    public int cleanOrderMode = 0;
    public int roomPinStyle = 0;
    /**
     * Passed with roomPinStyle to createRoomNamePin for every room pin.
     */
    public float roomPinScale = 0f;
    /**
     * Ordering of rooms for order mode 1; toggleRoomAt moves newly selected rooms to the front and
     * deselected rooms to the end.
     */
    public List<Integer> sortedRoomIds = new LinkedList<>();
    public CommonMapBitmapTask bitmapTask = new CommonMapBitmapTask();
    /**
     * Edge length of new rect pins before conversion: with mapResolution 0.05 and bitmap scale 5,
     * 1.5 / 2 / 0.05 * 5 = 75 pixels half-width, so a 150 pixel square.
     */
    protected float pinSize = 1.5f;
    /**
     * Divisor in createRectPoints that turns pinSize into map cells.
     */
    protected float mapResolution = 0.05f;
    /**
     * Bitmask of pin categories left out by setMapBitmap: 1 zones, 2 forbidden and keep-out areas,
     * 4 virtual walls, 8 room names, 16 robot, 32 location, 64 obstacles, 128 charging piles.
     */
    protected int hideFlags = 0;
    protected OnLoadMapListener onLoadMapListener;
    protected OnZoneChangedListener onZoneChangedListener;
    protected OnSpotChangedListener onSpotChangedListener;
    protected OnPinClickListener onPinClickListener;
    protected OnRoomChangeListener onRoomChangeListener;
    protected MapView mapView;
    /**
     * Factory for every pin; null until the product-code constructor or ensurePinStrategy sets it.
     */
    protected IPinStrategy pinStrategy;
    /**
     * Created once by addStartPin and reused until removeStartPin clears it.
     */
    protected BaseMapPin startPin;
    protected IconPin locationPin;
    protected IconPin robotPin;
    /**
     * Room parameters supplied by the caller; while null, createRoomNamePins builds them from
     * mapData instead.
     */
    protected List<RoomParams> roomParamsList;
    /**
     * Selected room ids in selection order; the position plus one becomes the room's clean order
     * in the default mode, and the list is passed to drawMapForRooms for rendering.
     */
    protected List<Integer> selectedRoomIds = new LinkedList<>();
    protected MapCommonData mapData;
    /**
     * Converts view coordinates to bitmap coordinates; recreated from the map tag whenever map
     * data is set, so it must not be reused across maps.
     */
    protected BaseTransformPoint transformPoint;
    /**
     * When false, setRobotDocked and setIndexVisible keep the robot hidden even when undocked.
     */
    private boolean indexVisible = true;
    /**
     * While false, taps pass through forbidden, wall and keep-out pins so they cannot be selected.
     */
    private boolean forbiddenEditable = false;
    /**
     * Zone editing flags: when either is set, setMapBitmap builds zone pins from the temporary
     * data and taps skip zone pins.
     */
    protected boolean isZoneEnabled = false;
    protected boolean isRecommendZoneEnabled = false;
    /**
     * Staging list filled by setMapBitmap and its helpers; it is cleared at the start of each
     * rebuild and then copied into the emptied view list.
     */
    private LinkedList<BaseMapPin> tempPinList = new LinkedList<>();
    /**
     * Single charger animation pin shared by showGifPin and clearGifPin.
     */
    private GifPin gifPin;
    /**
     * Size, id and rotation of the last shown map; loadMap compares them to decide whether to keep
     * the current zoom and center. A map id of -1 means none is loaded yet, so the first load
     * always does a full reset.
     */
    private int lastMapWidth = 0;
    private int lastMapHeight = 0;
    private int lastMapId = -1;
    /**
     * Index passed to the last showGifPin, or -1 after clearGifPin; setMapBitmap re-shows the
     * animation only when it is above zero.
     */
    private int selectedChargePileIndex = -1;

    /**
     * Supplies both the base display options for the bitmap task and the room display options for
     * room pins.
     */
    private MapEleDisplayBean displayBean = new MapEleDisplayBean();
    private int lastRotation = 0;

    /**
     * startLoadMap and endLoadMap bracket each setMapBitmap run.
     */
    public interface OnLoadMapListener {
        void startLoadMap();

        void endLoadMap();
    }

    public interface OnRoomChangeListener {
        /**
         * Receives the helper's own selectedRoomIds list, not a copy.
         */
        void updateSelectRoom(List<Integer> roomIdList);
    }

    public interface OnPinClickListener {
        void onPinClicked(Object pinTag);
    }

    public interface OnSpotChangedListener {
        void onSpotChanged();
    }

    public interface OnZoneChangedListener {
        /**
         * Receives the number of ZonePinView pins currently in the view.
         */
        void onZoneCountChanged(int count);
    }

    /**
     * Leaves mapData, transformPoint and pinStrategy null; setMapData or setMapBitmap must run
     * before any method that converts coordinates or creates pins.
     */
    public CommonMapViewHelper(MapView mapView) {
        super();
        this.mapView = mapView;
        mapView.setMotionEventListener(this);
    }

    public CommonMapViewHelper(MapView mapView, MapCommonData data) {
        this.mapView = mapView;
        this.mapData = data;
        mapView.setMotionEventListener(this);
        // The transform variant is chosen by the map tag of the data.
        this.transformPoint = MapTransformFactory.INSTANCE.create(data.getBaseMapInfo().getMapTag(), data, mapView);
    }

    public CommonMapViewHelper(MapView mapView, MapCommonData data, String productCode) {
        this(mapView, data);

        // With an empty product code the strategy stays null and is later created from mapData by
        // ensurePinStrategy.
        if (!TextUtils.isEmpty(productCode)) {
            this.pinStrategy = PinStrategyFactory.Companion.createStrategyForProduct(productCode);
            this.pinStrategy.initialize(mapView, this);
        }
    }

    /**
     * Adds keep-out zones as forbidden-mop rect pins; the points are in robot coordinates and are
     * converted by the pin.
     */
    private void addZonePins(List<List<PointF>> list) {
        for (List<PointF> points : list) {
            RectEditPin pin = pinStrategy.createForbiddenMopPin();
            pin.setPoints(points, PointType.robot);
            pin.setListener(this);
            tempPinList.add(pin);
        }
    }

    /**
     * Builds the strategy from mapData only when none exists, so a product-specific strategy from
     * the constructor is kept.
     */
    private void ensurePinStrategy() {
        if (pinStrategy == null) {
            pinStrategy = PinStrategyFactory.Companion.createStrategy(mapData);
            pinStrategy.initialize(mapView, this);
        }
    }

    /**
     * Same as addForbiddenZones except that true is passed to createNoGoZonePin for these
     * restricted areas.
     */
    private void addRecommendForbiddenZones(List<List<PointF>> list, int transparency) {
        for (List<PointF> points : list) {
            RectEditPin pin = pinStrategy.createNoGoZonePin(transparency, true);
            pin.setPoints(points, PointType.robot);
            pin.setListener(this);
            tempPinList.add(pin);
        }
    }

    private void addRobotPin() {
        // Creates a new pin on each call, so the previous robot pin reference is replaced on every
        // rebuild.
        robotPin = pinStrategy.createRobotPin();
        robotPin.setVisible(true);
    }

    private void addForbiddenZones(List<List<PointF>> list, int transparency) {
        for (List<PointF> points : list) {
            RectEditPin pin = pinStrategy.createNoGoZonePin(transparency, false);
            pin.setPoints(points, PointType.robot);
            pin.setListener(this);
            tempPinList.add(pin);
        }
    }

    /**
     * Maps the view's middle pixel into bitmap coordinates; width and height are halved with
     * integer division.
     */
    private PointF getMapCenter() {
        PointF viewCenter = new PointF(mapView.getWidth() / 2, mapView.getHeight() / 2);
        PointF mapCenter = new PointF();

        transformPoint.viewToBitmap(viewCenter, mapCenter);
        return mapCenter;
    }

    /**
     * Collects copies of the source points of each forbidden-type pin whose label is label; the
     * scan also deselects nothing.
     */
    private List<List<PointF>> getZonePointsByTag(String label) {
        List<List<PointF>> result = new LinkedList<>();
        List<RectEditPin> forbiddenPins = getForbiddenPins(false);

        for (RectEditPin pin : forbiddenPins) {
            if (pin.getLabel() == label) {
                result.add(pin.copySourcePoints());
            }
        }
        return result;
    }

    /**
     * Returns a shift that moves a new pin off the view center when an existing pin's anchor is
     * within 3 units of the center on x or y. The shift is the last pin's draw x minus half the
     * view width plus 20, e.g. draw x 700 in a 1080 wide view gives 700 - 540 + 20 = 180;
     * otherwise it returns 0.
     */
    private float getCenterOffset(List pinViewList) {
        PointF center = getMapCenter();
        if (pinViewList != null && pinViewList.size() > 0) {
            for (Object pin : pinViewList) {
                if (pin instanceof BaseMapPin) {
                    float mapCenterX = center.x;
                    float mapCenterY = center.y;
                    BaseMapPin mapPin = (BaseMapPin) pin;
                    float pinAnchorX = mapPin.getAnchorPoint().x;
                    float pinAnchorY = mapPin.getAnchorPoint().y;
                    if (Math.abs(pinAnchorX - mapCenterX) < 3 || Math.abs(pinAnchorY - mapCenterY) < 3) {
                        BaseMapPin lastPin = (BaseMapPin) pinViewList.get(pinViewList.size() - 1);
                        return lastPin.getDrawPoint().x
                                - (mapView.getWidth() / 2) + 20;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same result as listRoomDividePins but in an ArrayList; used for the presence checks.
     */
    private List<BaseMapPin> findRoomDividePins() {
        List<BaseMapPin> dividePins = new ArrayList<>();
        for (BaseMapPin allPin : mapView.getPinViewList()) {
            if (allPin instanceof RoomDividePinView) {
                dividePins.add(allPin);
            }
        }
        return dividePins;
    }

    private void notifyZoneCountChanged() {
        if (onZoneChangedListener != null) {
            // Counts every ZonePinView, whatever its label.
            List<ZonePinView> zonePins = getZonePins();
            onZoneChangedListener.onZoneCountChanged(zonePins.size());
        }
    }

    /**
     * Removes the zone pins labelled tag_current_zone from the view without forcing a redraw.
     */
    private void highlightCurrentZones() {
        List pinViewList = new LinkedList<>();
        for (BaseMapPin baseMapPin : mapView.getPinViewList()) {
            if (baseMapPin instanceof ZonePinView && "tag_current_zone".equals(baseMapPin.getLabel())) {
                pinViewList.add(baseMapPin);
            }
        }
        mapView.removePins(pinViewList);
    }

    /**
     * Returns a new empty list here, so with keepCustomOrder set every room's clean order becomes
     * -1 unless a subclass overrides it.
     */
    public List<Integer> getCleanOrderList() {
        return new ArrayList<>();
    }

    /**
     * Processes at most 201 entries: the break happens once count passes 200, and skipped entries
     * also count. Type 0 needs exactly one point and becomes a clickable icon whose tag is the
     * bean; types 1 and 2 need at least four points and become polygons; other types add nothing.
     */
    public void addObstaclePins(List<ObstacleBean> list) {
        ArrayList<ObstacleBean> obstacleBeans = new ArrayList<>(list);
        int count = 0;
        for (ObstacleBean obstacleBean : obstacleBeans) {
            if (count > 200) {
                break;
            }
            count++;

            if (obstacleBean.type == 0) {
                if (obstacleBean.pointFList.size() != 1) {
                    continue;
                }
                // The strategy picks the icon from the obstacle's tag.
                IconPin iconPin = pinStrategy.createPositionIconPin(obstacleBean.tag);
                iconPin.setClickListener(this);
                iconPin.setTag(obstacleBean);
                PointF pointF = obstacleBean.pointFList.get(0);
                iconPin.updateTransform(pointF.x, pointF.y, PointType.robot);
                tempPinList.add(iconPin);
            } else if (obstacleBean.type == 1 || obstacleBean.type == 2) {
                if (obstacleBean.pointFList.size() < 4) {
                    continue;
                }

                RectEditPin obstaclePin = pinStrategy.createObstaclePin(obstacleBean.tag);
                obstaclePin.setPoints(obstacleBean.pointFList, PointType.robot);
                tempPinList.add(obstaclePin);
            }
        }
    }

    public void refreshMapView() {
        this.mapView.startRedraw();
    }

    /**
     * Passes -1 as the view size, so loadMap keeps the current view size.
     */
    public void setMapData(MapCommonData data) {
        transformPoint = MapTransformFactory.INSTANCE.create(data.getBaseMapInfo().getMapTag(), data, mapView);
        loadMap(data, -1, -1);
    }

    /**
     * Stores the data, sets the view angle from the rotation value and lets bitmapTask render the
     * rooms, highlighting selectedRoomIds. The result comes back through the listener, where
     * setMapBitmap rebuilds the pins.
     */
    public void loadMap(MapCommonData data, int viewWidth, int viewHeight) {
        mapData = data;
        mapView.setAngle(mapData.getBaseMapInfo().getMapSize());
        bitmapTask.setScale(bitmapScale);
        bitmapTask.setDisplayBean(displayBean.getBaseDisplay());

        bitmapTask.drawMapForRooms(data, selectedRoomIds, new MapBitmapListener() {
            @Override
            public void parseBitmap(@NonNull Bitmap bitmap) {
                // A bitmap with a width or height of 1 is ignored, leaving the current map and
                // pins in place.
                if (bitmap.getWidth() != 1
                        && bitmap.getHeight() != 1) {

                    mapView.setBitmapScale(bitmapScale);
                    boolean sizeChanged = false;
                    // Any change in map width or height counts as a size change and updates the
                    // cached size.
                    if (!(lastMapWidth == mapData.getBaseMapInfo().getMapWidth()
                            && lastMapHeight == mapData.getBaseMapInfo().getMapHeight())) {
                        sizeChanged = true;
                        lastMapWidth = mapData.getBaseMapInfo().getMapWidth();
                        lastMapHeight = mapData.getBaseMapInfo().getMapHeight();
                    }

                    // getMapSize is used as the map rotation here; a changed rotation also forces
                    // the full reload branch.
                    if (lastRotation != mapData.getBaseMapInfo().getMapSize()) {
                        sizeChanged = true;
                        lastRotation = mapData.getBaseMapInfo().getMapSize();
                    }

                    // Same map id, a view that already has a bitmap width above 1, no size or
                    // rotation change and no skipReload: the pins are rebuilt but the current
                    // scale and center are kept, so a periodic refresh does not reset the user's
                    // zoom.
                    if (lastMapId >= 0 && lastMapId == mapData.getBaseMapInfo().getMapId() &&
                            1 < mapView.getSWidth() && !sizeChanged && !skipReload) {
                        setMapBitmap(bitmap, data);
                        mapView.calculateFitScale();
                        mapView.setScaleAndCenter(mapView.getScale(), mapView.getCenter());

                    } else {
                        // Full reload: clears the one-shot skipReload, remembers the map id and,
                        // after the rebuild, lets the view refit through clearEditState.
                        skipReload = false;
                        lastMapId = mapData.getBaseMapInfo().getMapId();
                        setMapBitmap(bitmap, data);
                        // Only a positive requested width resizes the view; setMapData passes -1.
                        if (viewWidth > 0) {
                            mapView.setViewSize(viewWidth, viewHeight);
                        }
                        clearEditState();
                    }
                    // Applied after both branches so the view follows the rotation.
                    mapView.setOrientation(mapData.getBaseMapInfo().getMapSize());
                }
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * Builds a width by height rectangle in bitmap coordinates around the view center, shifted by
     * getCenterOffset on both axes. Corners run top-left, top-right, bottom-right, bottom-left,
     * and the half sizes are cut to whole pixels.
     */
    public List<PointF> createRectPoints(float width, float height, List list) {
        float mapOffset = getCenterOffset(list);
        List<PointF> points = new LinkedList<>();

        float mapCenterX = (mapView.getWidth() / 2.0f) + mapOffset;
        float mapCenterY = (mapView.getHeight() / 2.0f) + mapOffset;
        PointF mapPoint = new PointF();

        transformPoint.viewToBitmap(new PointF(mapCenterX, mapCenterY), mapPoint);

        float transformedX = mapPoint.x;
        float transformedY = mapPoint.y;

        // Meters to bitmap pixels, e.g. 1.5 / 2 / 0.05 * 5 = 75.
        int halfWidth = (int) ((width / 2.0f) / mapResolution * mapView.getBitmapScale());
        int halfHeight = (int) ((height / 2.0f) / mapResolution * mapView.getBitmapScale());

        points.add(new PointF(transformedX - halfWidth, transformedY - halfHeight));
        points.add(new PointF(transformedX + halfWidth, transformedY - halfHeight));
        points.add(new PointF(transformedX + halfWidth, transformedY + halfHeight));
        points.add(new PointF(transformedX - halfWidth, transformedY + halfHeight));

        return points;
    }

    public void redrawMap() {
        // Calls stopRedraw on the view, unlike refreshMapView which calls startRedraw.
        mapView.stopRedraw();
    }

    /**
     * Removes dock and robot tagged pins, then re-adds robotPin only when undocked and
     * indexVisible, and inserts a charge pile icon for each pile. When the robot pin is present
     * the icons go at its index; otherwise they are appended. The robot pin is added before the
     * strategy check, and mapData must be set.
     */
    public void setRobotDocked(boolean robotDocked) {
        this.robotDocked = robotDocked;
        mapView.removePins(getPinsByTag("tag_dock"));
        mapView.removePins(getPinsByTag("tag_robot"));
        int robotIndex;
        if (!robotDocked && indexVisible) {
            // Clears the robot bit 0x10 and any bit above 0x1ff, e.g. 0x90 becomes 0x80.
            hideFlags &= 0x1ef;
            if (!mapView.getPinViewList().contains(robotPin)) {
                mapView.addPin(robotPin);
            }
            robotIndex = mapView.getPinViewList().indexOf(robotPin);
        } else {
            hideFlags |= 0x10;
            robotIndex = -1;
        }

        if (pinStrategy == null)
            return;

        List<ChargingPile> chargingPiles = mapData.getChargingPiles();
        // Bit 0x80 hides charging piles.
        if (chargingPiles != null && (hideFlags & 0x80) == 0) {
            for (ChargingPile chargingPile : chargingPiles) {
                IconPin chargePileIcon = createChargePileIcon(chargingPile);
                // keep the charging piles below the robot pin
                if (robotIndex == -1) {
                    mapView.getPinViewList().add(chargePileIcon);
                } else {
                    mapView.getPinViewList().add(robotIndex, chargePileIcon);
                }
            }
        }
        mapView.invalidate();
    }

    /**
     * Casts each pin labelled tag_forbidden_wall to RectEditPin; with clearFlag set each is also
     * deselected.
     */
    public List<RectEditPin> getForbiddenWallPins(boolean clearFlag) {
        List<BaseMapPin> pinList = this.mapView.getPinViewList();
        List<RectEditPin> forbiddenPins = new LinkedList<>();

        for (BaseMapPin pin : pinList) {
            if ("tag_forbidden_wall".equals(pin.getLabel())) {
                RectEditPin forbiddenPin = (RectEditPin) pin;
                forbiddenPins.add(forbiddenPin);
                if (clearFlag) {
                    forbiddenPin.setSelected(false);
                }
            }
        }
        return forbiddenPins;
    }

    /**
     * Gathers pins with any of the three forbidden labels in view order; with clearFlag set they
     * are all deselected before a new pin is added.
     */
    public List<RectEditPin> getForbiddenPins(boolean clearFlag) {
        List<BaseMapPin> pinList = this.mapView.getPinViewList();
        List<RectEditPin> forbiddenPins = new LinkedList<>();

        for (BaseMapPin pin : pinList) {
            if ("tag_forbidden_mop".equals(pin.getLabel())
                    || "tag_forbidden".equals(pin.getLabel())
                    || "tag_forbidden_wall".equals(pin.getLabel())) {
                RectEditPin forbiddenPin = (RectEditPin) pin;
                forbiddenPins.add(forbiddenPin);
                if (clearFlag) {
                    forbiddenPin.setSelected(false);
                }
            }
        }
        return forbiddenPins;
    }

    public List<ChargePilePinView> getChargePilePins() {
        List<ChargePilePinView> chargePilePins = new ArrayList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof ChargePilePinView) {
                chargePilePins.add((ChargePilePinView) pin);
            }
        }
        return chargePilePins;
    }

    /**
     * x and y are view coordinates, as delivered by a tap; the pin is created and added if needed,
     * then the spot listener is told.
     */
    public void setLocationPoint(float x, float y) {
        ensureLocationPin();
        this.locationPin.updateTransform(x, y, PointType.scale_view);
        if (onSpotChangedListener != null) {
            onSpotChangedListener.onSpotChanged();
        }
    }

    /**
     * Used by setMapBitmap to keep divide pins across a rebuild, since the view list is cleared.
     */
    protected List<BaseMapPin> listRoomDividePins() {
        List<BaseMapPin> dividePins = new LinkedList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof RoomDividePinView) {
                dividePins.add(pin);
            }
        }
        return dividePins;
    }

    public void setDisplayBean(MapEleDisplayBean displayBean) {
        // Takes effect on the next loadMap and the next room pin build.
        this.displayBean = displayBean;
    }

    /**
     * Returns each forbidden-type pin's source points, in view order.
     */
    public List<List<PointF>> getForbiddenZoneCorners() {
        List<List<PointF>> forbiddenZones = new ArrayList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            String pinLabel = pin.getLabel();
            if ("tag_forbidden".equals(pinLabel)
                    || "tag_forbidden_wall".equals(pinLabel)
                    || "tag_forbidden_mop".equals(pinLabel)) {
                RectEditPin rectPin = (RectEditPin) pin;
                forbiddenZones.add(rectPin.getSourcePoints());
            }
        }
        return forbiddenZones;
    }

    /**
     * Enabling zone mode removes any tag_current_zone pins; disabling leaves them.
     */
    public void setZoneModes(boolean enableZoneMode, boolean enableRecommendZoneMode) {
        this.isZoneEnabled = enableZoneMode;
        this.isRecommendZoneEnabled = enableRecommendZoneMode;
        if (enableZoneMode) {
            highlightCurrentZones();
        }
    }

    public List<List<PointF>> getForbiddenMopPoints() {
        return getZonePointsByTag("tag_forbidden_mop");
    }

    /**
     * Replaces all room name pins with freshly built ones using the current selection and order
     * settings.
     */
    public void refreshRoomPins() {
        List<BaseMapPin> removeList = new ArrayList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof RoomNamePinView) {
                removeList.add(pin);
            }
        }

        mapView.getPinViewList().removeAll(removeList);
        mapView.addPins(createRoomNamePins());
        mapView.invalidate();
    }

    public void setRoomParams(List<RoomParams> list) {
        // A null list also clears the selection, and createRoomNamePins then falls back to
        // parameters from mapData.
        if (list == null) {
            selectedRoomIds.clear();
        }

        this.roomParamsList = list;
        List<BaseMapPin> removeList = new ArrayList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof RoomNamePinView) {
                removeList.add(pin);
            }
        }

        mapView.getPinViewList().removeAll(removeList);
        mapView.addPins(createRoomNamePins());
        mapView.invalidate();
    }

    /**
     * Same scan as getForbiddenZoneCorners but returns scale points;
     * isForbiddenZoneOverlappingCharger relies on this.
     */
    public List<List<PointF>> getForbiddenZoneRects() {
        List<List<PointF>> forbiddenZones = new ArrayList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            String pinLabel = pin.getLabel();
            if ("tag_forbidden".equals(pinLabel)
                    || "tag_forbidden_wall".equals(pinLabel)
                    || "tag_forbidden_mop".equals(pinLabel)) {
                RectEditPin rectPin = (RectEditPin) pin;
                forbiddenZones.add(rectPin.getScalePoints());
            }
        }
        return forbiddenZones;
    }


    /**
     * In order mode 0 the selection becomes the given list; in other modes the selection is
     * emptied and only sortedRoomIds keeps the order. Nothing is redrawn here.
     */
    public void setSelectedRooms(List<Integer> list) {
        selectedRoomIds.clear();
        if (cleanOrderMode == 0) {
            selectedRoomIds.addAll(list);
        }
        sortedRoomIds.clear();
        sortedRoomIds.addAll(list);
    }

    /**
     * Copies the source points of each forbidden wall pin.
     */
    public List<List<PointF>> getForbiddenWallPoints() {
        List<List<PointF>> wallList = new LinkedList<>();
        List<RectEditPin> forbiddenWalls = getForbiddenWallPins(false);

        for (RectEditPin wall : forbiddenWalls) {
            wallList.add(wall.copySourcePoints());
        }
        return wallList;
    }

    /**
     * Returns all zone pins after deselecting them.
     */
    public List<BaseMapPin> getZonePins2() {
        return getZonePinList(true);
    }

    public List<List<PointF>> getForbiddenPoints() {
        return getZonePointsByTag("tag_forbidden");
    }

    public List<BaseMapPin> getZonePinList(boolean clearFlag) {
        List<BaseMapPin> pinList = this.mapView.getPinViewList();
        List<BaseMapPin> zonePins = new LinkedList<>();

        for (BaseMapPin pin : pinList) {
            if (pin instanceof ZonePinView) {
                ZonePinView zonePin = (ZonePinView) pin;
                zonePins.add(pin);
                if (clearFlag) {
                    zonePin.setSelected(false);
                }
            }
        }
        return zonePins;
    }

    /**
     * Matches pin labels against tag; tag must not be null.
     */
    protected List<BaseMapPin> getPinsByTag(String tag) {
        List<BaseMapPin> filteredPins = new ArrayList<>();

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (tag.equals(pin.getLabel())) {
                filteredPins.add(pin);
            }
        }
        return filteredPins;
    }

    /**
     * Returns the source points of the first room divide pin in view order.
     */
    public List<PointF> getRoomDividePoints() {
        RoomDividePinView dividePin = null;

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof RoomDividePinView) {
                dividePin = (RoomDividePinView) pin;
                break;
            }
        }
        return dividePin.getSourcePoints();
    }

    public List<RoomParams> getRoomParamsList2() {
        // Returns null when the map, room bean or room details are missing; rooms without custom
        // parameters are left out.
        if (mapData == null || mapData.getRoomBean() == null ||
                mapData.getRoomBean().getRoomDetails() == null) {
            return null;
        }

        List<RoomParams> roomParamsList = new ArrayList<>();

        for (RoomDetailBean roomDetail : mapData.getRoomBean().getRoomDetails()) {
            if (roomDetail.getRoomCustomParams() != null) {
                RoomParams params = RoomParamsUtils.Companion.toRoomParams(roomDetail.getRoomCustomParams());

                // 设置 isShowSuction 标志
                params.setShowSuction(params.getCleanType() != 1);

                // 设置 isShowOrder 标志
                params.setShowOrder(params.getCleanOrder() > -1);

                roomParamsList.add(params);
            }
        }

        return roomParamsList;
    }

    /**
     * Returns the live list, so changes by the caller affect later order numbers and rendering.
     */
    public List<Integer> getSelectedRoomIds() {
        return selectedRoomIds;
    }

    protected boolean isKeepCustomOrder() {
        return keepCustomOrder;
    }

    /**
     * Offers the drag to each EditPin from index 0 onward; the first pin that consumes it ends the
     * search and triggers a redraw.
     */
    @Override
    public boolean onDragEvent(MotionEvent motionEvent) {
        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof EditPin) {
                EditPin editPin = (EditPin) pin;
                if (editPin.onTouchEvent(motionEvent)) {
                    mapView.invalidate();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tap priority: location mode, then pins from the end of the list (the most recently raised)
     * to the start, then addPinMode, then roomSelectMode. A hit pin consumes the tap, so adding
     * pins or toggling rooms only happens on empty areas.
     */
    @Override
    public boolean onTapEvent(MotionEvent event) {
        LogUtil.d(this, "handlerClickEvent() event = " + event);

        if (locationMode) {
            setLocationPoint(event.getX(), event.getY());
            return true;
        }

        for (int i = mapView.getPinViewList().size() - 1; i >= 0; i--) {

            BaseMapPin pin = mapView.getPinViewList().get(i);
            String pinLabel = pin.getLabel();

            // Forbidden pins are skipped unless forbiddenEditable is set.
            if (("tag_forbidden".equals(pinLabel) || "tag_forbidden_wall".equals(pinLabel) || "tag_forbidden_mop".equals(pinLabel))
                    && !this.forbiddenEditable) {
                continue;
            }

            // Zone pins are skipped while a zone mode is active.
            if ((pin instanceof ZonePinView) && isZoneEditing()) {
                continue;
            }

            // && binds tighter than ||, so this is (EditPin that hits) or (IconPin that reports a
            // click).
            if ((pin instanceof EditPin) && ((EditPin) pin).hitTest(event.getX(), event.getY())
                    || ((pin instanceof IconPin) && ((IconPin) pin).checkClick(event.getX(), event.getY()))) {
                return true;
            }
        }

        if (addPinMode) {
            addEditPinAt(event.getX(), event.getY());
            return true;
        }

        if (roomSelectMode) {
            toggleRoomAt(event.getX(), event.getY());
            return true;
        }
        return false;
    }

    @Override
    public EditType getEditType() {
        return EditType.none;
    }

    /**
     * Forwards the pin's tag, selects only the clicked edit pin and deselects every other edit
     * pin.
     */
    @Override
    public void onPinClicked(BaseMapPin baseMapPin) {
        if (onPinClickListener != null) {
            onPinClickListener.onPinClicked(baseMapPin.getTag());
        }

        for (BaseMapPin pin : mapView.getPinViewList()) {
            if (pin instanceof EditPin) {
                EditPin editPin = (EditPin) pin;
                editPin.setSelected(baseMapPin == pin);
            }
        }

        // 让选中的pin移动到集合最上层
        mapView.removePin(baseMapPin);
        // Removing and re-adding puts the pin at the end of the list, which onTapEvent checks
        // first.
        mapView.addPin(baseMapPin);
    }

    /**
     * Only acts with no divide pins present and roomSelectMode on. The tap is mapped to a map cell
     * and the room there is toggled; the selection is reported and the whole map is reloaded so
     * the highlight and order labels update.
     */
    protected void toggleRoomAt(float x, float y) {
        if (!hasRoomDividePins()) {
            if (!roomSelectMode) {
                return;
            }
            PointF modePoint = new PointF();

            transformPoint.viewToBitmap(new PointF(x, y), modePoint);
            // The cast applies before the division, e.g. bitmap x 523.7 with scale 5 gives 523 / 5
            // = 104.
            int xx = (int) modePoint.x / this.mapView.getBitmapScale();
            int yy = (int) modePoint.y / this.mapView.getBitmapScale();

            int roomId = MapCommonDataHelperKt.getRoomIdAtPoint(mapData, new Point(xx, yy));
            // A negative id means no room at that cell.
            if (roomId < 0) {
                return;
            }

            // Deselect example: selected [3, 1] and sorted [3, 1, 2, 4] with 3 tapped give
            // selected [1] and sorted [1, 2, 4, 3].
            if (selectedRoomIds.contains(Integer.valueOf(roomId))) {
                selectedRoomIds.remove(selectedRoomIds.indexOf(Integer.valueOf(roomId)));

                // remove with an int index returns the removed id, which is then appended.
                int sortId = sortedRoomIds.remove(sortedRoomIds.indexOf(Integer.valueOf(roomId)));
                sortedRoomIds.add(sortId);
            } else {

                // Select example: selected [] and sorted [1, 2, 3, 4] with 3 tapped give selected
                // [3] and sorted [3, 1, 2, 4]; tapping 1 next gives [3, 1] and [3, 1, 2, 4].
                selectedRoomIds.add(roomId);
                sortedRoomIds.removeAll(selectedRoomIds);
                sortedRoomIds.addAll(0, selectedRoomIds);
            }
            if (onRoomChangeListener != null) {
                onRoomChangeListener.updateSelectRoom(selectedRoomIds);
            }
            setMapData(mapData);
        }
    }

    /**
     * Hook for subclasses; setMapBitmap adds whatever it returns after the room pins.
     */
    protected LinkedList<BaseMapPin> createExtraPins() {
        return new LinkedList<>();
    }

    /**
     * Builds one name pin per room unless bit 8 of hideFlags is set. It writes the display and
     * order flags into each RoomParams object in place, then places the pin at the room center in
     * map cells times the bitmap scale.
     */
    protected LinkedList<BaseMapPin> createRoomNamePins() {
        LinkedList<BaseMapPin> roomNamePins = new LinkedList<>();
        List<RoomParams> activeRoomParams = roomParamsList;

        if (activeRoomParams == null) {
            activeRoomParams = getRoomParamsList2();
        }

        ensurePinStrategy();

        if (activeRoomParams != null && (hideFlags & 8) == 0) {
            for (int i = 0; i < activeRoomParams.size(); i++) {

                RoomParams currentParam = activeRoomParams.get(i);
                boolean isSelectedRoom = selectedRoomIds.contains(currentParam.getRoomId());

                if (!onlySelectedRooms || isSelectedRoom) {
                    if(roomNameOnlyBySelection) {
                        // Selected rooms show full details and unselected ones only their name.
                        currentParam.setShowRoomNameOnly(!isSelectedRoom);
                    } else {
                        currentParam.setShowRoomNameOnly(showRoomNameOnly);
                    }
                    currentParam.setKeepCustomOrder(isKeepCustomOrder());

                    assignCleanOrder(currentParam);

                    RoomNamePinView roomPinView = pinStrategy.createRoomNamePin(roomPinScale, roomPinStyle);
                    // Returns the room's detail from mapData, or a created one for an id it lacks.
                    RoomDetailBean roomDetail = MapCommonDataHelperKt.getOrCreateRoomDetail(mapData, currentParam.getRoomId());

                    PointF roomCenter = roomDetail.computeCenterPoint(mapData);
                    roomPinView.updateTransform(roomCenter.x * mapView.getBitmapScale(),
                            roomCenter.y * mapView.getBitmapScale(),
                            PointType.bitmap);

                    roomPinView.bindRoom(currentParam,
                            MapCommonDataHelperKt.getRoomSelectedValue(mapData, currentParam.getRoomId(), selectedRoomIds),
                            selectedRoomIds,
                            showOrderLabel,
                            displayBean.getRoomDisplay());
                    roomNamePins.add(roomPinView);
                }
            }
        }
        return roomNamePins;
    }

    /**
     * Resets the stored index so the next rebuild does not show the animation again.
     */
    public void clearGifPin() {
        selectedChargePileIndex = -1;
        mapView.removePin(gifPin);
        gifPin = null;
        mapView.invalidate();
        redrawMap();
    }

    /**
     * Returns at once when there are none; otherwise it removes them all and redraws.
     */
    public void removeRoomDividePins() {
        List<BaseMapPin> roomDividePins = findRoomDividePins();
        if (roomDividePins.size() == 0) return;

        mapView.getPinViewList().removeAll(roomDividePins);
        mapView.invalidate();
    }

    /**
     * Removes the pin from both the staging list and the view, then forgets it so addStartPin
     * creates a new one.
     */
    public void removeStartPin() {
        tempPinList.remove(startPin);
        mapView.removePin(startPin);
        mapView.invalidate();
        startPin = null;
    }

    /**
     * x and y are the tap's view coordinates; the new pin starts selected.
     */
    public void addEditPinAt(float x, float y) {
        EditPin editPin = pinStrategy.createCruisingPin(x, y);
        editPin.setSelected(true);
        editPin.setListener(this);

        mapView.addPin(editPin);
        mapView.invalidate();
    }

    /**
     * Removes the zone pins labelled tag_zone and redraws only if any were found.
     */
    public void highlightZones() {
        List<BaseMapPin> list = new LinkedList<>();
        for (BaseMapPin baseMapPin : mapView.getPinViewList()) {
            if (baseMapPin instanceof ZonePinView && "tag_zone".equals(baseMapPin.getLabel())) {
                list.add(baseMapPin);
            }
        }
        if (list.size() > 0) {
            mapView.removePins(list);
            mapView.invalidate();
        }
    }

    /**
     * Stores the index even when no strategy exists. One animation pin is moved to each charging
     * pile in turn, so after the loop it sits on the last pile; bit 128 hides it.
     */
    public void showGifPin(int index) {
        selectedChargePileIndex = index;

        if (pinStrategy == null)
            return;

        List<ChargingPile> list = this.mapData.getChargingPiles();
        if (list != null && (this.hideFlags & 128) == 0) {

            for (ChargingPile chargingPile : list) {
                if (gifPin == null) {
                    gifPin = pinStrategy.createDockAnimationPin(index);
                }

                gifPin.setIndex(index);
                gifPin.updateTransform(chargingPile.getPositionX(), chargingPile.getPositionY(), PointType.robot);
                mapView.addPin(gifPin);
            }
        }
        mapView.invalidate();
        refreshMapView();
    }

    public void setForbiddenEditable(boolean editable) {
        this.forbiddenEditable = editable;
    }

    /**
     * Deselects existing forbidden pins, then adds a selected pinSize square forbidden-mop pin
     * near the view center, offset if one is already there.
     */
    public void addRectPin() {
        List<RectEditPin> forbiddenPins = getForbiddenPins(true);
        List<PointF> pointList = createRectPoints(pinSize, pinSize, forbiddenPins);

        RectEditPin rectEditPin = pinStrategy.createForbiddenMopPin();
        rectEditPin.setPoints(pointList, PointType.bitmap);
        rectEditPin.setListener(this);
        rectEditPin.setSelected(true);

        mapView.addPin(rectEditPin);
        mapView.invalidate();
    }

    /**
     * Rebuilds all pins from the given data. Divide pins are read from the view before its list is
     * cleared so they survive. Pins are staged in a fixed order: obstacles, no-go areas, walls,
     * room names, extras, divide pins, zones, chargers, the animation and the robot. That order
     * decides what lies on top and what onTapEvent checks first. Each category is skipped when its
     * hideFlags bit is set.
     */
    public synchronized void setMapBitmap(Bitmap bitmap, MapCommonData mapCommonData) {
        if (this.onLoadMapListener != null) {
            this.onLoadMapListener.startLoadMap();
        }
        LogUtil.d("CommonMapViewHelper", "setImageBitmap() mInvisibleFlag:" + this.hideFlags);

        ensurePinStrategy();
        // Clearing first keeps pins from the previous map from carrying over.
        tempPinList.clear();
        this.mapData = mapCommonData;
        LogUtil.d("CommonMapViewHelper", "setImageBitmap() productCode:" + mapCommonData.getBaseMapInfo().getMapTag());

        this.transformPoint = MapTransformFactory.INSTANCE.create(mapCommonData.getBaseMapInfo().getMapTag(), mapCommonData, this.mapView);
        addRobotPin();

        long startTime = System.currentTimeMillis();
        List<BaseMapPin> roomDividePins = listRoomDividePins();
        mapCommonData.getMapBounds();
        mapView.setMapBitmap(bitmap, 0, 0);
        LogUtil.d("CommonMapViewHelper", "init spend time==" + (System.currentTimeMillis() - startTime));
        List<ObstacleBean> obstacles = this.mapData.getObstacles();
        // The obstacle list is expected to be non-null.
        if (obstacles.size() > 0 && (this.hideFlags & 64) == 0) {
            addObstaclePins(obstacles);
        }
        LogUtil.d("CommonMapViewHelper", "ObstacleBean spend time==" + (System.currentTimeMillis() - startTime));
        List forbiddenZones = this.mapData.getForbiddenBean().getForbiddenAreas();
        // Bit 2 hides standard no-go areas, restricted areas and keep-out zones alike.
        if (forbiddenZones != null && (this.hideFlags & 2) == 0) {
            LogUtil.d("CommonMapViewHelper", "forbiddenZoneList size:" + forbiddenZones.size());
            addForbiddenZones(forbiddenZones, 100);
        }

        List recommendZones = this.mapData.getForbiddenBean().getRestrictedAreas();
        if (recommendZones != null && (this.hideFlags & 2) == 0) {
            LogUtil.d("CommonMapViewHelper", "recommendForbiddenZoneList size:" + recommendZones.size());
            addRecommendForbiddenZones(recommendZones, 100);
        }
        List<List<PointF>> forbiddenMopZones = this.mapData.getForbiddenBean().getKeepOutZones();
        if (forbiddenMopZones != null && (this.hideFlags & 2) == 0) {
            addZonePins(forbiddenMopZones);
        }
        LogUtil.d("CommonMapViewHelper", "forbiddenZone spend time==" + (System.currentTimeMillis() - startTime));
        List<List<PointF>> wallList = this.mapData.getForbiddenBean().getVirtualWalls();

        // Bit 4 hides virtual walls.
        if ((this.hideFlags & 4) == 0 && wallList != null) {
            for (List<PointF> wall : wallList) {
                LineEditPin virtualWallPin = pinStrategy.createVirtualWallPin();
                virtualWallPin.setPoints(wall, PointType.robot);
                virtualWallPin.setListener(this);
                tempPinList.add(virtualWallPin);
            }
        }
        LogUtil.d("CommonMapViewHelper", "virtualWalls spend time==" + (System.currentTimeMillis() - startTime));
        PointF locationPoint = this.mapData.getTemporaryBean().getLocationPointF();
        // Bit 32 hides the location point.
        if ((this.hideFlags & 32) == 0 && locationPoint != null) {
            ensureLocationPin();
            this.locationPin.updateTransform(locationPoint.x, locationPoint.y, PointType.robot);
        }
        LogUtil.d("CommonMapViewHelper", "locationPoint spend time==" + (System.currentTimeMillis() - startTime));
        LogUtil.d("CommonMapViewHelper", "dockList spend time==" + (System.currentTimeMillis() - startTime));

        tempPinList.addAll(createRoomNamePins());

        LogUtil.d("CommonMapViewHelper", "roompin spend time==" + (System.currentTimeMillis() - startTime));
        tempPinList.addAll(createExtraPins());

        // Hook that runs after room and extra pins are staged but before divide pins, zones,
        // chargers and the robot.
        onPinsLoaded();

        tempPinList.addAll(roomDividePins);
        List<List<PointF>> zonelist = this.mapData.getTemporaryBean().getSelectZoneList();
        if ((this.hideFlags & 1) == 0 && zonelist != null) {
            // Temporary zones become pins only while a zone mode is active.
            if (isZoneEnabled || isRecommendZoneEnabled) {
                for (List<PointF> zone : zonelist) {
                    RectEditPin zoneEditPin = pinStrategy.createZonePin("tag_zone");
                    zoneEditPin.setPoints(zone, PointType.robot);
                    zoneEditPin.setListener(this);
                    tempPinList.add(zoneEditPin);
                }
            }
        }
        LogUtil.d("CommonMapViewHelper", "zonepin spend time==" + (System.currentTimeMillis() - startTime));
        List<ChargingPile> chargingPiles = this.mapData.getChargingPiles();

        if (chargingPiles != null && (this.hideFlags & 128) == 0) {
            for (ChargingPile chargingPile : chargingPiles) {

                LogUtil.d("CommonMapViewHelper", "setImageBitmap() chargingPile:" + chargingPile);

                IconPin chargePileIcon = createChargePileIcon(chargingPile);
                tempPinList.add(chargePileIcon);
            }

            // showGifPin adds the pin straight to the view, whose list is cleared below, so it is
            // also staged here to survive.
            if (selectedChargePileIndex > 0 && chargingPiles.size() > 0) {
                showGifPin(selectedChargePileIndex);
                tempPinList.add(gifPin);
            }
        }

        // Bit 16 hides the robot; the robot pin is staged last.
        if ((this.hideFlags & 16) == 0) {
            CommonPositionData robotPointD = mapData.getRobotPosition();
            if (robotPointD != null) {
                LogUtil.d(this, "robotTheta:" + robotPointD.getHeading());
                robotPin.updateTransform(robotPointD.getPositionX(), robotPointD.getPositionY(), PointType.robot);
                robotPin.setRotation(robotPointD.getHeading());
                tempPinList.add(robotPin);
            }
        }
        LogUtil.d("CommonMapViewHelper", "robot spend time==" + (System.currentTimeMillis() - startTime));

        // Replaces the view's pins wholesale with the staged list.
        mapView.getPinViewList().clear();
        mapView.addPins(tempPinList);
        LogUtil.d("CommonMapViewHelper", "robot tempPinList size == " + tempPinList.size());
        mapView.invalidate();
        if (this.onLoadMapListener != null) {
            this.onLoadMapListener.endLoadMap();
        }
    }

    protected boolean isZoneEditing() {
        return isZoneEnabled
                || isRecommendZoneEnabled;
    }

    /**
     * Removes tag_current_zone zone pins from the view list without forcing a redraw.
     */
    protected void clearCurrentZones() {
        LogUtil.d("CommonMapViewHelper", "clearZoneView");
        List<BaseMapPin> pinViewList = new LinkedList<>();
        for (BaseMapPin baseMapPin : mapView.getPinViewList()) {
            if ((baseMapPin instanceof ZonePinView) && "tag_current_zone".equals(baseMapPin.getLabel())) {
                pinViewList.add(baseMapPin);
            }
        }
        mapView.getPinViewList().removeAll(pinViewList);
    }

    /**
     * Only updates the flags; the change appears at the next rebuild, setRobotDocked or
     * showGifPin. Enabling clears 0x80, e.g. 0x90 becomes 0x10.
     */
    public void setChargePileVisible(boolean enabled) {
        if (enabled) {
            hideFlags &= 0x17f;
        } else {
            hideFlags |= 0x80;
        }
    }

    @NonNull
    protected IconPin createChargePileIcon(ChargingPile chargingPile) {
        // The strategy picks the icon variant from the docked state and showChargeIcon.
        IconPin iconPin = pinStrategy.createChargePilePin(robotDocked, showChargeIcon);

        if (chargingPile != null) {
            // A null pile yields an icon left at the default position and rotation.
            iconPin.updateTransform(chargingPile.getPositionX(), chargingPile.getPositionY(), PointType.robot);
            iconPin.setRotation(pinStrategy.getDockAngle(chargingPile));

            if (iconPin instanceof ChargePilePinView) {
                ((ChargePilePinView) iconPin).setSelected(chargeSelectable);
            }
        }
        return iconPin;
    }

    public void setHideFlags(int flags) {
        this.hideFlags = flags;
    }

    protected void onPinsLoaded() {
    }

    public BaseTransformPoint getMapTransform() {
        return transformPoint;
    }

    // Zone-related method implementations
    public List<List<PointF>> getZonePoints() {
        // Returns copies of every zone pin's points after deselecting all zone pins.
        return getZonePointsFiltered(true);
    }

    /**
     * Works like getZonePoints, but clearFlag decides whether zone pins are deselected first.
     */
    public List<List<PointF>> getZonePointsFiltered(boolean clearFlag) {
        List<List<PointF>> result = new LinkedList<>();
        List<BaseMapPin> pins = getZonePinList(clearFlag);

        if (pins.size() > 0) {
            for (BaseMapPin p : pins) {
                result.add(((ZonePinView) p).copySourcePoints());
            }
        }
        return result;
    }

    /**
     * Adds a selected virtual wall pin built from a pinSize by pinSize / 2 rectangle at the view
     * center. Its corners are rotated about the rectangle's center by minus the map rotation, e.g.
     * 90 degrees gives 90 * 2 * pi / 360 = pi / 2 radians.
     */
    public void addRotatedZone() {
        List<RectEditPin> pinList = getForbiddenPins(true);
        LineEditPin pin = pinStrategy.createVirtualWallPin();
        List<PointF> points = createRectPoints(pinSize, pinSize / 2, pinList);
        // Corners 0 and 2 are opposite, so their midpoint is the rectangle center.
        float x = (points.get(0).x + points.get(2).x) / 2;
        float y = (points.get(0).y + points.get(2).y) / 2;
        PointF center = new PointF(x, y);
        List<PointF> transfer = new LinkedList<>();
        Double angle = mapData.getBaseMapInfo().getMapSize() * 2 * Math.PI / 360;

        for (PointF point : points) {
            DrawUtils.rotatePoint(center, point, -angle);
            transfer.add(point);
        }

        pin.setPoints(transfer, PointType.bitmap);
        pin.setSelected(true);
        pin.setListener(this);
        mapView.addPin(pin);
        mapView.invalidate();
    }

    @Override
    public List<ZonePinView> getZonePins() {
        List<ZonePinView> zonePinViewList = new LinkedList<>();
        List<BaseMapPin> pinList = mapView.getPinViewList();

        for (BaseMapPin pin : pinList) {
            if (pin instanceof ZonePinView) {
                zonePinViewList.add((ZonePinView) pin);
            }
        }
        return zonePinViewList;
    }

    /**
     * Like addRectPin but creates a no-go pin with the given transparency.
     */
    public void addRectPinAt(int transparency) {
        List<RectEditPin> existingPins = getForbiddenPins(true);
        RectEditPin rectEditPin = pinStrategy.createNoGoZonePin(transparency, false);
        List<PointF> pointList = createRectPoints(pinSize, pinSize, existingPins);

        rectEditPin.setPoints(pointList, PointType.bitmap);
        rectEditPin.setListener(this);
        rectEditPin.setSelected(true);

        mapView.addPin(rectEditPin);
        mapView.invalidate();
    }

    /**
     * Called by an edit pin through its listener; removes that pin and, for zone pins, reports the
     * new count.
     */
    @Override
    public void onEditPinChanged(EditPin pin) {
        mapView.removePin(pin);
        mapView.invalidate();
        if (pin instanceof ZonePinView) {
            notifyZoneCountChanged();
        }
    }

    /**
     * Deselects existing zones, then adds a selected tag_current_zone pin near the view center and
     * reports the count.
     */
    public void addZoneAtCenter() {
        ensurePinStrategy();
        if (pinStrategy == null) return;

        LogUtil.d(this, "handlerAddZone()");
        List<BaseMapPin> zonePinViewList = getZonePins2();
        List<PointF> pointList = createRectPoints(pinSize, pinSize, zonePinViewList);

        RectEditPin zonePinView = pinStrategy.createZonePin("tag_current_zone");
        zonePinView.setPoints(pointList, PointType.bitmap);
        zonePinView.setListener(this);
        zonePinView.setSelected(true);

        mapView.addPin(zonePinView);
        mapView.invalidate();
        notifyZoneCountChanged();
    }

    /**
     * Returns true as soon as the polygon intersects any charge pile pin, and false when there are
     * no charge pile pins.
     */
    @Override
    public boolean isValidArea(List<PointF> list) {
        List<ChargePilePinView> chargePilePins = getChargePilePins();
        if (!chargePilePins.isEmpty()) {
            for (ChargePilePinView chargePilePin : chargePilePins) {
                if (chargePilePin.isIntersectingPath(list)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any divide pin present turns off tap room toggling.
     */
    public boolean hasRoomDividePins() {
        List<BaseMapPin> roomDividers = findRoomDividePins();
        return roomDividers.size() > 0;
    }

    @Override
    public BaseTransformPoint getTransformPoint() {
        return transformPoint;
    }

    public void onVisibilityChanged(boolean visible) {
        // Default implementation; override if needed
    }

    /**
     * Creates the pin once and re-adds it when the view's list no longer holds it, e.g. after a
     * rebuild cleared the list.
     */
    protected void ensureLocationPin() {
        if (locationPin == null) {
            locationPin = pinStrategy.createLocationPin();
        }
        if (!mapView.getPinViewList().contains(locationPin)) {
            mapView.addPin(locationPin);
        }
    }

    public void clearEditState() {
        // Lets the view refit after a full reload.
        this.mapView.onSizeReady();
    }

    @Override
    public MapCommonData getCommonData() {
        return this.mapData;
    }

    /**
     * Checks the scale points of each forbidden-type pin against each charge pile pin and returns
     * on the first intersection.
     */
    public boolean isForbiddenZoneOverlappingCharger() {
        List<List<PointF>> allForbiddenPoints = getForbiddenZoneRects();
        List<ChargePilePinView> chargePilePinList = getChargePilePins();

        for (List<PointF> zone : allForbiddenPoints) {
            for (ChargePilePinView chargePilePin : chargePilePinList) {
                if (chargePilePin.isIntersectingPath(zone)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setOnLoadMapListener(OnLoadMapListener listener) {
        this.onLoadMapListener = listener;
    }

    public void setOnPinClickListener(OnPinClickListener listener) {
        this.onPinClickListener = listener;
    }

    public void setOnRoomChangeListener(OnRoomChangeListener listener) {
        this.onRoomChangeListener = listener;
    }

    public void setOnSpotChangedListener(OnSpotChangedListener listener) {
        this.onSpotChangedListener = listener;
    }

    public void setOnZoneChangedListener(OnZoneChangedListener listener) {
        this.onZoneChangedListener = listener;
    }

    /**
     * Takes the room's offset rectangle, scales it to bitmap pixels and draws a horizontal divide
     * line through its center, reaching 60 pixels past each side. For example, left 10 and right
     * 50 at scale 5 give 50 to 250 with center 150, so the line runs from -10 to 310.
     */
    public void addRoomDivideLine(int roomIndex, RoomDividePinView.OnRoomDivideListener listener) {
        Rect rect = mapData.getRoomBean().getRoomMap().get(roomIndex).computeOffsetRect(mapData);
        PointF startPointF = new PointF();
        PointF endPointF = new PointF();

        int scale = bitmapScale;
        RectF rectF = new RectF(rect.left * scale, rect.top * scale,
                rect.right * scale, rect.bottom * scale);

        // At 90 or 270 degrees the height is used as the span, since the room is turned on screen.
        if (mapData.getBaseMapInfo().getMapSize() != 90 &&
                mapData.getBaseMapInfo().getMapSize() != 270) {
            startPointF.set(rectF.centerX() - rectF.width() / 2 - 60, rectF.centerY());
            endPointF.set(rectF.centerX() + rectF.width() / 2 + 60, rectF.centerY());
        } else {
            startPointF.set(rectF.centerX() - rectF.height() / 2 - 60, rectF.centerY());
            endPointF.set(rectF.centerX() + rectF.height() / 2 + 60, rectF.centerY());
        }

        addDivideLine(startPointF, endPointF, listener);
    }

    /**
     * Updates only the robot hide bit; the robot appears or disappears at the next rebuild.
     */
    public void setIndexVisible(boolean visible) {
        this.indexVisible = visible;
        if (visible && !robotDocked) {
            this.hideFlags &= 0x1ef;
        } else {
            this.hideFlags |= 0x10;
        }
    }

    /**
     * Builds four corners from start and end in bitmap coordinates and rotates each about their
     * midpoint by minus the map rotation. It then adds a selected divide pin from them; with
     * start.y equal to end.y the corners collapse onto one line.
     */
    public void addDivideLine(PointF start, PointF end, RoomDividePinView.OnRoomDivideListener listener) {
        LineEditPin roomDividePinView = pinStrategy.createRoomDividePin(listener);
        List<PointF> temp = new LinkedList<>();
        temp.add(new PointF(start.x, start.y));
        temp.add(new PointF(end.x, start.y));
        temp.add(new PointF(end.x, end.y));
        temp.add(new PointF(start.x, end.y));

        List<PointF> transTemp = new LinkedList<>();
        PointF center = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        Double angle = mapData.getBaseMapInfo().getMapSize() * 2 * Math.PI / 360;

        for (PointF pointF : temp) {
            DrawUtils.rotatePoint(center, pointF, -angle);
            transTemp.add(pointF);
        }

        roomDividePinView.setPoints(temp, PointType.bitmap);
        roomDividePinView.setSelected(true);
        roomDividePinView.setListener(this);
        mapView.addPin(roomDividePinView);
        mapView.invalidate();
    }

    public void setRoomSelectMode(boolean selected) {
        roomSelectMode = selected;
    }

    /**
     * Places the pin at the bitmap center using a factor of 5, e.g. map width 200 gives x 500, and
     * stages it in tempPinList only.
     */
    public void addStartPin() {
        if (startPin == null) {
            startPin = pinStrategy.createZoneCoverPin();
        }

        startPin.updateTransform(mapData.getBaseMapInfo().getMapWidth() * 5 / 2.0F,
                mapData.getBaseMapInfo().getMapHeight() * 5 / 2.0F, PointType.bitmap);
        tempPinList.add(startPin);
    }

    /**
     * Sets a 1-based clean order. With keepCustomOrder, the custom list position is used, an empty
     * list gives -1 and a room absent from a non-empty list keeps its old order. Mode 1 uses the
     * sortedRoomIds position, so an absent room gets 0. Otherwise the selection position is used,
     * and an unselected room gets -1. Example: selection [5, 2] gives room 2 order 2.
     */
    protected void assignCleanOrder(RoomParams params) {
        if (keepCustomOrder) {
            List<Integer> customOrder = getCleanOrderList();
            if (customOrder != null && customOrder.size() > 0) {
                if (customOrder.contains(params.getRoomId())) {
                    params.setCleanOrder(customOrder.indexOf(params.getRoomId()) + 1);
                }
            } else {
                params.setCleanOrder(-1);
            }
            return;
        }

        if (cleanOrderMode == 1) {
            params.setCleanOrder(sortedRoomIds.indexOf(params.getRoomId()) + 1);
            return;
        }

        if (selectedRoomIds.contains(params.getRoomId())) {
            params.setCleanOrder(selectedRoomIds.indexOf(params.getRoomId()) + 1);
        } else {
            params.setCleanOrder(-1);
        }
    }

    /**
     * Adds the given zones as selected-free tag_current_zone pins in robot coordinates, then
     * redraws and reports the zone count; null or empty input does nothing.
     */
    public void addZonePinViews(List<List<PointF>> list) {
        LogUtil.d("CommonMapViewHelper", "addZonePinViewList zoneList = " + list);
        if (list != null && !list.isEmpty()) {
            List<BaseMapPin> BaseMapPinList = new ArrayList<>();

            for (List<PointF> f : list) {
                RectEditPin zonePinView = pinStrategy.createZonePin("tag_current_zone");
                zonePinView.setPoints(f, PointType.robot);
                zonePinView.setListener(this);
                BaseMapPinList.add(zonePinView);
            }
            mapView.addPins(BaseMapPinList);
            mapView.invalidate();
            notifyZoneCountChanged();
        }
    }

    /**
     * Turning it off also takes the location pin out of the view; turning it on only enables tap
     * placement.
     */
    public void setLocationVisible(boolean visible) {
        this.locationMode = visible;
        if (!visible) {
            this.mapView.removePin(locationPin);
        }
    }

}
