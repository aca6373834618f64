// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Charging locations (public). A location without DepartureTimeBehaviourType hides departure times. */
final class LocationRoutes {
    private LocationRoutes() {}

    static void register(Router r) {
        r.get("api/locations/{id}", q -> {
            Map<String, Object> m = new LinkedHashMap<>(Store.require(q.store.list("Locations"), q.pathId("id"), "Location"));
            m.remove("PoiOffer");
            m.putIfAbsent("DepartureTimeBehaviourType", Json.obj("Id", 0, "TimeVisible", false));
            return m;
        });
    }
}
