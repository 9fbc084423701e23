// Stand-in for the vendor's cloud (a server that commands other machines, not rebuilt): the REST
// API behind the app's Retrofit services (home/appliance API under v1/, the log servers, the AIOT
// cloud), on a loopback port. Hand-written. It keeps in memory the accounts, their tokens, the
// codes it issues (printed as the message the user would receive), the devices bound to each
// account with their settings, timers, shares, groups and favourites, the AIOT robots' clean records, seeded
// from a JSON data file (README), and each account's messages (a share invitation is one for its
// receiver).
// Every other path the services declare is answered with success and no data.
package cloud.standin;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import proto.cloud.CleanRecord.CleanRecordDesc;

public class CloudStandIn {
    // the app's log-in and sign-up screens handle these codes
    static final int OK = 1, TOKEN_EXPIRED = 401, REGISTERED = 5001, NO_ACCOUNT = 5002,
            WRONG_PASSWORD = 5003, BAD_CODE = 123, FAILED = 0;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();       // token -> account
    private final Map<String, String> codes = new HashMap<>();            // mobile -> last code sent
    private final Map<String, JsonObject> resetTokens = new HashMap<>();  // reset token -> account
    private final Map<String, JsonObject> devices = new LinkedHashMap<>(); // id -> device; user_id is its owner
    private final Map<String, JsonObject> deviceSettings = new HashMap<>();
    private JsonArray productAppliances = new JsonArray();            // the add-device product list
    private final Map<String, Map<String, JsonObject>> timers = new HashMap<>();
    private final Map<String, JsonObject> awayTimers = new HashMap<>();
    private final Map<String, JsonObject> favorites = new LinkedHashMap<>(); // id -> a device's favourite (device_id)
    private final Map<String, JsonObject> favoriteChanges = new HashMap<>(); // device id -> who changed its favourites last
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();      // user_id is the account it is for
    private final Map<String, JsonObject> configTokens = new HashMap<>(); // AIOT add-device token -> account
    private final Map<String, String> configBound = new HashMap<>();      // AIOT add-device token -> device_sn bound with it
    private final Map<String, JsonObject> deviceDps = new HashMap<>();    // id -> the dps the data file gives it
    private JsonObject aiotMqtt;                                         // the AIOT broker a host runs (aiotMqtt)
    private java.util.function.BiFunction<String, Integer, String> aiotChannels; // (device_sn, channel_id) -> content, from that host
    private JsonObject help = new JsonObject();                        // product code -> its FAQs, manuals, videos
    private JsonObject caring = new JsonObject();                      // upgrade offers and "for you" contents
    private JsonObject thirdParty = new JsonObject();                  // the smart integrations' link URLs
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, JsonObject> upgradeCodes = new LinkedHashMap<>(); // account id + offer id -> its code
    private final Map<String, JsonArray> aiotRecords = new HashMap<>();  // AIOT device_sn -> its clean records
    private JsonArray voicePacks = new JsonArray();                     // the products' voice packs, as the data file lists them
    private final Map<String, JsonObject> customVoicePacks = new HashMap<>(); // account id -> the voice pack it uploaded

    private CloudStandIn(int port, File dataFile) throws IOException {
        if (dataFile != null) load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/standin/aiot_record/", this::aiotRecordFile);
        server.start();
    }

    public static CloudStandIn start(int port, File dataFile) {
        try {
            return new CloudStandIn(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("cloud stand-in: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The AIOT MQTT broker a host runs on this machine: its address, and the certificate and key it takes. */
    public void aiotMqtt(String endpoint, String certificatePem, String privateKeyPem) {
        aiotMqtt = new JsonObject();
        aiotMqtt.addProperty("endpoint_addr", endpoint);
        aiotMqtt.addProperty("certificate_pem", certificatePem);
        aiotMqtt.addProperty("aws_root_ca1_pem", certificatePem);
        aiotMqtt.addProperty("private_key", privateKeyPem);
    }

    /** A robot's map channel (hex): as the host that runs the AIOT robots holds it, else its data file "map" (channel -> hex); null for none. */
    private String mapChannel(String sn, int channel) {
        String content = aiotChannels == null ? null : aiotChannels.apply(sn, channel);
        JsonObject d = devices.get(sn);
        if (content == null && d != null && d.has("map") && d.getAsJsonObject("map").has(String.valueOf(channel))) {
            content = d.getAsJsonObject("map").get(String.valueOf(channel)).getAsString();
        }
        return content;
    }

    /** A device's cloud map channels (scenes on 0) as the host that runs the AIOT robots holds them. */
    public void aiotChannels(java.util.function.BiFunction<String, Integer, String> channels) {
        aiotChannels = channels;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs it alone: {@code CloudStandIn [port] [data file]}. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        CloudStandIn cloud = start(port, args.length > 1 ? new File(args[1]) : null);
        System.out.println("cloud stand-in at " + cloud.baseUrl());
    }

    // ---- data file: {"accounts": [{..., "devices": [...]}], "devices": [unbound devices],
    //      "product_appliances": [the add-device product list]}

    private void load(File file) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : array(data, "accounts")) {
            JsonObject account = e.getAsJsonObject();
            JsonArray owned = array(account, "devices");
            account.remove("devices");
            addAccount(account);
            for (JsonElement d : owned) keepDevice(d.getAsJsonObject(), account);
        }
        for (JsonElement d : array(data, "devices")) keepDevice(d.getAsJsonObject(), null);
        productAppliances = array(data, "product_appliances");
        voicePacks = array(data, "voice_packs");
        if (data.has("help")) help = data.getAsJsonObject("help");
        if (data.has("caring")) caring = data.getAsJsonObject("caring");
        if (data.has("third_party")) thirdParty = data.getAsJsonObject("third_party");
    }

    /**
     * Puts the data file's Tuya devices into the Tuya stand-in this class's loader sees: a host that
     * runs the app in another class loader (Robolectric's) calls it from there.
     */
    public static void joinTuyaDevices(File file) throws IOException {
        JsonObject data;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : array(data, "accounts")) array(e.getAsJsonObject(), "devices").forEach(all::add);
        array(data, "devices").forEach(all::add);
        for (JsonElement d : all) {
            JsonObject device = d.getAsJsonObject();
            if (device.has("tuya") && device.get("tuya").getAsBoolean()) {
                joinTuyaHome(device);
                joinSweeperRecords(device);
            }
        }
    }

    // a robot's cleaning records, as it uploaded them to the map cloud (the calverex sweeper):
    // [{"start_time": s, "duration": s, "area": m2, "mode": n, "finish_reason": "COMPLETED", "mus": flags,
    //   "map": the record file, base64}]; its summary goes up as the base64 CleanRecordDesc
    private static void joinSweeperRecords(JsonObject device) {
        int id = 0;
        for (JsonElement e : array(device, "records")) {
            JsonObject r = e.getAsJsonObject();
            ThingHomeSdk.keepHistory(str(device, "id"), ++id, recordDesc(r),
                    Base64.getDecoder().decode(r.has("map") ? str(r, "map") : ""));
        }
    }

    // a record's summary as the robot uploads it: the base64 CleanRecordDesc
    private static String recordDesc(JsonObject r) {
        ToIntFunction<String> num = k -> r.has(k) ? r.get(k).getAsInt() : 0;
        CleanRecordDesc desc = CleanRecordDesc.newBuilder()
                .setStartTime(r.get("start_time").getAsLong()).setDuration(num.applyAsInt("duration"))
                .setArea(num.applyAsInt("area"))
                .setFinishReason(CleanRecordDesc.FinishReason.valueOf(
                        r.has("finish_reason") ? str(r, "finish_reason") : "COMPLETED"))
                .setExtra(CleanRecordDesc.Extra.newBuilder()
                        .setModeValue(num.applyAsInt("mode")).setMus(num.applyAsInt("mus"))).build();
        return Base64.getEncoder().encodeToString(desc.toByteArray());
    }

    private void keepDevice(JsonObject device, JsonObject owner) {
        if (device.has("tuya") && device.get("tuya").getAsBoolean()) joinTuyaHome(device);
        device.remove("tuya");
        if (device.has("dps")) deviceDps.put(str(device, "id"), device.getAsJsonObject("dps"));
        device.remove("dps");
        device.remove("answers");
        devices.put(str(device, "id"), device);
        if (owner != null) bind(device, owner);
    }

    // a Tuya device of the file also stands in the Tuya stand-in's home, online, with its dps
    private static void joinTuyaHome(JsonObject device) {
        String id = str(device, "id");
        // the user's Tuya home, made with its first device
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback() {
            public void onError(String code, String error) { }
            public void onSuccess(List<com.tuya.smart.home.sdk.bean.HomeBean> homes) {
                if (!homes.isEmpty()) return;
                TuyaHomeSdk.getHomeManagerInstance().createHome("default", 0, 0, "", new ArrayList<>(),
                        new com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback() {
                            public void onError(String code, String error) { }
                            public void onSuccess(com.tuya.smart.home.sdk.bean.HomeBean home) { }
                        });
            }
        });
        TuyaHomeSdk.newDeviceInstance(id);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
        bean.setName(shownName(device));
        bean.setIsOnline(true);
        if (device.has("dps")) {
            for (Map.Entry<String, JsonElement> dp : device.getAsJsonObject("dps").entrySet()) {
                JsonPrimitive v = dp.getValue().getAsJsonPrimitive();
                Object value = v.isBoolean() ? (Object) v.getAsBoolean()
                        : v.isNumber() ? (Object) v.getAsInt() : v.getAsString();
                bean.getDps().put(dp.getKey(), value);
            }
        }
        // its firmware, which the Tuya OTA check answers
        if (device.has("firmware")) TuyaHomeSdk.keepFirmware(id, device.get("firmware").toString());
        // what the device reports after a command: [{"on": {dps sent}, "dps": {dps reported}}]
        for (JsonElement a : array(device, "answers")) {
            JsonObject answer = a.getAsJsonObject();
            TuyaHomeSdk.answerDps(id, answer.get("on").toString(), answer.get("dps").toString());
        }
    }

    private static final String AIOT_MODEL = "T2351"; // the one AIOT product

    private static String productCode(JsonObject device) {
        return device.has("product") ? str(device.getAsJsonObject("product"), "product_code") : null;
    }

    private JsonObject addAccount(JsonObject account) {
        if (!account.has("id")) account.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        JsonObject setting = new JsonObject();
        setting.addProperty("user_id", str(account, "id"));
        // the user's time zone setting starts as the account's (data file, sign-up) or the phone's
        JsonObject locale = new JsonObject();
        locale.addProperty("timezone", account.has("timezone") ? str(account, "timezone") : java.util.TimeZone.getDefault().getID());
        setting.add("locale", locale);
        account.add("setting", setting);
        accounts.add(account);
        return account;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("v1/")) path = path.substring(3);
        try {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = type != null && type.startsWith("multipart/form-data")
                    ? readForm(ex.getRequestBody().readAllBytes(), type) : readBody(ex.getRequestBody());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            // the AIOT cloud's requests carry the account's token as X-Auth-Token
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null) token = ex.getRequestHeaders().getFirst("X-Auth-Token");
            answer = route(ex.getRequestMethod(), path, query, body, token);
        } catch (RuntimeException e) {
            answer = fail(FAILED, String.valueOf(e));
        }
        if (answer == null) answer = ok();
        if (path.startsWith("app/") || path.startsWith("passport/")) {
            // the AIOT cloud's envelope: code 0 is success
            int code = answer.get("res_code").getAsInt();
            answer.remove("res_code");
            answer.add("msg", answer.remove("message"));
            answer.addProperty("code", code == OK ? 0 : code);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String method, String path, Map<String, String> query, JsonObject body, String token) {
        JsonObject user = token == null ? null : tokens.get(token);
        boolean get = "GET".equals(method), post = "POST".equals(method), delete = "DELETE".equals(method);
        Matcher m;
        switch (path) {
            case "passport/estimate_domain": {
                JsonObject answer = ok(), data = new JsonObject();
                data.addProperty("domain", baseUrl());
                answer.add("data", data);
                return answer;
            }
            case "app/devicerelation/get_token": {
                // the AIOT add-device token the app hands the device with the network
                if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
                String configToken = UUID.randomUUID().toString().replace("-", "");
                configTokens.put(configToken, user);
                JsonObject answer = ok(), data = new JsonObject();
                data.addProperty("token", configToken);
                data.addProperty("expiration", System.currentTimeMillis() / 1000 + 3600);
                answer.add("data", data);
                return answer;
            }
            case "app/devicerelation/get_bind_result_by_token": {
                // code 1 once a device has bound itself with the token
                String sn = configBound.get(str(body, "token"));
                JsonObject answer = ok(), data = new JsonObject();
                data.addProperty("code", sn != null ? 1 : 0);
                if (sn != null) data.addProperty("device_sn", sn);
                answer.add("data", data);
                return answer;
            }
            case "app/devicerelation/unbind_device": {
                // the account gives up its own AIOT robot
                if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
                JsonObject d = devices.get(str(body, "device_sn"));
                if (d == null || !str(user, "id").equals(str(d, "user_id"))) return notYours();
                removeDevice(d);
                return ok();
            }
            case "app/devicerelation/get_device_list": {
                // the account's AIOT robots, online, with the dps the data file gives them
                if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
                JsonArray list = new JsonArray();
                for (JsonObject d : devices.values()) {
                    if (!str(user, "id").equals(str(d, "user_id")) || !AIOT_MODEL.equals(productCode(d))) continue;
                    JsonObject item = new JsonObject(), device = new JsonObject();
                    device.addProperty("device_sn", str(d, "id"));
                    device.addProperty("device_model", AIOT_MODEL);
                    device.addProperty("device_name", str(d, "name"));
                    device.addProperty("device_status", 1);
                    device.add("dps", deviceDps.getOrDefault(str(d, "id"), new JsonObject()));
                    item.add("device", device);
                    list.add(item);
                }
                JsonObject answer = ok(), data = new JsonObject();
                data.add("devices", list);
                answer.add("data", data);
                return answer;
            }
            case "app/clean/get_device_map_list": {
                // a robot's map channel: its scenes (0) as the host that runs it holds them, else the layer it uploaded
                int channel = body.has("channel_id") ? body.get("channel_id").getAsInt() : 0;
                String content = mapChannel(str(body, "device_sn"), channel);
                if (content == null) return null;
                JsonObject answer = ok(), data = new JsonObject();
                data.addProperty("device_sn", str(body, "device_sn"));
                data.addProperty("channel_id", channel);
                data.addProperty("content", content);
                answer.add("data", data);
                return answer;
            }
            case "app/clean/get_many_device_map_content": {
                // the map layers an AIOT robot uploaded, those asked for
                JsonObject content = new JsonObject();
                for (JsonElement c : array(body, "channel_ids")) {
                    String layer = mapChannel(str(body, "device_sn"), c.getAsInt());
                    if (layer != null) content.addProperty(c.getAsString(), layer);
                }
                JsonObject answer = ok(), data = new JsonObject();
                data.addProperty("device_sn", str(body, "device_sn"));
                data.add("content", content);
                answer.add("data", data);
                return answer;
            }
            case "app/devicemanage/get_user_mqtt_info": {
                // the broker a host runs, the account as its MQTT user
                if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
                if (aiotMqtt == null) return fail(FAILED, "No MQTT broker");
                JsonObject answer = ok(), data = aiotMqtt.deepCopy();
                data.addProperty("thing_name", str(user, "id"));
                data.addProperty("user_id", str(user, "id"));
                answer.add("data", data);
                return answer;
            }
            case "app/things/get_product_data_point": {
                // the product's data points: those its robots in the data file report, a string one Raw (base64)
                Map<String, JsonObject> points = new LinkedHashMap<>();
                for (JsonObject d : devices.values()) {
                    if (!String.valueOf(str(body, "code")).equals(productCode(d))) continue;
                    for (Map.Entry<String, JsonElement> dp : deviceDps.getOrDefault(str(d, "id"), new JsonObject()).entrySet()) {
                        JsonObject point = new JsonObject();
                        JsonPrimitive v = dp.getValue().getAsJsonPrimitive();
                        point.addProperty("dp_id", Integer.parseInt(dp.getKey()));
                        point.addProperty("data_type", v.isString() ? "Raw" : v.isBoolean() ? "Bool" : "Value");
                        points.put(dp.getKey(), point);
                    }
                }
                JsonObject answer = ok(), data = new JsonObject();
                data.add("data_point_list", gson.toJsonTree(points.values()));
                answer.add("data", data);
                return answer;
            }
            case "standin/aiot_device_bind": {
                // the device's side (device stand-in): on the home network it binds itself with the
                // token it was handed; a kept device of that device_sn goes to the token's account
                JsonObject owner = configTokens.get(str(body, "token"));
                if (owner == null) return fail(FAILED, "Unknown token");
                for (JsonObject d : devices.values()) {
                    if (String.valueOf(str(body, "device_sn")).equals(str(d, "device_sn"))
                            && (!d.has("user_id") || str(owner, "id").equals(str(d, "user_id")))) {
                        bind(d, owner);
                        configBound.put(str(body, "token"), str(d, "device_sn"));
                        return ok();
                    }
                }
                return fail(FAILED, "The device does not exist");
            }
            case "user/email/register": return registerByEmail(body);
            case "user/mobile/register": return registerByMobile(body);
            case "user/email/registered": {
                String email = query.containsKey("email") ? query.get("email") : str(body, "email");
                JsonObject answer = ok();
                // the phone sign-up asks with the number in place of the address
                answer.addProperty("registered", find("email", email) != null || find("mobile", email) != null);
                return answer;
            }
            case "user/email/login":
            case "user/v2/email/login": return logIn(find("email", str(body, "email")), str(body, "password"), null);
            case "user/mobile/login":
            case "user/v2/mobile/login": return logIn(find("mobile", str(body, "mobile")), str(body, "password"), str(body, "verify_code"));
            case "user/mobile/verificationCode": return sendCode(str(body, "mobile"));
            case "user/mobile/forgetPassword": return forgetPasswordByMobile(body);
            case "user/password/forget": return forgetPassword(query.get("email"));
            case "user/password/reset": return resetPassword(body);
            case "user/logout":
                if (token != null) tokens.remove(token);
                return ok();
            case "user/user_center_info":
            case "user/user_center_token": {
                // the AIOT cloud's identity of the account: its id and session token
                if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
                JsonObject answer = ok(), center = new JsonObject();
                answer.addProperty("user_center_id", str(user, "id"));
                answer.addProperty("user_center_token", token);
                center.addProperty("token", token);
                answer.add("center_token", center);
                return answer;
            }
            default:
                break;
        }
        if ((m = match("user/info/([^/]+)", path)) != null) {
            JsonObject account = find("email", m.group(1));
            return account == null ? noAccount() : userAnswer(account);
        }
        if (path.equals("product/v2/appliances/all_region")) {
            // the products one can add, as the data file lists them
            JsonObject answer = ok();
            answer.add("product_appliances", productAppliances);
            return answer;
        }
        if (path.startsWith("app/clean/")) return aiotClean(path, body);
        if (path.startsWith("notification/get/") || path.startsWith("notification/mark") || path.startsWith("notification/delete")
                || match("notification/([^/]+)/delete", path) != null) {
            if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
            return messages(method, path, query, body, user);
        }
        if (path.startsWith("help/") || path.startsWith("caring/upgrade_product") || path.startsWith("caring/homepage")) {
            return helpAndCaring(method, path, query, body, user);
        }
        if (path.startsWith("favorite/")) {
            if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
            return favorite(path, body, user);
        }
        if (path.startsWith("voice_pkg/") || path.equals("resource/voicePackage")) {
            if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
            return voicePack(path, query, body, user);
        }
        if (path.startsWith("energy/")) {
            if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
            // a plug's totals: nothing here records a plug's usage or run time, so each window reads 0;
            // the price is the one the user saved in the home setting
            JsonObject answer = ok(), home = user.getAsJsonObject("setting").getAsJsonObject("home_setting");
            answer.add("electric_price", home != null && home.has("electric_price") ? home.get("electric_price") : new JsonObject());
            String kind = path.endsWith("/get-total-electric") ? "usage" : path.endsWith("/get-total-runtime") ? "runtime" : null;
            if (kind != null) for (String days : new String[] {"7", "30", "90", "360"}) answer.add("past_" + days + "_days_" + kind, new JsonObject());
            return answer;
        }
        boolean accountPath = path.startsWith("user/") && !path.startsWith("user/app/") && !path.startsWith("user/private_profile")
                && !path.startsWith("user/customer");
        boolean devicePath = path.startsWith("device") || path.startsWith("share/") || path.startsWith("action/")
                || path.startsWith("away/") || path.startsWith("group/") || path.startsWith("tuya/") || path.startsWith("genie/get_languages/") || path.startsWith("genie/get_avs_product/")
                || path.equals("genie/save_upgrade_setting");
        if (!accountPath && !devicePath) return null;
        if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
        return accountPath ? account(method, path, body, user) : device(get, post, delete, path, body, user);
    }

    // ---- voice packs: a product's packs from the data file ("voice_packs": [{"id": 1, "name": "English",
    //      "product_code": "T2190", "language_code": "en", "version": 1, "size": 1024, "md5": "...", "url": "..."}]),
    //      and the one pack an account recorded and uploaded (its language, robots' product codes, name)

    private JsonObject voicePack(String path, Map<String, String> query, JsonObject body, JsonObject user) {
        String me = str(user, "id");
        JsonObject mine = customVoicePacks.get(me);
        switch (path) {
            case "resource/voicePackage": {
                // the packs of the device's product; the account's own pack where it was made for that product
                JsonObject device = devices.get(query.get("device_id"));
                String code = device == null ? null : productCode(device);
                JsonArray list = new JsonArray(), customers = new JsonArray();
                for (JsonElement e : voicePacks) {
                    if (String.valueOf(code).equals(str(e.getAsJsonObject(), "product_code"))) list.add(e);
                }
                if (mine != null && code != null && Arrays.asList(str(mine, "product_codes").split(",")).contains(code)) {
                    JsonObject pack = mine.deepCopy();
                    pack.addProperty("product_code", code);
                    pack.addProperty("isCustomVoice", true);
                    customers.add(pack);
                }
                JsonObject answer = ok();
                answer.add("list", list);
                answer.add("personalized_list", new JsonArray());
                answer.add("customer_list", customers);
                return answer;
            }
            case "voice_pkg/support_lang": {
                // the languages the products' packs speak, one pack each
                JsonArray languages = new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonElement e : voicePacks) {
                    JsonObject pack = e.getAsJsonObject();
                    if (!seen.add(str(pack, "language_code"))) continue;
                    JsonObject language = new JsonObject();
                    language.addProperty("code", str(pack, "language_code"));
                    language.addProperty("name", str(pack, "name"));
                    language.add("version", pack.get("version"));
                    language.add("voice_id", pack.get("id"));
                    languages.add(language);
                }
                JsonObject answer = ok();
                answer.add("language_list", languages);
                return answer;
            }
            case "voice_pkg/upload": {
                // the recordings: wav and mp3 zips, kept as their sizes, the mp3 zip's md5 and its files
                JsonObject pack = new JsonObject();
                pack.addProperty("id", mine == null ? 1 : mine.get("id").getAsInt() + 1);
                pack.addProperty("name", mine == null ? "" : str(mine, "name"));
                copy(body, pack, "language", "product_codes");
                pack.addProperty("language_code", str(body, "language"));
                pack.addProperty("version", 1);
                pack.add("size", body.get("mp3_file_size"));
                pack.addProperty("md5", str(body, "mp3_file_md5"));
                pack.add("wav_size", body.get("wav_file_size"));
                pack.add("mp3s", body.get("mp3_file_entries"));
                customVoicePacks.put(me, pack);
                System.out.println("Voice pack of " + str(user, "email") + " <- " + pack);
                return ok();
            }
            case "voice_pkg/update":
                if (mine == null) return fail(FAILED, "No voice pack");
                mine.addProperty("name", str(body, "name"));
                return ok();
            case "voice_pkg/status": {
                // composed at once: done for a kept pack, else never composed
                JsonObject answer = ok();
                answer.addProperty("status", mine != null ? -1 : 0);
                return answer;
            }
            case "voice_pkg/delete":
                customVoicePacks.remove(me);
                System.out.println("Voice pack of " + str(user, "email") + " deleted");
                return ok();
            default:
                return null;
        }
    }

    // ---- accounts

    private JsonObject registerByEmail(JsonObject body) {
        if (find("email", str(body, "email")) != null) return fail(REGISTERED, "The account is already registered");
        JsonObject account = new JsonObject();
        copy(body, account, "email", "password", "country");
        account.addProperty("nick_name", str(body, "name"));
        account.addProperty("registered_region", str(body, "country"));
        return logInAnswer(addAccount(account));
    }

    private JsonObject registerByMobile(JsonObject body) {
        String mobile = str(body, "mobile");
        if (find("mobile", mobile) != null) return fail(REGISTERED, "The account is already registered");
        if (!checkCode(mobile, str(body, "verify_code"))) return badCode();
        JsonObject account = new JsonObject();
        copy(body, account, "mobile", "email", "password", "country");
        account.addProperty("nick_name", str(body, "name"));
        account.addProperty("registered_region", str(body, "region"));
        account.addProperty("unit_height", str(body, "unit_heigth"));
        return logInAnswer(addAccount(account));
    }

    private JsonObject logIn(JsonObject account, String password, String code) {
        if (account == null) return noAccount();
        if (code != null && !code.isEmpty()) {
            if (!checkCode(str(account, "mobile"), code)) return badCode();
        } else if (!str(account, "password").equals(password)) {
            return fail(WRONG_PASSWORD, "Incorrect password");
        }
        return logInAnswer(account);
    }

    private JsonObject logInAnswer(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject answer = userAnswer(account);
        answer.addProperty("access_token", token);
        answer.addProperty("refresh_toke", UUID.randomUUID().toString().replace("-", ""));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", 30 * 24 * 3600);
        answer.addProperty("user_id", str(account, "id"));
        answer.addProperty("email", str(account, "email"));
        return answer;
    }

    private JsonObject userAnswer(JsonObject account) {
        JsonObject info = new JsonObject();
        copy(account, info, "id", "avatar", "email", "nick_name", "timezone", "mobile", "registered_region",
                "unit_height", "country", "phone_code");
        info.addProperty("request_host", baseUrl().substring(0, baseUrl().length() - 1));
        JsonObject answer = ok();
        answer.add("user_info", info);
        return answer;
    }

    private JsonObject sendCode(String mobile) {
        if (mobile == null || mobile.isEmpty()) return fail(FAILED, "The phone number is empty");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[cloud stand-in] SMS to " + mobile + ": your verification code is " + code);
        return ok();
    }

    private boolean checkCode(String mobile, String code) {
        return code != null && mobile != null && code.equals(codes.get(mobile));
    }

    private JsonObject forgetPasswordByMobile(JsonObject body) {
        JsonObject account = find("mobile", str(body, "mobile"));
        if (account == null) return noAccount();
        if (!checkCode(str(body, "mobile"), str(body, "verify_code"))) return badCode();
        JsonObject answer = ok();
        answer.addProperty("token", resetToken(account));
        return answer;
    }

    private JsonObject forgetPassword(String email) {
        JsonObject account = find("email", email);
        if (account == null) return noAccount();
        System.out.println("[cloud stand-in] mail to " + email + ": reset your password with the token "
                + resetToken(account));
        return ok();
    }

    private String resetToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, account);
        return token;
    }

    private JsonObject resetPassword(JsonObject body) {
        JsonObject account = resetTokens.remove(String.valueOf(str(body, "token")));
        if (account == null) return badCode();
        account.addProperty("password", str(body, "password"));
        return ok();
    }

    private JsonObject account(String method, String path, JsonObject body, JsonObject user) {
        switch (path) {
            case "user/info":
                if ("POST".equals(method)) copy(body, user, "avatar", "nick_name", "timezone", "unit_height", "country", "phone_code");
                return userAnswer(user);
            case "user/setting":
                if ("POST".equals(method)) merge(body, user.getAsJsonObject("setting"));
                JsonObject answer = ok();
                answer.add("setting", user.get("setting"));
                return answer;
            case "user/save-home-setting": {
                JsonObject setting = user.getAsJsonObject("setting");
                if (!setting.has("home_setting")) setting.add("home_setting", new JsonObject());
                merge(body, setting.getAsJsonObject("home_setting"));
                return ok();
            }
            case "user/password/change":
                if (!str(user, "password").equals(str(body, "old_password"))) return fail(WRONG_PASSWORD, "Incorrect password");
                user.addProperty("password", str(body, "new_password"));
                return ok();
            case "user/destroy": {
                String id = str(user, "id");
                accounts.remove(user);
                tokens.values().removeIf(a -> a == user);
                for (JsonObject d : new ArrayList<>(devices.values())) if (id.equals(str(d, "user_id"))) removeDevice(d);
                shares.removeIf(s -> id.equals(str(s, "receiver_id")));
                return ok();
            }
            default:
                return null;
        }
    }

    // ---- messages: category device, share or notification; newest first

    private void inviteMessage(JsonObject share, JsonObject device, JsonObject owner) {
        messages.removeIf(msg -> str(share, "receiver_id").equals(str(msg, "user_id")) && str(share, "device_id").equals(str(msg, "device_id"))
                && "share".equals(str(msg, "category")));
        JsonObject msg = new JsonObject();
        String name = shownName(device);
        msg.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        msg.addProperty("user_id", str(share, "receiver_id"));
        msg.addProperty("category", "share");
        msg.addProperty("message_type", "ACTIVE_SHARE_DEVICE_RECEIVER");
        msg.addProperty("share_id", str(share, "id"));
        msg.addProperty("share_status", 0);
        msg.addProperty("device_id", str(share, "device_id"));
        msg.addProperty("device_name", name);
        if (device.has("product")) msg.add("product", device.get("product"));
        msg.addProperty("message_title", "Device sharing");
        msg.addProperty("message_content", str(owner, "email") + " shared " + name + " with you");
        msg.addProperty("create_time", now());
        msg.addProperty("update_time", now());
        msg.addProperty("is_read", false);
        messages.add(0, msg);
    }

    private JsonObject messages(String method, String path, Map<String, String> query, JsonObject body, JsonObject user) {
        String me = str(user, "id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject msg : messages) if (me.equals(str(msg, "user_id"))) mine.add(msg);
        if (path.equals("notification/get/home")) {
            JsonObject answer = ok(), lists = new JsonObject();
            JsonArray unreadDevices = new JsonArray();
            for (String category : new String[]{"device", "share", "notification"}) {
                JsonArray list = new JsonArray();
                boolean unread = false;
                for (JsonObject msg : mine) {
                    if (!category.equals(str(msg, "category"))) continue;
                    boolean read = msg.get("is_read").getAsBoolean();
                    unread |= !read;
                    if (category.equals("device")) {
                        // a device's latest message
                        boolean listed = false;
                        for (JsonElement e : list) listed |= str(msg, "device_id").equals(str(e.getAsJsonObject(), "device_id"));
                        if (listed) continue;
                        if (!read) {
                            JsonObject d = new JsonObject();
                            d.addProperty("device_id", str(msg, "device_id"));
                            unreadDevices.add(d);
                        }
                    }
                    list.add(msg);
                }
                lists.add(category, list);
                if (category.equals("share")) answer.addProperty("is_share_unread", unread);
                if (category.equals("notification")) answer.addProperty("is_notify_unread", unread);
            }
            answer.add("is_device_unread", unreadDevices);
            answer.add("notifications", lists);
            return answer;
        }
        if (path.equals("notification/get/v2")) {
            String category = query.get("notify_category"), deviceId = query.get("device_id");
            int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 0;
            int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : 20;
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonObject msg : mine) {
                if (!String.valueOf(category).equals(str(msg, "category"))) continue;
                if (deviceId != null && !deviceId.isEmpty() && !deviceId.equals(str(msg, "device_id"))) continue;
                if (index++ >= page * size && list.size() < size) list.add(msg);
            }
            JsonObject answer = ok(), lists = new JsonObject();
            lists.add(String.valueOf(category), list);
            answer.add("notifications", lists);
            return answer;
        }
        if (path.equals("notification/mark_read")) {
            for (JsonElement id : array(body, "notification_ids")) {
                for (JsonObject msg : mine) if (id.getAsString().equals(str(msg, "id"))) msg.addProperty("is_read", true);
            }
            return ok();
        }
        Matcher m;
        if ((m = match("notification/mark/([^/]+)", path)) != null) {
            for (JsonObject msg : mine) if (m.group(1).equals(str(msg, "category"))) msg.addProperty("is_read", true);
            return ok();
        }
        if (path.equals("notification/delete_all")) {
            messages.removeAll(mine);
            return ok();
        }
        if ((m = match("notification/([^/]+)/delete", path)) != null) {
            String id = m.group(1);
            messages.removeIf(msg -> me.equals(str(msg, "user_id")) && id.equals(str(msg, "id")));
            return ok();
        }
        return null;
    }

    // ---- devices

    private JsonObject device(boolean get, boolean post, boolean delete, String path, JsonObject body, JsonObject user) {
        String me = str(user, "id");
        Matcher m;
        if (get && path.equals("device/v2")) return deviceList(user);
        if (post && path.equals("device")) {
            // rename / move: a device not bound yet is bound to the account
            String id = str(body, "device_id");
            JsonObject device = devices.get(id);
            if (device != null && device.has("user_id") && !me.equals(str(device, "user_id"))) return notYours();
            if (device == null) {
                device = new JsonObject();
                device.addProperty("id", id);
                devices.put(id, device);
            }
            if (!device.has("user_id")) bind(device, user);
            copy(body, device, "alias_name", "room_id");
            if (body.has("connect_type") && body.get("connect_type").getAsInt() != 0) copy(body, device, "connect_type");
            JsonObject answer = ok();
            answer.add("device", device);
            return answer;
        }
        if (path.equals("tuya/add_device")) {
            String id = str(body, "device_id");
            JsonObject device = devices.containsKey(id) ? devices.get(id) : new JsonObject();
            device.addProperty("id", id);
            device.addProperty("name", str(body, "device_name"));
            device.addProperty("alias_name", str(body, "device_name"));
            copy(body, device, "software_version");
            JsonObject product = new JsonObject(), wifi = new JsonObject();
            product.addProperty("product_code", str(body, "product_code"));
            device.add("product", product);
            wifi.addProperty("lan_ip_addr", str(body, "lan_ip_addr"));
            wifi.addProperty("mac", str(body, "wifi_mac_address"));
            wifi.addProperty("wifi_ssid", str(body, "wifi_ssid"));
            device.add("wifi", wifi);
            devices.put(id, device);
            bind(device, user);
            return ok();
        }
        if (path.equals("device/setup/wifi_setup_confirm")) {
            // the device reported itself with its key: a kept unbound one is bound to the account
            for (JsonObject d : devices.values()) {
                if (String.valueOf(str(body, "device_key")).equals(str(d, "device_key"))
                        && (!d.has("user_id") || me.equals(str(d, "user_id")))) {
                    bind(d, user);
                    // the bound device, as the setup flow reads it
                    JsonObject answer = ok();
                    answer.add("device", d);
                    return answer;
                }
            }
            return fail(FAILED, "The device has not connected to the cloud");
        }
        if (delete && (m = match("device/([^/]+)", path)) != null) {
            String id = m.group(1);
            JsonObject device = devices.get(id);
            if (device == null) return fail(FAILED, "The device does not exist");
            if (me.equals(str(device, "user_id"))) removeDevice(device);
            else if (!shares.removeIf(s -> me.equals(str(s, "receiver_id")) && id.equals(str(s, "device_id")))) return notYours();
            return ok();
        }
        if (get && (m = match("device/update/all_components/([^/]+)", path)) != null) {
            // the firmware check: the device's "firmware" from the data file (current_version,
            // update_packages), else its software_version and nothing to update
            JsonObject device = devices.get(m.group(1)), answer = ok();
            if (device != null && device.has("firmware")) merge(device.getAsJsonObject("firmware"), answer);
            else if (device != null) copy(device, answer, "software_version");
            if (answer.has("software_version")) answer.add("current_version", answer.remove("software_version"));
            answer.addProperty("needUpdate", answer.has("update_packages") && answer.getAsJsonArray("update_packages").size() > 0);
            return answer;
        }
        if (post && path.equals("device/report/upgrade_result")) {
            // an upgrade the app reports done: the device runs the package's version, which is offered no more
            JsonObject device = devices.get(str(body, "device_id"));
            if (device != null && "true".equals(str(body, "is_succeed"))) {
                String version = str(body, "target_version"), component = str(body, "product_component");
                if (!"MCU".equalsIgnoreCase(component)) device.addProperty("software_version", version);
                if (device.has("firmware")) {
                    JsonObject firmware = device.getAsJsonObject("firmware");
                    firmware.addProperty("MCU".equalsIgnoreCase(component) ? "current_mcu_version" : "current_version", version);
                    JsonArray left = new JsonArray();
                    for (JsonElement p : array(firmware, "update_packages")) {
                        if (!String.valueOf(component).equals(str(p.getAsJsonObject(), "product_component"))) left.add(p);
                    }
                    firmware.add("update_packages", left);
                }
            }
            return ok();
        }
        if (get && (m = match("device/setting/([^/]+)", path)) != null) {
            JsonObject answer = ok();
            answer.add("setting", setting(m.group(1)));
            return answer;
        }
        if (post && path.equals("device/setting")) {
            deviceSettings.put(str(body, "device_id"), body);
            return ok();
        }
        if (post && path.equals("genie/save_upgrade_setting")) {
            // the speaker's update period, kept in its genie_ext as the device list hands it back
            JsonObject device = devices.get(str(body, "device_id"));
            if (device == null || !me.equals(str(device, "user_id"))) return notYours();
            if (!device.has("genie_ext")) device.add("genie_ext", new JsonObject());
            JsonObject period = new JsonObject();
            copy(body, period, "enable_auto", "start_hour", "start_minute", "end_hour", "end_minute");
            device.getAsJsonObject("genie_ext").add("upgrade_setting", period);
            System.out.printf("cloud stand-in: update period of %s <- start %d:%02d, end %d:%02d%n", str(device, "id"), body.get("start_hour").getAsInt(),
                    body.get("start_minute").getAsInt(), body.get("end_hour").getAsInt(), body.get("end_minute").getAsInt());
            return ok();
        }
        if (get && match("genie/get_languages/([^/]+)", path) != null) {
            // the speaker's languages: a fixed list
            JsonObject answer = ok();
            JsonArray languages = new JsonArray();
            String[][] list = {{"en-US", "English (US)"}, {"en-GB", "English (UK)"}, {"de-DE", "Deutsch"}, {"fr-FR", "Fran\u00e7ais"}};
            for (String[] l : list) {
                JsonObject language = new JsonObject();
                language.addProperty("language", l[0]);
                language.addProperty("display_text", l[1]);
                languages.add(language);
            }
            answer.add("languages", languages);
            return answer;
        }
        if (get && (m = match("genie/get_avs_product/([^/]+)", path)) != null) {
            // the speaker's Alexa product as Login with Amazon knows it; the sign-in comes back to
            // this address
            JsonObject answer = ok();
            answer.addProperty("client_id", "standin-client");
            answer.addProperty("client_secret", "standin-secret");
            answer.addProperty("product_id", "standin-product");
            answer.addProperty("genie_uuid", m.group(1));
            answer.addProperty("scope", "alexa:all");
            answer.addProperty("response_type", "code");
            answer.addProperty("state", "standin");
            answer.addProperty("redirect_uri", baseUrl() + "alexa/redirect");
            return answer;
        }
        if (path.startsWith("share/active/")) return share(path.substring(13), body, user);
        if (path.startsWith("action/timer/")) { JsonObject logs = timerLogs(delete, path, body, user); if (logs != null) return logs; }
        if (path.startsWith("action/timer/") || path.startsWith("away/")) return timer(get, delete, path, body, user);
        if (path.startsWith("group/") || path.equals("tuya/create_group")) return group(get, delete, path, body, user);
        return null;
    }

    private void bind(JsonObject device, JsonObject owner) {
        device.addProperty("user_id", str(owner, "id"));
        if (!device.has("index")) device.addProperty("index", devices.size());
        if (!device.has("create_time")) device.addProperty("create_time", now());
        if (!device.has("alias_name")) device.addProperty("alias_name", str(device, "name"));
        // the code the app and the device share on the LAN, which the cloud gives every device it binds
        if (!device.has("local_code")) device.addProperty("local_code", UUID.randomUUID().toString().substring(0, 8));
    }

    private void removeDevice(JsonObject device) {
        String id = str(device, "id");
        devices.remove(id);
        deviceSettings.remove(id);
        timers.remove(id);
        awayTimers.remove(id);
        favorites.values().removeIf(f -> id.equals(str(f, "device_id")));
        shares.removeIf(s -> id.equals(str(s, "device_id")));
        for (JsonObject g : groups.values()) {
            JsonArray items = g.getAsJsonArray("group_items");
            for (int i = items.size() - 1; i >= 0; i--) {
                if (id.equals(str(items.get(i).getAsJsonObject(), "device_id"))) items.remove(i);
            }
        }
    }

    private JsonObject deviceList(JsonObject user) {
        String me = str(user, "id");
        JsonArray list = new JsonArray();
        for (JsonObject d : devices.values()) {
            if (me.equals(str(d, "user_id"))) list.add(listed(d, 0));
        }
        for (JsonObject s : shares) {
            JsonObject d = devices.get(str(s, "device_id"));
            if (d != null && me.equals(str(s, "receiver_id")) && s.get("status").getAsInt() == 1) list.add(listed(d, 1));
        }
        JsonArray ownGroups = new JsonArray();
        for (JsonObject g : groups.values()) if (me.equals(str(g, "owner_id"))) ownGroups.add(g);
        JsonObject answer = ok();
        answer.add("devices", list);
        answer.add("groups", ownGroups);
        return answer;
    }

    private JsonObject listed(JsonObject device, int grantBy) {
        JsonObject d = device.deepCopy();
        d.addProperty("grant_by", grantBy);
        JsonObject owner = find("id", str(device, "user_id"));
        if (owner != null) {
            JsonObject info = new JsonObject();
            copy(owner, info, "id", "avatar", "email", "nick_name", "timezone");
            d.add("owner_info", info);
        }
        if (deviceSettings.containsKey(str(device, "id")) || !d.has("setting")) d.add("setting", setting(str(device, "id")));
        JsonObject product = d.has("product") ? d.getAsJsonObject("product") : null;
        if (product != null && !product.has("name")) product.addProperty("name", productName(str(product, "product_code")));
        return d;
    }

    // a product's name as the cloud's product list holds it: the add-device list's, else its code
    private String productName(String code) {
        for (JsonElement a : productAppliances) {
            for (JsonElement p : array(a.getAsJsonObject(), "products")) {
                if (String.valueOf(code).equals(str(p.getAsJsonObject(), "product_code"))) return str(p.getAsJsonObject(), "name");
            }
        }
        return code;
    }

    // a device's kept setting; one never set is the default light state
    private JsonObject setting(String id) {
        if (deviceSettings.containsKey(id)) return deviceSettings.get(id);
        JsonObject setting = new JsonObject();
        setting.addProperty("device_id", id);
        setting.addProperty("is_default", true);
        return setting;
    }

    // a shared device as the share lists name it: id, name and product
    private JsonObject deviceInfo(String id) {
        JsonObject device = devices.get(id), info = new JsonObject();
        info.addProperty("id", id);
        if (device == null) return info;
        info.addProperty("alias_name", shownName(device));
        info.add("product", device.get("product"));
        return info;
    }

    // ---- shares: owner and receiver are e-mail addresses; status 0 sent, 1 accepted, 2 refused

    private JsonObject share(String action, JsonObject body, JsonObject user) {
        String me = str(user, "id"), deviceId = str(body, "device_id");
        switch (action) {
            case "share_device": {
                JsonObject device = devices.get(deviceId);
                if (device == null || !me.equals(str(device, "user_id"))) return notYours();
                JsonObject receiver = find("email", str(body, "receiver_email"));
                if (receiver == null || receiver == user) return noAccount();
                shares.removeIf(s -> deviceId.equals(str(s, "device_id")) && str(receiver, "id").equals(str(s, "receiver_id")));
                JsonObject share = new JsonObject();
                share.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                share.addProperty("device_id", deviceId);
                share.addProperty("status", 0);
                share.addProperty("share_type", 0);
                share.addProperty("create_time", now());
                share.addProperty("update_time", now());
                share.addProperty("owner", str(user, "email"));
                share.addProperty("owner_id", me);
                share.addProperty("owner_name", str(user, "nick_name"));
                share.addProperty("owner_avatar", str(user, "avatar"));
                share.addProperty("receiver", str(receiver, "email"));
                share.addProperty("receiver_id", str(receiver, "id"));
                share.addProperty("receiver_name", str(receiver, "nick_name"));
                share.addProperty("receiver_avatar", str(receiver, "avatar"));
                share.addProperty("extension", str(body, "extension"));
                shares.add(share);
                inviteMessage(share, device, user);
                JsonObject answer = ok();
                copy(share, answer, "receiver", "receiver_name", "receiver_avatar");
                return answer;
            }
            case "list_device_share": {
                // the owner's devices, each with its shares; each share made to the user, with its device
                JsonArray mine = new JsonArray(), toMe = new JsonArray();
                Map<String, JsonObject> myDevices = new LinkedHashMap<>();
                for (JsonObject s : shares) {
                    if (me.equals(str(s, "owner_id"))) {
                        myDevices.computeIfAbsent(str(s, "device_id"), id -> {
                            JsonObject item = new JsonObject();
                            item.add("device_info", deviceInfo(id));
                            item.add("share_list", new JsonArray());
                            mine.add(item);
                            return item;
                        }).getAsJsonArray("share_list").add(s);
                    }
                    if (me.equals(str(s, "receiver_id"))) {
                        JsonObject item = new JsonObject();
                        item.add("device_info", deviceInfo(str(s, "device_id")));
                        item.add("device_share", s);
                        toMe.add(item);
                    }
                }
                JsonObject answer = ok();
                answer.add("my_device_list", mine);
                answer.add("shared_to_me_list", toMe);
                return answer;
            }
            case "accept_invitation":
            case "deny_invitation": {
                JsonObject share = shareTo(user, deviceId, str(body, "owner"));
                if (share == null) return fail(FAILED, "The invitation does not exist");
                share.addProperty("status", action.startsWith("accept") ? 1 : 2);
                share.addProperty("update_time", now());
                for (JsonObject msg : messages) {
                    if (str(share, "id").equals(str(msg, "share_id"))) msg.addProperty("share_status", share.get("status").getAsInt());
                }
                return ok();
            }
            case "receiver_remove_share":
                shares.remove(shareTo(user, deviceId, str(body, "owner")));
                return ok();
            case "owner_remove_share":
                shares.removeIf(s -> me.equals(str(s, "owner_id")) && deviceId.equals(str(s, "device_id"))
                        && String.valueOf(str(body, "receiver")).equals(str(s, "receiver")));
                return ok();
            case "fetch_share_of_receiver":
                for (JsonObject s : shares) {
                    if (deviceId.equals(str(s, "device_id")) && (me.equals(str(s, "receiver_id"))
                            || String.valueOf(str(body, "receiver")).equals(str(s, "receiver")))) {
                        JsonObject answer = s.deepCopy();
                        merge(ok(), answer);
                        return answer;
                    }
                }
                return fail(FAILED, "The share does not exist");
            default:
                break;
        }
        Matcher m = match("single_device_share/([^/]+)", action);
        if (m == null) return null;
        JsonArray list = new JsonArray();
        for (JsonObject s : shares) if (m.group(1).equals(str(s, "device_id"))) list.add(s);
        JsonObject answer = ok();
        answer.add("share_list", list);
        answer.addProperty("is_ever_shared", list.size() > 0);
        return answer;
    }

    private JsonObject shareTo(JsonObject user, String deviceId, String owner) {
        for (JsonObject s : shares) {
            if (str(user, "id").equals(str(s, "receiver_id")) && String.valueOf(deviceId).equals(str(s, "device_id"))
                    && (owner == null || owner.equals(str(s, "owner")) || owner.equals(str(s, "owner_id")))) {
                return s;
            }
        }
        return null;
    }

    // ---- timers: kept per device by timer_id; the away timer one per device

    private JsonObject timer(boolean get, boolean delete, String path, JsonObject body, JsonObject user) {
        Matcher m;
        if (path.equals("action/timer/save_timer_setting")) {
            String deviceId = str(body, "device_id");
            JsonObject timer = body.deepCopy();
            timer.remove("device_id");
            if (str(timer, "timer_id") == null || str(timer, "timer_id").isEmpty()) {
                timer.addProperty("timer_id", UUID.randomUUID().toString().replace("-", ""));
            }
            timer.addProperty("update_time", now());
            timer.addProperty("updated_by", str(user, "id"));
            timer.addProperty("updated_by_name", str(user, "nick_name"));
            if (timer.get("count_down_option") instanceof JsonObject) {
                // a count-down ends its length after it is set
                JsonObject co = timer.getAsJsonObject("count_down_option");
                co.addProperty("target_timestamp", now() + co.get("after_hour").getAsInt() * 3600 + co.get("after_minute").getAsInt() * 60);
            }
            timers.computeIfAbsent(deviceId, k -> new LinkedHashMap<>()).put(str(timer, "timer_id"), timer);
            JsonObject answer = remaining(timer.deepCopy());
            merge(ok(), answer);
            return answer;
        }
        if (path.equals("away/save-timer")) {
            awayTimers.put(str(body, "device_id"), body.getAsJsonObject("away_timer"));
            return ok();
        }
        if (path.equals("away/stop-timer")) {
            JsonObject away = awayTimers.get(str(body, "device_id"));
            if (away != null) away.addProperty("enabled", false);
            return ok();
        }
        if ((m = match("away/([^/]+)/get-timer", path)) != null) {
            JsonObject answer = ok();
            answer.add("away_timer", awayTimers.get(m.group(1)));
            return answer;
        }
        if ((m = match("action/timer/v2/([^/]+)/(get_timer_settings|get_timer_and_away_timer_settings)", path)) != null) {
            JsonArray list = new JsonArray();
            for (JsonObject t : timers.getOrDefault(m.group(1), new HashMap<>()).values()) list.add(t);
            JsonObject answer = ok();
            answer.add("timer_options", list);
            if (m.group(2).contains("away")) answer.add("away_timer", awayTimers.get(m.group(1)));
            return answer;
        }
        if (get && (m = match("action/timer/([^/]+)/get_countdown_timer", path)) != null) {
            JsonObject answer = ok();
            for (JsonObject t : timers.getOrDefault(m.group(1), new HashMap<>()).values()) {
                if ("count_down".equals(str(t, "schedule_type"))) merge(remaining(t.deepCopy()), answer);
            }
            return answer;
        }
        if (delete && (m = match("action/timer/([^/]+)/([^/]+)", path)) != null && !m.group(2).equals("del_update_logs")) {
            Map<String, JsonObject> kept = timers.get(m.group(1));
            if (kept != null) kept.remove(m.group(2));
            return ok();
        }
        return null;
    }

    /** A count-down timer with the time it has left (remain_ms, none below 0), as the cloud answers it. */
    private static JsonObject remaining(JsonObject timer) {
        if (timer.get("count_down_option") instanceof JsonObject) {
            JsonObject co = timer.getAsJsonObject("count_down_option");
            long target = co.has("target_timestamp") ? co.get("target_timestamp").getAsLong() : 0;
            co.addProperty("remain_ms", Math.max(0, target * 1000 - System.currentTimeMillis()));
        }
        return timer;
    }

    // ---- timers' update logs, per device: the data file device's "schedule_logs", then one for each
    //      timer the app saves (the timer before and after, who saved it and when); cleared on request

    private final Map<String, JsonArray> timerLogs = new HashMap<>();

    private JsonObject timerLogs(boolean delete, String path, JsonObject body, JsonObject user) {
        Matcher m = match("action/timer/([^/]+)/(get_update_logs|del_update_logs)", path);
        String id = m != null ? m.group(1) : path.equals("action/timer/save_timer_setting") ? str(body, "device_id") : null;
        if (id == null) return null;
        JsonObject device = devices.get(id);
        JsonArray logs = timerLogs.computeIfAbsent(id, k -> device == null ? new JsonArray() : array(device, "schedule_logs").deepCopy());
        if (m == null) {
            JsonObject log = new JsonObject(), after = body.deepCopy(), day = after.getAsJsonObject("weekly_separate_option");
            after.remove("device_id");
            // the app reads a Tuya device's log times in milliseconds, the others' in seconds
            log.addProperty("update_time", device != null && device.has("tuya") ? System.currentTimeMillis() : now());
            log.addProperty("update_user_id", str(user, "id"));
            log.addProperty("update_user_name", str(user, "nick_name"));
            log.add("prev_timer_option", timers.getOrDefault(id, new HashMap<>()).get(str(body, "timer_id")));
            log.add("updated_timer_option", after);
            log.addProperty("display_message", day == null ? str(user, "nick_name") + " changed a schedule"
                    : String.format("%s turned %s the %s %d:%02d schedule", str(user, "nick_name"),
                    after.get("enabled").getAsBoolean() ? "on" : "off", java.time.DayOfWeek.of(
                    (day.get("weekday").getAsInt() + 6) % 7 + 1).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US),
                    day.get("start_hour").getAsInt(), day.get("start_minute").getAsInt()));
            logs.add(log);
            return null;
        }
        if (delete) while (logs.size() > 0) logs.remove(0);
        JsonObject answer = ok();
        answer.add("update_logs", logs.deepCopy());
        return answer;
    }

    // ---- groups of the account's devices

    private JsonObject group(boolean get, boolean delete, String path, JsonObject body, JsonObject user) {
        Matcher m;
        if (path.equals("group/create-group") || path.equals("tuya/create_group")) {
            JsonObject group = new JsonObject();
            group.addProperty("group_id", UUID.randomUUID().toString().replace("-", ""));
            copy(body, group, "group_name", "group_type", "extra");
            group.addProperty("owner_id", str(user, "id"));
            JsonObject product = new JsonObject();
            product.addProperty("product_code", str(body, "product_code"));
            group.add("product", product);
            group.addProperty("create_time", now());
            JsonArray ids = new JsonArray();
            for (JsonElement id : array(body, "device_ids")) {
                JsonObject item = new JsonObject();
                item.add("device_id", id);
                ids.add(item);
            }
            setItems(group, ids);
            groups.put(str(group, "group_id"), group);
            return withOk(group);
        }
        if (path.equals("group/update-group")) {
            JsonObject group = groups.get(str(body, "group_id"));
            if (group == null || !str(user, "id").equals(str(group, "owner_id"))) return fail(FAILED, "The group does not exist");
            copy(body, group, "group_name", "group_type");
            if (body.has("group_items")) setItems(group, body.getAsJsonArray("group_items"));
            return withOk(group);
        }
        if (delete && (m = match("group/remove-group/([^/]+)", path)) != null) {
            groups.remove(m.group(1));
            return ok();
        }
        if (get && (m = match("group/list-of-device/([^/]+)", path)) != null) {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups.values()) {
                for (JsonElement i : g.getAsJsonArray("group_items")) {
                    if (m.group(1).equals(str(i.getAsJsonObject(), "device_id"))) list.add(g);
                }
            }
            JsonObject answer = ok();
            answer.add("groups", list);
            return answer;
        }
        if (path.equals("group/action/action_light")) {
            JsonObject group = groups.get(str(body, "group_id"));
            if (group == null || !body.has("light_option")) return group == null ? fail(FAILED, "The group does not exist") : ok();
            JsonObject light = body.getAsJsonObject("light_option");
            boolean on = light.getAsJsonObject("onoff_option").get("on_off").getAsInt() == 1;
            int lum = light.has("luminous_option") ? light.getAsJsonObject("luminous_option").get("luminous").getAsInt() : 100;
            int temp = light.has("color_temp_option") ? light.getAsJsonObject("color_temp_option").get("color_temp").getAsInt() : 0;
            for (JsonElement i : group.getAsJsonArray("group_items")) {
                JsonObject d = devices.get(str(i.getAsJsonObject(), "device_id"));
                if (d != null && d.has("device_key")) {
                    command(str(d.getAsJsonObject("product"), "product_code"), str(d, "device_key"),
                            new com.dortevex.devicefunction.model.bulb.t1012.T1012Command(on, lum, temp).encode());
                }
            }
            return ok();
        }
        return null;
    }

    /** The cloud's one connection to the devices' broker, kept open (closing a client after each command killed its receiver thread). */
    private static org.eclipse.paho.client.mqttv3.MqttClient devicesClient;

    /** Sends a device its command on the devices' MQTT broker (the host's start.mqttUrl), as the cloud does for a group. */
    private static synchronized void command(String code, String key, byte[] payload) {
        String broker = System.getProperty("start.mqttUrl");
        if (broker == null) return;
        try {
            if (devicesClient == null || !devicesClient.isConnected() || !broker.equals(devicesClient.getServerURI())) {
                devicesClient = new org.eclipse.paho.client.mqttv3.MqttClient(broker,
                        "cloud-" + UUID.randomUUID(), new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
                devicesClient.connect();
            }
            devicesClient.publish("DEVICE/" + code + "/" + key + "/SUB_MESSAGE", payload, 1, false);
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            System.out.println("cloud stand-in: device " + key + " not reached: " + e);
        }
    }

    private void setItems(JsonObject group, JsonArray items) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : items) {
            String id = str(e.getAsJsonObject(), "device_id");
            JsonObject item = new JsonObject();
            item.addProperty("device_id", id);
            item.addProperty("group_id", str(group, "group_id"));
            item.addProperty("item_id", str(group, "group_id") + "-" + id);
            JsonObject device = devices.get(id);
            if (device != null) copy(device, item, "alias_name", "room_id", "room_name");
            kept.add(item);
        }
        group.add("group_items", kept);
        group.addProperty("update_time", now());
    }

    // ---- a device's favourites (light states): added, renamed, applied (the one applied marked),
    //      removed, and listed with who changed them last

    private JsonObject favorite(String path, JsonObject body, JsonObject user) {
        JsonObject answer = ok(), fav;
        Matcher m = match("favorite/(favorites|delete-favorite)/([^/]+)", path);
        if (m != null && m.group(1).equals("favorites")) {
            JsonArray list = new JsonArray();
            for (JsonObject f : favorites.values()) if (m.group(2).equals(str(f, "device_id"))) list.add(f);
            answer.add("custom_favorites", list);
            answer.add("update_message", favoriteChanges.get(m.group(2)));
            return answer;
        }
        if (path.equals("favorite/add")) {
            fav = body.deepCopy();
            fav.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            fav.addProperty("creator", str(user, "id"));
            fav.addProperty("creator_name", str(user, "nick_name"));
            fav.addProperty("create_time", now());
            fav.addProperty("is_applied", false);
            favorites.put(str(fav, "id"), fav);
            answer.add("custom_favorite", fav);
        } else if (m != null || path.equals("favorite/modify-favorite-name") || path.equals("favorite/apply-favorite")) {
            fav = favorites.get(m != null ? m.group(2) : str(body, "id"));
            if (fav == null) return fail(FAILED, "The favorite does not exist");
            if (path.equals("favorite/apply-favorite")) {
                for (JsonObject f : favorites.values()) {
                    if (str(fav, "device_id").equals(str(f, "device_id"))) f.addProperty("is_applied", f == fav);
                }
                // the bulb takes the light state the favourite was saved with, as a group's light action sends it
                JsonObject d = devices.get(str(fav, "device_id"));
                com.dortevex.core.netscene.respond.FavoriteActionOption a =
                        gson.fromJson(fav.get("action"), com.dortevex.core.netscene.respond.FavoriteActionOption.class);
                if (d == null || !d.has("device_key") || a == null) return answer;
                String code = str(d.getAsJsonObject("product"), "product_code");
                if (a.light_option != null) {
                    command(code, str(d, "device_key"), new com.dortevex.devicefunction.model.bulb.t1012.T1012Command(a.light_option.isTurnOn(),
                            a.light_option.getLum(), a.light_option.color_temp_option == null ? -1 : a.light_option.getColorTemp()).encode());
                } else if (a.color_light_option != null) {
                    com.dortevex.core.netscene.respond.ColorLightOption c = a.color_light_option;
                    command(code, str(d, "device_key"), new com.dortevex.devicefunction.model.bulb.t1013.T1013Command.Builder()
                            .setTurnOn(c.isTurnOn()).setLightMode(com.dortevex.devicefunction.model.bulb.t1013.LightMode.values()[c.mode])
                            .setLum(c.getLum()).setColorTemp(c.getColorTemp()).setColorForBulb(c.color_mode_option == null ? null
                                    : new com.dortevex.core.netscene.respond.ColorPoint(c.color_mode_option.red, c.color_mode_option.green,
                                    c.color_mode_option.blue)).build().encode());
                }
                return answer;
            }
            if (m != null) favorites.remove(str(fav, "id"));
            else fav.addProperty("name", str(body, "name"));
        } else {
            return null; // recommended light states: success with no data
        }
        JsonObject change = new JsonObject();
        change.addProperty("update_time", now());
        change.addProperty("updated_by", str(user, "id"));
        change.addProperty("updated_by_name", str(user, "nick_name"));
        favoriteChanges.put(str(fav, "device_id"), change);
        return answer;
    }

    // ---- help (FAQs, manuals and videos per product, feedback) and caring (upgrade offers, contents)

    private JsonObject helpAndCaring(String method, String path, Map<String, String> query, JsonObject body, JsonObject user) {
        Matcher m;
        if ((m = match("help/v2/faqs/([^/]+)", path)) != null) {
            // the product's categories and FAQs; a search keeps the FAQs whose question or answer holds it
            JsonObject product = help.has(m.group(1)) ? help.getAsJsonObject(m.group(1)) : new JsonObject();
            String search = query.get("search");
            JsonArray faqs = new JsonArray();
            for (JsonElement e : array(product, "faqs")) {
                String text = (str(e.getAsJsonObject(), "question") + " " + str(e.getAsJsonObject(), "answer")).toLowerCase();
                if (search == null || text.contains(search.toLowerCase())) faqs.add(e);
            }
            JsonObject answer = ok();
            answer.add("categorys", array(product, "categorys"));
            answer.add("tabs", array(product, "tabs"));
            answer.add("faqs", faqs);
            return answer;
        }
        if ((m = match("help/faq/([^/]+)", path)) != null) {
            // the first FAQ generation: the same entries as one data list
            JsonObject answer = ok();
            answer.add("data", array(help.has(m.group(1)) ? help.getAsJsonObject(m.group(1)) : null, "faqs"));
            return answer;
        }
        if ((m = match("help/v2/resource/([^/]+)", path)) != null) {
            JsonObject product = help.has(m.group(1)) ? help.getAsJsonObject(m.group(1)) : new JsonObject();
            JsonObject answer = withOk(product);
            for (String list : new String[] {"categorys", "tabs", "faqs", "videos", "articles"}) answer.add(list, array(product, list));
            return answer;
        }
        if (path.equals("help/v2/feedback") || match("help/feedback/([^/]+)", path) != null) {
            if (str(body, "message") == null || str(body, "message").trim().isEmpty()) return fail(FAILED, "The feedback is empty");
            JsonObject kept = body.deepCopy();
            if (user != null) kept.addProperty("user_id", str(user, "id"));
            kept.addProperty("create_time", now());
            feedbacks.add(kept);
            System.out.println("cloud stand-in: feedback from " + str(body, "email") + ": " + str(body, "message"));
            return ok();
        }
        if (path.equals("help/third_party")) return withOk(thirdParty);
        if (path.equals("help/website")) {
            // the brand's website, which the profile's visit row opens
            JsonObject answer = ok();
            answer.addProperty("url", "https://www.brand.example/");
            return answer;
        }
        if (path.equals("help/upload")) {
            JsonObject answer = ok();
            answer.addProperty("url", baseUrl() + "uploads/" + UUID.randomUUID());
            return answer;
        }
        if (path.equals("caring/homepage/content")) {
            // one page of the contents, pages counted from 1
            JsonArray all = array(caring, "contents"), list = new JsonArray();
            int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : all.size();
            int page = query.containsKey("page") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            JsonObject answer = ok();
            answer.add("list", list);
            return answer;
        }
        if (user == null) return fail(TOKEN_EXPIRED, "The login has expired, please log in again");
        if (path.equals("caring/upgrade_product")) {
            // the offers and the codes this account holds
            JsonArray codes = new JsonArray();
            for (Map.Entry<String, JsonObject> e : upgradeCodes.entrySet()) {
                if (e.getKey().startsWith(str(user, "id") + "/")) codes.add(e.getValue());
            }
            JsonObject answer = ok();
            answer.add("list", array(caring, "upgrades"));
            answer.add("code_list", codes);
            return answer;
        }
        if ((m = match("caring/upgrade_product/([^/]+)", path)) != null) {
            // an open offer gives the account its exchange code, the same one on each ask
            JsonObject offer = null;
            for (JsonElement e : array(caring, "upgrades")) {
                if (m.group(1).equals(str(e.getAsJsonObject(), "id"))) offer = e.getAsJsonObject();
            }
            if (offer == null || (offer.has("status") && offer.get("status").getAsInt() != 1)) {
                return fail(FAILED, "The upgrade offer is closed");
            }
            String key = str(user, "id") + "/" + m.group(1);
            JsonObject code = upgradeCodes.get(key);
            if (code == null) {
                code = new JsonObject();
                code.addProperty("code", "UPG-" + (1000 + random.nextInt(9000)));
                code.addProperty("expired_at", now() + 30 * 24 * 3600);
                code.addProperty("name", str(offer, "name"));
                code.addProperty("status", 2);
                code.addProperty("upgrade_id", m.group(1));
                code.addProperty("url", str(offer, "shop_url"));
                upgradeCodes.put(key, code);
            }
            return withOk(code);
        }
        return null;
    }

    // ---- AIOT robots' clean records (a device's "records" in the data file, as joinSweeperRecords
    //      reads them) and the recommended scenes (a device's "scene_templates")

    private JsonObject aiotClean(String path, JsonObject body) {
        String sn = String.valueOf(str(body, "device_sn"));
        JsonArray records = aiotRecords(sn);
        JsonObject answer = ok(), data = new JsonObject();
        if (path.equals("app/clean/get_device_clean_record_list")) {
            // page (from 1) of num records
            int num = body.has("num") ? body.get("num").getAsInt() : records.size();
            int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * num; i < Math.min(records.size(), page * num); i++) {
                JsonObject record = records.get(i).getAsJsonObject().deepCopy();
                record.remove("map");
                record.addProperty("device_sn", sn);
                record.addProperty("download_url", baseUrl() + "standin/aiot_record/" + sn + "/" + str(record, "id"));
                list.add(record);
            }
            data.addProperty("total", records.size());
            data.add("clean_record_list", list);
        } else if (path.equals("app/clean/delete_device_clean_record")) {
            boolean all = body.has("is_all") && body.get("is_all").getAsBoolean();
            for (int i = records.size() - 1; i >= 0; i--) {
                if (all || array(body, "ids").contains(records.get(i).getAsJsonObject().get("id"))) records.remove(i);
            }
        } else if (path.equals("app/clean/get_scene_list")) {
            data.add("data", devices.containsKey(sn) ? array(devices.get(sn), "scene_templates") : new JsonArray());
            data.addProperty("page_count", data.getAsJsonArray("data").size() > 0 ? 1 : 0);
        } else {
            return null;
        }
        answer.add("data", data);
        return answer;
    }

    // the device's records, taken from the data file's device at the first ask, with ids from 1
    private JsonArray aiotRecords(String sn) {
        return aiotRecords.computeIfAbsent(sn, k -> {
            JsonObject device = devices.get(k);
            JsonArray records = device == null || !device.has("records") ? new JsonArray() : device.remove("records").getAsJsonArray();
            for (int i = 0; i < records.size(); i++) {
                records.get(i).getAsJsonObject().addProperty("id", i + 1);
                records.get(i).getAsJsonObject().addProperty("extend", recordDesc(records.get(i).getAsJsonObject()));
            }
            return records;
        });
    }

    // GET standin/aiot_record/<device_sn>/<id>: the record's map file, as the robot uploaded it
    private void aiotRecordFile(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        byte[] bytes = null;
        for (JsonElement r : aiotRecords(parts[parts.length - 2])) {
            if (parts[parts.length - 1].equals(str(r.getAsJsonObject(), "id")) && r.getAsJsonObject().has("map")) {
                bytes = java.util.Base64.getDecoder().decode(str(r.getAsJsonObject(), "map"));
            }
        }
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    // ---- helpers

    private JsonObject find(String field, String value) {
        if (value == null) return null;
        for (JsonObject a : accounts) if (value.equalsIgnoreCase(str(a, field))) return a;
        return null;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("res_code", OK);
        answer.addProperty("message", "success");
        return answer;
    }

    private static JsonObject withOk(JsonObject fields) {
        JsonObject answer = fields.deepCopy();
        merge(ok(), answer);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("res_code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject noAccount() {
        return fail(NO_ACCOUNT, "The account does not exist");
    }

    private static JsonObject badCode() {
        return fail(BAD_CODE, "The verification code is invalid");
    }

    private static JsonObject notYours() {
        return fail(FAILED, "The device is not bound to this account");
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // a device's name as the user sees it: the one given in the app, else the data file's
    private static String shownName(JsonObject device) {
        return str(device, "alias_name") != null ? str(device, "alias_name") : str(device, "name");
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f) && !from.get(f).isJsonNull()) to.add(f, from.get(f));
    }

    // an object both hold is merged in turn (a setting's locale keeps its time zone when the language is sent)
    private static void merge(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonObject() && to.get(e.getKey()) instanceof JsonObject) merge(e.getValue().getAsJsonObject(), to.getAsJsonObject(e.getKey()));
            else if (!e.getValue().isJsonNull()) to.add(e.getKey(), e.getValue());
        }
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    // a multipart form (the voice-pack upload): a text field as it is, a file field as NAME_size, NAME_md5 and
    // NAME_entries (a zip's files)
    private static JsonObject readForm(byte[] bytes, String type) {
        JsonObject form = new JsonObject();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                form.addProperty(name.group(1) + "_size", value.length);
                try {
                    form.addProperty(name.group(1) + "_md5", String.format("%032x",
                            new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(value))));
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                // a zip's files, each as NAME BYTES
                JsonArray entries = new JsonArray();
                try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(value))) {
                    for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                        entries.add(entry.getName() + " " + zip.readAllBytes().length);
                    }
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                form.add(name.group(1) + "_entries", entries);
            } else {
                form.addProperty(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) return new JsonObject();
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
