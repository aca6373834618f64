// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.*;

/**
 * Charging locations (public). A location without DepartureTimeBehaviourType hides departure times. The map
 * list keeps the locations within the radius that have a connector of a wanted type and power and a wanted POI
 * type, and whose charger attributes are among those shown (when the query names them): payable (a connector's
 * tariff has a price), roaming, unavailable (faulty, no communication, out of working time). Favourites: the
 * user's "FavouriteLocationIds" (added by hand), then the other locations the user has charged at (most used).
 */
final class LocationRoutes {
    private LocationRoutes() {}

    static void register(Router r) {
        r.get("api/locations/{id}", q -> {
            Map<String, Object> m = new LinkedHashMap<>(Store.require(q.store.list("Locations"), q.pathId("id"), "Location"));
            m.remove("PoiOffer");
            m.put("Address", summary(m).get("Address"));
            m.putIfAbsent("DepartureTimeBehaviourType", Json.obj("Id", 0, "TimeVisible", false));
            return m;
        });
        r.get("api/locations", q -> {
            double lat = Double.parseDouble(q.query("lat")), lng = Double.parseDouble(q.query("lng"));
            double radius = Double.parseDouble(q.query("radius"));
            Set<Long> types = ids(q.queryOpt("connectorTypeIds")), pois = ids(q.queryOpt("poiTypeIds"));
            double minPower = Double.parseDouble(Objects.requireNonNullElse(q.queryOpt("minPower"), "0"));
            String attrs = q.queryOpt("chargerAttributes");
            List<String> shown = attrs == null ? List.of("PAYABLE", "ROAMING", "UNAVAILABLE") : List.of(attrs.split(","));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : q.store.list("Locations")) {
                Map<String, Object> a = Json.map(l.get("Access"));
                if (km(lat, lng, ((Number) a.get("Lat")).doubleValue(), ((Number) a.get("Lng")).doubleValue()) > radius) continue;
                if (!pois.isEmpty() && Collections.disjoint(pois, ids(l.get("PoiTypeIds")))) continue;
                if (!shown.contains("PAYABLE") && payable(q.store, l) || !shown.contains("ROAMING") && String.valueOf(l.get("ChargerType")).endsWith("ROAMING")
                        || !shown.contains("UNAVAILABLE") && Json.num(l.get("Status"), 0) >= 2) continue;
                boolean fits = false;
                for (Map<String, Object> k : connectors(l))
                    fits |= (types.isEmpty() || types.contains(Json.num(Json.map(k.get("ConnectorType")).get("Id"), -1)))
                            && ((Number) k.get("MaxPower")).doubleValue() >= minPower;
                if (fits) out.add(summary(l));
            }
            return out;
        });
        r.get("api/me/favourites", q -> {
            Map<String, Object> u = q.user();
            Map<Long, List<Long>> starts = new HashMap<>();
            for (Map<String, Object> s : q.store.list("ChargingSessions"))
                if (u.get("Id").equals(s.get("UserId")))
                    starts.computeIfAbsent(Json.num(s.get("LocationId"), -1), k -> new ArrayList<>()).add(Json.num(s.get("StartedMs"), 0));
            Set<Long> manual = ids(u.get("FavouriteLocationIds"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : q.store.list("Locations")) {
                long id = Json.num(l.get("Id"), -1);
                List<Long> used = starts.getOrDefault(id, List.of());
                if (!manual.contains(id) && used.isEmpty()) continue;
                Map<String, Object> m = summary(l);
                m.put("LastSessionStarted", used.isEmpty() ? "" : java.time.Instant.ofEpochMilli(Collections.max(used)).toString());
                int year = java.time.Year.now(java.time.ZoneOffset.UTC).getValue();
                m.put("NumberOfSessionsInRunningYear", used.stream().filter(ms -> java.time.Instant.ofEpochMilli(ms).atOffset(java.time.ZoneOffset.UTC).getYear() == year).count());
                m.put("FavouritesSource", manual.contains(id) ? "MANUALYADDED" : "MOSTLYUSEDPUBLIC");
                out.add(m);
            }
            return out;
        });
        r.get("api/connectors/{id}/tariff", q ->
                Store.require(q.store.list("Tariffs"), Json.num(Json.map(ChargingRoutes.connector(q.store, null, q.pathId("id"))[2]).get("TariffId"), -1), "Tariff"));
    }

    private static List<Map<String, Object>> connectors(Map<String, Object> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : Json.list(l.get("Evses"))) out.addAll(Json.list(e.get("Connectors")));
        return out;
    }

    private static boolean payable(Store store, Map<String, Object> l) {
        for (Map<String, Object> k : connectors(l)) {
            Map<String, Object> t = Store.byId(store.list("Tariffs"), Json.num(k.get("TariffId"), -1));
            if (t != null) for (String price : List.of("PricePerKWh", "PricePerMinute", "SessionFee"))
                if (t.get(price) instanceof Number && ((Number) t.get(price)).doubleValue() > 0) return true;
        }
        return false;
    }

    /** The list shape of a location: the address's country as its title, free and total connector counts. */
    private static Map<String, Object> summary(Map<String, Object> l) {
        Map<String, Object> address = new LinkedHashMap<>(Json.map(l.get("Address")));
        address.put("Country", Json.map(address.get("Country")).get("Title"));
        List<Map<String, Object>> all = connectors(l);
        int free = 0;
        for (Map<String, Object> k : all) if (Json.num(Json.map(k.get("Status")).get("Id"), -1) == 1) free++;
        return obj("Id", l.get("Id"), "FriendlyCode", l.get("FriendlyCode"), "FriendlyName", l.get("FriendlyName"), "Status", l.get("Status"),
                "ChargerType", l.get("ChargerType"), "Address", address, "Access", l.get("Access"), "AvailableEvses", free, "TotalEvses", all.size());
    }

    private static Set<Long> ids(Object o) {
        Set<Long> out = new HashSet<>();
        if (o instanceof List) for (Object v : (List<?>) o) out.add(Json.num(v, -1));
        else if (o instanceof String && !((String) o).isBlank()) for (String v : ((String) o).split(",")) out.add(Req.toId(v.trim(), "id"));
        return out;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
