// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;

/**
 * In-memory state, seeded from seed.json (same PascalCase shapes the app reads). Top-level keys are
 * collections such as "Users", "UserVehicles", "RfidCards". Callers synchronise on the Store.
 */
final class Store {
    static final String SEED_PROPERTY = "thor.stub.seed";
    static final String DEFAULT_SEED = "stubs/backend/seed.json";

    final Map<String, Object> data;
    private final Map<String, Long> tokens = new HashMap<>();
    /** Refresh token -> access token it renews. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    Store(Map<String, Object> seed) {
        data = (Map<String, Object>) Json.normalize(seed);
        for (Map<String, Object> u : list("Users"))
            for (Object t : Json.list(u.remove("Tokens"))) tokens.put(String.valueOf(t), Json.num(u.get("Id"), -1));
    }

    /** Loads the seed from -Dthor.stub.seed, else stubs/backend/seed.json, else /seed.json on the classpath. */
    @SuppressWarnings("unchecked")
    static Store load() throws IOException {
        Path p = Path.of(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
        try (InputStream in = Files.exists(p) ? Files.newInputStream(p) : Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("Seed data not found: " + p.toAbsolutePath());
            return new Store((Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    List<Map<String, Object>> list(String key) {
        Object v = data.get(key);
        if (!(v instanceof List)) data.put(key, v = new ArrayList<>());
        return Json.list(v);
    }

    Map<String, Object> map(String key) {
        Map<String, Object> m = Json.map(data.get(key));
        return m != null ? m : Map.of();
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> m : items) if (Json.num(m.get("Id"), Long.MIN_VALUE) == id) return m;
        return null;
    }

    /** The item whose string "Id" equals code (ignoring case), or null. */
    static Map<String, Object> byCode(List<Map<String, Object>> items, String code) {
        for (Map<String, Object> m : items) if (code.equalsIgnoreCase(String.valueOf(m.get("Id")))) return m;
        return null;
    }

    /** Like byId, but 404 with "<what> <id> not found" when absent. */
    static Map<String, Object> require(List<Map<String, Object>> items, long id, String what) {
        Map<String, Object> m = byId(items, id);
        if (m == null) throw ApiError.notFound(what + " " + id + " not found");
        return m;
    }

    static long nextId(List<Map<String, Object>> items) {
        return items.stream().mapToLong(m -> Json.num(m.get("Id"), 0)).max().orElse(0) + 1;
    }

    Map<String, Object> user(long id) { return byId(list("Users"), id); }

    Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : list("Users")) if (email.equalsIgnoreCase(String.valueOf(u.get("Email")))) return u;
        return null;
    }

    Map<String, Object> userForToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Issues a new random access token for a user (for the login endpoints). */
    synchronized String issueToken(long userId) {
        String token = randomToken();
        tokens.put(token, userId);
        return token;
    }

    private String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A new access and refresh token pair for a user: [access, refresh]. */
    synchronized String[] issueTokens(long userId) {
        String access = issueToken(userId), refresh = randomToken();
        refreshTokens.put(refresh, access);
        return new String[] {access, refresh};
    }

    /** Renews the pair of a refresh token (used once); null when it is unknown or ended. */
    synchronized String[] refresh(String refreshToken) {
        String access = refreshTokens.remove(refreshToken);
        Long userId = access == null ? null : tokens.remove(access);
        return userId == null ? null : issueTokens(userId);
    }

    /** Ends an access token and the refresh token that belongs to it. */
    synchronized void revoke(String accessToken) {
        tokens.remove(accessToken);
        refreshTokens.values().remove(accessToken);
    }

    /** Current UTC time as ISO-8601 with offset, e.g. 2025-01-14T15:49:35Z. */
    static String now() {
        return java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
    }

    /** A random six-digit code (account validation, password reset). */
    String randomCode() { return String.format("%06d", random.nextInt(1_000_000)); }

    /** [brand, model, version] for a version id, or null. */
    Map<String, Object>[] version(long versionId) { return catalogue(-1, versionId); }

    /** [brand, model, null] for a model id, or null. */
    Map<String, Object>[] model(long modelId) { return catalogue(modelId, -1); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, Object>[] catalogue(long modelId, long versionId) {
        for (Map<String, Object> b : list("VehicleBrands"))
            for (Map<String, Object> m : Json.list(b.get("Models"))) {
                if (Json.num(m.get("Id"), -2) == modelId) return new Map[] {b, m, null};
                for (Map<String, Object> v : Json.list(m.get("Versions")))
                    if (Json.num(v.get("Id"), -2) == versionId) return new Map[] {b, m, v};
            }
        return null;
    }

    Map<String, Object> evse(String code) {
        for (Map<String, Object> l : list("Locations"))
            for (Map<String, Object> e : Json.list(l.get("Evses")))
                if (code.equalsIgnoreCase(String.valueOf(e.get("EvseCode")))) return e;
        return null;
    }
}
