// Stand-in for the irrigation backend: a small in-memory server speaking the wire protocol in PROTOCOL.md.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Routes POST /Api/&lt;Endpoint&gt; to the handlers of the *Endpoints classes, checks ID + Token, parses
 * form and multipart bodies, stores uploads under a temp dir and serves them back by GET /&lt;path&gt;.
 * Data lives in one JsonObject loaded from seed.json; every request runs under one lock.
 */
public class StandInServer {
    public static final int SUCCESS = 0, EXCEPTION = 1, WRONG_TOKEN = 2, WRONG_PASSWORD = 3, UNEXPECT_DATA = 4;
    public static final int PAGE_SIZE = 20;
    static final Gson GSON = new GsonBuilder().create();
    static final Set<String> NO_LOGIN = Set.of("Login", "GetAppVersionCode", "GetAreaFactoryName", "GetAreaFactoryNameUighur");

    /** One endpoint: reads the request, answers the Body (or throws Fail). */
    public interface Handler {
        JsonElement handle(Req r);
    }

    /** A refused call: answered as {"Code":code,"Message":message}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The form fields of one call and the user its token belongs to. */
    public static class Req {
        final Map<String, String> form;
        JsonObject user;

        Req(Map<String, String> form) {
            this.form = form;
        }

        public String str(String name) {
            String v = form.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public String need(String name) {
            String v = str(name);
            if (v == null) throw new Fail(UNEXPECT_DATA, "缺少参数 " + name);
            return v;
        }

        public Integer integer(String name) {
            String v = str(name);
            return v == null ? null : Integer.valueOf(v);
        }

        public Boolean bool(String name) {
            String v = str(name);
            return v == null ? null : Boolean.valueOf(v);
        }

        public int page() {
            Integer p = integer("pageIndex");
            return p == null ? 0 : p;
        }

        /** An argJson value: the parsed JSON, or JsonNull when absent. */
        public JsonElement json(String name) {
            String v = form.get(name);
            return v == null || v.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(v);
        }

        public JsonObject obj(String name) {
            JsonElement e = json(name);
            if (!e.isJsonObject()) throw new Fail(UNEXPECT_DATA, "缺少数据 " + name);
            return e.getAsJsonObject();
        }

        public JsonArray arr(String name) {
            JsonElement e = json(name);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        public String userId() {
            return user.get("ID").getAsString();
        }
    }

    public final JsonObject db;
    final Map<String, Handler> endpoints = new LinkedHashMap<>();
    /** Issued token -> user ID. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Stored upload path -> the file name it was sent with. */
    final Map<String, String> uploadNames = new ConcurrentHashMap<>();
    final Path files;
    private HttpServer http;

    public StandInServer(JsonObject seed) throws IOException {
        this.db = seed;
        this.files = Files.createTempDirectory("standin-server");
        endpoints.putAll(CoreEndpoints.endpoints(this));
        endpoints.putAll(MeterEndpoints.endpoints(this));
        endpoints.putAll(CardEndpoints.endpoints(this));
        endpoints.putAll(ReportEndpoints.endpoints(this));
        endpoints.putAll(WorkOrderEndpoints.endpoints(this));
        endpoints.putAll(DitchEndpoints.endpoints(this));
        endpoints.putAll(ChannelFlowEndpoints.endpoints(this));
        endpoints.putAll(PosEndpoints.endpoints(this));
        endpoints.putAll(FlowEndpoints.endpoints(this));
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18086);
        System.out.println("Stand-in server at " + s.url() + " (" + s.endpoints.size() + " endpoints)");
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data of stubs/server/seed.json. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(loadSeed());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    static JsonObject loadSeed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            Path p = Path.of("stubs/server/seed.json");
            in = Files.newInputStream(p);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.equals("/Api/GetAppVersion")) {
                JsonObject r = new JsonObject();
                r.addProperty("Code", SUCCESS);
                r.add("Body", db.get("AppVersion"));
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.equals("/File/UploadMeterFile")) {
                send(ex, 200, "application/json; charset=UTF-8", reply(SUCCESS, upload(ex), null));
            } else if (method.equals("POST") && path.startsWith("/Api/")) {
                Handler h = endpoints.get(path.substring(5));
                if (h == null) {
                    send(ex, 404, "text/plain", "no endpoint".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, "application/json; charset=UTF-8", call(path.substring(5), h, parseForm(readAll(ex))));
            } else if (method.equals("GET")) {
                Path f = files.resolve(path.substring(1)).normalize();
                if (!f.startsWith(files) || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = Files.probeContentType(f);
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private byte[] call(String name, Handler h, Map<String, String> form) {
        Req r = new Req(form);
        try {
            synchronized (db) {
                if (!NO_LOGIN.contains(name)) {
                    String id = r.str("ID"), token = r.str("Token");
                    if (id == null || token == null || !id.equalsIgnoreCase(tokens.get(token)))
                        return reply(WRONG_TOKEN, null, "登录已失效，请重新登录");
                    r.user = find("Users", "ID", id);
                    if (r.user == null) return reply(WRONG_TOKEN, null, "用户不存在");
                }
                return reply(SUCCESS, h.handle(r), null);
            }
        } catch (Fail f) {
            return reply(f.code, null, f.getMessage());
        } catch (RuntimeException e) {
            return reply(EXCEPTION, null, String.valueOf(e));
        }
    }

    static byte[] reply(int code, JsonElement body, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", code);
        if (body != null) r.add("Body", body);
        if (message != null) r.addProperty("Message", message);
        return GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(k, v);
        }
        return form;
    }

    /** multipart/form-data: every part named "files" is stored as Upload/&lt;uuid&gt;.&lt;ext&gt;. */
    private JsonArray upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new Fail(UNEXPECT_DATA, "not multipart");
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = readAll(ex);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray stored = new JsonArray();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String field = headerParam(head, "name"), fileName = headerParam(head, "filename");
            if ("files".equals(field)) {
                String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                String rel = "Upload/" + UUID.randomUUID().toString().replace("-", "") + ext.toLowerCase();
                Path f = files.resolve(rel);
                Files.createDirectories(f.getParent());
                Files.write(f, java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2));
                if (fileName != null) uploadNames.put(rel, fileName);
                stored.add(rel);
            }
            pos = next;
        }
        return stored;
    }

    private static String headerParam(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- data helpers used by the endpoint classes ------------------------------------------------

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equalsIgnoreCase(o.get(key).getAsString())) return o;
        }
        return null;
    }

    public JsonObject need(String table, String key, String value) {
        JsonObject o = find(table, key, value);
        if (o == null) throw new Fail(UNEXPECT_DATA, "记录不存在");
        return o;
    }

    public boolean remove(String table, String key, String value) {
        JsonArray t = table(table);
        for (int i = 0; i < t.size(); i++) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equalsIgnoreCase(value)) {
                t.remove(i);
                return true;
            }
        }
        return false;
    }

    public static List<JsonObject> select(JsonArray t, Predicate<JsonObject> keep) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : t) if (keep.test(e.getAsJsonObject())) r.add(e.getAsJsonObject());
        return r;
    }

    /** PageT: 20 items of page pageIndex (from 1); pageIndex 0 (not sent) gives every item. */
    public static JsonObject page(List<JsonObject> items, int pageIndex) {
        JsonArray page = new JsonArray();
        int from = pageIndex <= 0 ? 0 : (pageIndex - 1) * PAGE_SIZE;
        int to = pageIndex <= 0 ? items.size() : Math.min(items.size(), from + PAGE_SIZE);
        for (int i = from; i < to; i++) page.add(items.get(i));
        JsonObject r = new JsonObject();
        r.add("Items", page);
        r.addProperty("PageIndex", Math.max(pageIndex, 1));
        r.addProperty("PageCount", pageIndex <= 0 ? 1 : (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        r.addProperty("Total", items.size());
        return r;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    public static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(new JsonPrimitive(s));
        return a;
    }

    /** Copies every member of from onto to, except the given keys (a "modify" applying new data). */
    public static void apply(JsonObject to, JsonObject from, String... except) {
        Set<String> skip = Set.of(except);
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!skip.contains(e.getKey())) to.add(e.getKey(), e.getValue().deepCopy());
    }

    /** Case-insensitive text match of condition on any of the named fields (null/empty matches all). */
    public static boolean matches(String condition, JsonObject o, String... fields) {
        if (condition == null || condition.isBlank()) return true;
        String c = condition.trim().toLowerCase();
        for (String f : fields) {
            String v = s(o, f);
            if (v != null && v.toLowerCase().contains(c)) return true;
        }
        return false;
    }

    /** Newest first by the given date field ("yyyy-MM-dd HH:mm:ss" sorts as text); ties: later added first. */
    public static List<JsonObject> newestFirst(List<JsonObject> list, String dateField) {
        java.util.Collections.reverse(list);
        list.sort((a, b) -> String.valueOf(s(b, dateField)).compareTo(String.valueOf(s(a, dateField))));
        return list;
    }

    // ---- areas ------------------------------------------------------------------------------------

    public JsonObject area(int id) {
        return findArea(table("Areas"), id);
    }

    private static JsonObject findArea(JsonArray nodes, int id) {
        for (JsonElement e : nodes) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("ID").getAsInt() == id) return a;
            if (a.has("Children")) {
                JsonObject f = findArea(a.getAsJsonArray("Children"), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The area without its children (as FArea inside other models). */
    public JsonObject areaFlat(Integer id) {
        JsonObject a = id == null ? null : area(id);
        if (a == null) return null;
        JsonObject c = a.deepCopy();
        c.remove("Children");
        return c;
    }

    /** The id and the ids of all areas under it. */
    public Set<Integer> areaAndBelow(int id) {
        Set<Integer> ids = new HashSet<>();
        JsonObject a = area(id);
        if (a != null) collect(a, ids);
        else ids.add(id);
        return ids;
    }

    private static void collect(JsonObject a, Set<Integer> ids) {
        ids.add(a.get("ID").getAsInt());
        if (a.has("Children")) for (JsonElement c : a.getAsJsonArray("Children")) collect(c.getAsJsonObject(), ids);
    }

    public String areaName(Integer id) {
        JsonObject a = id == null ? null : area(id);
        return a == null ? null : s(a, a.has("WholeName") ? "WholeName" : "Name");
    }

    public String userName(String id) {
        return s(find("Users", "ID", id), "Name");
    }

    // ---- documents --------------------------------------------------------------------------------

    /** FDocumentRef[] from app refs (Document.Src, Kind) or plain Src strings, owned by owner. */
    public JsonArray documents(JsonArray attached, String owner, String userId) {
        JsonArray refs = new JsonArray();
        int kind = 0;
        for (JsonElement e : attached) {
            if (e.isJsonNull()) continue;
            String src;
            int k;
            if (e.isJsonPrimitive()) {
                src = e.getAsString();
                k = kind++;
            } else {
                JsonObject in = e.getAsJsonObject();
                JsonObject doc = in.has("Document") && in.get("Document").isJsonObject() ? in.getAsJsonObject("Document") : new JsonObject();
                src = s(doc, "Src");
                k = in.has("Kind") ? in.get("Kind").getAsInt() : kind++;
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("ID", newId());
            doc.addProperty("UserGuid", userId);
            doc.addProperty("Src", src);
            doc.addProperty("CreatedTime", now());
            JsonObject ref = new JsonObject();
            ref.addProperty("ID", newId());
            ref.addProperty("DocumentGuid", s(doc, "ID"));
            ref.addProperty("OwnerGuid", owner);
            ref.addProperty("Kind", k);
            ref.addProperty("CreatedTime", now());
            ref.add("Document", doc);
            refs.add(ref);
        }
        return refs;
    }

    public static JsonElement ok() {
        return new JsonPrimitive(true);
    }
}
