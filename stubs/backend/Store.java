// Part of the stand-in backend (see StandInServer; not the real server): the in-memory data,
// seeded from backend/seed.json, and the answer to each of the 57 calls, worked out from the
// request. Field names of args and obj are the Java field names of the app's model classes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Store {
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String prompt) {
            super(prompt);
            this.code = code;
        }
    }

    static final long SMS_TTL_MS = 5 * 60 * 1000L;
    final JsonObject d;
    /** token -> {role, id, tags}; role is doctor, driver or helper. */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** phone -> {code, sent millis}. */
    final Map<String, String[]> sms = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    /** The success prompt of the call being answered. */
    String prompt = "";
    /** Whether rescue-pay takes payments; by default it refuses and the rescue stays unpaid. Only tests set it. */
    public boolean payments;

    Store(JsonObject seed) {
        d = seed;
        for (JsonElement e : arr("rescues")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("statusList")) {
                r.add("statusList", new JsonArray());
                logStatus(r, i(r, "rescueStatus"), s(r, "createTime"));
            }
            r.addProperty("status", i(r, "rescueStatus"));
        }
    }

    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) in = new FileInputStream(new File("stubs/backend/seed.json"));
        try {
            return new Store(new JsonParser().parse(StandInServer.read(in)).getAsJsonObject());
        } finally {
            in.close();
        }
    }

    // ---- data access ----

    public JsonObject version() {
        return d.getAsJsonObject("version");
    }

    /** The stored rescue (tests may change its fields, e.g. rescueStatus), or null. */
    public JsonObject rescue(long rescueId) {
        return find("rescues", "rescueId", rescueId);
    }

    /** The stored article (tests may change its fields, e.g. title), or null. */
    public JsonObject article(long articleId) {
        return find("articles", "articleId", articleId);
    }

    /** A stored list by its seed name, e.g. "doctors" (tests may read and change its entries). */
    public JsonArray list(String name) {
        return arr(name);
    }

    /** The stored doctor (docId) or driver (driverId) with this id (tests may change its fields), or null. */
    public JsonObject person(long id) {
        JsonObject p = find("doctors", "docId", id);
        return p != null ? p : find("drivers", "driverId", id);
    }

    /** The stored patient (tests may read its profile and medical info), or null. */
    public JsonObject helper(long helperId) {
        return find("helpers", "helperId", helperId);
    }

    String smsCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    JsonArray arr(String k) {
        return d.getAsJsonArray(k);
    }

    JsonObject find(String list, String key, long id) {
        for (JsonElement e : arr(list)) {
            if (l(e.getAsJsonObject(), key) == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject need(String list, String key, long id, String prompt) {
        JsonObject o = find(list, key, id);
        if (o == null || id == 0) throw new Fail(0, prompt);
        return o;
    }

    static JsonElement el(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = el(o, k);
        return e == null ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double n(JsonObject o, String k) {
        JsonElement e = el(o, k);
        try {
            return e == null ? 0 : e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()
                    ? (e.getAsBoolean() ? 1 : 0) : Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        return (long) n(o, k);
    }

    static int i(JsonObject o, String k) {
        return (int) n(o, k);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** CommonUtils.encrypt sends Base64 of UTF-8: decode it; a plain value is returned as is. */
    static String plain(String v) {
        try {
            String t = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(Base64.getDecoder().decode(v.trim()))).toString();
            for (char c : t.toCharArray()) {
                if (Character.isISOControl(c)) return v;
            }
            return t.isEmpty() ? v : t;
        } catch (Exception e) {
            return v;
        }
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static String statusMsg(int st) {
        switch (st) {
            case -5: return "已改派";
            case -4: return "已完成";
            case -3: return "医生取消";
            case -2: return "用户取消";
            case -1: return "调度中心取消";
            case 1: return "待分配";
            case 2: case 4: return "已受理";
            case 3: return "待重新分配";
            case 5: return "驶向现场";
            case 6: case 7: case 11: return "到达现场";
            case 8: return "患者上车";
            case 9: return "到达目的地";
            case 10: return "待支付";
            default: return "--";
        }
    }

    static void logStatus(JsonObject r, int st, String time) {
        JsonObject e = new JsonObject();
        e.addProperty("status", st);
        e.addProperty("statusMsg", statusMsg(st));
        e.addProperty("statusTime", time);
        r.getAsJsonArray("statusList").add(e);
    }

    static void setStatus(JsonObject r, int st) {
        String t = now();
        r.addProperty("rescueStatus", st);
        r.addProperty("status", st);
        if (st == 6) r.addProperty("ambulanceArriveTime", t);
        if (st == 8) r.addProperty("ambulanceSendToHosTime", t);
        logStatus(r, st, t);
    }

    static boolean in(int v, int... set) {
        for (int x : set) {
            if (x == v) return true;
        }
        return false;
    }

    static boolean isPhone(String p) {
        return p.matches("1\\d{10}");
    }

    // ---- views: stored objects as the app's models ----

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    String name(String list, String key, long id, String field) {
        JsonObject o = find(list, key, id);
        return o == null ? "" : s(o, field);
    }

    JsonObject withDistance(JsonObject hos, double lat, double lng) {
        JsonObject h = copy(hos);
        h.addProperty("distance", Math.round(meters(lat, lng, n(hos, "hosLat"), n(hos, "hosLng"))));
        return h;
    }

    JsonArray hospitalsNear(long centerId, double lat, double lng) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("hospitals")) {
            if (centerId == 0 || l(e.getAsJsonObject(), "centerId") == centerId) list.add(withDistance(e.getAsJsonObject(), lat, lng));
        }
        list.sort((a, b) -> Double.compare(n(a, "distance"), n(b, "distance")));
        JsonArray out = new JsonArray();
        for (JsonObject h : list) out.add(h);
        return out;
    }

    JsonObject rescueView(JsonObject r) {
        JsonObject v = copy(r, "callCode", "rescuerAccepts", "siteRecords", "docFinished");
        JsonObject doc = find("doctors", "docId", l(r, "docId"));
        JsonObject drv = find("drivers", "driverId", l(r, "driverId"));
        JsonObject hel = find("helpers", "helperId", l(r, "helperId"));
        JsonObject amb = find("ambulances", "ambulanceId", l(r, "ambulanceId"));
        JsonObject hos = find("hospitals", "hosId", l(r, "hosId"));
        JsonObject to = find("hospitals", "hosId", l(r, "rescueHosId"));
        v.addProperty("docName", s(doc, "docName"));
        v.addProperty("docPhone", s(doc, "telephone"));
        v.addProperty("driverName", s(drv, "driverName"));
        v.addProperty("driverPhone", s(drv, "telephone"));
        if (hel != null) {
            v.addProperty("helperName", s(hel, "realName"));
            v.addProperty("helperPhone", s(hel, "mobile"));
        }
        v.addProperty("licensePlate", s(amb, "licensePlate"));
        v.addProperty("ambulanceLicensePlate", s(amb, "licensePlate"));
        v.addProperty("ambulanceTypeName", s(amb, "ambulanceTypeName"));
        v.addProperty("ambulanceUnit", s(amb, "ambulanceUnit"));
        v.addProperty("hosName", s(hos, "hosName"));
        v.addProperty("hosAddress", s(hos, "hosAddress"));
        v.addProperty("hosLat", n(hos, "hosLat"));
        v.addProperty("hosLng", n(hos, "hosLng"));
        v.addProperty("rolloutHosName", s(hos, "hosName"));
        v.addProperty("rescueHosName", s(to, "hosName"));
        v.addProperty("intoHosName", s(to, "hosName"));
        v.addProperty("rescueHosLat", n(to, "hosLat"));
        v.addProperty("rescueHosLng", n(to, "hosLng"));
        v.addProperty("callLat", n(r, "rescueLat"));
        v.addProperty("callLng", n(r, "rescueLng"));
        v.addProperty("callAddress", s(r, "rescueAddress"));
        // Road fee shown at settlement: start fee plus a rate per km, base -> scene -> hospital.
        double km1 = hos == null ? 0 : Math.round(meters(n(hos, "hosLat"), n(hos, "hosLng"), n(r, "rescueLat"), n(r, "rescueLng")) / 100) / 10.0;
        double km2 = to == null ? 0 : Math.round(meters(n(r, "rescueLat"), n(r, "rescueLng"), n(to, "hosLat"), n(to, "hosLng")) / 100) / 10.0;
        JsonObject tariff = d.getAsJsonObject("tariff");
        v.addProperty("mileageFirstHalf", km1);
        v.addProperty("mileageSecondHalf", km2);
        v.addProperty("ambulanceFee", el(r, "mileageFee") != null ? n(r, "mileageFee")
                : Math.round((n(tariff, "startFee") + n(tariff, "perKm") * (km1 + km2)) * 100) / 100.0);
        JsonObject far = to != null ? to : hos;
        v.addProperty("distance", far == null ? 0
                : Math.round(meters(n(r, "rescueLat"), n(r, "rescueLng"), n(far, "hosLat"), n(far, "hosLng"))));
        return v;
    }

    JsonObject doctorView(JsonObject doc) {
        JsonObject v = copy(doc, "password");
        JsonObject amb = find("ambulances", "ambulanceId", l(doc, "ambulanceId"));
        v.addProperty("hosName", name("hospitals", "hosId", l(doc, "hosId"), "hosName"));
        v.addProperty("licensePlate", s(amb, "licensePlate"));
        v.addProperty("bindDriverName", driverOf(l(doc, "ambulanceId")));
        v.addProperty("dutyTypeName", name("dutyTypes", "configId", l(doc, "dutyType"), "configName"));
        return v;
    }

    String driverOf(long ambulanceId) {
        for (JsonElement e : arr("drivers")) {
            JsonObject dr = e.getAsJsonObject();
            if (ambulanceId != 0 && l(dr, "ambulanceId") == ambulanceId && i(dr, "dutyStatus") == 1) return s(dr, "driverName");
        }
        return "";
    }

    // ---- which rescue belongs where ----

    static boolean docCurrent(JsonObject r, long docId) {
        int st = i(r, "rescueStatus");
        return docId != 0 && l(r, "docId") == docId && i(r, "docConfirmStatus") != 2 && !s(r, "docFinished").equals("true") && (st >= 2 || st == -4);
    }

    static boolean driverCurrent(JsonObject r, long driverId) {
        int st = i(r, "rescueStatus");
        return driverId != 0 && l(r, "driverId") == driverId && i(r, "driverConfirmStatus") != 2 && st >= 2 && st <= 9;
    }

    static boolean helperCurrent(JsonObject r, long helperId) {
        int st = i(r, "rescueStatus");
        return helperId != 0 && l(r, "helperId") == helperId && st >= 1 && st <= 9;
    }

    JsonObject current(String who, long id) {
        for (JsonElement e : arr("rescues")) {
            JsonObject r = e.getAsJsonObject();
            if (who.equals("doctor") ? docCurrent(r, id) : who.equals("driver") ? driverCurrent(r, id) : helperCurrent(r, id)) return r;
        }
        return null;
    }

    JsonElement currentView(String who, long id) {
        JsonObject r = current(who, id);
        return r == null ? JsonNull.INSTANCE : rescueView(r);
    }

    JsonObject ownRescue(long rescueId, String key, long id) {
        JsonObject r = need("rescues", "rescueId", rescueId, "急救任务不存在");
        if (l(r, key) != id) throw new Fail(0, "该急救任务不属于您");
        return r;
    }

    List<JsonObject> sortedByTime(List<JsonObject> list) {
        list.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
        return list;
    }

    // ---- sessions and SMS codes ----

    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis())});
        // The code is only printed to standard output here and no text message goes out, so a test
        // or developer has to read it from the console (or through smsCode) and send it back with
        // login, check-sms-verification-code or update-pwd within SMS_TTL_MS.
        System.out.println("SMS code for " + phone + ": " + code);
        prompt = "验证码已发送";
        return code;
    }

    /** Checks a code sent to phone; a used code is removed when consume is true. */
    void checkSms(String phone, String code, boolean consume) {
        String[] c = sms.get(phone);
        if (c == null || code.isEmpty()) throw new Fail(0, "请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > SMS_TTL_MS) throw new Fail(0, "验证码已过期，请重新获取");
        if (!c[0].equals(code.trim())) throw new Fail(0, "验证码错误");
        if (consume) sms.remove(phone);
    }

    JsonObject staffByPhone(String phone) {
        for (String list : new String[] {"doctors", "drivers"}) {
            for (JsonElement e : arr(list)) {
                if (s(e.getAsJsonObject(), "telephone").equals(phone)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String roleOf(JsonObject user) {
        return user.has("docId") ? "doctor" : user.has("driverId") ? "driver" : "helper";
    }

    static long idOf(JsonObject user) {
        String role = roleOf(user);
        return l(user, role.equals("doctor") ? "docId" : role.equals("driver") ? "driverId" : "helperId");
    }

    JsonObject session(String token) {
        JsonObject se = token == null ? null : sessions.get(token);
        if (se == null) throw new Fail(-100, "身份验证过期，请重新登录");
        return se;
    }

    JsonObject login(JsonObject a) {
        int type = i(a, "type");
        String account = s(a, "account").isEmpty() ? s(a, "content") : s(a, "account");
        // The app's password login sends the password, encrypted, in "phone"; its "password" and
        // "code" carry the push client id and device id.
        String password = plain(s(a, "phone"));
        JsonObject user = null;
        if (type != 1 && !account.isEmpty() && !password.isEmpty()) {
            for (String list : new String[] {"doctors", "drivers"}) {
                for (JsonElement e : arr(list)) {
                    JsonObject u = e.getAsJsonObject();
                    boolean who = account.equals(s(u, "account")) || account.equals(s(u, "telephone"));
                    if (who && (password.equals(s(u, "password")) || plain(password).equals(s(u, "password")))) user = u;
                }
            }
        }
        String failure = "账号或密码错误";
        if (user == null) {
            for (String phone : new String[] {plain(s(a, "encryptedPhone")), plain(s(a, "phone")), s(a, "account"), s(a, "content")}) {
                if (user != null || !sms.containsKey(phone)) continue;
                failure = "验证码错误";
                for (String code : new String[] {s(a, "code"), s(a, "remark")}) {
                    String[] c = sms.get(phone);
                    if (user != null || c == null || !c[0].equals(code.trim())) continue;
                    checkSms(phone, code, true);
                    user = type == 1 ? helperByMobile(phone) : staffByPhone(phone);
                    if (user == null) throw new Fail(0, "该手机号未注册");
                }
            }
        }
        if (user == null) throw new Fail(0, failure);
        String role = roleOf(user);
        long id = idOf(user);
        for (Iterator<JsonObject> it = sessions.values().iterator(); it.hasNext(); ) {
            JsonObject se = it.next();
            if (s(se, "role").equals(role) && l(se, "id") == id) it.remove();
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        JsonObject se = new JsonObject();
        se.addProperty("role", role);
        se.addProperty("id", id);
        // The app's login carries the push client id in "password" and the device id in "code";
        // the doctor's logout names the session by the client id.
        JsonArray tags = new JsonArray();
        for (String k : new String[] {"password", "code"}) {
            if (!s(a, k).isEmpty()) tags.add(s(a, k));
        }
        se.add("tags", tags);
        sessions.put(token.toString(), se);
        JsonObject out = new JsonObject();
        out.addProperty("docId", role.equals("doctor") ? id : 0);
        out.addProperty("driverId", role.equals("driver") ? id : 0);
        out.addProperty("helperId", role.equals("helper") ? id : 0);
        out.addProperty("token", token.toString());
        out.addProperty("centerId", role.equals("doctor") ? l(user, "centerId")
                : l(find("hospitals", "hosId", l(user, "hosId")), "centerId"));
        out.addProperty("isThird", i(user, "isThird"));
        out.addProperty("userSig", Base64.getEncoder().encodeToString((role + ":" + id + ":" + token.substring(0, 8)).getBytes(StandardCharsets.UTF_8)));
        prompt = "登录成功";
        return out;
    }

    JsonObject helperByMobile(String phone) {
        for (JsonElement e : arr("helpers")) {
            if (s(e.getAsJsonObject(), "mobile").equals(phone)) return e.getAsJsonObject();
        }
        long id = 4001;
        for (JsonElement e : arr("helpers")) id = Math.max(id, l(e.getAsJsonObject(), "helperId") + 1);
        JsonObject h = new JsonObject();
        h.addProperty("helperId", id);
        h.addProperty("mobile", phone);
        h.addProperty("realName", "");
        h.addProperty("sex", 0);
        arr("helpers").add(h);
        return h;
    }

    // ---- the calls ----

    static final List<String> TOKEN_SERVICES = Arrays.asList("doctor", "other-system-doctor", "driver", "helper", "rescue-flow");

    JsonElement call(String service, String method, JsonObject a, String token) {
        prompt = "操作成功";
        if (TOKEN_SERVICES.contains(service)) {
            // The patient side keeps no token after its login (RescuePrefs.setHelperInfo), so
            // helper calls may come without one; a token that is sent must be live.
            if (!(service.equals("helper") && (token == null || token.isEmpty()))) session(token);
        }
        String key = service.isEmpty() ? method : service + "/" + method;
        if (service.equals("other-system-doctor") && Arrays.asList("get-todo-count", "get-doctor-current-rescue").contains(method)) key = "doctor/" + method;
        if (key.equals("other-system-doctor/get-his-rescue-list")) key = "common/get-his-rescue-list";
        switch (key) {
            // auth
            case "auth/login":
                return login(a);
            case "auth/get-sms-verification-code": {
                String phone = plain(s(a, "phone"));
                if (!isPhone(phone)) throw new Fail(0, "请输入正确的手机号");
                if (staffByPhone(phone) == null) throw new Fail(0, "该手机号未注册");
                sendSms(phone);
                return new JsonObject();
            }
            case "auth/check-sms-verification-code":
                checkSms(plain(s(a, "phone")), s(a, "code"), false);
                prompt = "验证通过";
                return new JsonObject();
            case "auth/update-pwd": {
                String phone = plain(s(a, "phone"));
                JsonObject u = staffByPhone(phone);
                if (u == null) throw new Fail(0, "该手机号未注册");
                String pwd = plain(s(a, "newPwd"));
                if (pwd.length() < 6) throw new Fail(0, "密码长度不能少于6位");
                checkSms(phone, s(a, "smsCode"), true);
                u.addProperty("password", pwd);
                prompt = "密码修改成功";
                return new JsonObject();
            }
            case "auth/logout": {
                String who = s(a, "userId");
                for (Iterator<Map.Entry<String, JsonObject>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, JsonObject> e = it.next();
                    if (e.getKey().equals(token) || !who.isEmpty() && (e.getKey().equals(who) || s(e.getValue(), "id").equals(who)
                            || e.getValue().getAsJsonArray("tags").contains(new JsonPrimitive(who)))) it.remove();
                }
                prompt = "已退出登录";
                return new JsonObject();
            }
            // config
            case "config/get-app-version-info":
                return copy(version());
            case "config/get-agreement": {
                String content = s(d.getAsJsonObject("agreements"), String.valueOf(i(a, "type")));
                if (content.isEmpty()) throw new Fail(0, "协议不存在");
                JsonObject o = new JsonObject();
                o.addProperty("type", i(a, "type"));
                o.addProperty("content", content);
                return o;
            }
            // common
            case "common/get-work-ambulance-list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : arr("ambulances")) {
                    JsonObject amb = e.getAsJsonObject();
                    if (l(amb, "hosId") != l(a, "hosId")) continue;
                    JsonObject v = copy(amb);
                    v.addProperty("driverName", driverOf(l(amb, "ambulanceId")));
                    list.add(v);
                }
                JsonObject o = new JsonObject();
                o.addProperty("totalCount", list.size());
                o.add("list", list);
                return o;
            }
            case "common/get-dutyType-list":
                return arr("dutyTypes").deepCopy();
            case "common/get-ambulance-list": {
                Map<String, JsonArray> byType = new java.util.LinkedHashMap<>();
                for (JsonElement e : arr("ambulances")) {
                    JsonObject amb = e.getAsJsonObject();
                    if (l(amb, "hosId") != l(a, "hosId")) continue;
                    JsonObject v = copy(amb);
                    v.addProperty("driverName", driverOf(l(amb, "ambulanceId")));
                    byType.computeIfAbsent(s(amb, "ambulanceTypeName"), k -> new JsonArray()).add(v);
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
                    JsonObject t = new JsonObject();
                    t.addProperty("ambulanceTypeName", e.getKey());
                    t.add("ambulanceList", e.getValue());
                    list.add(t);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "common/get-his-rescue-list":
                return history(a);
            case "common/get-multi-system-config": {
                JsonObject center = find("centers", "centerId", l(a, "centerId"));
                JsonObject own = center == null ? null : center.getAsJsonObject("configs");
                JsonObject o = new JsonObject();
                JsonArray names = a.has("configNames") && a.get("configNames").isJsonArray() ? a.getAsJsonArray("configNames") : new JsonArray();
                for (JsonElement e : names) {
                    String k = e.getAsString();
                    JsonElement v = el(own, k) != null ? el(own, k) : el(d.getAsJsonObject("configs"), k);
                    if (v != null) o.add(k, v.deepCopy());
                }
                return o;
            }
            case "common/get-rescuer-accept-count":
                return new JsonPrimitive(need("rescues", "rescueId", l(a, "rescueId"), "急救任务不存在").getAsJsonArray("rescuerAccepts").size());
            // article
            case "article/get-knowledge-catalog-info": {
                JsonObject c = need("catalogs", "knowledgeCatalogId", l(a, "knowledgeCatalogId"), "知识条目不存在");
                JsonObject o = new JsonObject();
                o.addProperty("knowledgeCatalogName", s(c, "knowledgeCatalogName"));
                o.addProperty("rtfContent", s(c, "rtfContent"));
                return o;
            }
            case "article/get-knowledge-catalog-list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : arr("catalogs")) {
                    JsonObject c = e.getAsJsonObject();
                    if (l(c, "knowledgeCatalogParentId") == l(a, "knowledgeCatalogParentId") && i(c, "status") == 1) list.add(copy(c, "rtfContent"));
                }
                list.sort((x, y) -> i(x, "sort") - i(y, "sort"));
                JsonArray out = new JsonArray();
                for (JsonObject c : list) out.add(c);
                return out;
            }
            case "article/get-article-info":
                return copy(need("articles", "articleId", l(a, "articleId"), "文章不存在"));
            case "article/get-notice-article-list": {
                long module = l(a, "moduleId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : arr("articles")) {
                    if (l(e.getAsJsonObject(), "moduleId") == module) list.add(copy(e.getAsJsonObject(), "rtfContent"));
                }
                list.sort((x, y) -> s(y, "publishTime").compareTo(s(x, "publishTime")));
                JsonArray out = new JsonArray();
                for (JsonObject o : list) out.add(o);
                return out;
            }
            // doctor (other-system-doctor shares these answers)
            case "doctor/get-doctor-current-rescue":
                need("doctors", "docId", l(a, "docId"), "医生不存在");
                return currentView("doctor", l(a, "docId"));
            case "doctor/get-doctor-info":
                return doctorView(need("doctors", "docId", l(a, "docId"), "医生不存在"));
            case "doctor/get-medical-operation-list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : arr("medicalOpts")) {
                    if (l(e.getAsJsonObject(), "medicalOptTypeId") == l(a, "medicalOptTypeId")) list.add(copy(e.getAsJsonObject()));
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "doctor/get-medical-operation-type-list": {
                JsonObject o = new JsonObject();
                o.add("list", arr("medicalOptTypes").deepCopy());
                return o;
            }
            case "doctor/get-todo-count": {
                long docId = l(need("doctors", "docId", l(a, "docId"), "医生不存在"), "docId");
                int count = 0;
                for (JsonElement e : arr("rescues")) {
                    JsonObject r = e.getAsJsonObject();
                    if (l(r, "docId") == docId && i(r, "docConfirmStatus") == 1 && i(r, "medicalRecordStatus") == 0
                            && !in(i(r, "rescueStatus"), -1, -2, -3, -5)) count++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("todoCount", count);
                return o;
            }
            case "doctor/test-push-message": {
                JsonObject doc = need("doctors", "docId", l(a, "docId"), "医生不存在");
                // No push message is delivered here; the call only checks that the doctor exists,
                // prints a line to standard output and reports success.
                System.out.println("push test message to doctor " + l(doc, "docId") + " (" + s(doc, "docName") + ")");
                prompt = "测试消息已发送";
                return new JsonObject();
            }
            case "doctor/set-doctor-status":
                setDuty(need("doctors", "docId", l(a, "docId"), "医生不存在"), a, current("doctor", l(a, "docId")));
                return new JsonObject();
            case "doctor/confirm-rescue-order":
                confirm(ownRescue(l(a, "rescueId"), "docId", l(a, "docId")), i(a, "isAccept"), "docConfirmStatus", "driverId", "driverConfirmStatus");
                return new JsonObject();
            case "doctor/doctor-reset": {
                need("doctors", "docId", l(a, "docId"), "医生不存在");
                JsonObject r = current("doctor", l(a, "docId"));
                if (r != null && in(i(r, "rescueStatus"), 2, 3, 4, 5, 6, 7, 8, 9, 11)) throw new Fail(0, "当前急救任务尚未结算，不能结束");
                if (r != null) r.addProperty("docFinished", true);
                return new JsonObject();
            }
            case "doctor/submit-settlement-info": {
                JsonObject r = ownRescue(l(a, "rescueId"), "docId", l(a, "docId"));
                if (!in(i(r, "rescueStatus"), 8, 9)) throw new Fail(0, "当前状态不能结算");
                double optFee = 0;
                int optNum = 0;
                JsonArray opts = a.has("medicalOptList") && a.get("medicalOptList").isJsonArray() ? a.getAsJsonArray("medicalOptList") : new JsonArray();
                for (JsonElement e : opts) {
                    JsonObject op = e.getAsJsonObject();
                    JsonObject known = need("medicalOpts", "medicalOptId", l(op, "medicalOptId"), "医疗操作不存在");
                    optFee += n(known, "medicalOptFee") * i(op, "medicalOptCount");
                    optNum += i(op, "medicalOptCount");
                }
                double fee = n(a, "rescueFee");
                if (fee < optFee) throw new Fail(0, "急救费用不能低于医疗操作费用");
                r.addProperty("rescueFee", fee);
                r.addProperty("medicalOptFee", optFee);
                r.addProperty("medicalOptNum", optNum);
                r.addProperty("mileageFee", fee - optFee);
                r.add("medicalOptList", opts.deepCopy());
                r.addProperty("elecMedicalRecord", s(a, "elecMedicalRecord"));
                if (!s(a, "elecMedicalRecord").isEmpty()) r.addProperty("medicalRecordStatus", 1);
                setStatus(r, l(r, "helperId") != 0 ? 10 : -4);
                prompt = "结算成功";
                return new JsonObject();
            }
            case "doctor/get-emr-switch":
                return new JsonPrimitive(i(need("doctors", "docId", l(a, "docId"), "医生不存在"), "emrSwitch"));
            case "doctor/update-visit-hospital": {
                JsonObject r = ownRescue(l(a, "rescueId"), "docId", l(a, "optId"));
                if (!in(i(r, "rescueStatus"), 7, 8)) throw new Fail(0, "当前状态不能更换医院");
                r.addProperty("rescueHosId", l(need("hospitals", "hosId", l(a, "hosId"), "医院不存在"), "hosId"));
                return new JsonObject();
            }
            case "doctor/get-spot-record-config-list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : arr("spotConfigs")) {
                    JsonObject c = e.getAsJsonObject();
                    if (i(c, "configType") == i(a, "configType") && (i(a, "sendToHos") == -1 || i(c, "sendToHos") == i(a, "sendToHos")
                            || s(c, "configName").equals("其他"))) list.add(copy(c, "sendToHos"));
                }
                return list;
            }
            case "rescue-flow/patient-in-car": {
                JsonObject r = ownRescue(l(a, "rescueId"), "docId", l(a, "optId"));
                if (!in(i(r, "rescueStatus"), 4, 5, 6, 7, 11)) throw new Fail(0, "当前状态不能确认患者上车");
                setStatus(r, 8);
                return new JsonObject();
            }
            // rescue-flow (RescueApi)
            case "rescue-flow/get-hospital-specialty-list": {
                JsonObject o = new JsonObject();
                o.add("list", arr("specialties").deepCopy());
                return o;
            }
            case "rescue-flow/get-hospital-list": {
                JsonObject o = new JsonObject();
                o.add("hosList", hospitalsNear(l(a, "centerId"), n(a, "lat"), n(a, "lng")));
                return o;
            }
            case "rescue-flow/confirm-visit-hospital": {
                JsonObject r = ownRescue(l(a, "rescueId"), "docId", l(a, "optId"));
                if (!in(i(r, "rescueStatus"), 4, 5, 6, 7, 11)) throw new Fail(0, "当前状态不能选择送往医院");
                r.addProperty("rescueHosId", l(need("hospitals", "hosId", l(a, "hosId"), "医院不存在"), "hosId"));
                if (i(r, "rescueStatus") == 6) setStatus(r, 7);
                return new JsonObject();
            }
            case "rescue-flow/site-record": {
                JsonObject r = ownRescue(l(a, "rescueId"), "docId", l(a, "optId"));
                if (i(r, "rescueStatus") < 4) throw new Fail(0, "尚未到达现场，不能填写现场记录");
                JsonObject rec = copy(a);
                rec.addProperty("recordTime", now());
                if (!r.has("siteRecords")) r.add("siteRecords", new JsonArray());
                r.getAsJsonArray("siteRecords").add(rec);
                r.addProperty("specialCase", s(a, "situationDesc"));
                // The record screen reads the rescue's isContractHelper back: 0 = no record yet,
                // else what the record said (1 touched the patient, 2 did not).
                r.addProperty("isContractHelper", i(a, "isContractHelper"));
                if (i(a, "isEnd") == 1 && in(i(r, "rescueStatus"), 4, 5, 6, 7, 11)) setStatus(r, 9);
                return new JsonObject();
            }
            // driver
            case "driver/get-driver-info": {
                JsonObject dr = need("drivers", "driverId", l(a, "driverId"), "司机不存在");
                JsonObject v = copy(dr, "password");
                JsonObject amb = find("ambulances", "ambulanceId", l(dr, "ambulanceId"));
                v.addProperty("hosName", name("hospitals", "hosId", l(dr, "hosId"), "hosName"));
                v.addProperty("licensePlate", s(amb, "licensePlate"));
                v.addProperty("ambulanceTypeName", s(amb, "ambulanceTypeName"));
                v.addProperty("dutyTypeName", name("dutyTypes", "configId", l(dr, "dutyType"), "configName"));
                return v;
            }
            case "driver/set-driver-work-info":
                setDuty(need("drivers", "driverId", l(a, "driverId"), "司机不存在"), a, current("driver", l(a, "driverId")));
                return new JsonObject();
            case "driver/get-current-order":
                need("drivers", "driverId", l(a, "driverId"), "司机不存在");
                return currentView("driver", l(a, "driverId"));
            case "driver/confirm-rescue-order":
                confirm(ownRescue(l(a, "rescueId"), "driverId", l(a, "driverId")), i(a, "isAccept"), "driverConfirmStatus", "docId", "docConfirmStatus");
                return new JsonObject();
            // helper (patient side)
            case "helper/send-verification-code": {
                String phone = plain(s(a, "mobile"));
                if (!isPhone(phone)) throw new Fail(0, "请输入正确的手机号");
                sendSms(phone);
                return new JsonObject();
            }
            case "helper/get-current-rescue":
                return currentView("helper", l(helper(a), "helperId"));
            case "helper/get-helper-info": {
                JsonObject h = helper(a);
                JsonObject o = new JsonObject();
                for (String k : new String[] {"helperId", "sex", "idCard", "address", "mobile", "avatarUrl", "realName"}) {
                    if (el(h, k) != null) o.add(k, h.get(k).deepCopy());
                }
                return o;
            }
            case "helper/update-helper-info": {
                JsonObject h = helper(a);
                String idCard = s(a, "idCard");
                if (!idCard.isEmpty() && !idCard.matches("\\d{15}|\\d{17}[0-9Xx]")) throw new Fail(0, "身份证号格式不正确");
                h.addProperty("realName", s(a, "realName"));
                h.addProperty("idCard", idCard);
                h.addProperty("address", s(a, "address"));
                h.addProperty("sex", i(a, "sex"));
                return new JsonObject();
            }
            case "helper/get-helper-extension-info":
            case "helper/upsert-helper-extension-info": {
                JsonObject h = helper(a);
                String[] keys = {"height", "weight", "allergic", "bloodType", "medicalCondition", "medicine"};
                if (method.startsWith("upsert")) {
                    for (String k : keys) h.add(k, el(a, k) == null ? JsonNull.INSTANCE : a.get(k).deepCopy());
                }
                JsonObject o = new JsonObject();
                o.addProperty("helperId", l(h, "helperId"));
                for (String k : keys) o.add(k, el(h, k) == null ? JsonNull.INSTANCE : h.get(k).deepCopy());
                return o;
            }
            case "helper/get-hospital-list": {
                JsonObject o = new JsonObject();
                o.add("hosList", hospitalsNear(0, n(a, "lat"), n(a, "lng")));
                return o;
            }
            case "helper/call-rescue":
                return callRescue(helper(a), a);
            case "helper/cancel-rescue": {
                JsonObject r = ownRescue(l(a, "rescueId"), "helperId", l(helper(a), "helperId"));
                if (!in(i(r, "rescueStatus"), 1, 2, 3, 4, 5)) throw new Fail(0, "当前状态不能取消急救");
                r.addProperty("cancelReason", s(a, "reason"));
                setStatus(r, -2);
                prompt = "已取消";
                return new JsonObject();
            }
            case "helper/rescue-pay": {
                JsonObject r = ownRescue(l(a, "rescueId"), "helperId", l(helper(a), "helperId"));
                if (!in(i(r, "rescueStatus"), 10, 11)) throw new Fail(0, "该急救无需支付");
                if (!in(i(a, "payType"), 1, 2, 3)) throw new Fail(0, "请选择支付方式");
                if (!payments) throw new Fail(0, "未开通在线支付");
                r.addProperty("payType", i(a, "payType"));
                r.addProperty("payTime", now());
                setStatus(r, -4);
                prompt = "支付成功";
                return new JsonObject();
            }
            case "helper/rescue-record-list": {
                long helperId = l(helper(a), "helperId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : arr("rescues")) {
                    JsonObject r = e.getAsJsonObject();
                    int st = i(r, "rescueStatus"), tab = i(a, "status");
                    // A record's "status" here is its list: 1 going on, 2 awaiting payment, 3 done, 4 cancelled.
                    int kind = st >= 1 && st <= 9 ? 1 : in(st, 10, 11) ? 2 : st == -4 ? 3 : 4;
                    if (l(r, "helperId") == helperId && (tab == 0 || tab == kind)) {
                        JsonObject v = rescueView(r);
                        v.addProperty("status", kind);
                        // The call record's mileage is in km (its detail screen prints one decimal).
                        v.addProperty("distance", Math.round(n(v, "distance") / 100) / 10.0);
                        list.add(v);
                    }
                }
                JsonArray out = new JsonArray();
                for (JsonObject r : sortedByTime(list)) out.add(r);
                JsonObject o = new JsonObject();
                o.add("list", out);
                return o;
            }
            case "helper/get-ambulance-location": {
                JsonObject r = need("rescues", "rescueId", l(a, "rescueId"), "急救任务不存在");
                JsonObject amb = find("ambulances", "ambulanceId", l(r, "ambulanceId"));
                if (amb == null) throw new Fail(0, "暂未派车");
                int st = i(r, "rescueStatus");
                JsonObject to = find("hospitals", "hosId", l(r, "rescueHosId"));
                JsonObject o = new JsonObject();
                boolean atHos = to != null && st == 9 || to != null && st >= 10;
                boolean atScene = in(st, 6, 7, 8, 9, 11) && !atHos;
                o.addProperty("lat", atHos ? n(to, "hosLat") : atScene ? n(r, "rescueLat") : n(amb, "lat"));
                o.addProperty("lng", atHos ? n(to, "hosLng") : atScene ? n(r, "rescueLng") : n(amb, "lng"));
                return o;
            }
            case "helper/get-app-use-info": {
                JsonObject o = new JsonObject();
                o.addProperty("rescueCount", arr("rescues").size());
                o.addProperty("userCount", arr("helpers").size());
                return o;
            }
            case "helper/update-rescue-location": {
                JsonObject r = need("rescues", "rescueId", l(a, "rescueId"), "急救任务不存在");
                if (!in(i(r, "rescueStatus"), 1, 2, 3, 4, 5)) throw new Fail(0, "救护车已到达，不能修改地址");
                if (s(a, "rescueAddress").isEmpty()) throw new Fail(0, "请选择急救地址");
                r.addProperty("rescueAddress", s(a, "rescueAddress"));
                r.addProperty("rescueLat", n(a, "lat"));
                r.addProperty("rescueLng", n(a, "lng"));
                r.addProperty("targetAddress", s(a, "rescueAddress"));
                r.addProperty("targetAddressLat", n(a, "lat"));
                r.addProperty("targetAddressLng", n(a, "lng"));
                return new JsonObject();
            }
            // call code (no service)
            case "get-rescue-by-call-code": {
                JsonObject h = helper(a);
                JsonObject r = null;
                for (JsonElement e : arr("rescues")) {
                    if (!s(a, "callCode").isEmpty() && s(e.getAsJsonObject(), "callCode").equals(s(a, "callCode").trim())) r = e.getAsJsonObject();
                }
                if (r == null) throw new Fail(0, "呼叫码不存在，请核对后重新输入");
                if (l(r, "helperId") != 0 && l(r, "helperId") != l(h, "helperId")) throw new Fail(0, "该呼叫码已被其他用户使用");
                if (i(r, "rescueStatus") < 0) throw new Fail(0, "该急救已结束");
                JsonObject other = current("helper", l(h, "helperId"));
                if (other != null && other != r) throw new Fail(0, "您有正在进行的急救");
                r.addProperty("helperId", l(h, "helperId"));
                prompt = "匹配成功";
                JsonObject o = new JsonObject();
                o.addProperty("rescueId", l(r, "rescueId"));
                return o;
            }
            default:
                throw new Fail(0, "unknown method");
        }
    }

    JsonObject helper(JsonObject a) {
        return need("helpers", "helperId", l(a, "helperId"), "用户不存在，请重新登录");
    }

    JsonElement history(JsonObject a) {
        int role = i(a, "role");
        long roleId = l(a, "roleId");
        String kw = s(a, "keywords").trim(), start = s(a, "startTime"), end = s(a, "endTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("rescues")) {
            JsonObject r = e.getAsJsonObject();
            boolean mine = role == 2 ? l(r, "docId") == roleId && !docCurrent(r, roleId)
                    : role == 4 && l(r, "driverId") == roleId && !driverCurrent(r, roleId);
            String text = s(r, "rescueAddress") + s(r, "symptom") + s(r, "patientName") + s(r, "callSerialNum");
            if (mine && (i(a, "callType") == 0 || i(r, "callType") == i(a, "callType"))
                    && (i(a, "status") == 0 || i(r, "rescueStatus") == i(a, "status"))
                    && (kw.isEmpty() || text.contains(kw))
                    && (start.isEmpty() || s(r, "createTime").compareTo(start) >= 0)
                    && (end.isEmpty() || s(r, "createTime").compareTo(end) <= 0)) list.add(r);
        }
        sortedByTime(list);
        int size = Math.max(1, i(a, "pageSize")), page = Math.max(1, i(a, "pageIndex"));
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * size; k < list.size() && k < page * size; k++) out.add(rescueView(list.get(k)));
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", list.size());
        o.add("list", out);
        return o;
    }

    /** Clock on (dutyStatus 1, with a duty type and an ambulance) or off (2). */
    void setDuty(JsonObject person, JsonObject a, JsonObject currentRescue) {
        int status = i(a, "dutyStatus");
        if (status == 1) {
            need("dutyTypes", "configId", l(a, "dutyType"), "请选择出车类型");
            if (l(a, "ambulanceId") != 0) need("ambulances", "ambulanceId", l(a, "ambulanceId"), "车辆不存在");
            person.addProperty("dutyType", i(a, "dutyType"));
            person.addProperty("ambulanceId", i(a, "ambulanceId"));
            prompt = "上班成功";
        } else if (status == 2) {
            if (currentRescue != null && in(i(currentRescue, "rescueStatus"), 4, 5, 6, 7, 8, 9, 11)) throw new Fail(0, "您有正在进行的急救任务，不能下班");
            person.addProperty("dutyType", 0);
            person.addProperty("ambulanceId", 0);
            prompt = "下班成功";
        } else {
            throw new Fail(0, "值班状态有误");
        }
        person.addProperty("dutyStatus", status);
    }

    /** Accept (1) or reject (2) an assigned rescue; it is under way when every assigned party accepted. */
    void confirm(JsonObject r, int isAccept, String myStatus, String otherId, String otherStatus) {
        if (i(r, "rescueStatus") != 2 || i(r, myStatus) != 0) throw new Fail(0, "任务状态已变化，请刷新");
        if (isAccept == 1) {
            r.addProperty(myStatus, 1);
            if (l(r, otherId) == 0 || i(r, otherStatus) == 1) setStatus(r, 4);
            prompt = "已接受任务";
        } else if (isAccept == 2) {
            r.addProperty(myStatus, 2);
            setStatus(r, 3);
            prompt = "已拒绝任务";
        } else {
            throw new Fail(0, "参数有误");
        }
    }

    JsonObject callRescue(JsonObject h, JsonObject a) {
        if (current("helper", l(h, "helperId")) != null) throw new Fail(0, "您有正在进行的急救，请勿重复呼叫");
        if (s(a, "callAddress").isEmpty()) throw new Fail(0, "请选择呼救地址");
        double lat = n(a, "callLat"), lng = n(a, "callLng");
        JsonArray near = hospitalsNear(0, lat, lng);
        JsonObject hos = near.size() > 0 ? near.get(0).getAsJsonObject() : new JsonObject();
        long id = 1000;
        for (JsonElement e : arr("rescues")) id = Math.max(id, l(e.getAsJsonObject(), "rescueId") + 1);
        String t = now();
        JsonObject r = new JsonObject();
        r.addProperty("rescueId", id);
        r.addProperty("centerId", l(hos, "centerId"));
        r.addProperty("hosId", l(hos, "hosId"));
        r.addProperty("helperId", l(h, "helperId"));
        r.addProperty("docId", 0);
        r.addProperty("driverId", 0);
        r.addProperty("ambulanceId", 0);
        r.addProperty("docConfirmStatus", 0);
        r.addProperty("driverConfirmStatus", 0);
        r.addProperty("callType", 1);
        r.addProperty("callTypeName", "院前急救");
        r.addProperty("rescueType", 1);
        r.addProperty("callPhone", s(h, "mobile"));
        r.addProperty("patientName", s(h, "realName"));
        r.addProperty("patientCount", "1");
        r.addProperty("rescueAddress", s(a, "callAddress"));
        r.addProperty("rescueLat", lat);
        r.addProperty("rescueLng", lng);
        r.addProperty("targetAddress", s(a, "callAddress"));
        r.addProperty("targetAddressLat", lat);
        r.addProperty("targetAddressLng", lng);
        r.addProperty("createTime", t);
        r.addProperty("calledTime", t);
        r.addProperty("callSerialNum", t.replaceAll("\\D", "") + id);
        r.addProperty("medicalRecordStatus", 0);
        r.addProperty("isContractHelper", 0);
        r.add("rescuerAccepts", new JsonArray());
        r.add("statusList", new JsonArray());
        setStatus(r, 1);
        arr("rescues").add(r);
        prompt = "呼救成功，请保持电话畅通";
        JsonObject o = new JsonObject();
        o.addProperty("rescueId", id);
        return o;
    }
}
