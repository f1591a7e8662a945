/*
 * Stand-in for the driver API server (not reachable here): a small HTTP server on a loopback
 * port that answers the paths the app's request classes use from a JSON data file
 * (stubs/driver-api.json by default), keeps the answers and ratings it is sent so the next trip
 * detail shows them, and records every request.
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
            case "/api/v1/driver/tripEnd/tripDetail":
                return tripDetail(params.get("oid"), "1".equals(params.get("need_evaluate_info")));
            case "/api/v1/driver/tripEnd/submitAnswer":
                return submitAnswer(params);
            case "/api/v1/driver/tripEnd/submitEvaluate":
                return submitEvaluate(params);
            default:
                return error(404, "unknown path " + path);
        }
    }

    private synchronized JsonObject tripDetail(String oid, boolean needEvaluateInfo) {
        JsonObject trip = trip(oid);
        if (trip == null) {
            return error(1, "no trip " + oid);
        }
        JsonObject detail = new JsonObject();
        if (needEvaluateInfo) {
            detail.add("evaluate_info", trip);
        }
        return ok(detail);
    }

    /**
     * Marks the question answered with the given answer chosen, as the next trip detail shows.
     */
    private synchronized JsonObject submitAnswer(Map<String, String> params) {
        JsonObject trip = trip(params.get("oid"));
        if (trip == null || !trip.has("feedback_questionnaire_list")) {
            return error(1, "no questionnaire for " + params.get("oid"));
        }
        for (JsonElement element : trip.getAsJsonArray("feedback_questionnaire_list")) {
            JsonObject question = element.getAsJsonObject();
            if (question.get("question_id").getAsString().equals(params.get("question_id"))) {
                question.addProperty("question_answer_status", 1);
                choose(question.getAsJsonArray("answer_list"), "answer_state", params.get("answer_state"), "answer_is_chosen");
                return ok(null);
            }
        }
        return error(1, "no question " + params.get("question_id"));
    }

    /**
     * Marks the trip rated with the given state chosen, as the next trip detail shows.
     */
    private synchronized JsonObject submitEvaluate(Map<String, String> params) {
        JsonObject trip = trip(params.get("oid"));
        if (trip == null) {
            return error(1, "no trip " + params.get("oid"));
        }
        JsonObject satisfaction = trip.getAsJsonObject("feedback_satisfaction");
        satisfaction.addProperty("is_replied", 1);
        choose(satisfaction.getAsJsonArray("content_evaluate_collection"), "state_evaluate", params.get("state_evaluate"), "is_chosen");
        return ok(null);
    }

    private JsonObject trip(String oid) {
        JsonObject trips = data.getAsJsonObject("trips");
        return oid == null || trips == null || !trips.has(oid) ? null : trips.getAsJsonObject(oid);
    }

    private static void choose(Iterable<JsonElement> items, String key, String value, String flag) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            object.addProperty(flag, object.get(key).getAsString().equals(value) ? 1 : 0);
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
