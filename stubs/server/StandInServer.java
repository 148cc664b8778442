package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's resource server (data files by dataId, the Baidu key list, the oral scene files)
 * and the feedback server (texts kept in memory), and for the Baidu translation service (OAuth token, text
 * translation): a local HTTP server on 127.0.0.1.
 * Data files are read from {@code stubs/data} (system property {@code stub.data} overrides); "{base}" in a
 * file is replaced by this server's base URL. Translation goes word by word through {@code words.json}.
 */
public final class StandInServer {
    private static final String TYPE = "vtb_baidu_type_translate";
    private static final Pattern FILE = Pattern.compile("/(files|resource)/(\\w+)\\.json");
    private static final Pattern WORDS = Pattern.compile("[\\p{L}']+|\\S"), CHARS = Pattern.compile("\\p{IsLatin}+|\\S");
    private static final Gson GSON = new Gson();
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final AtomicLong logId = new AtomicLong(System.currentTimeMillis());
    private static final Map<String, Map<String, Map<String, String>>> dict = new HashMap<>();
    private static final List<String> feedback = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static String base, key, secret;

    /** Starts the server on a free port (once) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        key = UUID.randomUUID().toString().replace("-", "");
        secret = UUID.randomUUID().toString().replace("-", "");
        List<Map<String, String>> words = GSON.fromJson(Files.readString(dir().resolve("words.json")),
                new TypeToken<List<Map<String, String>>>() {}.getType());
        for (Map<String, String> w : words)
            w.forEach((lang, word) -> dict.computeIfAbsent(lang, l -> new HashMap<>()).put(word.toLowerCase(Locale.ROOT), w));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        return base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static Path dir() {
        return Path.of(System.getProperty("stub.data", "stubs/data"));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        Matcher file = FILE.matcher(path);
        Object body;
        if (path.equals("/data/getOssUrlByDataId")) {
            String id = q.get("dataId");
            body = id != null && id.matches("\\w+") && Files.exists(dir().resolve("files/" + id + ".json"))
                    ? Map.of("code", 10000, "msg", "ok", "data", base + "/files/" + id + ".json")
                    : Map.of("code", 40004, "msg", "没有该数据: " + id);
        } else if (path.equals("/app/list")) {
            body = Map.of("code", 10000, "msg", "ok", "data", String.valueOf(q.get("types")).contains(TYPE)
                    ? List.of(Map.of("type", TYPE, "key", key, "secret", secret)) : List.of());
        } else if (path.equals("/app/feedback")) {
            JsonObject in = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            feedback.add(in.get("content").getAsString());
            body = Map.of("code", 10000, "msg", "ok", "data", feedback.size());
        } else if (path.equals("/oauth/2.0/token")) {
            // Only client_id and client_secret are checked here and any grant_type is accepted,
            // whereas Baidu's token endpoint also requires grant_type=client_credentials.
            if (key.equals(q.get("client_id")) && secret.equals(q.get("client_secret"))) {
                String token = "24." + UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                // The token stays valid for as long as this server runs, because nothing ever
                // removes it from tokens. The expires_in it reports is never enforced, unlike
                // Baidu, where a token stops working once that period has passed.
                body = Map.of("access_token", token, "expires_in", 2592000);
            } else body = Map.of("error", "invalid_client", "error_description", "unknown client id or secret");
        } else if (path.equals("/rpc/2.0/mt/texttrans/v1")) {
            if (tokens.contains(q.get("access_token"))) {
                JsonObject in = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                String from = in.get("from").getAsString(), to = in.get("to").getAsString();
                List<Map<String, String>> result = new ArrayList<>();
                // Each line is looked up phrase by phrase in words.json instead of by Baidu's
                // machine translation. The source order of words is therefore kept, and a line
                // with no known words comes back unchanged.
                for (String line : in.get("q").getAsString().split("\n"))
                    result.add(Map.of("src", line, "dst", translate(line, from, to)));
                body = Map.of("result", Map.of("from", from, "to", to, "trans_result", result), "log_id", logId.incrementAndGet());
            } else body = Map.of("error_code", 110, "error_msg", "Access token invalid");
        } else if (file.matches() && Files.exists(dir().resolve(file.group(1) + "/" + file.group(2) + ".json"))) {
            send(ex, 200, Files.readString(dir().resolve(file.group(1) + "/" + file.group(2) + ".json")).replace("{base}", base));
            return;
        } else {
            send(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        send(ex, 200, GSON.toJson(body));
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Word by word, longest match first (over characters for zh and jp); unknown words pass through. */
    static String translate(String text, String from, String to) {
        boolean spacedIn = !from.equals("zh") && !from.equals("jp"), spacedOut = !to.equals("zh") && !to.equals("jp");
        String sep = spacedIn ? " " : "";
        Map<String, Map<String, String>> words = dict.getOrDefault(from, Map.of());
        List<String> t = new ArrayList<>();
        for (Matcher m = (spacedIn ? WORDS : CHARS).matcher(text); m.find(); ) t.add(m.group());
        StringBuilder out = new StringBuilder();
        for (int i = 0, j; i < t.size(); i = j) {
            j = Math.min(t.size(), i + 6);
            while (j > i + 1 && !words.containsKey(String.join(sep, t.subList(i, j)).toLowerCase(Locale.ROOT))) j--;
            Map<String, String> w = words.get(String.join(sep, t.subList(i, j)).toLowerCase(Locale.ROOT));
            String piece = w == null || w.get(to) == null ? String.join(sep, t.subList(i, j)) : w.get(to);
            if (out.length() > 0) {
                int a = out.codePointBefore(out.length()), b = piece.codePointAt(0);
                if (Character.isLetterOrDigit(b) && (Character.isLetterOrDigit(a)
                        ? (spacedOut ? !(cjk(a) && cjk(b)) : !(cjk(a) || cjk(b))) : spacedOut && ",.!?;:".indexOf(a) >= 0))
                    out.append(' ');
            }
            out.append(piece);
        }
        return out.toString();
    }

    private static boolean cjk(int c) {
        return Character.isIdeographic(c) || c >= 0x3040 && c <= 0x30FF;
    }
}
