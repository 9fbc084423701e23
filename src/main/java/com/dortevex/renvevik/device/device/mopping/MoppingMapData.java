/*
 * Holds one device's cleaning map as decoded protobuf layers, rebuilt from chunked layer messages.
 * parseMapData picks a layer from the last decimal digit of the model's map id. parserData instead
 * dispatches on fixed channel numbers, and for the map, room outline and obstacle channels first
 * lets clearDataById take the message as a clear command. Map, room outline and path data can
 * arrive in pieces, so mMapStringBuilder, roomOutlineValue and transferValue carry partial data
 * between calls until clear commands or fresh data reset them. A map layer that parses with a
 * non-zero pixel size is decompressed into mMapPixel, which checkMapData and isEmpty depend on.
 */
package com.dortevex.renvevik.device.device.mopping;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.renvevik.commonmodule.utils.StrUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData;
import com.dortevex.renvevik.map.data.BaseMapData;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import proto.cloud.stream.Stream;
import proto.cloud.stream.Stream.CruiseData;
import proto.cloud.stream.Stream.DynamicData;
import proto.cloud.stream.Stream.Map;
import proto.cloud.stream.Stream.MapBackup;
import proto.cloud.stream.Stream.MapDescription;
import proto.cloud.stream.Stream.MapInfo;
import proto.cloud.stream.Stream.Metadata;
import proto.cloud.stream.Stream.Metadata.ChanIds;
import proto.cloud.stream.Stream.ObstacleInfo;
import proto.cloud.stream.Stream.RestrictedZone;
import proto.cloud.stream.Stream.RoomOutline;
import proto.cloud.stream.Stream.RoomParams;
import proto.cloud.stream.Stream.TemporaryData;

public class MoppingMapData extends BaseMapData implements Serializable {
    protected String mDeviceId;

    /**
     * Every layer starts as its protobuf default instance, so getters return zeros and empty
     * values rather than null before any data arrives.
     */
    public Metadata mMetadata = Metadata.getDefaultInstance();
    public Map mMap = Map.getDefaultInstance();
    public DynamicData mDynamicData = DynamicData.getDefaultInstance();
    public TemporaryData mTemporaryData = TemporaryData.getDefaultInstance();
    public RestrictedZone mRestrictedZone = RestrictedZone.getDefaultInstance();
    public RoomParams mRoomParams = RoomParams.getDefaultInstance();
    public MapDescription mapDescription = MapDescription.getDefaultInstance();
    public CruiseData cruiseData = CruiseData.getDefaultInstance();
    public MapBackup mapBackup = MapBackup.getDefaultInstance();
    /**
     * Map-layer chunks accumulated across parserMapData calls; the whole buffer is reparsed after
     * each chunk, and only the clear paths in clearDataById and clearDataByIdAiot empty it.
     */
    private final StringBuilder mMapStringBuilder = new StringBuilder();
    public boolean isCleanHistoryData = false;
    /**
     * Holds at most one outline, replaced by each successful parseRoomOutline.
     */
    private List<RoomOutline> roomOutlineList = new ArrayList<>();
    public List<ObstacleInfo> obstacleList = new ArrayList<>();
    /**
     * Room-outline chunks joined across calls; a chunk already contained in the string is not
     * appended again.
     */
    public String roomOutlineValue = "";
    /**
     * Path chunks that arrived at an offset past the points already held, kept until
     * parserPathData can use them.
     */
    public StringBuffer transferValue = new StringBuffer();
    public static boolean isDebug = false;

    public MoppingMapData(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Usable only when map info exists, its resolution is non-zero and the pixels have been
     * decompressed; width and height are not checked here.
     */
    public boolean checkMapData() {
        if (!mMap.hasInfo()) {
            return false;
        }
        MapInfo mMapInfo = mMap.getInfo();
        return mMapInfo != null && mMapInfo.getResolution() != 0 && mMapPixel != null;
    }

    /**
     * Layer messages are shared with the copy, while the outline and obstacle lists are new lists
     * holding the same elements, so clearing one object's list leaves the other's intact. The
     * pixel buffer, path list and partial-chunk buffers are not carried over.
     */
    public MoppingMapData copy() {
        MoppingMapData data = new MoppingMapData(mDeviceId);
        data.mMetadata = mMetadata;
        data.mMap = mMap;
        data.mDynamicData = mDynamicData;
        data.mTemporaryData = mTemporaryData;
        data.mRestrictedZone = mRestrictedZone;
        data.mRoomParams = mRoomParams;
        data.mapDescription = mapDescription;
        data.cruiseData = cruiseData;
        data.mapBackup = mapBackup;
        List<RoomOutline> tempList = new ArrayList<>();
        tempList.addAll(roomOutlineList);
        data.setRoomOutlineList(tempList);
        List<ObstacleInfo> tempList2 = new ArrayList<>();
        tempList2.addAll(obstacleList);
        data.obstacleList = tempList2;
        return data;
    }

    /**
     * Passes the whole compressed pixel byte string and the map's pixel size to the decompressor
     * and stores the result as the pixel buffer.
     */
    public void generateMapPixel() {
        LogUtil.d(this, "generateMapPixel mMap.length:" + mMap.getPixels().toByteArray().length);
        mMapPixel = LaserRobovacUtils.getDecompressByteArray(mMap.getPixels().toByteArray(), 0, mMap.getPixels().toByteArray().length, mMap.getPixelSize());
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public DynamicData getDynamicData() {
        return mDynamicData;
    }

    @Override
    public int getMapHeight() {
        return getMapInfo().getHeight();
    }

    @Override
    public int getMapId() {
        return mMap.getId();
    }

    public MapInfo getMapInfo() {
        return mMap.getInfo();
    }

    public String getMapName() {
        return mapDescription.getName();
    }

    @Override
    public int getMapWidth() {
        return getMapInfo().getWidth();
    }

    /**
     * Returns the nine ids in a fixed order: map info, map data, dynamic, temporary, obstacle,
     * path, restricted zone, room outline, room params. If either the map-info or map-data id is
     * 0, the whole array falls back to 1 to 9.
     */
    public int[] getMetaDataChanIds() {
        int[] chans;
        ChanIds chanIds = mMetadata.getChanIds();
        if (chanIds.getMapInfo() == 0 ||
                chanIds.getMapData() == 0) {
            // Metadata not received yet, fall back to the default channel ids
            chans = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
        } else {
            chans = new int[9];
            chans[0] = chanIds.getMapInfo();
            chans[1] = chanIds.getMapData();
            chans[2] = chanIds.getDynamicData();
            chans[3] = chanIds.getTemporaryData();
            chans[4] = chanIds.getObstacleInfo();
            chans[5] = chanIds.getPath();
            chans[6] = chanIds.getRestrictedZone();
            chans[7] = chanIds.getRoomOutline();
            chans[8] = chanIds.getRoomParams();
        }
        return chans;
    }

    public List<ObstacleInfo> getObstacleList() {
        return this.obstacleList;
    }

    @Override
    public int getOx() {
        return getMapInfo().getOrigin().getX();
    }

    @Override
    public int getOy() {
        return getMapInfo().getOrigin().getY();
    }

    @Override
    public int getResolution() {
        // A missing resolution reads as 0; it is replaced by 5 so callers never receive 0.
        int temp = getMapInfo().getResolution();
        if (temp == 0) {
            LogUtil.e(this, "getResolution() resolution is 0");
            temp = 5;
        }
        return temp;
    }

    public RestrictedZone getRestrictedZone() {
        return mRestrictedZone;
    }

    public List<RoomOutline> getRoomOutlineList() {
        return roomOutlineList;
    }

    public RoomParams getRoomParams() {
        return mRoomParams;
    }

    public TemporaryData getTemporaryData() {
        return mTemporaryData;
    }

    @Override
    public boolean isCustomClean() {
        return mRoomParams.getCustomEnable();
    }

    @Override
    public boolean isEmpty() {
        // Exact negation of isNotEmpty: a zero width or height, or no decompressed pixels, counts
        // as empty.
        return getMapWidth() <= 0 || getMapHeight() <= 0 || this.mMapPixel == null;
    }

    @Override
    public boolean isNotEmpty() {
        return getMapWidth() > 0 && getMapHeight() > 0 && this.mMapPixel != null;
    }

    /**
     * Joins all strings in the model into one payload and stores it in the layer chosen by mapId
     * modulo 10. Models that are null or have no data are only logged.
     */
    public void parseMapData(BaseLayerModel model) {
        if (model == null || model.dataList == null || model.dataList.size() <= 0) {
            LogUtil.w(this, "onSweeperMapLayeredUpdate() return");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String value2 : model.dataList) {
                stringBuilder.append(value2);
            }
            // Example: mapId 42 gives 2 and feeds parserMapData; 40 gives 0 and replaces the map
            // description; the digits 1 and 9 match no branch and are ignored.
            long j = model.mapId % 10;
            if (j == 0) {
                this.mapDescription = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.MapDescription.getDefaultInstance());
            }
            if (j != 1) {
                if (j == 2) {
                    // The model is passed whole, because parserMapData appends the model's own
                    // strings to the shared map buffer.
                    parserMapData(model);
                } else if (j == 3) {
                    parseRoomOutline(stringBuilder.toString());
                } else if (j != 4) {
                    if (j == 5) {
                        this.mRestrictedZone = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.RestrictedZone.getDefaultInstance());
                        LogUtil.d(this, "onSweeperMapLayeredUpdate() mRestrictedZone = " + this.mRestrictedZone);
                    } else if (j == 6) {
                        parseObstacle(stringBuilder.toString());
                    } else if (j == 7) {
                        this.cruiseData = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.CruiseData.getDefaultInstance());
                    } else if (j == 8) {
                        this.mapBackup = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.MapBackup.getDefaultInstance());
                    }
                } else {
                    this.mRoomParams = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.RoomParams.getDefaultInstance());
                }
            }
        }
    }

    /**
     * Dispatches on model.mapId used as a fixed channel number; the metadata channel ids are only
     * logged, not compared. Map, obstacle and room-outline payloads go through clearDataById
     * first, and are parsed only if that call does not treat them as a clear command.
     */
    public void parserData(BaseLayerModel model) {
        ChanIds chanIds = mMetadata.getChanIds();
        LogUtil.d(this, "enter parseData , respond = " + model);
        if (chanIds != null &&
                model != null &&
                model.dataList != null &&
                model.dataList.size() > 0) {
            List<String> values = model.dataList;
            long chanId = model.mapId;
            StringBuilder stringBuilder = new StringBuilder();
            for (String value : values) {
                stringBuilder.append(value);
            }
            LogUtil.d(this, "onSweeperMapLayeredUpdate() chanIds.getMapInfo() = " + chanIds.getMapInfo()
                    + ", chanIds.getMapData() = " + chanIds.getMapData()
                    + ", chanIds.getDynamicData() = " + chanIds.getDynamicData()
                    + ", chanIds.getTemporaryData() = " + chanIds.getTemporaryData()
                    + ", chanIds.getObstacleInfo() = " + chanIds.getObstacleInfo()
                    + ", chanIds.getPath() = " + chanIds.getPath()
                    + ", chanIds.getRestrictedZone() = " + chanIds.getRestrictedZone()
                    + ", chanIds.getRoomOutline() = " + chanIds.getRoomOutline()
                    + ", chanIds.getRoomParams() = " + chanIds.getRoomParams()
                    + ", value_length = " + stringBuilder.length());
            // Channel 1 stores nothing here.
            if (chanId == 1L) {
                // nothing to parse for this channel
            } else if (chanId == 2L) {
                if (!clearDataById(model)) {
                    parserMapData(model);
                }
            } else if (chanId == 7L) {
                String value3 = stringBuilder.toString();
                // An empty or literal "null" payload keeps the previous dynamic data.
                if (TextUtils.isEmpty(value3) || "null".equals(value3)) {
                    return;
                }
                mDynamicData = ProtobufUtils.parseDelimitedFrom(value3, Stream.DynamicData.getDefaultInstance());
                LogUtil.d(this, "onSweeperMapLayeredUpdate mDynamicData = " + mDynamicData);
            } else if (chanId == 8L) {
                mTemporaryData = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.TemporaryData.getDefaultInstance());
                LogUtil.d(this, "onSweeperMapLayeredUpdate() mTemporaryData = " + mTemporaryData);
            } else if (chanId == 9L) {
                if (!clearDataById(model)) {
                    parseObstacle(stringBuilder.toString());
                }
            } else if (chanId == 3L) {
                // Path data is placed by byte offset, so the offset is passed along with the
                // joined payload.
                parserPathData(model.offset, stringBuilder.toString());
            } else if (chanId == 6L) {
                mRestrictedZone = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.RestrictedZone.getDefaultInstance());
                LogUtil.d(this, "onSweeperMapLayeredUpdate() mRestrictedZone = " + mRestrictedZone);
            } else if (chanId == 4L) {
                if (!clearDataById(model)) {
                    parseRoomOutline(stringBuilder.toString());
                }
            } else if (chanId == 5L) {
                mRoomParams = ProtobufUtils.parseDelimitedFrom(stringBuilder.toString(), Stream.RoomParams.getDefaultInstance());
                LogUtil.d(this, "onSweeperMapLayeredUpdate() mRoomParams = " + mRoomParams);
            }
        } else {
            LogUtil.w(this, "enter parseData return");
        }
    }

    /**
     * Replaces the metadata whose channel ids getMetaDataChanIds and the parserData log read.
     */
    public void parserMetaData(String value) {
        mMetadata = ProtobufUtils.parseDelimitedFrom(value, Stream.Metadata.getDefaultInstance());
        LogUtil.d(this, "parserMetaData() mMetadata = " + mMetadata);
    }

    /**
     * Handles a clear command for the map, room outline or obstacle layer.
     * Returns true when the model was consumed as a clear command.
     */
    private boolean clearDataById(BaseLayerModel layermodel) {
        // Without a known device nothing counts as a clear command, and the caller parses the
        // payload as ordinary data.
        Device device = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (device == null) {
            LogUtil.e(this, "device is null!!!!! id=" + mDeviceId);
            return false;
        }
        // Devices whose product code isAIOTDevice accepts use the offset-based rule in
        // clearDataByIdAiot.
        if (ProductTypeUtils.isAIOTDevice(DeviceManager.getInstance().getDeviceById(mDeviceId).getProductCode())) {
            return clearDataByIdAiot(layermodel);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String value : layermodel.dataList) {
                stringBuilder.append(value);
            }
            // Only clean-data models with clearType 1 are clear commands; every other model
            // returns false and is parsed normally.
            if (layermodel instanceof Tuya2260CleanData) {
                Tuya2260CleanData cleanData1 = (Tuya2260CleanData) layermodel;
                int clearType = cleanData1.clearType;
                int len = cleanData1.len;
                if (ProductTypeUtils.isAIOTDevice(DeviceManager.getInstance().getDeviceById(mDeviceId).getProductCode()) && layermodel.offset == 0) {
                    clearType = 1;
                }
                if (clearType == 1) {
                    LogUtil.d(this, "start clear cleartype=" + clearType + "---len===" + len + "---suid====" + layermodel.subRecordId + "----data_list" + stringBuilder + "---datalen===" + layermodel.dataLen);
                    switch ((int) layermodel.mapId) {
                        case 2:
                            // An empty or "null" payload wipes the map layer. With data present
                            // only the chunk buffer is reset, yet true is still returned, so the
                            // caller does not parse this payload.
                            if (TextUtils.isEmpty(stringBuilder.toString()) || "null".equals(stringBuilder.toString())) {
                                this.mMapStringBuilder.delete(0, this.mMapStringBuilder.length());
                                LogUtil.d(this, "start clear mapdata");
                                this.mMapPixel = null;
                                this.mMap = Map.getDefaultInstance();
                                break;
                            }
                            this.mMapStringBuilder.delete(0, this.mMapStringBuilder.length());
                            LogUtil.d(this, "start clear mapdata fake");
                            break;
                        case 4:
                            // Same rule as the map case: a full wipe only on an empty or "null"
                            // payload, otherwise only the accumulated outline string is reset.
                            if (TextUtils.isEmpty(stringBuilder.toString()) || "null".equals(stringBuilder.toString())) {
                                this.roomOutlineValue = "";
                                this.roomOutlineList.clear();
                                LogUtil.d(this, "start clear room_outline");
                                break;
                            }
                            this.roomOutlineValue = "";
                            LogUtil.d(this, "start clear room_outline fake");
                            break;
                        case 9:
                            // With data present nothing is cleared, but returning true still stops
                            // parseObstacle from running for this payload.
                            if (TextUtils.isEmpty(stringBuilder.toString()) || "null".equals(stringBuilder.toString())) {
                                this.obstacleList.clear();
                                LogUtil.d(this, "start clear obstacle");
                                break;
                            } else {
                                LogUtil.d(this, "start clear obstacle fake");
                                break;
                            }
                        // Layers other than 2, 4 and 9 never count as clear commands.
                        default:
                            return false;
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Offset 0 on a clean-data model marks the start of a layer, so the map, room outline or
     * obstacle layer is wiped before any new data is taken.
     */
    private boolean clearDataByIdAiot(BaseLayerModel layermodel) {
        boolean isClear;
        if (!(layermodel instanceof Tuya2260CleanData)) {
            return false;
        }
        if (layermodel.offset == 0) {
            isClear = true;
        } else {
            isClear = false;
        }
        if (isClear) {
            switch ((int) layermodel.mapId) {
                case 2:
                    this.mMapStringBuilder.delete(0, this.mMapStringBuilder.length());
                    LogUtil.d(this, "start clear mapdata");
                    this.mMapPixel = null;
                    this.mMap = Map.getDefaultInstance();
                    break;
                case 4:
                    LogUtil.d(this, "start clear room_outline");
                    this.roomOutlineValue = "";
                    this.roomOutlineList.clear();
                    break;
                case 9:
                    LogUtil.d(this, "start clear obstacle");
                    this.obstacleList.clear();
                    break;
                default:
                    isClear = false;
                    break;
            }
        }
        // The payload is joined only to decide the return value. A wiped layer that also carries
        // data returns false, so the caller parses the data into the emptied buffers.
        StringBuilder stringBuilder = new StringBuilder();
        for (String value : layermodel.dataList) {
            stringBuilder.append(value);
        }
        // Example: offset 0, map id 2, non-empty payload clears the map and returns false, then
        // parserMapData starts a fresh buffer. The same model with an empty payload returns true
        // and nothing is parsed.
        return !stringBuilder.toString().isEmpty() ? false : isClear;
    }

    /**
     * Appends this chunk to everything received since the last clear and reparses the whole
     * buffer, so a layer split over several messages parses only once its last piece is in.
     */
    private void parserMapData(BaseLayerModel layerModel) {
        LogUtil.d(this, "parserMapData() values.size = " + layerModel.dataList.size() + ", offset = " + layerModel.offset);
        for (String value : layerModel.dataList) {
            mMapStringBuilder.append(value);
        }
        LogUtil.d(this, "real map data len===" + mMapStringBuilder.length());
        Map mTemp = ProtobufUtils.parseDelimitedFrom(mMapStringBuilder.toString(), Map.getDefaultInstance());
        // A pixel size of 0 is taken as an incomplete or unreadable map; the previous map and
        // pixels stay in place.
        if (mTemp.getPixelSize() == 0) {
            LogUtil.d(this, "parserMapData parser error mTemp = " + mTemp);
        } else {
            mMap = mTemp;
            generateMapPixel();
        }
    }

    private void parserPathData(int offset, String value) {
        String true_value = value;
        // each path point takes 5 bytes, i.e. 10 hex characters
        int curr_index = mPathList.size() * 5;
        LogUtil.d(this, "parserPathData enter offset = " + offset + ", curIndex = " + curr_index);
        // offset is a byte position in the path stream, and curr_index is the number of bytes the
        // held points already cover.
        if (offset > curr_index) {
            transferValue.append(value);
            curr_index += transferValue.length() / 2;
            // If the stashed chunks still do not reach the offset, a resend is requested on the
            // "request_path_data" event with the current map id, and the stash is kept.
            if (offset > curr_index) {
                LiveEventBus.get("request_path_data").post(mMap.getId());
                return;
            } else {
                true_value += transferValue.substring((curr_index - offset) * 2);
            }
        }
        List<MoppingPathData> tempList = new LinkedList<>();
        // Characters left over after the last full 10-character point are dropped, and points that
        // fail checkPathValue are skipped.
        for (int i = 0; i < true_value.length() / 10; i++) {
            String pathValue = true_value.substring(i * 10, (i + 1) * 10);
            if (MoppingPathData.checkPathValue(pathValue)) {
                tempList.add(new MoppingPathData(pathValue));
            }
        }
        LogUtil.d(this, "parserPathData() tempList.size() = " + tempList.size() + ", mPathList.size() = " + mPathList.size());
        // Offset 0 starts a new path and replaces the whole list.
        if (offset == 0) {
            mPathList.clear();
            mPathList.addAll(tempList);
        } else {
            // Points that overlap ones already held are skipped. Example: 4 points held gives
            // curr_index 20; a chunk at offset 10 with 4 points skips (20 - 10) / 5 = 2 of them
            // and appends 2, giving 6.
            mPathList.addAll(tempList.subList(Math.min((curr_index - offset) / 5, tempList.size()), tempList.size()));
        }
        // Runs only after a successful merge, so stashed chunks are used at most once.
        transferValue.delete(0, transferValue.length());
        LogUtil.d(this, "parserPathData exit mPathList.size() = " + mPathList.size());
    }


    /**
     * Builds one outline from the chunks joined so far. An empty or "null" payload resets both the
     * joined string and the list.
     */
    private void parseRoomOutline(String value) {
        LogUtil.d(this, "start parseRoomOutline room outline  ======" + value);
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            this.roomOutlineValue = "";
            this.roomOutlineList.clear();
            return;
        }
        InputStream in = null;
        try {
            // The contains check stops a chunk that is delivered again from being joined twice.
            if (!this.roomOutlineValue.contains(value)) {
                this.roomOutlineValue += value;
            }
            in = new ByteArrayInputStream(StrUtils.hexStringToBytes(this.roomOutlineValue));
            // Only the first delimited message in the joined bytes is read, and it replaces any
            // earlier outline.
            RoomOutline roomOutline = RoomOutline.parseDelimitedFrom(in);
            this.roomOutlineList.clear();
            this.roomOutlineList.add(roomOutline);
            LogUtil.d(this, "parseRoomOutline success:width=" + roomOutline.getWidth());
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            // A failed parse empties the list but keeps roomOutlineValue, so a later chunk can
            // still complete the outline.
            this.roomOutlineList.clear();
            e2.printStackTrace();
            LogUtil.d(this, "parseRoomOutline error");
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Replaces the obstacle list with every delimited ObstacleInfo message found in the hex
     * payload.
     */
    private void parseObstacle(String value) {
        this.obstacleList.clear();
        LogUtil.d(this, "start parseObstacle");
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(StrUtils.hexStringToBytes(value));
            while (true) {
                // The protobuf delimited parser returns null at the end of the stream, which ends
                // the loop and closes the stream.
                ObstacleInfo obstacleInfo = ObstacleInfo.parseDelimitedFrom(in);
                if (obstacleInfo != null) {
                    this.obstacleList.add(obstacleInfo);
                } else {
                    if (in != null) {
                        try {
                            in.close();
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Exception e2) {
            // Obstacles read before the failure stay in the list, because the list was only
            // cleared at the start.
            LogUtil.d(this, "end parseObstacle error");
            e2.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Stores the given list itself, so later changes by the caller show up in this object.
     */
    public void setRoomOutlineList(List<RoomOutline> roomOutlineList) {
        this.roomOutlineList = roomOutlineList;
    }

}
