// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: path/query/form parameters, JSON body, caller identity, with checks that throw ApiError. */
final class Req {
    final Store store;
    final String method;
    final String path;
    Map<String, String> pathParams = Map.of();
    final Map<String, String> query;
    final Map<String, String> form;
    final Object body;
    private final String bearer;

    Req(Store store, HttpExchange ex) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getRawPath();
        query = parseParams(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("x-www-form-urlencoded")) {
            form = parseParams(text);
            body = null;
        } else {
            form = Map.of();
            try {
                body = text.isBlank() ? null : Json.parse(text);
            } catch (Exception e) {
                throw ApiError.badRequest("Malformed JSON body: " + e.getMessage());
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    /**
     * Each "+" is turned into "%2B" before decoding, so a plus sign stays a plus here, whereas
     * URLDecoder.decode alone reads "+" as a space, as parseParams does for query and form values:
     * "a+b" gives "a+b" here but "a b" there.
     */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseParams(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The signed-in user for the bearer token; 401 when the token is missing or unknown. */
    Map<String, Object> user() {
        if (userOrNull() == null) throw ApiError.unauthorized();
        return userOrNull();
    }

    Map<String, Object> userOrNull() {
        return bearer == null ? null : store.userForToken(bearer);
    }

    String bearer() { return bearer; }

    String pathParam(String name) { return pathParams.get(name); }

    /** A numeric path id; 400 if not a number. */
    long pathId(String name) { return toId(pathParams.get(name), name); }

    static long toId(String raw, String name) {
        try {
            return Long.parseLong(raw);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Invalid " + name + ": " + raw);
        }
    }

    /** A required query parameter (400 when absent or blank). */
    String query(String name) {
        String v = queryOpt(name);
        if (v == null || v.isBlank()) throw ApiError.badRequest("Missing query parameter " + name);
        return v;
    }

    String queryOpt(String name) {
        for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    long queryId(String name) { return toId(query(name), name); }

    String form(String name) {
        String v = form.get(name);
        if (v == null || v.isBlank()) throw ApiError.badRequest("Missing form field " + name);
        return v;
    }

    Map<String, Object> json() {
        Map<String, Object> m = Json.map(body);
        if (m == null) throw ApiError.badRequest("A JSON object body is required");
        return m;
    }

    /** A required non-blank string field (key matched ignoring case). */
    static String str(Map<String, Object> m, String key) {
        Object v = Json.get(m, key);
        if (v == null || v.toString().isBlank()) throw ApiError.badRequest("Missing field " + key);
        return v.toString();
    }

    static String optStr(Map<String, Object> m, String key) {
        Object v = Json.get(m, key);
        return v == null || v.toString().isBlank() ? null : v.toString();
    }

    static boolean bool(Map<String, Object> m, String key) {
        if (!(Json.get(m, key) instanceof Boolean b)) throw ApiError.badRequest("Missing boolean field " + key);
        return b;
    }

    static long id(Map<String, Object> m, String key) {
        long id = Json.num(Json.get(m, key), Long.MIN_VALUE);
        if (id == Long.MIN_VALUE) throw ApiError.badRequest("Missing numeric field " + key);
        return id;
    }
}
