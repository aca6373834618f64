// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.*;

/**
 * The signed-in user's vehicles, the vehicle catalogue, Plug&Charge (PCID/EMAID) and AutoCharge.
 * A stored user vehicle ("UserVehicles") is {Id, UserId, VersionId, IsDefaultVehicle, Emaid, Pcid,
 * AutoChargeState, IdentificationCode, MaximumRange?, BatteryCapacity?}; the rest comes from the catalogue.
 * AutoChargeState: 1 active, 2 not active, 3 disabled.
 */
final class VehicleRoutes {
    private VehicleRoutes() {}

    static void register(Router r) {
        r.get("api/vehiclesHierarchy", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : q.store.list("VehicleBrands")) {
                Map<String, Object> copy = new LinkedHashMap<>(b);
                copy.put("ModelVersionCount", Json.list(b.get("Models")).stream().mapToLong(m -> Json.list(m.get("Versions")).size()).sum());
                out.add(copy);
            }
            return out;
        });
        r.get("api/me/user/vehicles", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : q.store.list("UserVehicles"))
                if (v.get("UserId").equals(u.get("Id"))) out.add(view(q.store, v, u));
            return out;
        });
        r.get("api/vehicles/{vehicle_id}", q -> {
            Map<String, Object> v = own(q, "vehicle_id");
            Map<String, Object> details = new LinkedHashMap<>(q.store.version(Json.num(v.get("VersionId"), -1))[2]);
            details.putAll(view(q.store, v, q.user()));
            details.put("Title", details.get("VersionTitle"));
            return details;
        });
        r.post("api/vehicles", VehicleRoutes::save);
        r.delete("api/me/user/vehicles/{vehicleId}", q -> {
            Map<String, Object> v = own(q, "vehicleId");
            List<Map<String, Object>> all = q.store.list("UserVehicles");
            all.remove(v);
            if (Boolean.TRUE.equals(v.get("IsDefaultVehicle")))
                for (Map<String, Object> o : all)
                    if (o.get("UserId").equals(v.get("UserId"))) { o.put("IsDefaultVehicle", true); break; }
            return null;
        });
        r.post("api/me/user/vehicles/{vehicleId}/defaultVehicle", q -> {
            makeDefault(q.store, own(q, "vehicleId"));
            return null;
        });
        r.post("api/register/pcid", q -> {
            Map<String, Object> v = own(q, q.form("userVehicleId"));
            String pcid = q.form("pcid");
            if (!pcid.matches("[A-Za-z0-9-]{8,64}")) throw ApiError.badRequest("Invalid PCID");
            if (!Boolean.TRUE.equals(supports(q.store, v, "IEC15118AC")) && !Boolean.TRUE.equals(supports(q.store, v, "IEC15118DC")))
                throw ApiError.badRequest("Vehicle does not support ISO 15118 Plug&Charge");
            if (v.get("Emaid") != null) throw ApiError.conflict("Plug&Charge is already active for this vehicle");
            v.put("Pcid", pcid);
            v.put("Emaid", String.format("GB-NDX-C%08d-%d", Json.num(v.get("Id"), 0), pcid.length() % 10));
            return null;
        });
        r.post("api/deactivate/emaid", q -> {
            Map<String, Object> v = own(q, q.form("userVehicleId"));
            String emaid = q.form("emaid");
            if (!emaid.equalsIgnoreCase(String.valueOf(v.get("Emaid")))) throw ApiError.notFound("EMAID " + emaid + " not found on this vehicle");
            v.put("Emaid", null);
            v.put("Pcid", null);
            return null;
        });
        r.post("api/me/user/vehicles/{vehicleId}/autoCharge", q -> {
            Map<String, Object> v = own(q, "vehicleId");
            String code = Req.str(q.json(), "IdentificationCode");
            if (!Boolean.TRUE.equals(supports(q.store, v, "AutoCharge"))) throw ApiError.badRequest("Vehicle does not support AutoCharge");
            v.put("IdentificationCode", code);
            v.put("AutoChargeState", 1);
            return PublicRoutes.OK;
        });
        r.put("api/me/user/vehicles/{vehicleId}/autoCharge", q -> {
            Map<String, Object> v = own(q, "vehicleId");
            boolean enable = Req.bool(q.json(), "Enable");
            if (v.get("IdentificationCode") == null) throw ApiError.conflict("AutoCharge is not activated for this vehicle");
            v.put("AutoChargeState", enable ? 1 : 3);
            return PublicRoutes.OK;
        });
        r.delete("api/me/user/vehicles/{vehicleId}/autoCharge", q -> {
            Map<String, Object> v = own(q, "vehicleId");
            if (v.get("IdentificationCode") == null) throw ApiError.notFound("AutoCharge is not activated for this vehicle");
            v.remove("IdentificationCode");
            v.put("AutoChargeState", 2);
            return PublicRoutes.OK;
        });
    }

    /** The caller's vehicle with the id in the given path parameter (or literal id); 401/400/404. */
    private static Map<String, Object> own(Req q, String paramOrId) {
        Map<String, Object> u = q.user();
        long id = Req.toId(q.pathParams.containsKey(paramOrId) ? q.pathParam(paramOrId) : paramOrId, "vehicle id");
        Map<String, Object> v = Store.byId(q.store.list("UserVehicles"), id);
        if (v == null || !v.get("UserId").equals(u.get("Id"))) throw ApiError.notFound("Vehicle " + id + " not found");
        return v;
    }

    private static Object supports(Store s, Map<String, Object> v, String standard) {
        Map<String, Object>[] bmv = s.version(Json.num(v.get("VersionId"), -1));
        return Json.get(Json.map(bmv[2].get("StandardsCompatibility")), standard);
    }

    private static void makeDefault(Store s, Map<String, Object> v) {
        for (Map<String, Object> o : s.list("UserVehicles"))
            if (o.get("UserId").equals(v.get("UserId"))) o.put("IsDefaultVehicle", o == v);
    }

    /** POST api/vehicles: Id 0 adds a vehicle, another Id updates that vehicle. Returns {"ResourceId": id}. */
    private static Object save(Req q) {
        Map<String, Object> u = q.user();
        Map<String, Object> b = q.json();
        long id = Req.id(b, "Id");
        Object userId = Json.get(b, "UserId");
        if (userId != null && Json.num(userId, -1) != Json.num(u.get("Id"), -2)) throw ApiError.badRequest("UserId does not match the signed-in user");
        Map<String, Object> details = Json.map(Json.get(b, "Version"));
        if (details == null) throw ApiError.badRequest("Missing field Version");
        long versionId = Req.id(details, "VehicleVersionId");
        Map<String, Object>[] bmv = q.store.version(versionId);
        if (bmv == null) throw ApiError.notFound("Vehicle version " + versionId + " not found");
        for (int i = 0; i < 2; i++) {
            Object given = Json.get(Json.map(Json.get(details, i == 0 ? "VehicleBrand" : "VehicleModel")), "Id");
            if (given != null && Json.num(given, -1) != Json.num(bmv[i].get("Id"), -2))
                throw ApiError.badRequest("Version " + versionId + " does not belong to " + (i == 0 ? "brand " : "model ") + given);
        }
        List<Map<String, Object>> all = q.store.list("UserVehicles");
        Map<String, Object> v;
        if (id == 0) {
            v = obj("Id", Store.nextId(all), "UserId", u.get("Id"), "IsDefaultVehicle", false, "AutoChargeState", 2);
            all.add(v);
        } else {
            v = own(q, String.valueOf(id));
            if (Json.num(v.get("VersionId"), -1) != versionId) { // another car: PnC and AutoCharge start over
                v.putAll(obj("Emaid", null, "Pcid", null, "IdentificationCode", null, "AutoChargeState", 2));
            }
        }
        v.put("VersionId", versionId);
        for (String k : new String[] {"MaximumRange", "BatteryCapacity"}) {
            Object x = Json.get(details, k);
            if (x instanceof Number && ((Number) x).doubleValue() > 0) v.put(k, x); else v.remove(k);
        }
        boolean hasDefault = all.stream().anyMatch(o -> o != v && o.get("UserId").equals(u.get("Id")) && Boolean.TRUE.equals(o.get("IsDefaultVehicle")));
        if (Boolean.TRUE.equals(Json.get(b, "IsDefaultVehicle")) || !hasDefault) makeDefault(q.store, v);
        return obj("ResourceId", v.get("Id"));
    }

    /** VehicleResponse wire shape of a stored user vehicle. */
    static Map<String, Object> view(Store s, Map<String, Object> v, Map<String, Object> u) {
        Map<String, Object>[] bmv = s.version(Json.num(v.get("VersionId"), -1));
        Map<String, Object> ver = bmv[2];
        return obj("Id", v.get("Id"),
                "VehicleBrand", obj("Id", bmv[0].get("Id"), "Title", bmv[0].get("Title")),
                "VehicleModel", obj("Id", bmv[1].get("Id"), "Title", bmv[1].get("Title")),
                "IsDefaultVehicle", Boolean.TRUE.equals(v.get("IsDefaultVehicle")),
                "VersionTitle", ver.get("Title"), "VersionId", ver.get("Id"),
                "User", obj("Id", u.get("Id"), "FirstName", u.get("FirstName"), "LastName", u.get("LastName"),
                        "Email", u.get("Email"), "IsCompany", Boolean.TRUE.equals(u.get("IsCompany"))),
                "StandardsCompatibility", ver.get("StandardsCompatibility"),
                "MaximumRange", v.getOrDefault("MaximumRange", ver.get("MaximumRange")),
                "BatteryCapacity", v.getOrDefault("BatteryCapacity", ver.get("BatteryCapacity")),
                "ACconnectorType", ver.get("ACconnectorType"), "ACMaxPower", ver.get("ACMaxPower"),
                "DCMaxPower", ver.get("DCMaxPower"), "Emaid", v.get("Emaid"), "AutoChargeState", v.get("AutoChargeState"));
    }
}
