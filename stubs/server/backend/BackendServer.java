/*
 * Stand-in for the app's own backend (203.0.113.10:8089 and 203.0.113.16:8088/8089), which cannot
 * be reached here. It serves only the calls the app makes, on 127.0.0.1:8089 (accounts, saved charts,
 * avatars, true solar time) and 127.0.0.1:8088 (the chart engine, see ChartEngine). Accounts, tokens,
 * SMS codes, saved charts and avatars live in memory; accounts may be preset in a JSON file read at
 * start (system property backend.accounts, default stubs/server/accounts.json). Every answer is HTTP
 * 200 with the envelope {code, msg, data}; failures carry only code and msg.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** An application error: answered as {code, msg} with no data. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(400, msg);
        }
    }

    static final class Account {
        String id, phone, password, nickname, avatar = "", token, createTime, updateTime;
        final Map<String, JsonObject> charts = new LinkedHashMap<>();

        Map<String, String> loginData() {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("avatar", avatar);
            m.put("createTime", createTime);
            m.put("id", id);
            m.put("nickname", nickname);
            m.put("phone", phone);
            m.put("token", token == null ? "" : token);
            m.put("updateTime", updateTime);
            return m;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    private static final Map<String, String> SMS = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, String> FILE_TYPES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long nextUserId = 10001, nextChartId = 1;

    private BackendServer() {
    }

    /**
     * Binds the backend.host address (127.0.0.1 by default) on ports 8089 and 8088 on daemon threads, once per JVM. Robolectric may load
     * this class in more than one class loader, so the mark is a system property, not a field.
     */
    public static synchronized void startOnce() {
        if (Boolean.getBoolean("backend.started")) return;
        loadAccounts();
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            String host = System.getProperty("backend.host", "127.0.0.1");
            HttpServer user = HttpServer.create(new InetSocketAddress(host, 8089), 0);
            HttpServer engine = HttpServer.create(new InetSocketAddress(host, 8088), 0);
            user.createContext("/", x -> handle(x, false));
            engine.createContext("/", x -> handle(x, true));
            user.setExecutor(executor);
            engine.setExecutor(executor);
            // The servers' dispatcher threads inherit the daemon flag of the thread that starts them.
            Thread starter = new Thread(() -> {
                user.start();
                engine.start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        System.setProperty("backend.started", "true");
    }

    public static void main(String[] args) throws InterruptedException {
        startOnce();
        System.out.println("backend stand-in listening on " + System.getProperty("backend.host", "127.0.0.1") + ":8089 and :8088");
        Thread.currentThread().join();
    }

    /** The last code "sent" to this phone, or null; kept JVM-wide like the started mark. */
    public static String lastSmsCode(String phone) {
        return System.getProperty("backend.sms." + phone);
    }

    private static void loadAccounts() {
        Path file = Paths.get(System.getProperty("backend.accounts", "stubs/server/accounts.json"));
        if (!Files.isRegularFile(file)) return;
        try {
            for (JsonElement e : JsonParser.parseString(Files.readString(file)).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Account a = newAccount(o.get("phone").getAsString());
                if (o.has("password")) a.password = o.get("password").getAsString();
                if (o.has("nickname")) a.nickname = o.get("nickname").getAsString();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Account newAccount(String phone) {
        Account a = new Account();
        a.id = String.valueOf(nextUserId++);
        a.phone = phone;
        a.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        a.createTime = a.updateTime = now();
        ACCOUNTS.put(phone, a);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void handle(HttpExchange x, boolean engine) throws IOException {
        Object reply;
        try {
            String path = x.getRequestURI().getPath();
            if (!engine && path.startsWith("/avatar/")) {
                avatar(x, path.substring("/avatar/".length()));
                return;
            }
            reply = ok(engine ? ChartEngine.api(params(x)) : route(x, path));
        } catch (Fail f) {
            reply = fail(f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail(500, "服务器错误：" + e);
        }
        send(x, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "ok");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** Query parameters plus a JSON object body or a url-encoded form body, all as strings. */
    private static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(x.getRequestURI().getRawQuery(), p);
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + key);
        return v;
    }

    private static Account account(String phone) {
        Account a = ACCOUNTS.get(phone);
        if (a == null) throw new Fail("用户不存在");
        return a;
    }

    private static synchronized Object route(HttpExchange x, String path) throws IOException {
        if (path.equals("/user/doUpload")) return upload(x);
        Map<String, String> p = params(x);
        String phone = p.getOrDefault("phone", "");
        switch (path) {
            case "/user/getSmsCaptcha": {
                need(p, "phone");
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                SMS.put(phone, code);
                System.setProperty("backend.sms." + phone, code);
                System.out.println("[backend SMS] " + phone + " 验证码 " + code);
                return "验证码已发送";
            }
            case "/user/doLogin": {
                need(p, "phone");
                String code = p.getOrDefault("code", "");
                Account a = ACCOUNTS.get(phone);
                boolean byPassword = a != null && a.password != null && !a.password.isEmpty() && a.password.equals(code);
                if (!byPassword && (code.isEmpty() || !code.equals(SMS.get(phone)))) throw new Fail("验证码错误");
                if (!byPassword) SMS.remove(phone);
                if (a == null) a = newAccount(phone);
                a.token = UUID.randomUUID().toString().replace("-", "");
                return GSON.toJson(a.loginData());
            }
            case "/user/isLogin": {
                Account a = ACCOUNTS.get(phone);
                boolean current = a != null && a.token != null && a.token.equals(p.get("token"));
                return current ? "false" : "true";
            }
            case "/user/myInfo":
                return GSON.toJson(account(phone).loginData());
            case "/user/outLogin": {
                Account a = ACCOUNTS.get(phone);
                if (a != null) a.token = null;
                return "已退出登录";
            }
            case "/user/updateName": {
                Account a = account(phone);
                a.nickname = need(p, "nickname");
                a.updateTime = now();
                return "昵称修改成功";
            }
            case "/diagrams/save":
                return save(account(phone), p);
            case "/diagrams/getByUser": {
                Account a = ACCOUNTS.get(phone);
                String zodiac = p.getOrDefault("zodiac", "");
                JsonArray list = new JsonArray();
                if (a != null) {
                    for (JsonObject c : a.charts.values()) {
                        if (zodiac.isEmpty() || zodiac.equals(c.get("shengxiao").getAsString())) list.add(c);
                    }
                }
                return GSON.toJson(list);
            }
            case "/diagrams/delete": {
                String id = need(p, "id");
                for (Account a : ACCOUNTS.values()) {
                    if (a.charts.remove(id) != null) return "删除成功";
                }
                throw new Fail("记录不存在");
            }
            case "/diagrams/sunTime":
                return ChartEngine.sunTime(need(p, "birth"), need(p, "area"));
            default:
                throw new Fail(404, "接口不存在：" + path);
        }
    }

    private static final String[] USER_INFO_FIELDS = {"name", "sex", "type", "year", "month", "day", "hours",
            "minute", "phone", "shengxiao", "yearGanZhi", "monthGanZhi", "dayGanZhi", "hourGanZhi", "hour", "siLing"};

    private static String save(Account a, Map<String, String> p) {
        JsonObject c = new JsonObject();
        for (String f : USER_INFO_FIELDS) c.addProperty(f, p.getOrDefault(f, ""));
        if (c.get("hours").getAsString().isEmpty()) c.addProperty("hours", c.get("hour").getAsString());
        if (c.get("hour").getAsString().isEmpty()) c.addProperty("hour", c.get("hours").getAsString());
        String[] pillars = ChartEngine.pillars(p);
        c.addProperty("yearGanZhi", pillars[0]);
        c.addProperty("monthGanZhi", pillars[1]);
        c.addProperty("dayGanZhi", pillars[2]);
        c.addProperty("hourGanZhi", pillars[3]);
        if (c.get("shengxiao").getAsString().isEmpty()) c.addProperty("shengxiao", pillars[4]);
        String id = String.valueOf(nextChartId++);
        long time = System.currentTimeMillis();
        c.addProperty("id", id);
        c.addProperty("createTime", time);
        c.addProperty("updateTime", time);
        c.addProperty("caseName", c.get("name").getAsString());
        c.addProperty("userId", a.id);
        c.addProperty("gongli", ChartEngine.gongli(p));
        a.charts.put(id, c);
        return "保存成功";
    }

    /** Multipart part "file"; the account is the one whose current token the "token" header carries. */
    private static String upload(HttpExchange x) throws IOException {
        String token = x.getRequestHeaders().getFirst("token");
        Account owner = null;
        for (Account a : ACCOUNTS.values()) {
            if (a.token != null && a.token.equals(token)) owner = a;
        }
        if (owner == null) throw new Fail(401, "请先登录");
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail("需要 multipart/form-data");
        byte[] body = x.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                String partType = "image/png";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                }
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = owner.id + "-" + System.currentTimeMillis() + "."
                        + (partType.contains("/") ? partType.substring(partType.indexOf('/') + 1) : "png");
                FILES.put(name, data);
                FILE_TYPES.put(name, partType);
                String host = x.getRequestHeaders().getFirst("Host");
                owner.avatar = "http://" + (host == null ? "127.0.0.1:8089" : host) + "/avatar/" + name;
                owner.updateTime = now();
                return owner.avatar;
            }
            start = next;
        }
        throw new Fail("缺少文件 file");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void avatar(HttpExchange x, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (BackendServer.class) {
            data = FILES.get(name);
            type = FILE_TYPES.get(name);
        }
        x.getRequestBody().readAllBytes();
        if (data == null) send(x, 404, "text/plain", new byte[0]);
        else send(x, 200, type, data);
    }
}
