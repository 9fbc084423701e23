/*
 * Plays the data file's bulbs, plugs and switches for the app. Each device keeps its own state,
 * decodes commands and encodes status reports as raw protobuf fields through Fields and Writer.
 * Three daemon threads drive the MQTT side from the broker's queues: answerCommands applies
 * commands from the sub topic and pushes the resulting report, answerSubscribes marks a device
 * watched and pushes its state, and beat pushes every watched device's state again. Devices with a
 * LAN address also get a server socket whose per-connection threads decrypt framed requests and
 * answer them. Those threads share the same Peer objects, so commands and reports run under the
 * Peer's lock.
 */
package com.dortevex.renvevik.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.renvevik.LoopbackBroker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage.OtaPacketType;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.PingPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.UserDataMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The start's devices on MQTT: the data file's bulbs (T1011/T1012, T1013), plugs (T1201-T1203) and
 * switches (T1211), each by its device_key, behind the start's broker. A device takes the app's
 * commands on DEVICE/code/key/SUB_MESSAGE, keeps its state and reports it on PUH_MESSAGE in its
 * protocol's messages: when the app subscribes to it, after each command, and every 20 s (the app
 * takes a device that says nothing for a minute as offline). Each command is printed. A device with a
 * wifi.lan_ip_addr (a loopback address: the data file is the setting that points the app at it) is
 * also on the LAN, on the device port the app's LAN code names (55556): it answers pings, status
 * polls and commands, and takes a firmware upload (request, chunks echoed, done), then prints it.
 */
public final class DevicePeers {
    /**
     * Sleep between heartbeat rounds in beat(); each round pushes one fresh report for every
     * watched device.
     */
    private static final long HEARTBEAT_MS = 20_000;
    /**
     * Each LAN device binds this port on its own address, so several devices can share the port
     * number as long as their addresses differ.
     */
    private static final int LAN_PORT = 55556;

    private final LoopbackBroker broker;
    /**
     * Both of a device's topics point to the same Peer, so a subscription to either one marks it
     * watched. The suffix check in answerCommands keeps push-topic messages from being taken as
     * commands.
     */
    private final Map<String, Peer> byTopic = new HashMap<>(); // sub and push topic -> device
    /**
     * Kept in file order for beat(). If two entries share a key, both stay here, but the later one
     * owns the topics in byTopic.
     */
    private final List<Peer> peers;

    /**
     * Fills the topic map once; it is only read afterwards, by the worker threads.
     */
    private DevicePeers(LoopbackBroker broker, List<Peer> peers) {
        this.broker = broker;
        this.peers = peers;
        for (Peer peer : peers) {
            byTopic.put(peer.topic("SUB_MESSAGE"), peer);
            byTopic.put(peer.topic("PUH_MESSAGE"), peer);
        }
    }

    /** Starts the broker and the data file's devices (none without a file); answers the broker's address. */
    static String start(File data) throws IOException {
        // Stays empty when no file is given, so only the broker runs.
        List<Peer> peers = new ArrayList<>();
        if (data != null) {
            JsonObject root;
            try (Reader in = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(in).getAsJsonObject();
            }
            // Devices may sit under each account's devices array, in the top-level devices array,
            // or in both; all of them are gathered into one list.
            List<JsonElement> all = new ArrayList<>();
            if (root.has("accounts")) {
                for (JsonElement account : root.getAsJsonArray("accounts")) {
                    if (account.getAsJsonObject().has("devices")) {
                        account.getAsJsonObject().getAsJsonArray("devices").forEach(all::add);
                    }
                }
            }
            if (root.has("devices")) {
                root.getAsJsonArray("devices").forEach(all::add);
            }
            for (JsonElement e : all) {
                JsonObject d = e.getAsJsonObject();
                // Entries without a key or a product are skipped without a message.
                if (!d.has("device_key") || !d.has("product")) {
                    continue;
                }
                String code = d.getAsJsonObject("product").get("product_code").getAsString();
                String key = d.get("device_key").getAsString();
                // Returns null for product codes it does not model, and such devices are left out.
                // A lan_ip_addr is only read for modelled devices.
                Peer peer = Peer.of(code, key);
                if (peer != null) {
                    peers.add(peer);
                    System.out.println("device stand-in: " + code + " " + key + " on MQTT");
                    if (d.has("wifi") && d.getAsJsonObject("wifi").has("lan_ip_addr")) {
                        peer.lanAddress = d.getAsJsonObject("wifi").get("lan_ip_addr").getAsString();
                    }
                }
            }
        }
        // The LAN sockets are opened before the threads start, so a device is already listening
        // when its first report goes out.
        LoopbackBroker broker = new LoopbackBroker();
        DevicePeers devices = new DevicePeers(broker, peers);
        for (Peer peer : peers) {
            if (peer.lanAddress != null) {
                devices.joinLan(peer);
            }
        }
        // The three loops run concurrently against the same peers; each Peer's own lock orders
        // their reads and writes of its state.
        daemon(devices::answerCommands);
        daemon(devices::answerSubscribes);
        daemon(devices::beat);
        return broker.uri();
    }

    /**
     * With START_DEVICE_BLE=NAME the robot in set-up mode advertises NAME over Bluetooth LE: once the
     * phone's Bluetooth is on, each LE scan the app starts sees it (a complete-local-name record).
     */
    static void advertise(BluetoothAdapter adapter) {
        // Nothing is advertised without the variable, with an empty name, or when the adapter has
        // no LE scanner.
        String name = System.getenv("START_DEVICE_BLE");
        if (name == null || name.isEmpty() || adapter.getBluetoothLeScanner() == null) {
            return;
        }
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        // An advertising structure: a length byte counting the type byte plus the name, then the
        // type, then the name. For "Robo", 4 bytes, the record is 6 bytes long and starts with 5,
        // 0x09.
        byte[] record = new byte[bytes.length + 2];
        record[0] = (byte) (bytes.length + 1);
        record[1] = 0x09;
        System.arraycopy(bytes, 0, record, 2, bytes.length);
        // The result's signal strength is -50 and its timestamp is 0; Robolectric's scanner shadow
        // hands it to each scan the app starts.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(
                adapter.getRemoteDevice("02:00:00:00:00:02"), ScanRecord.parseFromBytes(record), -50, 0));
        System.out.println("device stand-in: advertises " + name + " over Bluetooth LE");
    }

    /**
     * Daemon threads do not keep the JVM alive, so the test process can exit while these loops
     * still block.
     */
    private static void daemon(Runnable body) {
        Thread thread = new Thread(body);
        thread.setDaemon(true);
        thread.start();
    }

    private void answerCommands() {
        try {
            while (true) {
                // Blocks until the broker has a published message. Messages on topics of unknown
                // devices are dropped by the check below.
                LoopbackBroker.Published message = broker.published.take();
                Peer peer = byTopic.get(message.topic);
                if (peer == null || !message.topic.endsWith("/SUB_MESSAGE")) {
                    continue;
                }
                byte[] report;
                // The command and its log line run under the Peer's lock, so a LAN command or a
                // heartbeat report cannot interleave with them.
                synchronized (peer) {
                    report = peer.command(message.payload);
                    System.out.println("device " + peer.key + " <- " + peer.describe());
                }
                // The report already exists, so publish() only sends it.
                publish(peer, report);
            }
        } catch (Exception e) {
            System.out.println("device stand-ins stopped: " + e);
        }
    }

    private void answerSubscribes() {
        try {
            while (true) {
                // Takes the subscribed topic and blocks until there is one.
                Peer peer = byTopic.get(broker.subscribed.take());
                if (peer != null) {
                    // Once set, this stays true; from then on beat() reports this device every
                    // round.
                    peer.watched = true;
                    publish(peer, null);
                }
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }

    /**
     * The first heartbeat comes a full interval after start, not at once.
     */
    private void beat() {
        try {
            while (true) {
                TimeUnit.MILLISECONDS.sleep(HEARTBEAT_MS);
                for (Peer peer : peers) {
                    if (peer.watched) {
                        publish(peer, null);
                    }
                }
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }

    /**
     * With a null report, builds a fresh one under the lock from the next sequence number. For
     * example, the first heartbeat of a device carries sequence 1. Command reports keep the
     * command's own sequence instead.
     */
    private void publish(Peer peer, byte[] report) {
        try {
            synchronized (peer) {
                if (report == null) {
                    report = peer.report(++peer.sequence);
                }
            }
            // Sent outside the lock; a failed send is only printed, so the calling loop goes on.
            broker.publish(peer.topic("PUH_MESSAGE"), report);
        } catch (Exception e) {
            System.out.println("device " + peer.key + " could not report: " + e);
        }
    }

    /** The device on the LAN: one connection at a time per socket, each request answered in turn. */
    private void joinLan(Peer peer) {
        // One listening socket per device, with a backlog of five pending connections.
        ServerSocket server;
        try {
            server = new ServerSocket(LAN_PORT, 5, InetAddress.getByName(peer.lanAddress));
        } catch (IOException e) {
            System.out.println("device " + peer.key + " not on the LAN at " + peer.lanAddress + ": " + e);
            return;
        }
        System.out.println("device stand-in: " + peer.code + " " + peer.key + " on the LAN at " + peer.lanAddress + ":" + LAN_PORT);
        // The accept loop runs on its own daemon thread, and each accepted connection gets
        // another, so several app connections can talk to one device at once.
        daemon(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    daemon(() -> talk(peer, socket));
                }
            } catch (IOException e) {
                System.out.println("device " + peer.key + " left the LAN: " + e);
            }
        });
    }

    private void talk(Peer peer, Socket s) {
        try (Socket socket = s) {
            while (true) {
                // Blocks for one whole request. End of stream or a failed parse throws, which
                // closes this connection through the catch below.
                LocalServerMessage request = readRequest(socket.getInputStream());
                // Each reply echoes the request's string value and carries the next per-device
                // nonce. That counter starts at 7, so the first reply carries 8, and it is shared
                // by all of the device's connections.
                LocalServerMessage.Builder reply = LocalServerMessage.newBuilder().setStringValue(request.getStringValue());
                synchronized (peer) {
                    reply.setIntValue(++peer.nonce);
                }
                if (request.hasPingPacket()) {
                    reply.setPingPacket(PingPacketMessage.newBuilder().setType(PingPacketMessage.PingPacketType.PING_RESPONSE));
                } else if (request.hasUserData() && Fields.parse(request.getUserData().toByteArray()).number(1)
                        == UserDataMessage.UserDataType.sendUsrDataToDev.getNumber()) {
                    // a command: not answered on the LAN; its report goes out as after an MQTT command
                    byte[] report;
                    synchronized (peer) {
                        report = peer.command(request.getUserData().getContent().toByteArray());
                        System.out.println("device " + peer.key + " <- " + peer.describe() + " (LAN)");
                    }
                    publish(peer, report);
                    // No reply is written for a command; the loop goes on to read the next
                    // request.
                    continue;
                } else if (request.hasUserData()) {
                    byte[] report;
                    synchronized (peer) {
                        // A poll consumes a sequence number just as a heartbeat does, so MQTT and
                        // LAN reports share one counter.
                        report = peer.report(++peer.sequence);
                    }
                    reply.setUserData(UserDataMessage.newBuilder().setType(UserDataMessage.UserDataType.sendStausDataToApp)
                            .setContent(ByteString.copyFrom(report)));
                } else if (request.hasOtaPacket()) {
                    // Upload state lives on the Peer, so the chunks of one upload may arrive over
                    // any of the device's connections.
                    synchronized (peer) {
                        reply.setOtaPacket(peer.firmware(request.getOtaPacket()));
                    }
                } else {
                    // A request with none of these parts ends the conversation, and
                    // try-with-resources closes the socket.
                    return;
                }
                // the reply: its length in two bytes, the message, zero padding to the AES block
                byte[] body = reply.build().toByteArray();
                // Rounds the body plus its two length bytes up to a multiple of 16. Body 14 gives
                // 16 bytes, body 15 gives 32, body 30 gives 32.
                byte[] plain = new byte[(body.length + 2 + 15) / 16 * 16];
                // Big-endian length, so bodies up to 65535 bytes fit.
                plain[0] = (byte) (body.length >> 8);
                plain[1] = (byte) body.length;
                System.arraycopy(body, 0, plain, 2, body.length);
                socket.getOutputStream().write(AesUtils.encrypt(AesUtils.KEY, plain, AesUtils.IV));
                socket.getOutputStream().flush();
            }
        } catch (Exception e) {
            // the app closed the connection
        }
    }

    /** A request: the message zero-padded to the AES block, encrypted; it ends where the padding starts. */
    public static LocalServerMessage readRequest(InputStream in) throws Exception {
        // Reads until the bytes gathered form whole 16-byte blocks. Any read that leaves a partial
        // block asks for more.
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        byte[] buf = new byte[2048];
        do {
            int n = in.read(buf);
            if (n < 0) {
                throw new java.io.EOFException();
            }
            frame.write(buf, 0, n);
        } while (frame.size() % 16 != 0);
        byte[] plain = AesUtils.decrypt(AesUtils.KEY, frame.toByteArray(), AesUtils.IV);
        // Tries the whole plaintext first, then ever shorter prefixes with one trailing byte
        // dropped each time. Protobuf rejects a zero tag byte, so prefixes that still hold padding
        // zeros fail, and the first prefix to parse is returned. If even a one-byte prefix fails,
        // that error is thrown.
        for (int n = plain.length; ; n--) {
            try {
                return LocalServerMessage.parseFrom(java.util.Arrays.copyOf(plain, n));
            } catch (Exception e) {
                if (n == 1) {
                    throw e;
                }
            }
        }
    }

    /** One device: its state, the commands it takes and the report it sends. */
    private abstract static class Peer {
        final String code;
        final String key;
        /**
         * Sequence for reports this device sends on its own (subscribe, heartbeat, LAN poll); it
         * is increased under the Peer's lock.
         */
        int sequence;
        /**
         * volatile because beat() reads it without taking the Peer's lock.
         */
        volatile boolean watched;
        String lanAddress;
        int nonce = 7;
        /**
         * The firmware received so far; null when no upload is in progress.
         */
        ByteArrayOutputStream upload;
        int uploadSize;

        /** A firmware upload on the LAN: the size asked for, each chunk at its offset echoed, then done. */
        OtaPacketMessage firmware(OtaPacketMessage ota) throws IOException {
            OtaPacketMessage.Builder answer = OtaPacketMessage.newBuilder();
            // Fields gives access to wire fields by number: field 2 for the requested size, and
            // field 1 of message 3 for the chunk's offset.
            Fields wire = Fields.parse(ota.toByteArray()); // 2: the size asked for; 3: the chunk, its offset 1
            switch (ota.getPacketType()) {
                case REQUEST_UPDATE_FIRMWARE:
                    upload = new ByteArrayOutputStream();
                    uploadSize = (int) wire.number(2);
                    return answer.setPacketType(OtaPacketType.PERMIT_UPDATE).build();
                case OTA_UPDATE_DATA_SEND:
                    // A chunk must start exactly where the received bytes end. After a 512-byte
                    // chunk at offset 0, the next must have offset 512. A mismatch answers failure
                    // but keeps the upload, so the right chunk can still follow.
                    if (upload == null || wire.message(3).number(1) != upload.size()) {
                        return answer.setPacketType(OtaPacketType.OTA_STATUS_FAILD).build();
                    }
                    byte[] chunk = ota.getData().getContent().toByteArray();
                    upload.write(chunk, 0, chunk.length);
                    // The verify answer echoes the chunk's data unchanged.
                    return answer.setPacketType(OtaPacketType.UPDATE_DATA_VERIFY).setData(ota.getData()).build();
                case OTA_COMPLETE_NOTIFY:
                    // Complete only if the byte count matches the requested size exactly; either
                    // way, the upload is cleared after the answer.
                    boolean whole = upload != null && upload.size() == uploadSize;
                    System.out.println("device " + key + " <- firmware of " + (upload == null ? 0 : upload.size()) + " bytes"
                            + (whole ? ", installed" : ", incomplete"));
                    upload = null;
                    return answer.setPacketType(whole ? OtaPacketType.OTA_STATUS_SUCCESS : OtaPacketType.OTA_STATUS_FAILD).build();
                default:
                    // Any other packet type abandons the upload in progress.
                    upload = null;
                    return answer.setPacketType(OtaPacketType.OTA_STATUS_FAILD).build();
            }
        }

        Peer(String code, String key) {
            this.code = code;
            this.key = key;
        }

        /**
         * Maps product codes to models; any other code gives null.
         */
        static Peer of(String code, String key) {
            switch (code) {
                case "T1011":
                case "T1012":
                    return new WhiteBulb(code, key);
                case "T1013":
                    return new ColourBulb(code, key);
                case "T1201":
                case "T1202":
                case "T1203":
                case "T1211":
                    return new Relay(code, key);
                default:
                    return null;
            }
        }

        /**
         * Code T1201 with key K and "SUB_MESSAGE" gives "DEVICE/T1201/K/SUB_MESSAGE".
         */
        String topic(String last) {
            return "DEVICE/" + code + "/" + key + "/" + last;
        }

        /** Takes a command (a ServerMessage), answers the report that follows it. */
        abstract byte[] command(byte[] payload) throws IOException;

        /**
         * Builds the current state as a report; the sequence goes in field 1 of the outer message.
         */
        abstract byte[] report(int sequence) throws IOException;

        /**
         * One-line state for the log; its callers hold the Peer's lock.
         */
        abstract String describe();
    }

    /** T1011/T1012: on/off, brightness and colour temperature (T1012Info). */
    private static final class WhiteBulb extends Peer {
        boolean on;
        int lum = 100;
        int colorTemp;

        WhiteBulb(String code, String key) {
            super(code, key);
        }

        @Override
        byte[] command(byte[] payload) throws IOException {
            Fields message = Fields.parse(payload);
            // Field 1 of the command is its sequence and field 3 the light settings; without field
            // 3 the state is unchanged and only reported.
            Fields light = message.message(3); // SetLightData
            if (light != null) {
                if (light.has(3)) {
                    // Field 3 sets on/off: 1 turns the bulb on and any other value turns it off.
                    // When the field is absent, the current state stays.
                    on = light.number(3) == 1;
                }
                Fields level = light.message(2);
                if (level != null) {
                    // Brightness (field 1) and colour temperature (field 2) each keep their old
                    // value when missing.
                    lum = level.has(1) ? (int) level.number(1) : lum;
                    colorTemp = level.has(2) ? (int) level.number(2) : colorTemp;
                }
            }
            // The report echoes the command's sequence; a command without field 1 is answered with
            // sequence 0.
            return report((int) message.number(1));
        }

        @Override
        byte[] report(int sequence) throws IOException {
            // The report nests three levels: the level message inside the info message, inside the
            // outer message with the sequence.
            byte[] level = new Writer().uint(1, lum).uint(2, colorTemp).bytes();
            byte[] info = new Writer().uint(1, 6 /* DEV_REPORT_STATUS */).message(2, level)
                    .uint(3, on ? 1 : 0).uint(4, 0 /* NORMAL_MODE */).uint(6, -50 /* Wi-Fi signal */).bytes();
            return new Writer().uint(1, sequence).message(2, info).bytes();
        }

        @Override
        String describe() {
            return (on ? "on" : "off") + ", brightness " + lum + ", colour temperature " + colorTemp;
        }
    }

    /** T1013: on/off and white, colour, flow or music light (T1013Info). */
    private static final class ColourBulb extends Peer {
        boolean on;
        /**
         * Values outside 0-3 are stored as they come and shown by number in describe().
         */
        int mode;                                  // LIGHT_DEV_MODE: 0 white, 1 colour, 2 flow, 3 music
        int lum = 100;
        int colorTemp;
        int red = 255, green = 255, blue = 255, colorLum = 100;
        /**
         * Starts at speed 1000 and brightness 100, encoded as fields 2 and 3.
         */
        byte[] stream = new Writer().uint(2, 1000).uint(3, 100).bytes(); // flow: speed, brightness

        ColourBulb(String code, String key) {
            super(code, key);
        }

        @Override
        byte[] command(byte[] payload) throws IOException {
            Fields message = Fields.parse(payload);
            Fields light = message.message(3); // SetLightData
            if (light != null) {
                // Here on/off is field 5 and the mode field 2, unlike the white bulb's layout.
                if (light.has(5)) {
                    on = light.number(5) == 1;
                }
                if (light.has(2)) {
                    mode = (int) light.number(2);
                    // Choosing music turns the bulb on even when it was off; leaving music keeps
                    // the on/off state it had.
                    on |= mode == 3; // music carries no on/off
                }
                Fields level = light.message(3);
                if (level != null) {
                    lum = level.has(1) ? (int) level.number(1) : lum;
                    colorTemp = level.has(2) ? (int) level.number(2) : colorTemp;
                }
                Fields rgb = light.message(4);
                if (rgb != null) {
                    // An RGB message sets all three channels, and a missing channel becomes 0
                    // because number() answers 0 for absent fields.
                    red = (int) rgb.number(1);
                    green = (int) rgb.number(2);
                    blue = (int) rgb.number(3);
                    colorLum = rgb.has(4) ? (int) rgb.number(4) : colorLum;
                }
                if (light.has(6)) {
                    // Flow settings are stored as raw bytes and sent back unchanged, but only
                    // while the mode is flow.
                    stream = light.raw(6);
                }
            }
            return report((int) message.number(1));
        }

        @Override
        byte[] report(int sequence) throws IOException {
            Writer info = new Writer().uint(1, 6 /* DEV_REPORT_STATUS */).uint(2, mode).uint(3, on ? 1 : 0)
                    .message(4, new Writer().uint(1, lum).uint(2, colorTemp).bytes())
                    .message(5, new Writer().uint(1, red).uint(2, green).uint(3, blue).uint(4, colorLum).bytes());
            // Field 6 is present only in flow mode.
            if (mode == 2) {
                info.message(6, stream);
            }
            info.uint(8, -50 /* Wi-Fi signal */);
            return new Writer().uint(1, sequence).message(2, info.bytes()).bytes();
        }

        @Override
        String describe() {
            String[] modes = {"white", "colour", "flow", "music"};
            return (on ? "on" : "off") + ", " + (mode >= 0 && mode < 4 ? modes[mode] : "mode " + mode)
                    + ", brightness " + lum + ", colour temperature " + colorTemp
                    + ", colour " + red + "/" + green + "/" + blue + " at " + colorLum;
        }
    }

    /** T1201-T1203 plugs and the T1211 switch: a relay (T1201Info); counts the seconds it is on. */
    private static final class Relay extends Peer {
        boolean on;
        /**
         * Wall-clock milliseconds at which the current on period began; only meaningful while on.
         */
        long onSince;
        /**
         * Each finished on period adds its whole seconds separately. Two periods of 1.6 s each add
         * 2, not 3.
         */
        long secondsOn;

        Relay(String code, String key) {
            super(code, key);
        }

        @Override
        byte[] command(byte[] payload) throws IOException {
            Fields message = Fields.parse(payload);
            Fields state = message.message(3); // DevStateMessage
            // Only the set-state type (7) changes the relay; any other command just returns the
            // current report.
            if (state != null && state.number(1) == 7 /* REMOTE_SET_PLUG_STATE */) {
                boolean next = state.number(2) == 1;
                long now = System.currentTimeMillis();
                // Only a real change moves the counters, so repeating the current state leaves the
                // running period untouched.
                if (on && !next) {
                    secondsOn += (now - onSince) / 1000;
                } else if (!on && next) {
                    onSince = now;
                }
                on = next;
            }
            return report((int) message.number(1));
        }

        @Override
        byte[] report(int sequence) throws IOException {
            // Adds the running period. With 10 s stored and the relay on for the last 2.5 s, the
            // report says 12.
            long runtime = secondsOn + (on ? (System.currentTimeMillis() - onSince) / 1000 : 0);
            // APPDataMessage: type DEV_REPORT_STATUS, relay, param2, energy (nothing plugged in), working time
            byte[] app = new Writer().uint(1, 6).uint(2, on ? 1 : 0).uint(3, 0).uint(4, 0).uint(5, runtime).bytes();
            // The relay's data goes in field 5, unlike the bulbs' field 2.
            return new Writer().uint(1, sequence).message(5, app).bytes();
        }

        @Override
        String describe() {
            return on ? "on" : "off";
        }
    }

    /** The fields of one protobuf message on the wire: varints and length-delimited bytes. */
    private static final class Fields {
        /**
         * Varints are held as Long and length-delimited fields as byte[]. A repeated field number
         * keeps only its last value.
         */
        final Map<Integer, Object> values = new HashMap<>();

        static Fields parse(byte[] bytes) throws IOException {
            Fields fields = new Fields();
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            int tag;
            while ((tag = in.readTag()) != 0) {
                int number = WireFormat.getTagFieldNumber(tag);
                if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                    fields.values.put(number, in.readInt64());
                } else if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    fields.values.put(number, in.readByteArray());
                } else {
                    // Fixed-width and group fields are skipped, so they read as absent.
                    in.skipField(tag);
                }
            }
            return fields;
        }

        boolean has(int number) {
            return values.containsKey(number);
        }

        long number(int number) {
            Object value = values.get(number);
            // Answers 0 both for an absent field and for a field that came as bytes, so callers
            // needing to tell these apart use has().
            return value instanceof Long ? (Long) value : 0;
        }

        byte[] raw(int number) {
            // Null when the field is absent.
            return (byte[]) values.get(number);
        }

        Fields message(int number) throws IOException {
            Object value = values.get(number);
            // Null when the field is absent or a varint; empty bytes parse to an empty Fields.
            return value instanceof byte[] ? parse((byte[]) value) : null;
        }
    }

    /**
     * Builds a protobuf message by writing fields in call order. Values are int64 varints, so a
     * negative value such as -50 takes ten bytes.
     */
    private static final class Writer {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Writer uint(int number, long value) {
            try {
                out.writeInt64(number, value);
            } catch (IOException e) {
                // Wraps the checked exception so calls can be chained.
                throw new IllegalStateException(e);
            }
            return this;
        }

        Writer message(int number, byte[] message) {
            try {
                out.writeByteArray(number, message);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        byte[] bytes() {
            try {
                // CodedOutputStream buffers its output, so without this flush the array could miss
                // the last fields.
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }
}
