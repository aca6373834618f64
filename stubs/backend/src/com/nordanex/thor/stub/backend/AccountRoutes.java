// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.time.OffsetDateTime;
import java.util.*;

/**
 * The signed-in user's account data: authorisation, periodic counters, consents and terms (answers kept on
 * the user as "Gdprs" [{Id, Accepted}] and "AcceptedTerms" [ids]), notification settings ("NotificationSettings"
 * defaults, answers in the user's "NotificationServices" [{SettingId, ServiceId, Enabled}]), push tokens,
 * coupons ("Coupons", {UserId, ConnectorTypeIds, Used}), POI offers, bookings and helpdesk requests.
 */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(Router r) {
        r.get("api/me/authorize", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> vehicle = null;
            for (Map<String, Object> v : q.store.list("UserVehicles"))
                if (u.get("Id").equals(v.get("UserId")) && Boolean.TRUE.equals(v.get("IsDefaultVehicle"))) vehicle = v;
            Map<String, Object>[] c = vehicle == null ? null : q.store.version(Json.num(vehicle.get("VersionId"), -1));
            return obj("UserData", obj("PaymentProviderId", u.get("PaymentProviderId"), "PaymentTypeId", u.get("PaymentTypeId"),
                            "SkipPreauthorization", Boolean.TRUE.equals(u.get("SkipPreauthorization")), "AllowMerchantInitiatedPayment", false,
                            "Username", u.get("Email")),
                    "DefaultVehicle", c == null ? null : obj("Version", obj("VehicleBrand", idTitle(c[0]), "VehicleModel", idTitle(c[1]),
                            "ACconnectorType", c[2].get("ACconnectorType"), "DCconnectorType", c[2].get("DCconnectorType"),
                            "MaximumRange", c[2].get("MaximumRange"), "BatteryCapacity", c[2].get("BatteryCapacity"),
                            "ACMaxPower", c[2].get("ACMaxPower"), "DCMaxPower", c[2].get("DCMaxPower"))));
        });
        r.get("api/me/periodicData", q -> {
            Object id = q.user().get("Id");
            return obj("UnpaidInvoicesCount", count(q.store, "Invoices", id, i -> !Boolean.TRUE.equals(i.get("Paid"))),
                    "ActivePayInMethodMissing", count(q.store, "PaymentCards", id, c -> true) == 0,
                    "PendingUserRequestCount", count(q.store, "HelpDeskRequests", id, t -> "Open".equals(t.get("Status"))));
        });
        r.get("api/me/userToken", q -> q.store.issueToken(Json.num(q.user().get("Id"), -1)));
        r.get("api/locations/{id}/poiOffer", q -> {
            q.user();
            Map<String, Object> offer = Json.map(Store.require(q.store.list("Locations"), q.pathId("id"), "Location").get("PoiOffer"));
            if (offer == null) throw ApiError.notFound("No offer at location " + q.pathId("id"));
            return offer;
        });
        r.get("api/me/gdprConsents", q -> {
            Map<String, Object> u = q.user();
            boolean all = Boolean.parseBoolean(q.queryOpt("all"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : forUser(q.store, "GdprConsents", u)) {
                Map<String, Object> answer = Store.byId(Json.list(u.get("Gdprs")), Json.num(c.get("Id"), -1));
                if (answer == null && !all) continue;
                Map<String, Object> type = Json.map(c.get("Type"));
                out.add(obj("Id", c.get("Id"), "Type", type.get("Id"), "Title", type.get("Title"), "Content", c.get("Content"),
                        "Version", c.get("Version"), "Accepted", answer != null && Boolean.TRUE.equals(answer.get("Accepted")), "ValidFrom", c.get("ValidFrom")));
            }
            return out;
        });
        r.put("api/me/gdprConsents/{id}", q -> {
            Map<String, Object> u = q.user();
            long id = q.pathId("id");
            Store.require(q.store.list("GdprConsents"), id, "Consent");
            boolean accepted = Req.bool(q.json(), "Accepted");
            if (!(u.get("Gdprs") instanceof List)) u.put("Gdprs", new ArrayList<>());
            Map<String, Object> answer = Store.byId(Json.list(u.get("Gdprs")), id);
            if (answer == null) Json.list(u.get("Gdprs")).add(obj("Id", id, "Accepted", accepted));
            else answer.put("Accepted", accepted);
            return ok();
        });
        r.get("api/me/termsAndConditions", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : forUser(q.store, "Terms", u)) {
                Map<String, Object> m = new LinkedHashMap<>(t);
                m.remove("ContractTypeIds");
                m.put("Accepted", values(u, "AcceptedTerms").contains(t.get("Id")));
                out.add(m);
            }
            return out;
        });
        r.post("api/me/termsAndConditions/{id}/decline", q -> {
            Map<String, Object> u = q.user();
            Long id = q.pathId("id");
            Store.require(q.store.list("Terms"), id, "Term");
            if (!values(u, "AcceptedTerms").remove(id)) throw ApiError.conflict("Terms " + id + " are not accepted");
            return ok();
        });
        r.post("api/me/termsAndConditions/{id}/accept", q -> {
            Map<String, Object> u = q.user();
            Long id = q.pathId("id");
            Store.require(q.store.list("Terms"), id, "Term");
            if (!values(u, "AcceptedTerms").contains(id)) values(u, "AcceptedTerms").add(id);
            return ok();
        });
        r.get("api/me/notificationSettings", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : q.store.list("NotificationSettings")) {
                Map<String, Object> m = new LinkedHashMap<>(s);
                List<Object> services = new ArrayList<>();
                for (Map<String, Object> svc : Json.list(s.get("Services"))) {
                    Object serviceId = Json.map(svc.get("NotificationService")).get("Id");
                    Map<String, Object> answer = answer(u, s.get("Id"), serviceId);
                    services.add(obj("NotificationService", obj("Id", serviceId), "Enabled", (answer != null ? answer : svc).get("Enabled")));
                }
                m.put("Services", services);
                out.add(m);
            }
            return out;
        });
        r.put("api/me/notificationSettings", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> b = q.json();
            long settingId = Req.id(b, "SettingId"), serviceId = Req.id(b, "ServiceId");
            Map<String, Object> setting = Store.require(q.store.list("NotificationSettings"), settingId, "Notification setting");
            if (Json.list(setting.get("Services")).stream().noneMatch(s -> Json.num(Json.map(s.get("NotificationService")).get("Id"), -1) == serviceId))
                throw ApiError.notFound("Notification service " + serviceId + " not found in setting " + settingId);
            Map<String, Object> answer = answer(u, settingId, serviceId);
            if (answer == null) Json.list(u.computeIfAbsent("NotificationServices", k -> new ArrayList<>()))
                    .add(answer = obj("SettingId", settingId, "ServiceId", serviceId));
            answer.put("Enabled", Req.bool(b, "Enabled"));
            return ok();
        });
        r.post("api/me/pushTokens/{token}", q -> {
            List<Object> tokens = values(q.user(), "PushTokens");
            if (!tokens.contains(q.pathParam("token"))) tokens.add(q.pathParam("token"));
            return ok();
        });
        r.delete("api/me/pushTokens/{token}", q -> {
            if (!values(q.user(), "PushTokens").remove(q.pathParam("token"))) throw ApiError.notFound("Push token not registered");
            return ok();
        });
        r.get("api/me/coupons", q -> {
            Map<String, Object> u = q.user();
            String connector = q.queryOpt("connectorId");
            Object type = connector == null ? null
                    : Json.map(Json.map(ChargingRoutes.connector(q.store, null, Req.toId(connector, "connectorId"))[2]).get("ConnectorType")).get("Id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : q.store.list("Coupons")) {
                List<?> types = (List<?>) c.get("ConnectorTypeIds");
                if (!u.get("Id").equals(c.get("UserId")) || Boolean.TRUE.equals(c.get("Used"))
                        || OffsetDateTime.parse((String) c.get("ValidUntil")).isBefore(OffsetDateTime.now())
                        || (type != null && types != null && !types.isEmpty() && !types.contains(type))) continue;
                out.add(obj("Id", c.get("Id"), "Title", c.get("Title"), "Description", c.get("Description"), "Image", c.get("Image"), "Link", c.get("Link"), "ValidUntil", c.get("ValidUntil")));
            }
            return page(q, out);
        });
        r.get("api/me/bookings", q -> {
            Map<String, Object> u = q.user();
            boolean past = Boolean.parseBoolean(q.queryOpt("includePast"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : q.store.list("Bookings"))
                if (u.get("Id").equals(b.get("UserId")) && (past || OffsetDateTime.parse((String) b.get("To")).isAfter(OffsetDateTime.now())))
                    out.add(view(b));
            return out;
        });
        r.post("api/me/bookings", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> b = q.json();
            long connectorId = Req.id(b, "ConnectorId");
            Object[] c = ChargingRoutes.connector(q.store, null, connectorId);
            OffsetDateTime from = date(Req.str(b, "From")), to = date(Req.str(b, "To"));
            if (!from.isBefore(to) || to.isBefore(OffsetDateTime.now())) throw ApiError.badRequest("A booking needs From before To, in the future");
            List<Map<String, Object>> all = q.store.list("Bookings");
            for (Map<String, Object> o : all)
                if (Json.num(o.get("ConnectorId"), -1) == connectorId && date((String) o.get("From")).isBefore(to) && from.isBefore(date((String) o.get("To"))))
                    throw ApiError.conflict("Connector " + connectorId + " is already booked then");
            long id = Store.nextId(all);
            all.add(obj("Id", id, "UserId", u.get("Id"), "ConnectorId", connectorId, "LocationId", Json.map(c[0]).get("Id"),
                    "From", from.toString(), "To", to.toString()));
            return obj("ResourceId", id);
        });
        r.get("api/me/helpDeskRequests", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : q.store.list("HelpDeskRequests")) if (u.get("Id").equals(t.get("UserId"))) out.add(0, view(t));
            return page(q, out);
        });
        r.get("api/me/helpDeskRequests/{id}", q -> {
            Map<String, Object> t = Store.byId(q.store.list("HelpDeskRequests"), q.pathId("id"));
            if (t == null || !q.user().get("Id").equals(t.get("UserId"))) throw ApiError.notFound("Request " + q.pathId("id") + " not found");
            return view(t);
        });
        r.post("api/me/helpDeskRequests", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> b = q.json();
            String description = Req.str(b, "Description");
            if (description.length() > 500) throw ApiError.badRequest("Description is longer than 500 characters");
            Object category = Json.get(b, "CategoryId");
            if (category != null) Store.require(q.store.list("HelpDeskRequestCategories"), Json.num(category, -1), "Category");
            Map<String, Object> meta = Json.map(Json.get(b, "Metadata"));
            List<Map<String, Object>> all = q.store.list("HelpDeskRequests");
            long id = Store.nextId(all);
            all.add(obj("Id", id, "UserId", u.get("Id"), "Description", description, "CategoryId", category, "Status", "Open",
                    "Inserted", Store.now(), "LocationId", Json.get(meta, "LocationId"), "ConnectorId", Json.get(meta, "ConnectorId"),
                    "SessionId", Json.get(meta, "SessionId")));
            return obj("ResourceId", id);
        });
    }

    static Map<String, Object> ok() { return obj("ResultCode", 1, "ErrorDescription", null); }

    private static Map<String, Object> idTitle(Map<String, Object> m) { return obj("Id", m.get("Id"), "Title", m.get("Title")); }

    private static OffsetDateTime date(String s) {
        try {
            return OffsetDateTime.parse(s);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Invalid date " + s);
        }
    }

    private static Map<String, Object> view(Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        v.remove("UserId");
        return v;
    }

    /** page (from 1) and pageSize query parameters over a list. */
    static List<Object> page(Req q, List<Object> all) {
        int size = (int) Json.num(q.queryOpt("pageSize"), all.size() + 1L), page = (int) Json.num(q.queryOpt("page"), 1);
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    static long count(Store s, String key, Object userId, java.util.function.Predicate<Map<String, Object>> p) {
        return s.list(key).stream().filter(m -> userId.equals(m.get("UserId")) && p.test(m)).count();
    }

    /** Terms or consents of the user's contract type (an empty ContractTypeIds applies to all). */
    private static List<Map<String, Object>> forUser(Store s, String key, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.list(key)) {
            List<?> types = (List<?>) m.get("ContractTypeIds");
            if (types == null || types.isEmpty() || types.contains(u.get("ContractTypeId"))) out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> values(Map<String, Object> u, String key) {
        return (List<Object>) u.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static Map<String, Object> answer(Map<String, Object> u, Object settingId, Object serviceId) {
        for (Map<String, Object> a : Json.list(u.get("NotificationServices")))
            if (Json.num(a.get("SettingId"), -1) == Json.num(settingId, -2) && Json.num(a.get("ServiceId"), -1) == Json.num(serviceId, -2)) return a;
        return null;
    }
}
