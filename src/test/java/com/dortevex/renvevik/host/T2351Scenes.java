package com.dortevex.renvevik.host;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import proto.cloud.Control.ModeCtrlRequest;
import proto.cloud.SceneOuterClass.SceneInfo;
import proto.cloud.SceneOuterClass.SceneRequest;
import proto.cloud.SceneOuterClass.SceneResponse;

/**
 * The T2351 robot's scene store, a device stand-in. The robot reports its scene list on dp 180
 * (SceneResponse: its scenes' infos) and takes the app's scene commands on dp 180 (SceneRequest):
 * add gives the scene a new id, modify replaces the scene of its id, delete removes one; a name
 * another scene has is refused with error 2 (the app's "same name"), a scene it does not have or
 * another method with error 1. Each command is answered on
 * dp 180 with its method, seq, result and the list. A scene run (mode control, dp 152, method 24)
 * is reported as the work status (dp 153): scene mode, the scene, cleaning. Values are the wire's
 * Base64 length-delimited messages. A scene's tasks are kept as the app last sent them, by id (ids
 * are handed out once across robots); sceneWrap gives the scenes with their tasks as the robot
 * uploads them to the cloud's scene channel (channel 0).
 */
public final class T2351Scenes {
    private static final Map<Integer, MessageLite> SCENES = new ConcurrentHashMap<>();
    private static int lastId;

    private T2351Scenes() {
    }

    /** The dps to report after the app sent {@code sent} to a robot that reported {@code reported}; empty when none. */
    public static synchronized Map<String, String> answer(Map<String, String> reported, Map<String, String> sent) {
        Map<String, String> report = new HashMap<>();
        List<SceneInfo> infos = new ArrayList<>(read(reported.get("180"), SceneResponse.parser()).getInfosList());
        if (sent.containsKey("180")) {
            SceneRequest request = read(sent.get("180"), SceneRequest.parser());
            SceneRequest.Scene scene = request.getScene();
            int id = request.getMethod() == SceneRequest.Method.DELETE_SCENE ? request.getCommon().getSceneId()
                    : scene.getInfo().getId().getValue();
            int at = -1;
            boolean sameName = false;
            for (int i = 0; i < infos.size(); i++) {
                lastId = Math.max(lastId, infos.get(i).getId().getValue());
                if (infos.get(i).getId().getValue() == id) {
                    at = i;
                } else {
                    sameName |= infos.get(i).getName().equals(scene.getInfo().getName());
                }
            }
            int errCode = 0;
            if (request.getMethod() == SceneRequest.Method.DELETE_SCENE && at >= 0) {
                infos.remove(at);
                SCENES.remove(id);
            } else if (request.getMethod() == SceneRequest.Method.ADD_SCENE || request.getMethod() == SceneRequest.Method.MODIFY_SCENE) {
                boolean add = request.getMethod() == SceneRequest.Method.ADD_SCENE;
                sameName |= add && at >= 0 && infos.get(at).getName().equals(scene.getInfo().getName());
                errCode = sameName ? 2 : add || at >= 0 ? 0 : 1;
                if (errCode == 0) {
                    id = add ? ++lastId : id;
                    SceneInfo info = SceneInfo.newBuilder(scene.getInfo()).setId(SceneInfo.Id.newBuilder().setValue(id).build()).build();
                    SCENES.put(id, SceneRequest.Scene.newBuilder(scene).setInfo(info).build());
                    if (add) {
                        infos.add(info);
                    } else {
                        infos.set(at, info);
                    }
                }
            } else {
                errCode = 1;
            }
            int result = errCode;
            report.put("180", base64(out -> {
                out.writeEnum(1, request.getMethodValue());
                out.writeUInt32(2, request.getSeq());
                message(out, 3, r -> {
                    r.writeEnum(1, result == 0 ? 0 : 1); // SUCCESS, FAILED
                    r.writeUInt32(2, result);
                });
                for (SceneInfo info : infos) {
                    out.writeMessage(4, info);
                }
            }));
        }
        if (sent.containsKey("152")) {
            ModeCtrlRequest mode = read(sent.get("152"), ModeCtrlRequest.parser());
            for (SceneInfo info : infos) {
                if (mode.getMethodValue() == 24 && info.getId().getValue() == mode.getSceneClean().getSceneId()) {
                    report.put("153", base64(out -> {
                        message(out, 1, m -> m.writeEnum(1, 5)); // mode SCENE
                        message(out, 2, c -> {
                            c.writeInt32(1, info.getId().getValue());
                            c.writeString(2, info.getName());
                        });
                        message(out, 3, c -> { }); // cleaning, doing
                    }));
                }
            }
        }
        return report;
    }

    /** The robot's scenes with their tasks, as its cloud scene channel holds them (a SceneWrap, length-delimited, hex as the app reads it). */
    public static synchronized String sceneWrap(Map<String, String> reported) {
        return hex(out -> {
            for (SceneInfo info : read(reported.get("180"), SceneResponse.parser()).getInfosList()) {
                out.writeMessage(1, SCENES.getOrDefault(info.getId().getValue(), SceneRequest.Scene.newBuilder().setInfo(info).build()));
            }
        });
    }

    interface Fields {
        void to(CodedOutputStream out) throws IOException;
    }

    private static void message(CodedOutputStream out, int field, Fields fields) throws IOException {
        out.writeTag(field, 2);
        out.writeByteArrayNoTag(raw(fields));
    }

    static byte[] raw(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.to(out);
        out.flush();
        return bytes.toByteArray();
    }

    /** The fields as one length-delimited message. */
    static byte[] delimited(Fields fields) {
        try {
            byte[] body = raw(fields);
            return raw(out -> out.writeByteArrayNoTag(body));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String base64(Fields fields) {
        return Base64.getEncoder().encodeToString(delimited(fields));
    }

    /** The fields as one length-delimited message, hex as a cloud map channel holds it. */
    static String hex(Fields fields) {
        return java.util.HexFormat.of().formatHex(delimited(fields));
    }

    /** A dp's delimited message (base64), an empty one for none. */
    static <T> T read(String base64, Parser<T> parser) {
        try {
            T message = base64 == null ? null : parser.parseDelimitedFrom(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
            return message != null ? message : parser.parseFrom(new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
