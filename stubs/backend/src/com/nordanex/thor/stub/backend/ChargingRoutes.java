// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.*;

/**
 * Charging sessions of the signed-in user. A start on a free connector occupies it and opens a session
 * ("ChargingSessions": {Id, UserId, LocationId, Evse, ChargePointId, ConnectorId, StartedMs, StoppedMs,
 * EnergyLimit, MaxHours, RoamingPlatformId}) whose energy grows at the connector's MaxPower and whose cost
 * follows the connector's tariff; a limit reached ends it. Stop ends it and frees the connector.
 */
final class ChargingRoutes {
    private ChargingRoutes() {}

    static void register(Router r) {
        r.get("api/connectors/byEvse/{evse}", q -> {
            q.user();
            Object[] c = connector(q.store, q.pathParam("evse"), null);
            Map<String, Object> l = Json.map(c[0]), e = Json.map(c[1]), k = Json.map(c[2]);
            return obj("ConnectorId", k.get("Id"), "LocationId", l.get("Id"), "ChargePointId", e.get("ChargePointId"),
                    "EvseCode", e.get("EvseCode"), "EvseId", e.get("Id"), "ConnectorTypeId", Json.map(k.get("ConnectorType")).get("Id"),
                    "MaxPower", k.get("MaxPower"), "ConnectorStatusId", statusId(k), "IsFree", statusId(k) == 1, "MinLimit", 1, "MaxLimit", 100);
        });
        r.post("api/charging/start", q -> start(q, false));
        r.post("api/charging/startRoaming", q -> start(q, true));
        r.post("api/charging/stop", q -> {
            Map<String, Object> b = q.json();
            return stop(q, Req.str(b, "Evse"), Req.id(b, "ConnectorId"));
        });
        r.post("api/charging/stopRoaming", q -> {
            Map<String, Object> b = q.json();
            Req.id(b, "RoamingPlatformId");
            return stop(q, Req.str(b, "Evse"), null);
        });
        r.post("api/charging/forceStop", q -> stop(q, null, q.queryId("connectorId")));
        r.get("api/charging/vehicleConnected", q -> {
            Map<String, Object> u = q.user();
            Object[] c = connector(q.store, null, q.queryId("connectorId"));
            if (Json.num(Json.map(c[1]).get("ChargePointId"), -1) != q.queryId("chargePointId"))
                throw ApiError.notFound("Connector " + q.queryId("connectorId") + " is not on charge point " + q.queryId("chargePointId"));
            long status = statusId(Json.map(c[2]));
            return status == 1 || (status == 2 && active(q.store, u, q.queryId("connectorId")) != null);
        });
        r.get("api/me/currentSessions", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : sessions(q.store, u)) if (s.get("StoppedMs") == null) out.add(view(q.store, s));
            return out;
        });
        r.get("api/me/sessions", q -> {
            Map<String, Object> u = q.user();
            List<Map<String, Object>> past = new ArrayList<>();
            for (Map<String, Object> s : sessions(q.store, u)) if (s.get("StoppedMs") != null) past.add(s);
            past.sort(Comparator.comparingLong(s -> -Json.num(s.get("StoppedMs"), 0)));
            int size = (int) Json.num(q.queryOpt("pageSize"), 10), page = (int) Json.num(q.queryOpt("page"), 1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : past.subList(Math.min(past.size(), (page - 1) * size), Math.min(past.size(), page * size)))
                out.add(view(q.store, s));
            return out;
        });
        r.get("api/me/sessions/{id}/cost", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> s = Store.byId(sessions(q.store, u), q.pathId("id"));
            if (s == null) throw ApiError.notFound("Session " + q.pathId("id") + " not found");
            return cost(q.store, s);
        });
    }

    private static Object start(Req q, boolean roaming) {
        Map<String, Object> u = q.user();
        Map<String, Object> b = q.json();
        Object[] c = connector(q.store, Req.str(b, "Evse"), Req.id(b, "ConnectorId"));
        Map<String, Object> k = Json.map(c[2]);
        if (roaming) Req.id(b, "RoamingPlatformId");
        if (statusId(k) != 1) throw ApiError.conflict("Connector " + k.get("Id") + " is not free");
        Map<String, Object> p = null, coupon = null;
        if (Json.get(b, "PreauthorizationId") != null) {
            p = Store.byId(q.store.list("Payments"), Req.id(b, "PreauthorizationId"));
            if (p == null || !u.get("Id").equals(p.get("UserId")) || !"Preauthorization".equals(p.get("Kind")))
                throw ApiError.notFound("Preauthorization " + Json.get(b, "PreauthorizationId") + " not found");
            if (Json.num(p.get("Status"), 0) != 1 || Boolean.TRUE.equals(p.get("Used")))
                throw ApiError.conflict("Preauthorization " + p.get("Id") + " is not authorised or already used");
        }
        if (Json.get(b, "CouponId") != null) {
            coupon = Store.byId(q.store.list("Coupons"), Req.id(b, "CouponId"));
            if (coupon == null || !u.get("Id").equals(coupon.get("UserId")) || Boolean.TRUE.equals(coupon.get("Used")))
                throw ApiError.notFound("Coupon " + Json.get(b, "CouponId") + " not found or already used");
        }
        boolean limits = Boolean.TRUE.equals(Json.get(b, "LimitsEnabled"));
        Object energy = limits ? Json.get(b, "EnergyLimit") : null, hours = limits ? Json.get(b, "MaxChargingTimeHours") : null;
        for (Object limit : new Object[] {energy, hours})
            if (limit != null && ((Number) limit).doubleValue() <= 0) throw ApiError.badRequest("Limits must be positive");
        for (Map<String, Object> used : Arrays.asList(p, coupon)) if (used != null) used.put("Used", true);
        List<Map<String, Object>> all = q.store.list("ChargingSessions");
        all.add(obj("Id", Store.nextId(all), "UserId", u.get("Id"), "LocationId", Json.map(c[0]).get("Id"),
                "Evse", Json.map(c[1]).get("EvseCode"), "ChargePointId", Json.map(c[1]).get("ChargePointId"), "ConnectorId", k.get("Id"),
                "StartedMs", System.currentTimeMillis(), "StoppedMs", null, "EnergyLimit", energy, "MaxHours", hours,
                "RoamingPlatformId", roaming ? Json.get(b, "RoamingPlatformId") : null));
        k.put("Status", obj("Id", 2L, "Title", "Occupied"));
        return obj("ResultCode", 1, "ErrorDescription", null);
    }

    /** Ends the user's running session on the EVSE and/or connector given. */
    private static Map<String, Object> stop(Req q, String evse, Long connectorId) {
        Map<String, Object> u = q.user();
        for (Map<String, Object> s : sessions(q.store, u))
            if (s.get("StoppedMs") == null && (evse == null || evse.equalsIgnoreCase((String) s.get("Evse")))
                    && (connectorId == null || connectorId == Json.num(s.get("ConnectorId"), -1))) {
                end(q.store, s, System.currentTimeMillis());
                return obj("ResultCode", 1, "ErrorDescription", null);
            }
        throw ApiError.notFound("No running session on " + (evse != null ? evse : "connector " + connectorId));
    }

    private static Map<String, Object> active(Store store, Map<String, Object> u, long connectorId) {
        for (Map<String, Object> s : sessions(store, u))
            if (s.get("StoppedMs") == null && Json.num(s.get("ConnectorId"), -1) == connectorId) return s;
        return null;
    }

    /** The user's sessions, with those whose limit has been reached ended at that moment. */
    private static List<Map<String, Object>> sessions(Store store, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.list("ChargingSessions")) {
            if (!u.get("Id").equals(s.get("UserId"))) continue;
            if (s.get("StoppedMs") == null && (s.get("MaxHours") != null || s.get("EnergyLimit") != null)) {
                double limitHours = limitHours(store, s);
                long limitMs = Json.num(s.get("StartedMs"), 0) + (long) Math.ceil(limitHours * 3_600_000);
                if (limitMs <= System.currentTimeMillis()) end(store, s, limitMs);
            }
            out.add(s);
        }
        return out;
    }

    private static void end(Store store, Map<String, Object> s, long atMs) {
        s.put("StoppedMs", atMs);
        Json.map(connector(store, null, Json.num(s.get("ConnectorId"), -1))[2]).put("Status", obj("Id", 1L, "Title", "Available"));
    }

    private static double power(Store store, Map<String, Object> s) {
        return ((Number) Json.map(connector(store, null, Json.num(s.get("ConnectorId"), -1))[2]).get("MaxPower")).doubleValue();
    }

    /** kWh charged so far (an energy limit caps it exactly). */
    private static double energy(Store store, Map<String, Object> s) {
        double e = power(store, s) * hours(s);
        return s.get("EnergyLimit") != null ? Math.min(e, ((Number) s.get("EnergyLimit")).doubleValue()) : e;
    }

    private static double limitHours(Store store, Map<String, Object> s) {
        double h = s.get("MaxHours") != null ? ((Number) s.get("MaxHours")).doubleValue() : Double.MAX_VALUE;
        if (s.get("EnergyLimit") != null) h = Math.min(h, ((Number) s.get("EnergyLimit")).doubleValue() / power(store, s));
        return h;
    }

    private static double hours(Map<String, Object> s) {
        long end = s.get("StoppedMs") != null ? Json.num(s.get("StoppedMs"), 0) : System.currentTimeMillis();
        return (end - Json.num(s.get("StartedMs"), 0)) / 3_600_000.0;
    }

    private static String time(Object ms) {
        return ms == null ? null : Instant.ofEpochMilli(Json.num(ms, 0)).atOffset(ZoneOffset.UTC).toString();
    }

    /** The CurrentChargingSession wire shape with the limits it was started with (also used for past sessions, with ChargingTo). */
    private static Map<String, Object> view(Store store, Map<String, Object> s) {
        Map<String, Object> location = Store.byId(store.list("Locations"), Json.num(s.get("LocationId"), -1));
        double power = power(store, s);
        return obj("SessionId", s.get("Id"), "Evse", s.get("Evse"), "ConnectorId", s.get("ConnectorId"),
                "ChargePointId", s.get("ChargePointId"), "LocationId", s.get("LocationId"), "Station", location.get("FriendlyName"),
                "RoamingPlatformId", s.get("RoamingPlatformId"), "IsRoaming", s.get("RoamingPlatformId") != null,
                "ChargingFrom", time(s.get("StartedMs")), "ConnectedFrom", time(s.get("StartedMs")), "ChargingTo", time(s.get("StoppedMs")),
                "EnergyConsumed", energy(store, s), "Power", s.get("StoppedMs") == null ? power : 0.0, "MaxPower", power,
                "ChargingType", power > 22 ? 2 : 1, "EnergyLimit", s.get("EnergyLimit"), "MaxChargingTimeHours", s.get("MaxHours"));
    }

    private static Map<String, Object> cost(Store store, Map<String, Object> s) {
        Map<String, Object> k = Json.map(connector(store, null, Json.num(s.get("ConnectorId"), -1))[2]);
        Map<String, Object> t = Store.require(store.list("Tariffs"), Json.num(k.get("TariffId"), -1), "Tariff");
        double hours = hours(s), energy = energy(store, s);
        double[] amounts = {energy * ((Number) t.get("PricePerKWh")).doubleValue(),
                hours * 60 * ((Number) t.get("PricePerMinute")).doubleValue(), ((Number) t.get("SessionFee")).doubleValue()};
        String[] titles = {"Energy", "Time", "Session fee"};
        List<Object> costs = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < 3; i++) {
            costs.add(obj("Type", obj("Id", i + 1, "Title", titles[i]), "Amount", amounts[i]));
            total += amounts[i];
        }
        return obj("BillingStatus", s.get("StoppedMs") == null ? "NotYetProcessed" : "Payable", "Currency", t.get("Currency"),
                "Costs", costs, "Total", total, "EnergyConsumption", energy, "TimeChargingInHours", hours);
    }

    private static long statusId(Map<String, Object> k) { return Json.num(Json.map(k.get("Status")).get("Id"), -1); }

    /** [location, evse, connector] by EVSE code and/or connector id; 404 when absent. */
    static Object[] connector(Store store, String evse, Long connectorId) {
        for (Map<String, Object> l : store.list("Locations"))
            for (Map<String, Object> e : Json.list(l.get("Evses"))) {
                if (evse != null && !evse.equalsIgnoreCase(String.valueOf(e.get("EvseCode")))) continue;
                for (Map<String, Object> k : Json.list(e.get("Connectors")))
                    if (connectorId == null || connectorId == Json.num(k.get("Id"), -1)) return new Object[] {l, e, k};
            }
        throw ApiError.notFound(evse != null ? "EVSE " + evse + " not found" : "Connector " + connectorId + " not found");
    }
}
