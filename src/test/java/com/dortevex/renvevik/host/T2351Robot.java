package com.dortevex.renvevik.host;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import com.google.protobuf.CodedInputStream;

import com.google.gson.JsonObject;
import net.jpountz.lz4.LZ4Factory;
import proto.cloud.AppDeviceInfo.DeviceInfo;
import proto.cloud.Consumable.ConsumableRequest;
import proto.cloud.Consumable.ConsumableResponse;
import proto.cloud.Language.LanguageRequest;
import proto.cloud.Language.LanguageResponse;
import proto.cloud.MapEdit.MapEditRequest;
import proto.cloud.MultiMaps.MultiMapsManageRequest;
import proto.cloud.Station.StationRequest;
import proto.cloud.Station.StationResponse;
import proto.cloud.stream.Stream;
import proto.cloud.TimingOuterClass.TimerInfo;
import proto.cloud.TimingOuterClass.TimerRequest;
import proto.cloud.TimingOuterClass.TimerResponse;
import proto.cloud.Unisetting.UnisettingRequest;
import proto.cloud.Unisetting.UnisettingResponse;

/**
 * Device stand-in: a T2351 robot's timers and map edits, for the start host's AIOT robots
 * (host/AiotPeers). It keeps its timers in the timer report it gives (dp 164, TimerResponse): a
 * timer request (dp 164: add, open, close, modify, delete, inquiry) is applied to them and answered
 * with the request's method and seq, its result and the timers; a map edit (dp 170) and a map
 * manager request (dp 172) are answered as done (their response with the request's method and
 * seq) and applied to the map the robot uploaded (its cloud map channels, hex): a map edit of the
 * current map (channel 2's id) sets its no-go zones and walls (channel 6), a room's name and type
 * (room params, 5), merges or divides rooms in the room outline (4); a rename names the saved map
 * (description channel 20, 30 ... whose map, 22, 32 ..., has the cloud map id as its index); a
 * parts reset (dp 168, ConsumableRequest) starts the named parts' hours again at 0 in its parts report
 * (dp 168, ConsumableResponse), the others keep theirs; the app's own info (dp 169, AppInfo) is
 * answered with the robot's device info (dp 169, DeviceInfo, see deviceInfo); a settings request (dp 176,
 * UnisettingRequest) sets its switches and numbers (child lock ...) in the settings it reports (dp 176,
 * UnisettingResponse), the others keep theirs; a station request (dp 173, StationRequest) sets the auto actions its
 * auto config names (wash, dry, dust ...) in the station's auto config it reports (dp 173, StationResponse), the
 * others keep theirs; a voice pack set (dp 162, LanguageRequest) is taken and
 * reported current (dp 162, LanguageResponse: the pack's id current and set, its version, SUCCESS).
 * Values are delimited protobuf, base64.
 */
public final class T2351Robot {
    private T2351Robot() {
    }

    public static Map<String, String> answer(Map<String, String> reported, Map<String, String> sent, Map<String, String> map) {
        Map<String, String> report = new HashMap<>();
        try {
            if (sent.containsKey("169")) {
                report.put("169", reported.get("169"));
            }
            if (sent.containsKey("176")) {
                report.put("176", settings(reported.get("176"), T2351Scenes.read(sent.get("176"), UnisettingRequest.parser())));
            }
            if (sent.containsKey("173")) {
                report.put("173", station(reported.get("173"), T2351Scenes.read(sent.get("173"), StationRequest.parser())));
            }
            LanguageRequest.Desc pack = sent.containsKey("162") ? T2351Scenes.read(sent.get("162"), LanguageRequest.parser()).getDesc() : null;
            if (pack != null && pack.getSetId() != 0) {
                LanguageResponse held = T2351Scenes.read(reported.get("162"), LanguageResponse.parser());
                System.out.println("AIOT robot: voice pack " + pack.getSetId() + " version " + pack.getVersion());
                report.put("162", T2351Scenes.base64(o -> {
                    o.writeRawBytes(held.toByteArray());
                    o.writeInt32(1, pack.getSetId()); // a later field wins
                    o.writeInt32(3, pack.getSetId());
                    o.writeInt32(4, pack.getVersion());
                    o.writeEnum(5, LanguageResponse.State.SUCCESS_VALUE);
                }));
            }
            if (sent.containsKey("164")) {
                report.put("164", timers(reported.get("164"), T2351Scenes.read(sent.get("164"), TimerRequest.parser())));
            }
            if (sent.containsKey("168")) {
                ConsumableRequest reset = T2351Scenes.read(sent.get("168"), ConsumableRequest.parser());
                ConsumableResponse.Runtime hours = T2351Scenes.read(reported.get("168"), ConsumableResponse.parser()).getRuntime();
                System.out.println("AIOT robot: parts reset " + reset.getResetTypeList());
                report.put("168", T2351Scenes.base64(o -> o.writeByteArray(1, T2351Scenes.raw(r -> {
                    List<ConsumableResponse.Runtime.Used> parts = List.of(hours.getRollingBrush(), hours.getSideBrush(), hours.getMop(),
                            hours.getSensor(), hours.getScrape(), hours.getDustbag(), hours.getFilterMesh());
                    int[] field = {3, 6, 1, 4, 5, 2, 7}; // a reset type's part (Runtime field)
                    for (int f = 1; f <= parts.size(); f++) {
                        boolean zero = false;
                        for (ConsumableRequest.Type type : reset.getResetTypeList()) zero |= field[type.getNumber()] == f;
                        r.writeMessage(f, zero ? ConsumableResponse.Runtime.Used.getDefaultInstance() : parts.get(f - 1));
                    }
                }))));
            }
            if (sent.containsKey("170")) {
                MapEditRequest edit = T2351Scenes.read(sent.get("170"), MapEditRequest.parser());
                edit(map, edit);
                report.put("170", done(edit.getMethodValue(), edit.getSeq()));
            }
            if (sent.containsKey("172")) {
                MultiMapsManageRequest manage = T2351Scenes.read(sent.get("172"), MultiMapsManageRequest.parser());
                for (int saved = 20; manage.getMethod() == MultiMapsManageRequest.Method.MAP_RENAME && saved <= 60; saved += 10) {
                    Stream.Map m = read(map.get(String.valueOf(saved + 2)), Stream.Map.parser());
                    Stream.MapDescription desc = read(map.get(String.valueOf(saved)), Stream.MapDescription.parser());
                    if (m != null && m.getIndex().getValue() == manage.getRename().getCloudMapid()) {
                        map.put(String.valueOf(saved), T2351Scenes.hex(o -> {
                            o.writeRawBytes(desc == null ? new byte[0] : desc.toByteArray());
                            o.writeString(1, manage.getRename().getNewName()); // a later field wins
                        }));
                    }
                }
                report.put("172", done(manage.getMethodValue(), manage.getSeq()));
            }
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return report;
    }

    /**
     * A robot's own device info (dp 169, DeviceInfo) from its START_DATA entry: the data's dp 169,
     * with its UUID (video_sn) the entry's "uuid", else one made from its id, and its firmware
     * (software) the entry's "software_version", else 1.0.0, where that dp gives none.
     */
    static String deviceInfo(JsonObject device) {
        JsonObject dps = device.has("dps") ? device.getAsJsonObject("dps") : new JsonObject();
        DeviceInfo held = T2351Scenes.read(dps.has("169") ? dps.get("169").getAsString() : null, DeviceInfo.parser());
        String id = device.get("id").getAsString();
        return T2351Scenes.base64(o -> {
            o.writeRawBytes(held.toByteArray());
            if (held.getVideoSn().isEmpty()) {
                o.writeString(2, device.has("uuid") ? device.get("uuid").getAsString() : UUID.nameUUIDFromBytes(id.getBytes()).toString());
            }
            if (held.getSoftware().isEmpty()) {
                o.writeString(4, device.has("software_version") ? device.get("software_version").getAsString() : "1.0.0");
            }
        });
    }

    /** The settings report (UnisettingResponse) after a settings request: each field the request sets replaces the robot's. */
    private static String settings(String reported, UnisettingRequest request) throws java.io.IOException {
        int[] field = {0, 0, 1, 9, 0, 6, 7, 3, 0, 12, 2, 10, 8}; // a request field's response field, 0 for none
        Map<Integer, byte[]> settings = fields(T2351Scenes.read(reported, UnisettingResponse.parser()).toByteArray());
        CodedInputStream in = CodedInputStream.newInstance(request.toByteArray());
        for (int tag; (tag = in.readTag()) != 0; ) {
            int to = (tag >>> 3) < field.length ? field[tag >>> 3] : 0;
            byte[] value = in.readByteArray(); // the request's fields are all messages
            if (to > 0) settings.put(to, T2351Scenes.raw(o -> o.writeByteArray(to, value)));
        }
        return T2351Scenes.base64(o -> {
            for (byte[] raw : settings.values()) o.writeRawBytes(raw);
        });
    }

    /** The station report (StationResponse) after a station request: each field of its auto config replaces the station's (auto_cfg_status). */
    private static String station(String reported, StationRequest request) throws java.io.IOException {
        StationResponse held = T2351Scenes.read(reported, StationResponse.parser());
        Map<Integer, byte[]> station = fields(held.toByteArray()), auto = fields(held.getAutoCfgStatus().toByteArray());
        auto.putAll(fields(request.getAutoCfg().toByteArray()));
        if (request.hasAutoCfg()) station.put(2, T2351Scenes.raw(o -> o.writeByteArray(2, T2351Scenes.raw(c -> {
            for (byte[] raw : auto.values()) c.writeRawBytes(raw);
        }))));
        return T2351Scenes.base64(o -> {
            for (byte[] raw : station.values()) o.writeRawBytes(raw);
        });
    }

    /** A message's fields by number, each its raw field (tag and value). */
    private static Map<Integer, byte[]> fields(byte[] message) throws java.io.IOException {
        Map<Integer, byte[]> fields = new TreeMap<>();
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int at = 0, tag; (tag = in.readTag()) != 0; at = in.getTotalBytesRead()) {
            in.skipField(tag);
            fields.put(tag >>> 3, java.util.Arrays.copyOfRange(message, at, in.getTotalBytesRead()));
        }
        return fields;
    }

    /** The timer report after a request: the kept timers changed as it asks; FAILED for an unknown timer id. */
    private static String timers(String reported, TimerRequest request) {
        List<TimerInfo> timers = new ArrayList<>(T2351Scenes.read(reported, TimerResponse.parser()).getTimersList());
        int at = -1, next = 1;
        for (int i = 0; i < timers.size(); i++) {
            next = Math.max(next, timers.get(i).getId().getValue() + 1);
            if (timers.get(i).getId().getValue() == request.getTimer().getId().getValue()) at = i;
        }
        TimerRequest.Method method = request.getMethod();
        boolean failed = at < 0 && method != TimerRequest.Method.ADD && method != TimerRequest.Method.INQUIRY;
        if (method == TimerRequest.Method.ADD) {
            timers.add(request.getTimer().toBuilder().setId(TimerInfo.Id.newBuilder().setValue(next)).build());
        } else if (method == TimerRequest.Method.DELETE && !failed) {
            timers.remove(at);
        } else if (method != TimerRequest.Method.INQUIRY && !failed) {
            TimerInfo timer = request.getTimer();
            if (method != TimerRequest.Method.MOTIFY) {
                timer = timer.toBuilder().setStatus(timer.getStatus().toBuilder().setOpened(method == TimerRequest.Method.OPEN)).build();
            }
            timers.set(at, timer);
        }
        return T2351Scenes.base64(out -> {
            out.writeEnum(1, method.getNumber());
            out.writeByteArray(2, failed ? new byte[]{8, 1} : new byte[0]); // Result {value}
            out.writeInt32(3, request.getSeq());
            for (TimerInfo timer : timers) {
                out.writeMessage(4, timer);
            }
        });
    }

    /** A map edit's or map manager's answer: {method, result SUCCESS, seq}. */
    private static String done(int method, int seq) {
        return T2351Scenes.base64(out -> {
            out.writeEnum(1, method);
            out.writeInt32(3, seq);
        });
    }

    /** A map edit applied to the current map, if it names it; fields written after a message's own replace them. */
    private static void edit(Map<String, String> map, MapEditRequest edit) throws java.io.IOException {
        Stream.Map current = read(map.get("2"), Stream.Map.parser());
        if (current == null || current.getId() != edit.getMapId()) {
            return;
        }
        if (edit.getMethodValue() == 4) { // no-go and no-mop zones, walls
            map.put("6", T2351Scenes.hex(edit.getRestrictedZone().toBuilder().setMapId(current.getId()).setReleases(current.getReleases()).build()::writeTo));
        }
        Stream.RoomParams params = read(map.get("5"), Stream.RoomParams.parser());
        List<Stream.RoomParams.Room> rooms = new ArrayList<>(params == null ? List.of() : params.getRoomsList());
        MapEditRequest.RoomDesc desc = edit.getRoomDesc();
        if (edit.getMethod() == MapEditRequest.Method.RENAME_ROOM) {
            byte[] old = rooms.stream().filter(room -> room.getId() == desc.getId()).findFirst().map(Stream.RoomParams.Room::toByteArray).orElse(new byte[0]);
            rooms.removeIf(room -> room.getId() == desc.getId());
            rooms.add(Stream.RoomParams.Room.parser().parseFrom(T2351Scenes.raw(o -> {
                o.writeRawBytes(old);
                o.writeInt32(1, desc.getId());
                o.writeString(5, desc.getName());
                if (desc.hasScene()) o.writeMessage(6, desc.getScene());
            })));
        }
        Stream.RoomOutline outline = read(map.get("4"), Stream.RoomOutline.parser());
        if (outline != null && (edit.getMethod() == MapEditRequest.Method.MERGE_ROOMS || edit.getMethod() == MapEditRequest.Method.DIVIDE_ROOM)) {
            byte[] pixels = new byte[outline.getPixelSize()];
            LZ4Factory.fastestInstance().fastDecompressor().decompress(outline.getPixels().toByteArray(), pixels);
            List<Integer> merged = edit.getMergeRooms().getRoomIdsList();
            List<proto.cloud.Common.Point> line = edit.getDivideRoom().getPointsList();
            int res = current.getInfo().getResolution(), added = 0;
            for (byte b : pixels) added = Math.max(added, (b & 0xff) >> 3);
            added++;
            for (int i = 0; i < pixels.length; i++) {
                int id = (pixels[i] & 0xff) >> 3;
                long x = outline.getOrigin().getX() + (long) (i % outline.getWidth()) * res, y = outline.getOrigin().getY() + (long) (i / outline.getWidth()) * res;
                boolean moved = edit.getMethod() == MapEditRequest.Method.MERGE_ROOMS ? merged.indexOf(id) > 0
                        : id == edit.getDivideRoom().getRoomId() && line.size() == 2 // the cells on the line's left
                        && (line.get(1).getX() - line.get(0).getX()) * (y - line.get(0).getY()) > (line.get(1).getY() - line.get(0).getY()) * (x - line.get(0).getX());
                if (moved) pixels[i] = (byte) (((edit.getMethod() == MapEditRequest.Method.MERGE_ROOMS ? merged.get(0) : added) << 3) | (pixels[i] & 7));
            }
            rooms.removeIf(room -> merged.indexOf(room.getId()) > 0);
            map.put("4", T2351Scenes.hex(o -> {
                o.writeRawBytes(outline.toByteArray());
                o.writeByteArray(6, LZ4Factory.fastestInstance().fastCompressor().compress(pixels));
            }));
        }
        if (edit.getMethod() == MapEditRequest.Method.RENAME_ROOM || edit.getMethod() == MapEditRequest.Method.MERGE_ROOMS) {
            map.put("5", T2351Scenes.hex(o -> {
                o.writeBool(1, params != null && params.getCustomEnable());
                for (Stream.RoomParams.Room room : rooms) o.writeMessage(2, room);
                o.writeInt32(3, current.getReleases());
            }));
        }
    }

    /** A map channel's delimited message (hex), null for none. */
    private static <T> T read(String hex, com.google.protobuf.Parser<T> parser) throws java.io.IOException {
        return hex == null ? null : parser.parseDelimitedFrom(new ByteArrayInputStream(HexFormat.of().parseHex(hex)));
    }
}
