/*
 * Stand-in for the driver API server (not reachable here): a small HTTP server on a loopback
 * port that answers the paths the app's request classes use from a JSON data file
 * (stubs/driver-api.json by default) and records every request it is sent.
 * Start it with DriverApiServer.start(dataFile) and point the setting driver.api.host at url().
 */
package driverapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverApiServer {
    private final HttpServer server;
    private final JsonObject data;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private DriverApiServer(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DriverApiServer start(String dataFile) throws IOException {
        return new DriverApiServer(dataFile);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Every request so far, as "METHOD path?query body".
     */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
        Map<String, String> params = parse(query);
        params.putAll(parse(body));
        JsonObject reply = answer(exchange.getRequestURI().getPath(), params);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, Map<String, String> params) {
        switch (path) {
            case "/api/v1/driver/sfc/chooseOrderPage":
                return dataOf("sfc_pages", params.get("travel_id"));
            case "/api/v1/driver/sfc/preCancelTravelInfo":
                return dataOf("pre_cancel_info", params.get("travel_id"));
            case "/server/msgmonitor/update":
                return ok(null);
            default:
                return error(404, "unknown path " + path);
        }
    }

    private JsonObject dataOf(String table, String key) {
        JsonObject rows = data.getAsJsonObject(table);
        JsonElement row = rows == null || key == null ? null : rows.get(key);
        return row == null ? error(1, "no " + table + " for " + key) : ok(row);
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        reply.addProperty("errmsg", "ok");
        if (payload != null) {
            reply.add("data", payload);
        }
        return reply;
    }

    private static JsonObject error(int errno, String errmsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", errno);
        reply.addProperty("errmsg", errmsg);
        return reply;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
