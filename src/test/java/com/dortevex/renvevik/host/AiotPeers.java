package com.dortevex.renvevik.host;

import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.device.device.aiot.RobovacT2351Test;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import proto.cloud.Control.ModeCtrlRequest;

/**
 * Device stand-in: the start's AIOT robots (each T2351 of START_DATA) behind the AIOT cloud's MQTT
 * broker, a TLS peer on the SDK's port 8883 of a loopback address of its own (the tests' broker
 * holds 127.0.0.1:8883), with a certificate made here. A robot holds the data file's dps and reports
 * them all (on cmd/APP/MODEL/SN/res) when the app subscribes to it and after the app's command
 * (cmd/APP/MODEL/SN/req) has changed them: mode control (dp 152) changes its work status (dp 153),
 * its device info (dp 169) stays its own, its settings (dp 176) take a settings request's values, its station (dp 173) a station request's auto config (all host/T2351Robot), other dps are set as sent. Each command
 * that changes them is printed with what it changed. A robot
 * keeps the map it uploaded (the data file's "map": channel -> hex), as its map edits change it, and
 * reports each layer they change, and its scenes (channel 0) when they change, as map data
 * (protocol 41: channel_id, data, offset 0).
 */
final class AiotPeers {
    static final String HOST = "127.0.0.2";

    private static AiotPeers running;
    private LoopbackBroker broker;
    private final Map<String, JsonObject> robots = new HashMap<>(); // sn -> reported dps
    private final Map<String, Integer> modes = new HashMap<>();     // sn -> the clean mode under way
    private final Map<String, Map<String, String>> maps = new HashMap<>(); // sn -> its uploaded map: channel -> hex

    /**
     * Starts the broker and the data file's robots; answers {endpoint, certificate PEM, key PEM} for
     * the cloud's MQTT info, or null (nothing bound) when the data file holds no AIOT robot.
     */
    static String[] start(File data) throws Exception {
        AiotPeers peers = new AiotPeers();
        if (data != null) {
            JsonObject root;
            try (Reader in = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(in).getAsJsonObject();
            }
            for (JsonElement account : root.has("accounts") ? root.getAsJsonArray("accounts") : new JsonArray()) {
                if (account.getAsJsonObject().has("devices")) {
                    account.getAsJsonObject().getAsJsonArray("devices").forEach(peers::keep);
                }
            }
            if (root.has("devices")) {
                root.getAsJsonArray("devices").forEach(peers::keep);
            }
        }
        if (peers.robots.isEmpty()) {
            return null;
        }
        KeyStore keys = RobovacT2351Test.certificate(Files.createTempDirectory("aiot").toFile(), "ip:" + HOST);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        peers.broker = new LoopbackBroker(tls.getServerSocketFactory().createServerSocket(8883, 5, InetAddress.getByName(HOST)));
        running = peers;
        daemon(peers::answerSubscribes);
        daemon(peers::answerCommands);
        return new String[]{HOST, pem("CERTIFICATE", keys.getCertificate("k").getEncoded()),
                pem("PRIVATE KEY", keys.getKey("k", "secret".toCharArray()).getEncoded())};
    }

    private static String pem(String type, byte[] der) {
        return RobovacT2351Test.pem(type, der).replace("\\n", "\n");
    }

    private void keep(JsonElement e) {
        JsonObject d = e.getAsJsonObject();
        if (d.has("product") && "T2351".equals(d.getAsJsonObject("product").get("product_code").getAsString())) {
            robots.put(d.get("id").getAsString(), d.has("dps") ? d.getAsJsonObject("dps") : new JsonObject());
            robots.get(d.get("id").getAsString()).addProperty("169", T2351Robot.deviceInfo(d)); // its own device info
            Map<String, String> map = new HashMap<>();
            if (d.has("map")) d.getAsJsonObject("map").entrySet().forEach(c -> map.put(c.getKey(), c.getValue().getAsString()));
            maps.put(d.get("id").getAsString(), map);
            System.out.println("device stand-in: AIOT robot " + d.get("id").getAsString() + " on MQTT " + HOST + ":8883");
        }
    }

    private static void daemon(Runnable body) {
        Thread thread = new Thread(body);
        thread.setDaemon(true);
        thread.start();
    }

    /** The app subscribes to a robot's answers (cmd/APP/MODEL/SN/res): the robot reports all its dps. */
    private void answerSubscribes() {
        try {
            while (true) {
                String topic = broker.subscribed.take();
                JsonObject dps = robots.get(topic.split("/").length == 5 ? topic.split("/")[3] : "");
                if (dps != null) {
                    synchronized (dps) {
                        report(topic, 1, dps);
                    }
                }
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }

    private void answerCommands() {
        while (true) {
            try {
                LoopbackBroker.Published message = broker.published.take();
                String[] topic = message.topic.split("/");
                JsonObject dps = topic.length == 5 && topic[4].equals("req") ? robots.get(topic[3]) : null;
                if (dps == null) {
                    continue;
                }
                JsonObject payload = JsonParser.parseString(JsonParser.parseString(new String(message.payload, StandardCharsets.UTF_8))
                        .getAsJsonObject().get("payload").getAsString()).getAsJsonObject();
                JsonObject sent = payload.getAsJsonObject("data");
                JsonObject reported = new JsonObject();
                synchronized (dps) {
                    for (Map.Entry<String, JsonElement> dp : sent.entrySet()) {
                        if (dp.getKey().equals("152")) {
                            String status = workStatus(topic[3], dp.getValue().getAsString());
                            if (status != null) {
                                reported.addProperty("153", status);
                            }
                        } else if (!dp.getKey().equals("153")) { // the app's 153 asks to keep alive; the robot's is its work status
                            reported.add(dp.getKey(), dp.getValue());
                        }
                    }
                    Map<String, String> before = new HashMap<>(), command = new HashMap<>();
                    dps.entrySet().forEach(dp -> before.put(dp.getKey(), dp.getValue().getAsString()));
                    sent.entrySet().forEach(dp -> command.put(dp.getKey(), dp.getValue().getAsString()));
                    Map<String, String> map = maps.get(topic[3]), uploaded = new HashMap<>(map);
                    uploaded.put("0", T2351Scenes.sceneWrap(before));
                    features(map, before, command).forEach(reported::addProperty);
                    reported.entrySet().forEach(dp -> dps.add(dp.getKey(), dp.getValue()));
                    if (reported.size() > 0) {
                        System.out.println("AIOT robot " + topic[3] + " <- " + sent + " -> " + reported);
                        // all its dps, so none the app holds from the cloud's list stays behind
                        report(message.topic.replaceAll("/req$", "/res"), 1, dps);
                    }
                    Map<String, String> layers = new HashMap<>(map);
                    layers.put("0", channel(topic[3], 0));
                    layers.forEach((channel, hex) -> { // a map layer or its scenes (channel 0) changed go up, and the app hears of it (protocol 41)
                        if (!hex.equals(uploaded.get(channel))) {
                            JsonObject layer = new JsonObject();
                            layer.addProperty("channel_id", Integer.parseInt(channel));
                            layer.addProperty("data", hex);
                            layer.addProperty("len", hex.length() / 2);
                            layer.addProperty("total", hex.length() / 2);
                            report(message.topic.replaceAll("/req$", "/res"), 41, layer);
                        }
                    });
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                System.out.println("AIOT robot could not answer: " + e);
            }
        }
    }

    /**
     * The robot's features beyond mode control: given its reported dps and the dps the app sent (raw
     * values base64), the dps it reports: its scenes (host/T2351Scenes), timers and map edits (host/T2351Robot,
     * which applies them to the robot's map).
     */
    private static Map<String, String> features(Map<String, String> map, Map<String, String> reported, Map<String, String> sent) {
        Map<String, String> answer = new HashMap<>(T2351Scenes.answer(reported, sent));
        answer.putAll(T2351Robot.answer(reported, sent, map));
        return answer;
    }

    /** A robot's cloud map channel as the cloud stand-in answers it: channel 0, its scenes with their tasks; others its map's layers. */
    static String channel(String sn, int channel) {
        JsonObject dps = running == null ? null : running.robots.get(sn);
        if (dps == null) {
            return null;
        }
        Map<String, String> held = new HashMap<>();
        synchronized (dps) {
            if (channel != 0) {
                return running.maps.get(sn).get(String.valueOf(channel));
            }
            dps.entrySet().forEach(dp -> held.put(dp.getKey(), dp.getValue().getAsString()));
        }
        return T2351Scenes.sceneWrap(held);
    }

    /**
     * A mode-control request's work status (delimited WorkStatus, base64): a clean started (auto,
     * rooms, zones, spot; a map-then-clean as auto) or resumed is under way in its mode (mode 1, cleaning 3 with state 0 doing),
     * a pause leaves the cleaning not doing (state 1), going home is go_home (7), a stop is standing
     * by; null for other methods.
     */
    private String workStatus(String sn, String request) throws Exception {
        int method = ModeCtrlRequest.parser().parseDelimitedFrom(new ByteArrayInputStream(Base64.getDecoder().decode(request))).getMethodValue();
        byte[] status;
        if (method <= 3 || method == 25 || method == 14 || method == 13) {
            int mode = method <= 3 ? method : method == 25 ? 0 : modes.getOrDefault(sn, 0);
            modes.put(sn, mode);
            status = new byte[]{8, 0x0a, 2, 0x08, (byte) mode, 0x1a, 2, 0x08, (byte) (method == 13 ? 1 : 0)};
        } else if (method == 6) {
            status = new byte[]{2, 0x3a, 0};
        } else if (method == 12) {
            status = new byte[]{0};
        } else {
            return null;
        }
        return Base64.getEncoder().encodeToString(status);
    }

    private void report(String topic, int protocol, JsonObject dps) {
        JsonObject payload = new JsonObject(), message = new JsonObject();
        payload.addProperty("protocol", protocol);
        payload.addProperty("t", System.currentTimeMillis());
        payload.addProperty("device_sn", topic.split("/")[3]);
        payload.add("data", dps.deepCopy());
        message.add("payload", payload);
        try {
            broker.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println("AIOT robot could not report: " + e);
        }
    }
}
