// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Route table: HTTP method + path template ("api/vehicles/{id}") -> handler. Templates are relative
 * to the API prefix (DuskyWebApi/) and matched case-insensitively. A handler returns the body to send
 * as JSON with 200, or null for 204 No Content, or throws ApiError.
 */
final class Router {
    interface Handler { Object handle(Req r) throws Exception; }

    static final String PREFIX = "DuskyWebApi/";

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    Router add(String method, String template, Handler h) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder("/?");
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(PREFIX + template);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote((PREFIX + template).substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote((PREFIX + template).substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), names, h));
        return this;
    }

    Router get(String t, Handler h) { return add("GET", t, h); }
    Router post(String t, Handler h) { return add("POST", t, h); }
    Router put(String t, Handler h) { return add("PUT", t, h); }
    Router delete(String t, Handler h) { return add("DELETE", t, h); }

    /** Finds the handler for a raw path; fills r.pathParams. Throws 404/405 when none fits. */
    Handler match(String method, String rawPath, Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(rawPath);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(method)) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), Req.decode(m.group(i + 1)));
            r.pathParams = params;
            return route.handler;
        }
        if (pathKnown) throw new ApiError(405, "Method " + method + " not allowed on " + rawPath);
        throw ApiError.notFound("No endpoint " + method + " " + rawPath);
    }
}
