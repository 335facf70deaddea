// Stand-in for the app's backend server (the real server cannot be had; this is NOT it).
// A small HTTP server on 127.0.0.1 that answers the 57 calls the app makes (shared/notes/api.md
// section 2) with the app's envelope {retcode, msg{error,prompt}, obj}. Requests are POSTs with the
// JSON body {args, token, deviceinfo}; the auth token travels in the HTTP header "token". Paths:
// /{service}/{method}, /v2/{service}/{method}, /v2/{service}/rescue-flow/{method},
// /get-rescue-by-call-code (a leading v<digits> segment is optional everywhere).
// The data lives in memory in Store, seeded from backend/seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInServer {
    /** The in-memory data; tests may read or change it (e.g. store.rescue(1001)). */
    public final Store store;
    private final HttpServer http;

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh store from the seed. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, Store.fromSeed());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Sets the version info get-app-version-info answers (the app offers an update when build > 163). */
    public void setVersion(int build, int isForced) {
        synchronized (store) {
            store.version().addProperty("build", build);
            store.version().addProperty("isForced", isForced);
        }
    }

    /** The last SMS code sent to this phone (also printed to stdout), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** Whether a live session was logged in with this push client id. */
    public boolean loggedInWith(String clientId) {
        synchronized (store) {
            for (JsonObject session : store.sessions.values()) {
                if (session.getAsJsonArray("tags").contains(new JsonPrimitive(clientId))) return true;
            }
            return false;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject resp;
        String path = ex.getRequestURI().getPath();
        try {
            JsonObject args = new JsonObject();
            String body = read(ex.getRequestBody());
            if (!body.trim().isEmpty()) {
                JsonElement req = new JsonParser().parse(body);
                JsonElement a = req.isJsonObject() ? req.getAsJsonObject().get("args") : null;
                if (a != null && a.isJsonObject()) {
                    args = a.getAsJsonObject();
                }
            }
            List<String> segs = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) segs.add(s);
            }
            if (!segs.isEmpty() && segs.get(0).matches("v\\d+")) segs.remove(0);
            String service = "?", method = "?";
            if (segs.size() == 1) {
                service = "";
                method = segs.get(0);
            } else if (segs.size() == 2) {
                service = segs.get(0);
                method = segs.get(1);
            } else if (segs.size() == 3 && segs.get(1).equals("rescue-flow")) {
                service = "rescue-flow";
                method = segs.get(2);
            }
            synchronized (store) {
                JsonElement obj = store.call(service, method, args, ex.getRequestHeaders().getFirst("token"));
                resp = envelope(1, "", store.prompt, obj);
            }
        } catch (Store.Fail f) {
            resp = envelope(f.code, "", f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = envelope(0, e.toString(), "请求数据有误", JsonNull.INSTANCE);
        }
        System.out.println("stand-in backend: " + path + " -> " + resp.get("retcode") + " "
                + resp.getAsJsonObject("msg").get("prompt").getAsString());
        byte[] out = resp.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(int retcode, String error, String prompt, JsonElement obj) {
        JsonObject msg = new JsonObject();
        msg.addProperty("error", error);
        msg.addProperty("prompt", prompt);
        JsonObject r = new JsonObject();
        r.addProperty("retcode", retcode);
        r.add("msg", msg);
        r.add("obj", obj == null ? JsonNull.INSTANCE : obj);
        return r;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8120);
        System.out.println("stand-in backend listening on " + s.url());
    }
}
