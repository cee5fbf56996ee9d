/*
 * Stand-in for the app's backend: the calls under /prod-api that the app makes, written from the
 * app's requests and the fields it reads back. Not the real server. State is in memory, copied
 * from /backend-data.json at every start. Replies are {code, msg, data}; a refused call is HTTP 200
 * with a code other than 200 and a msg.
 */
package com.lanvotix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

final class BackendApi {

    static final class Req {
        String method;
        String path;
        String token;
        String contentType;
        Map<String, String> params;
        byte[] body;
    }

    static final class Reply {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] body = new byte[0];
    }

    private interface Call {
        Reply run(Req r, JsonObject user, String tail);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String END = "9999";

    private final JsonObject db;
    private final Map<String, Call> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();          // "mobile#type" -> code
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray rescues = new JsonArray();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    BackendApi() throws IOException {
        try (InputStream in = BackendApi.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) {
                throw new IOException("/backend-data.json is not on the class path");
            }
            db = JsonParser.parseString(new String(BackendServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject seed = db.getAsJsonObject("files");
        byte[] image = Base64.getDecoder().decode(seed.get("image").getAsString());
        for (JsonElement p : seed.getAsJsonArray("paths")) {
            files.put(p.getAsString(), image);
        }
        open("/frontApp/vCode", (r, u, t) -> sendCode(r, "vCode"));
        open("/frontApp/voiceCode", (r, u, t) -> sendCode(r, "voiceCode"));
        open("/frontApp/login", (r, u, t) -> login(r));
        open("/frontApp/register", (r, u, t) -> register(r));
        open("/frontApp/resetPwd", (r, u, t) -> resetPwd(r));
        open("/frontApp/common/view", (r, u, t) -> image(r, false));
        open("/frontApp/common/view/thumbnail", (r, u, t) -> image(r, true));
        auth("/frontApp/common/view/thumbnail/base64", (r, u, t) -> base64(r));
        auth("/frontApp/common/upload", (r, u, t) -> upload(r));
        auth("/frontApp/user/userInfo", (r, u, t) -> userInfo(u));
        auth("/frontApp/user/updateInfo", this::updateInfo);
        auth("/frontApp/user/updateMobile", this::updateMobile);
        auth("/frontApp/user/logoff", (r, u, t) -> logoff(u));
        auth("/frontApp/user/userFeedback/list", (r, u, t) -> feedbackList(u));
        auth("/frontApp/user/userFeedback/add", this::feedbackAdd);
        auth("/frontApp/messagePublish", (r, u, t) -> messages(u));
        auth("/frontApp/messagePublish/clickOrCollect", (r, u, t) -> click(r));
        auth("/frontApp/ship/list", this::shipList);
        auth("/frontApp/map/myShipList", this::myShipList);
        auth("/frontApp/ship/shipInfo/", (r, u, code) -> shipInfo(u, code));
        auth("/frontApp/ship/shipInfoDetail/", (r, u, code) -> shipInfoDetail(u, code));
        auth("/frontApp/map/shipInfo/", (r, u, code) -> mapShipInfo(u, code));
        auth("/frontApp/ship/traceList/", this::traceList);
        auth("/frontApp/ship/shipLeaveReturnPortList/", (r, u, code) -> portList(u, code));
        auth("/frontApp/map/electronFenceInArea", (r, u, t) -> fences());
        auth("/frontApp/ship/shareList", this::shareList);
        auth("/frontApp/ship/addShare", this::addShare);
        auth("/frontApp/ship/delShare", this::delShare);
        auth("/frontApp/ship/bindCheck", this::bindCheck);
        auth("/frontApp/ship/bindShip", this::bindShip);
        auth("/frontApp/maintance/list", (r, u, t) -> workOrders(u));
        auth("/frontApp/maintance/workOrder", this::addWorkOrder);
        auth("/frontApp/maintance/workOrder/update", this::updateWorkOrder);
        auth("/frontApp/maintance/workOrder/cancel/", (r, u, id) -> cancelWorkOrder(u, id));
        auth("/frontApp/maintance/workOrder/fixed/", (r, u, id) -> fixWorkOrder(u, id));
        auth("/frontApp/rescueRequest/register", this::rescue);
        auth("/typhoonCrawler/getLatestActiveTyphoons", (r, u, t) -> typhoons());
    }

    private void open(String path, Call call) {
        routes.put(path, call);
        needsToken.put(path, false);
    }

    private void auth(String path, Call call) {
        routes.put(path, call);
        needsToken.put(path, true);
    }

    String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Paths ending in '/' take one more segment (a ship code or an id) as tail. */
    synchronized Reply handle(Req r) {
        String key = r.path;
        String tail = null;
        if (!routes.containsKey(key)) {
            int slash = key.lastIndexOf('/');
            key = key.substring(0, slash + 1);
            tail = r.path.substring(slash + 1);
            if (tail.isEmpty() || !routes.containsKey(key)) {
                Reply reply = fail(404, "接口不存在");
                reply.status = 404;
                return reply;
            }
        }
        mergeJsonBody(r);
        JsonObject user = null;
        if (needsToken.get(key)) {
            Integer id = r.token == null ? null : tokens.get(r.token);
            user = id == null ? null : find(arr("users"), "id", String.valueOf(id));
            if (user == null) {
                return fail(401, "登录状态已失效，请重新登录");
            }
        }
        return routes.get(key).run(r, user, tail);
    }

    /** doPostForm/doPut/doDelete send params in the query and as a JSON body; JSON-only posts too. */
    private static void mergeJsonBody(Req r) {
        if (r.body.length == 0 || (r.contentType != null && r.contentType.startsWith("multipart/"))) {
            return;
        }
        try {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                    JsonElement v = m.getValue();
                    r.params.put(m.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } catch (RuntimeException notJson) {
            // raw text body (feedback)
        }
    }

    // ---------------------------------------------------------------- account

    private Reply sendCode(Req r, String kind) {
        // Nothing reaches the phone in this stub, although the reply says the code was sent. The
        // code is only kept in codes and lastCodes and printed to standard output.
        String mobile = p(r, "mobile");
        String type = p(r, "type");
        if (!mobile.matches("1\\d{10}")) {
            return fail(500, "请输入正确的手机号");
        }
        if (type.isEmpty()) {
            return fail(500, "验证码类型不能为空");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "#" + type, code);
        lastCodes.put(mobile, code);
        System.out.println("[backend] " + kind + " type=" + type + " mobile=" + mobile + " code=" + code);
        return ok(null, "验证码已发送");
    }

    /** Accepts a code once: the one last sent to this mobile for this type. */
    private boolean takeCode(String mobile, String type, String code) {
        return code != null && !code.isEmpty() && codes.remove(mobile + "#" + type, code.trim());
    }

    private JsonObject tokenFor(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    private Reply login(Req r) {
        String mobile = p(r, "mobile");
        JsonObject user = find(arr("users"), "mobile", mobile);
        if (user == null) {
            return fail(500, "该手机号未注册");
        }
        if (!p(r, "code").isEmpty()) {
            if (!takeCode(mobile, "1", p(r, "code"))) {
                return fail(500, "验证码错误或已失效");
            }
        } else if (!p(r, "password").isEmpty()) {
            if (!p(r, "password").equals(str(user, "password"))) {
                return fail(500, "手机号或密码错误");
            }
        } else {
            return fail(500, "请输入验证码或密码");
        }
        return ok(tokenFor(user), "登录成功");
    }

    private Reply register(Req r) {
        String mobile = p(r, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail(500, "请输入正确的手机号");
        }
        if (p(r, "password").isEmpty()) {
            return fail(500, "请输入密码");
        }
        if (find(arr("users"), "mobile", mobile) != null) {
            return fail(500, "该手机号已注册");
        }
        if (!takeCode(mobile, "3", p(r, "code"))) {
            return fail(500, "验证码错误或已失效");
        }
        JsonObject user = newUser(mobile);
        user.addProperty("password", p(r, "password"));
        return ok(tokenFor(user), "注册成功");
    }

    private JsonObject newUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("mobile", mobile);
        user.add("password", JsonNull.INSTANCE);
        user.addProperty("realname", "用户" + mobile.substring(mobile.length() - 4));
        user.add("avatar", JsonNull.INSTANCE);
        user.addProperty("warningType", 0);
        arr("users").add(user);
        return user;
    }

    private Reply resetPwd(Req r) {
        String mobile = p(r, "mobile");
        JsonObject user = find(arr("users"), "mobile", mobile);
        if (user == null) {
            return fail(500, "该手机号未注册");
        }
        if (p(r, "newPassword").isEmpty()) {
            return fail(500, "请输入新密码");
        }
        if (!takeCode(mobile, "4", p(r, "vCode"))) {
            return fail(500, "验证码错误或已失效");
        }
        user.addProperty("password", p(r, "newPassword"));
        return ok(tokenFor(user), "密码重置成功");
    }

    private Reply userInfo(JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("realname", user.get("realname"));
        d.add("mobile", user.get("mobile"));
        d.add("avatar", user.get("avatar"));
        d.add("warningType", user.get("warningType"));
        d.add("emergencyContractInfo", db.get("emergencyContractInfo").deepCopy());
        JsonArray admins = new JsonArray();
        List<JsonObject> ships = myShips(user);
        for (JsonObject area : objects(arr("areas"))) {
            if (ships.stream().anyMatch(ship -> str(area, "areaId").equals(str(ship, "areaId")))) {
                JsonObject admin = new JsonObject();
                admin.add("name", area.get("townFuZheRen"));
                admin.add("mobile", area.get("townFuZheRenDianHua"));
                admins.add(admin);
            }
        }
        d.add("adminList", admins);
        return ok(d, null);
    }

    private Reply updateInfo(Req r, JsonObject user, String tail) {
        if (!p(r, "filePath").isEmpty()) {
            user.addProperty("avatar", p(r, "filePath"));
        }
        if (!p(r, "username").isEmpty()) {
            user.addProperty("realname", p(r, "username"));
        }
        return ok(tokenFor(user), "修改成功");
    }

    private Reply updateMobile(Req r, JsonObject user, String tail) {
        String mobile = p(r, "mobile");
        String code = p(r, "vCode");
        String oldKey = str(user, "mobile") + "#6";
        if (!mobile.matches("1\\d{10}")) {
            return fail(500, "请输入正确的手机号");
        }
        if (mobile.equals(str(user, "mobile"))) {
            return fail(500, "新手机号与原手机号相同");
        }
        if (find(arr("users"), "mobile", mobile) != null) {
            return fail(500, "该手机号已被其他账号使用");
        }
        if (!code.equals(codes.get(mobile + "#6"))) {
            return fail(500, "验证码错误或已失效");
        }
        if (!p(r, "oldVCode").equals(codes.get(oldKey))) {
            return fail(500, "原手机号验证码错误或已失效");
        }
        codes.remove(mobile + "#6");
        codes.remove(oldKey);
        user.addProperty("mobile", mobile);
        return ok(tokenFor(user), "手机号已更换");
    }

    private Reply logoff(JsonObject user) {
        int id = user.get("id").getAsInt();
        arr("users").remove(user);
        tokens.values().removeIf(v -> v == id);
        for (JsonObject ship : objects(arr("ships"))) {
            if (isUser(ship, id)) {
                ship.add("userId", JsonNull.INSTANCE);
                String code = str(ship, "shipCode");
                removeIf(arr("shares"), s -> code.equals(str(s, "shipCode")));
            }
        }
        removeIf(arr("shares"), s -> isUser(s, id));
        removeIf(arr("workOrders"), o -> isUser(o, id));
        removeIf(arr("feedback"), f -> isUser(f, id));
        return ok(null, "账号已注销");
    }

    private Reply feedbackList(JsonObject user) {
        int id = user.get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonObject f : sorted(arr("feedback"), "createTime")) {
            if (isUser(f, id)) {
                JsonObject o = new JsonObject();
                o.add("id", f.get("id"));
                o.add("content", f.get("content"));
                o.add("mobile", user.get("mobile"));
                o.add("createTime", f.get("createTime"));
                rows.add(o);
            }
        }
        return ok(rows, null);
    }

    /** The body is the raw feedback text, not JSON. */
    private Reply feedbackAdd(Req r, JsonObject user, String tail) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return fail(500, "请输入反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId++);
        f.add("userId", user.get("id"));
        f.addProperty("content", text);
        f.addProperty("createTime", now());
        arr("feedback").add(f);
        return ok(null, "反馈成功");
    }

    // ---------------------------------------------------------------- files

    private Reply upload(Req r) {
        Object[] part = BackendServer.multipartFile(r.contentType, r.body);
        if (part == null) {
            return fail(500, "请选择上传文件");
        }
        String name = (String) part[0];
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        ext = ext.matches("[a-z0-9]{1,5}") ? "." + ext : "";
        String path = "/profile/upload/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        files.put(path, (byte[]) part[1]);
        return ok(path, "上传成功");
    }

    private Reply image(Req r, boolean thumbnail) {
        String path = r.params.get("filePath");
        byte[] data = path == null ? null : files.get(path);
        if (data == null) {
            Reply reply = fail(404, "文件不存在");
            reply.status = 404;
            return reply;
        }
        Reply reply = new Reply();
        byte[] small = thumbnail ? thumbnail(data) : data;
        reply.body = small;
        String lower = path.toLowerCase();
        reply.type = small != data ? "image/jpeg" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return reply;
    }

    /** The thumbnail as base64 text (the whole body). */
    private Reply base64(Req r) {
        String path = r.params.get("filePath");
        byte[] data = path == null ? null : files.get(path);
        if (data == null) {
            return fail(500, "文件不存在");
        }
        Reply reply = new Reply();
        reply.type = "text/plain;charset=utf-8";
        reply.body = Base64.getEncoder().encode(thumbnail(data));
        return reply;
    }

    /** At most 200 px on the long side; smaller images and non-images are returned as they are. */
    private static byte[] thumbnail(byte[] data) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null || Math.max(img.getWidth(), img.getHeight()) <= 200) {
                return data;
            }
            double k = 200.0 / Math.max(img.getWidth(), img.getHeight());
            int w = Math.max(1, (int) Math.round(img.getWidth() * k));
            int h = Math.max(1, (int) Math.round(img.getHeight() * k));
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.drawImage(img, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(small, "jpg", out);
            return out.toByteArray();
        } catch (Throwable e) {
            return data;
        }
    }

    // ---------------------------------------------------------------- messages

    /** A message about a ship (an alarm) goes only to the users who see that ship. */
    private Reply messages(JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : sorted(arr("messages"), "updateTime")) {
            if (m.has("shipCode") && myShip(user, str(m, "shipCode")) == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "content", "updateTime", "messageType"}) {
                o.add(k, m.get(k));
            }
            rows.add(o);
        }
        return ok(rows, null);
    }

    /** type 1 counts a click, type 2 a collect. */
    private Reply click(Req r) {
        JsonObject m = find(arr("messages"), "id", p(r, "id"));
        if (m == null) {
            return fail(500, "消息不存在");
        }
        String counter = "2".equals(p(r, "type")) ? "collectNum" : "clickNum";
        m.addProperty(counter, m.get(counter).getAsInt() + 1);
        return ok(null, null);
    }

    // ---------------------------------------------------------------- ships

    /** 0 = bound by the user, 1 = shared to the user, null = not the user's. */
    private Integer shareType(JsonObject ship, JsonObject user) {
        int id = user.get("id").getAsInt();
        if (isUser(ship, id)) {
            return 0;
        }
        for (JsonObject s : objects(arr("shares"))) {
            if (isUser(s, id) && str(ship, "shipCode").equals(str(s, "shipCode"))) {
                return 1;
            }
        }
        return null;
    }

    private JsonObject shipOut(JsonObject ship) {
        JsonObject o = ship.deepCopy();
        o.remove("userId");
        JsonObject area = find(arr("areas"), "areaId", str(ship, "areaId"));
        o.add("areaName", area == null ? JsonNull.INSTANCE : area.get("areaName"));
        return o;
    }

    private List<JsonObject> myShips(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ship : objects(arr("ships"))) {
            Integer type = shareType(ship, user);
            if (type != null) {
                JsonObject o = shipOut(ship);
                o.addProperty("shareType", type);
                list.add(o);
            }
        }
        return list;
    }

    /** The user's ship with this code, or null. */
    private JsonObject myShip(JsonObject user, String code) {
        JsonObject ship = find(arr("ships"), "shipCode", code);
        return ship != null && shareType(ship, user) != null ? ship : null;
    }

    private Reply noShip() {
        return fail(500, "船舶不存在或无权查看");
    }

    private Reply shipList(Req r, JsonObject user, String tail) {
        String keyword = p(r, "keyword").toLowerCase();
        JsonArray rows = new JsonArray();
        for (JsonObject o : myShips(user)) {
            String text = (str(o, "shipName") + "|" + str(o, "shipCode") + "|" + str(o, "deviceNo")).toLowerCase();
            if (text.contains(keyword)) {
                rows.add(o);
            }
        }
        return ok(rows, null);
    }

    private Reply myShipList(Req r, JsonObject user, String tail) {
        String kind = p(r, "zuoYeLeiXing");
        String warning = p(r, "warningType");
        JsonArray rows = new JsonArray();
        for (JsonObject o : myShips(user)) {
            // the map places each ship at its position: one without it is left off
            if (str(o, "latitude") != null && str(o, "longitude") != null
                    && (kind.isEmpty() || kind.equals(str(o, "zuoYeLeiXing")))
                    && (warning.isEmpty() || warning.equals(str(o, "warningType")))) {
                rows.add(o);
            }
        }
        return ok(rows, null);
    }

    private Reply shipInfo(JsonObject user, String code) {
        JsonObject ship = myShip(user, code);
        if (ship == null) {
            return noShip();
        }
        JsonObject o = shipOut(ship);
        o.add("shipLeaveReturnPortRecord", portSummary(latestRecord(code)));
        return ok(o, null);
    }

    private Reply mapShipInfo(JsonObject user, String code) {
        JsonObject ship = myShip(user, code);
        return ship == null ? noShip() : ok(shipOut(ship), null);
    }

    /** Township (1), village (2) and team (3) contacts; always strings. */
    private Reply shipInfoDetail(JsonObject user, String code) {
        JsonObject ship = myShip(user, code);
        if (ship == null) {
            return noShip();
        }
        JsonObject area = find(arr("areas"), "areaId", str(ship, "areaId"));
        JsonObject o = new JsonObject();
        o.add("shipName", ship.get("shipName"));
        o.add("shipCode", ship.get("shipCode"));
        for (String k : new String[]{"townFuZheRen", "townFuZheRenDianHua", "fuZheRen", "fuZheRenDianHua"}) {
            o.addProperty(k, area == null || str(area, k) == null ? "" : str(area, k));
        }
        for (String k : new String[]{"groupResponsor", "groupResponsorMobile"}) {
            o.addProperty(k, str(ship, k) == null ? "" : str(ship, k));
        }
        return ok(o, null);
    }

    // ---------------------------------------------------------------- traces and port records

    private List<JsonObject> records(String code) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : objects(arr("portRecords"))) {
            if (code.equals(str(rec, "shipCode"))) {
                list.add(rec);
            }
        }
        return list;
    }

    private static String lastTime(JsonObject rec) {
        String leave = orEmpty(str(rec, "leaveTime"));
        String back = orEmpty(str(rec, "returnTime"));
        return leave.compareTo(back) > 0 ? leave : back;
    }

    private JsonObject latestRecord(String code) {
        JsonObject latest = null;
        for (JsonObject rec : records(code)) {
            if (latest == null || lastTime(rec).compareTo(lastTime(latest)) > 0) {
                latest = rec;
            }
        }
        return latest;
    }

    /** Points of the ship with from <= traceTime <= to, in time order. */
    private List<JsonObject> points(String code, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement rows = db.getAsJsonObject("traces").get(code);
        if (rows == null) {
            return list;
        }
        for (JsonElement e : rows.getAsJsonArray()) {
            JsonArray row = e.getAsJsonArray();
            String time = row.get(0).getAsString();
            if (time.compareTo(from) >= 0 && time.compareTo(to) <= 0) {
                JsonObject p = new JsonObject();
                p.add("longitude", row.get(1));
                p.add("latitude", row.get(2));
                p.add("speed", row.get(3));
                p.addProperty("traceTime", time);
                list.add(p);
            }
        }
        list.sort(Comparator.comparing(p -> str(p, "traceTime")));
        return list;
    }

    private List<JsonObject> tripPoints(String code, JsonObject rec) {
        String back = str(rec, "returnTime");
        return points(code, orEmpty(str(rec, "leaveTime")), back == null ? END : back);
    }

    /**
     * By port record id; else by time range ("yyyy-MM-dd HH:mm", either end may be empty); with
     * neither, the latest trip (all points when the ship has no port record).
     */
    private Reply traceList(Req r, JsonObject user, String code) {
        if (myShip(user, code) == null) {
            return noShip();
        }
        String recordId = p(r, "leaveOrReturnId");
        String start = p(r, "startTime");
        String end = p(r, "endTime");
        List<JsonObject> list;
        if (!recordId.isEmpty()) {
            JsonObject rec = find(arr("portRecords"), "id", recordId);
            if (rec == null || !code.equals(str(rec, "shipCode"))) {
                return fail(500, "出入港记录不存在");
            }
            list = tripPoints(code, rec);
        } else if (!start.isEmpty() || !end.isEmpty()) {
            list = points(code, start.length() == 16 ? start + ":00" : start,
                    end.isEmpty() ? END : end.length() == 16 ? end + ":59" : end);
        } else {
            JsonObject rec = latestRecord(code);
            list = rec == null ? points(code, "", END) : tripPoints(code, rec);
        }
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        return ok(rows, null);
    }

    private Reply portList(JsonObject user, String code) {
        if (myShip(user, code) == null) {
            return noShip();
        }
        List<JsonObject> list = records(code);
        list.sort(Comparator.comparing(BackendApi::lastTime).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject rec : list) {
            JsonObject o = new JsonObject();
            o.add("id", rec.get("id"));
            o.add("leaveTime", rec.get("leaveTime"));
            o.add("returnTime", rec.get("returnTime"));
            rows.add(o);
        }
        return ok(rows, null);
    }

    /** leaveFlag 1 = out of port; leaveElipsedTime and traceDuring in minutes, traceMiles in metres. */
    private JsonElement portSummary(JsonObject rec) {
        if (rec == null) {
            return JsonNull.INSTANCE;
        }
        String leave = str(rec, "leaveTime");
        String back = str(rec, "returnTime");
        JsonObject o = new JsonObject();
        o.addProperty("leaveFlag", leave != null && back == null ? 1 : 0);
        o.addProperty("leaveTime", leave);
        o.addProperty("returnTime", back);
        o.addProperty("leaveElipsedTime", leave == null ? null : minutes(leave, back == null ? now() : back));
        List<JsonObject> trip = tripPoints(str(rec, "shipCode"), rec);
        if (trip.size() < 2) {
            o.add("traceAnalysis", JsonNull.INSTANCE);
            return o;
        }
        double speed = 0;
        double metres = 0;
        for (int i = 0; i < trip.size(); i++) {
            speed += trip.get(i).get("speed").getAsDouble();
            if (i > 0) {
                metres += distance(trip.get(i - 1), trip.get(i));
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("averSpeed", Math.round(speed / trip.size() * 10) / 10.0);
        a.addProperty("traceDuring", minutes(str(trip.get(0), "traceTime"), str(trip.get(trip.size() - 1), "traceTime")));
        a.addProperty("traceMiles", (double) Math.round(metres));
        o.add("traceAnalysis", a);
        return o;
    }

    private static double distance(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static long minutes(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME);
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 60000;
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- map layers

    /** areaData goes out as a JSON string. */
    private Reply fences() {
        JsonArray rows = new JsonArray();
        for (JsonObject f : objects(arr("fences"))) {
            JsonObject o = f.deepCopy();
            JsonElement area = f.get("areaData");
            o.addProperty("areaData", area.isJsonPrimitive() ? area.getAsString() : GSON.toJson(area));
            rows.add(o);
        }
        return ok(rows, null);
    }

    /** Active typhoons; rr06..rr012 are 1 where the matching radiusNCycle is given. */
    private Reply typhoons() {
        JsonArray rows = new JsonArray();
        for (JsonObject t : objects(arr("typhoons"))) {
            if (t.getAsJsonObject("typhoon").get("active").getAsInt() != 1) {
                continue;
            }
            JsonObject o = t.deepCopy();
            if (!o.has("typhoonForecastTrace")) {
                o.add("typhoonForecastTrace", new JsonArray());
            }
            for (String list : new String[]{"typhoonTrace", "typhoonForecastTrace"}) {
                for (JsonObject point : objects(o.getAsJsonArray(list))) {
                    for (int n : new int[]{6, 7, 8, 10, 12}) {
                        JsonElement cycle = point.get("radius" + n + "Cycle");
                        point.addProperty("rr0" + n, cycle != null && !cycle.isJsonNull() ? 1 : 0);
                    }
                }
            }
            rows.add(o);
        }
        return ok(rows, null);
    }

    // ---------------------------------------------------------------- shares and binding

    /** The binder first (shareType 2, cannot be removed), then the shares (shareType 1). */
    private Reply shareList(Req r, JsonObject user, String tail) {
        String code = p(r, "shipCode");
        JsonObject ship = myShip(user, code);
        if (ship == null) {
            return noShip();
        }
        JsonArray rows = new JsonArray();
        JsonObject owner = find(arr("users"), "id", str(ship, "userId"));
        if (owner != null) {
            rows.add(shareRow(0, owner, str(ship, "createTime"), 2));
        }
        for (JsonObject s : objects(arr("shares"))) {
            JsonObject to = find(arr("users"), "id", str(s, "userId"));
            if (code.equals(str(s, "shipCode")) && to != null) {
                JsonObject row = shareRow(s.get("id").getAsInt(), to, str(s, "createTime"), 1);
                if (s.has("username")) {
                    row.add("username", s.get("username"));
                }
                rows.add(row);
            }
        }
        return ok(rows, null);
    }

    private static JsonObject shareRow(int id, JsonObject user, String time, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("username", user.get("realname"));
        o.add("mobile", user.get("mobile"));
        o.addProperty("createTime", time);
        o.addProperty("shareType", type);
        return o;
    }

    /**
     * The code (type 2) was sent to the binder's own mobile. A mobile with no account gets one
     * (it can log in by SMS code).
     */
    private Reply addShare(Req r, JsonObject user, String tail) {
        String mobile = p(r, "mobile");
        JsonObject ship = find(arr("ships"), "shipCode", p(r, "shipCode"));
        if (ship == null) {
            return fail(500, "船舶不存在");
        }
        if (!isUser(ship, user.get("id").getAsInt())) {
            return fail(500, "只有船舶绑定人可以分享");
        }
        if (!mobile.matches("1\\d{10}")) {
            return fail(500, "请输入正确的手机号");
        }
        if (mobile.equals(str(user, "mobile"))) {
            return fail(500, "不能分享给自己");
        }
        JsonObject to = find(arr("users"), "mobile", mobile);
        for (JsonObject s : objects(arr("shares"))) {
            if (to != null && isUser(s, to.get("id").getAsInt()) && str(ship, "shipCode").equals(str(s, "shipCode"))) {
                return fail(500, "该船舶已分享给此用户");
            }
        }
        if (!takeCode(str(user, "mobile"), "2", p(r, "vCode"))) {
            return fail(500, "验证码错误或已失效");
        }
        if (to == null) {
            to = newUser(mobile);
        }
        JsonObject share = new JsonObject();
        share.addProperty("id", nextId++);
        share.add("shipCode", ship.get("shipCode"));
        share.add("userId", to.get("id"));
        if (!p(r, "username").isEmpty()) {
            share.addProperty("username", p(r, "username"));
        }
        share.addProperty("createTime", now());
        arr("shares").add(share);
        return ok(null, "分享成功");
    }

    private Reply delShare(Req r, JsonObject user, String tail) {
        JsonObject share = find(arr("shares"), "id", p(r, "shareId"));
        if (share == null) {
            return fail(500, "分享记录不存在");
        }
        JsonObject ship = find(arr("ships"), "shipCode", str(share, "shipCode"));
        if (ship == null || !isUser(ship, user.get("id").getAsInt())) {
            return fail(500, "只有船舶绑定人可以移除分享");
        }
        arr("shares").remove(share);
        return ok(null, "移除成功");
    }

    private JsonObject shipWithDevice(String deviceNo) {
        for (JsonObject ship : objects(arr("ships"))) {
            if (deviceNo.equals(str(ship, "deviceNo")) && str(ship, "userId") != null) {
                return ship;
            }
        }
        return null;
    }

    /**
     * Ships that may take the device: not bound to anyone, and whose master has this name and
     * mobile (an empty one is not compared). Params deviceNo, shipMasterName, shipMasterMobile.
     */
    private Reply bindCheck(Req r, JsonObject user, String tail) {
        String deviceNo = p(r, "deviceNo");
        String name = p(r, "shipMasterName");
        String mobile = p(r, "shipMasterMobile");
        if (deviceNo.isEmpty()) {
            return fail(500, "设备编号不能为空");
        }
        if (name.isEmpty() && mobile.isEmpty()) {
            return fail(500, "请输入船长姓名和手机号");
        }
        if (shipWithDevice(deviceNo) != null) {
            return fail(500, "该设备已绑定船舶");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject ship : objects(arr("ships"))) {
            if (str(ship, "userId") == null
                    && (name.isEmpty() || name.equals(str(ship, "shipMasterName")))
                    && (mobile.isEmpty() || mobile.equals(str(ship, "shipMasterMobile")))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "shipName", "shipCode", "zuoYeLeiXing", "shipOwnerName",
                        "shipOwnerMobile", "shipMasterName", "shipMasterMobile"}) {
                    o.add(k, ship.get(k));
                }
                rows.add(o);
            }
        }
        return ok(rows, null);
    }

    /** The code (type 5) was sent to the user's own mobile. */
    private Reply bindShip(Req r, JsonObject user, String tail) {
        String deviceNo = p(r, "deviceNo");
        JsonObject ship = find(arr("ships"), "shipCode", p(r, "shipCode"));
        if (deviceNo.isEmpty()) {
            return fail(500, "设备编号不能为空");
        }
        if (ship == null) {
            return fail(500, "船舶不存在");
        }
        if (str(ship, "userId") != null) {
            return fail(500, isUser(ship, user.get("id").getAsInt()) ? "您已绑定该船舶" : "该船舶已被其他用户绑定");
        }
        if (shipWithDevice(deviceNo) != null) {
            return fail(500, "该设备已绑定船舶");
        }
        if (!takeCode(str(user, "mobile"), "5", p(r, "vCode"))) {
            return fail(500, "验证码错误或已失效");
        }
        ship.add("userId", user.get("id"));
        ship.addProperty("deviceNo", deviceNo);
        ship.addProperty("deviceInstallImg", p(r, "filePath"));
        ship.addProperty("onlineStatus", "1");
        ship.addProperty("createTime", now());
        ship.addProperty("updateTime", now());
        return ok(null, "绑定成功");
    }

    // ---------------------------------------------------------------- work orders and rescue

    private JsonObject myOrder(JsonObject user, String id) {
        JsonObject order = find(arr("workOrders"), "id", id);
        return order != null && isUser(order, user.get("id").getAsInt()) ? order : null;
    }

    /** faultStatus 1 待分配, 2 已分配, 3 已修复; cancelled (4) orders are left out. */
    private Reply workOrders(JsonObject user) {
        int id = user.get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonObject o : sorted(arr("workOrders"), "reportTime")) {
            int status = o.get("faultStatus").getAsInt();
            if (isUser(o, id) && status >= 1 && status <= 3) {
                JsonObject row = o.deepCopy();
                row.remove("userId");
                row.remove("cancelTime");
                rows.add(row);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.add("rows", rows);
        return ok(d, null);
    }

    /** Copies the order fields that were sent; null if all is well, else the refusal. */
    private Reply fillOrder(Req r, JsonObject user, JsonObject order) {
        for (String k : new String[]{"contactUsername", "contractMobile", "faultDesc", "faultImages"}) {
            if (r.params.containsKey(k)) {
                order.addProperty(k, r.params.get(k));
            }
        }
        if (r.params.containsKey("shipCode")) {
            JsonObject ship = myShip(user, p(r, "shipCode"));
            if (ship == null) {
                return noShip();
            }
            order.add("shipCode", ship.get("shipCode"));
            order.add("shipName", ship.get("shipName"));
        }
        for (String k : new String[]{"contactUsername", "contractMobile", "shipCode", "faultDesc"}) {
            if (str(order, k) == null || str(order, k).trim().isEmpty()) {
                return fail(500, "请填写完整的报修信息");
            }
        }
        return null;
    }

    private Reply addWorkOrder(Req r, JsonObject user, String tail) {
        JsonObject order = new JsonObject();
        Reply refused = fillOrder(r, user, order);
        if (refused != null) {
            return refused;
        }
        order.addProperty("id", nextId++);
        order.add("userId", user.get("id"));
        order.addProperty("faultStatus", 1);
        order.addProperty("reportTime", now());
        order.add("maintanceUsername", JsonNull.INSTANCE);
        order.add("processTime", JsonNull.INSTANCE);
        arr("workOrders").add(order);
        return ok(null, "提交成功");
    }

    private Reply updateWorkOrder(Req r, JsonObject user, String tail) {
        JsonObject order = myOrder(user, p(r, "id"));
        if (order == null) {
            return fail(500, "工单不存在");
        }
        if (order.get("faultStatus").getAsInt() != 1) {
            return fail(500, "工单已受理，无法修改");
        }
        JsonObject changed = order.deepCopy();
        Reply refused = fillOrder(r, user, changed);
        if (refused != null) {
            return refused;
        }
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
            order.add(e.getKey(), e.getValue());
        }
        return ok(null, "修改成功");
    }

    private Reply cancelWorkOrder(JsonObject user, String id) {
        JsonObject order = myOrder(user, id);
        if (order == null || order.get("faultStatus").getAsInt() == 4) {
            return fail(500, "工单不存在");
        }
        if (order.get("faultStatus").getAsInt() != 1) {
            return fail(500, "工单已受理，无法取消");
        }
        order.addProperty("faultStatus", 4);
        order.addProperty("cancelTime", now());
        return ok(null, "取消成功");
    }

    private Reply fixWorkOrder(JsonObject user, String id) {
        JsonObject order = myOrder(user, id);
        int status = order == null ? 4 : order.get("faultStatus").getAsInt();
        if (status == 1) {
            return fail(500, "工单尚未分配维修人员");
        }
        if (status == 3) {
            return fail(500, "工单已修复");
        }
        if (status != 2) {
            return fail(500, "工单不存在");
        }
        order.addProperty("faultStatus", 3);
        order.addProperty("processTime", now());
        return ok(null, "操作成功");
    }

    private Reply rescue(Req r, JsonObject user, String tail) {
        JsonObject ship = myShip(user, p(r, "shipCode"));
        if (ship == null) {
            return noShip();
        }
        JsonObject o = new JsonObject();
        try {
            o.addProperty("latitude", Double.parseDouble(p(r, "latitude")));
            o.addProperty("longitude", Double.parseDouble(p(r, "longitude")));
        } catch (NumberFormatException e) {
            return fail(500, "位置信息错误");
        }
        o.addProperty("id", nextId++);
        o.add("userId", user.get("id"));
        o.add("shipCode", ship.get("shipCode"));
        o.addProperty("deviceNo", p(r, "deviceNo"));
        o.addProperty("createTime", now());
        rescues.add(o);
        System.out.println("[backend] rescue " + o);
        return ok(null, "救援申请已提交");
    }

    // ---------------------------------------------------------------- helpers

    static Reply ok(Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg == null ? "操作成功" : msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json(o);
    }

    static Reply fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return json(o);
    }

    private static Reply json(JsonObject o) {
        Reply reply = new Reply();
        reply.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private static String p(Req r, String name) {
        String v = r.params.get(name);
        return v == null ? "" : v.trim();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean isUser(JsonObject o, int userId) {
        return String.valueOf(userId).equals(str(o, "userId"));
    }

    private JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Newest first by a time field. */
    private static List<JsonObject> sorted(JsonArray a, String timeKey) {
        List<JsonObject> list = objects(a);
        list.sort(Comparator.comparing((JsonObject o) -> orEmpty(str(o, timeKey))).reversed());
        return list;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : a) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void removeIf(JsonArray a, Predicate<JsonObject> test) {
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
