/*
 * Stand-in for the app's REST API gateway (the Retrofit interfaces in
 * jp.co.valtenor.mce.rideologytheappv2.model.pojo.api and the dynamic feature's ProxyRestAPI /
 * ThirdPartyRestAPI) and for the hosted Cognito sign-in page (/oauth2/authorize, /oauth2/token,
 * /oauth2/userInfo). A JDK HTTP server on 127.0.0.1 and a free port; every API has its own base URL
 * (baseUrl(name)), which runs and tests store in the "apiInfo" preferences that Constants reads.
 * It keeps what is posted in memory (GatewayStore) and answers from that store. Licence endpoints
 * always refuse.
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class GatewayServer {

    /** The API base URLs the server answers, by the key the countries record's api_end_point uses. */
    public static final String[] APIS = {"commons", "general", "iso3166-2", "maintenance", "nearby",
            "parameters", "proxy", "service", "stats", "third-party", "trips", "updates-maintenances",
            "users", "vehicles", "countries"};

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final GatewayStore store;
    private final SignIn signIn;

    private GatewayServer(HttpServer http, GatewayStore store, SignIn signIn) {
        this.http = http;
        this.store = store;
        this.signIn = signIn;
    }

    /**
     * Starts a server on 127.0.0.1 and a free port. The one user of the sign-in page is given by
     * username and password; countriesApiKey and updatesApiKey are the x-api-key values the two
     * keyed endpoints accept.
     */
    public static GatewayServer start(String username, String password, String countriesApiKey, String updatesApiKey) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        GatewayStore store = new GatewayStore(countriesApiKey, updatesApiKey);
        SignIn signIn = new SignIn(username, password);
        GatewayServer server = new GatewayServer(http, store, signIn);
        store.server = server;
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gateway-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /**
     * Runs the server until the process ends: java gateway.GatewayServer USER PASSWORD COUNTRIES_KEY
     * UPDATES_KEY [SEED.json ...]. Each seed file is an object of table name -> array of records
     * (see GatewayStore.add; stubs/gateway/seed.json holds a country list and ISO 3166-2 regions).
     * Prints the root URL and every API base URL.
     */
    public static void main(String[] args) throws IOException, InterruptedException {
        GatewayServer server = start(args[0], args[1], args[2], args[3]);
        for (int i = 4; i < args.length; i++) server.store().load(java.nio.file.Paths.get(args[i]));
        System.out.println("root " + server.rootUrl());
        System.out.println("client " + server.signIn().clientId + " " + server.signIn().clientSecret);
        server.apiEndpoints().forEach((k, v) -> System.out.println(k + " " + v));
        Thread.currentThread().join();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Root of the server, e.g. for the Cognito domain setting (the sign-in paths hang under it). */
    public String rootUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Base URL of one API, ending in '/'. */
    public String baseUrl(String api) {
        return rootUrl() + "/" + api + "/";
    }

    /** Every API base URL by its api_end_point key. */
    public Map<String, String> apiEndpoints() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String api : APIS) map.put(api, baseUrl(api));
        return map;
    }

    public GatewayStore store() {
        return store;
    }

    public SignIn signIn() {
        return signIn;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            Answer answer;
            if (request.api.equals("oauth2")) {
                answer = signIn.handle(request, this);
            } else if (request.api.equals("files") && request.method.equals("GET")) {
                // Uploaded images (trip thumbnails, user icons), served at the URLs the records carry.
                answer = store.file(request.path);
            } else if (request.api.equals("web") && request.path.equals("createUser")) {
                answer = createUserPage(request);
            } else if (request.api.equals("proxy") || request.api.equals("third-party")) {
                // Licence endpoints and the keys only a licence unlocks: always refused, in the
                // error shape the licence screens read (messageID + message). What was sent is
                // kept under its path (posted("proxy/activation/free-license")).
                for (JsonObject record : request.records()) store.add(request.path, record);
                JsonObject refusal = Answer.envelope("FAILED", "no valid licence");
                refusal.addProperty("messageID", "AE0000");
                refusal.addProperty("message", "no valid licence");
                refusal.add("target_keys", new JsonArray());
                answer = Answer.json(403, refusal);
            } else if (!authorised(request)) {
                answer = Answer.error(403, null, "Forbidden");
            } else {
                answer = store.handle(request);
            }
            send(exchange, answer);
        } catch (RuntimeException e) {
            send(exchange, Answer.error(500, "FAILED", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /**
     * The sign-up web page (the web_view_end_point createUser): a form for the signed-in user's
     * profile; posting it (with the id token as Authorization, or an id_token field) creates the
     * user, and the page reports {"result": ...} through a JavaScript alert, as the app's web view
     * expects.
     */
    private Answer createUserPage(Request request) {
        if (!"POST".equals(request.method)) {
            return Answer.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Create user</title></head><body>"
                    + "<form method=\"post\" action=\"createUser\">"
                    + "<label>Nickname <input name=\"nickname\"></label>"
                    + "<label>Country <input name=\"country_code\"></label>"
                    + "<label>Region <input name=\"region_code\"></label>"
                    + "<input type=\"hidden\" name=\"id_token\">"
                    + "<button type=\"submit\">Register</button></form></body></html>");
        }
        Map<String, List<String>> form = Request.parseForm(request.bodyText);
        String token = request.header("Authorization");
        if (token == null && form.containsKey("id_token")) token = form.get("id_token").get(0);
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        String result = "FAILED";
        if (signIn.isIdToken(token)) {
            JsonObject user = new JsonObject();
            for (Map.Entry<String, List<String>> field : form.entrySet()) {
                if (!field.getKey().equals("id_token")) user.addProperty(field.getKey(), field.getValue().get(0));
            }
            store.createUser(signIn.username, user);
            result = "SUCCEEDED";
        }
        return Answer.html(200, "<!DOCTYPE html><html><body><script>alert('{\"result\":\"" + result + "\"}');</script></body></html>");
    }

    /** The two keyed endpoints check x-api-key; every other API needs an id token issued here. */
    private boolean authorised(Request request) {
        if (request.api.equals("countries")) return store.countriesApiKey.equals(request.header("x-api-key"));
        if (request.api.equals("updates-maintenances")) return store.updatesApiKey.equals(request.header("x-api-key"));
        String token = request.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        return signIn.isIdToken(token);
    }

    private static void send(HttpExchange exchange, Answer answer) throws IOException {
        byte[] bytes = answer.data;
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        if (answer.location != null) exchange.getResponseHeaders().set("Location", answer.location);
        if (bytes.length == 0) {
            exchange.sendResponseHeaders(answer.code, -1);
        } else {
            exchange.sendResponseHeaders(answer.code, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** One request: API name (first path segment), the rest of the path, query, headers, body. */
    public static final class Request {
        public final String method;
        public final String api;
        public final String path;
        public final Map<String, List<String>> query;
        final Map<String, List<String>> headers;
        public final String bodyText;

        Request(String method, String api, String path, Map<String, List<String>> query,
                Map<String, List<String>> headers, String bodyText) {
            this.method = method;
            this.api = api;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.bodyText = bodyText;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String rawPath = exchange.getRequestURI().getPath();
            String trimmed = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
            int slash = trimmed.indexOf('/');
            String api = slash < 0 ? trimmed : trimmed.substring(0, slash);
            String rest = slash < 0 ? "" : trimmed.substring(slash + 1);
            if (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
            // The countries API may be reached at its host's root (the countries_endpoint setting).
            if (api.equals("countries") && rest.isEmpty()) rest = "countries";
            Map<String, List<String>> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v));
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
            return new Request(exchange.getRequestMethod(), api, rest,
                    parseForm(exchange.getRequestURI().getRawQuery()), headers, body);
        }

        static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return map;
        }

        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> params(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public String route() {
            return method + " " + path;
        }

        /** The posted JSON array of records (the app always posts an array); empty when none. */
        public List<JsonObject> records() {
            List<JsonObject> list = new ArrayList<>();
            if (bodyText == null || bodyText.isBlank()) return list;
            JsonElement element = JsonParser.parseString(bodyText);
            if (element.isJsonArray()) {
                for (JsonElement e : element.getAsJsonArray()) if (e.isJsonObject()) list.add(e.getAsJsonObject());
            } else if (element.isJsonObject()) {
                list.add(element.getAsJsonObject());
            }
            return list;
        }
    }

    /** An HTTP answer: status, content type and text. */
    public static final class Answer {
        final int code;
        final String contentType;
        final byte[] data;
        String location;

        Answer(int code, String contentType, String text) {
            this(code, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        Answer(int code, String contentType, byte[] data) {
            this.code = code;
            this.contentType = contentType;
            this.data = data;
        }

        static Answer bytes(byte[] data) {
            return new Answer(200, "image/jpeg", data);
        }

        static Answer json(int code, JsonElement body) {
            return new Answer(code, "application/json; charset=utf-8", GSON.toJson(body));
        }

        /** The envelope {result, msg, record:[...]} that every API answers with. */
        static Answer ok(JsonArray records) {
            JsonObject body = envelope("SUCCEEDED", "");
            if (records != null) body.add("record", records);
            return json(200, body);
        }

        static Answer ok(JsonObject body) {
            return json(200, body);
        }

        /** No content: the app declares Call<Void> for these. */
        static Answer empty(int code) {
            return new Answer(code, "application/json; charset=utf-8", "");
        }

        static Answer error(int code, String result, String msg) {
            JsonObject body = new JsonObject();
            if (result != null) body.addProperty("result", result);
            body.addProperty(result == null ? "message" : "msg", msg);
            return json(code, body);
        }

        static Answer html(int code, String html) {
            return new Answer(code, "text/html; charset=utf-8", html);
        }

        static Answer redirect(String location) {
            Answer answer = new Answer(302, "text/plain", "");
            answer.location = location;
            return answer;
        }

        static JsonObject envelope(String result, String msg) {
            JsonObject body = new JsonObject();
            body.addProperty("result", result);
            body.addProperty("msg", msg);
            return body;
        }
    }
}
