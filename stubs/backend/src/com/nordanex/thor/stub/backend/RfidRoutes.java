// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.*;

/**
 * RFID cards of the signed-in user. A stored card ("RfidCards") is {Id, UserId (null = issued but not
 * yet activated), Number, Code, Blocked, Expired, ValidFrom, IssuerTitle}.
 */
final class RfidRoutes {
    private RfidRoutes() {}

    static void register(Router r) {
        r.get("api/identifications/rfidcards", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : q.store.list("RfidCards")) if (u.get("Id").equals(c.get("UserId"))) out.add(view(c));
            return out;
        });
        r.post("api/identifications/requestNewCard", q -> {
            Map<String, Object> u = q.user();
            String message = Req.str(q.json(), "CardNumber");
            List<Map<String, Object>> requests = q.store.list("RfidCardRequests");
            requests.add(obj("Id", Store.nextId(requests), "UserId", u.get("Id"), "Message", message, "Address", u.get("Address"), "Status", "Requested", "Inserted", Store.now()));
            return null;
        });
        r.post("api/identifications/activate", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> b = q.json();
            String number = Req.str(b, "CardNumber");
            String validFrom = Req.optStr(b, "ValidFrom");
            if (validFrom == null && Boolean.TRUE.equals(q.store.map("InstanceData").get("DefinesIfValidFromIsRequiredWhenAddingRfidCard")))
                throw ApiError.badRequest("Missing field ValidFrom");
            if (validFrom != null) {
                try {
                    ZonedDateTime.parse(validFrom);
                } catch (DateTimeParseException e) {
                    throw ApiError.badRequest("Invalid ValidFrom date " + validFrom);
                }
            }
            Map<String, Object> card = byNumber(q.store, number);
            if (card == null) throw ApiError.notFound("RFID card " + number + " not found");
            if (u.get("Id").equals(card.get("UserId"))) throw ApiError.conflict("RFID card " + number + " is already active on your account");
            if (card.get("UserId") != null) throw ApiError.conflict("RFID card " + number + " belongs to another account");
            card.put("UserId", u.get("Id"));
            card.put("ValidFrom", validFrom != null ? validFrom : Store.now());
            card.put("Blocked", false);
            return null;
        });
        r.post("api/identifications/activate3rdParty", q -> {
            Map<String, Object> u = q.user();
            Map<String, Object> b = q.json();
            String number = Req.str(b, "CardNumber"), issuer = Req.str(b, "IssuerTitle"), evse = Req.str(b, "EvseCode");
            Map<String, Object> inst = q.store.map("InstanceData");
            if (!Boolean.TRUE.equals(inst.get("RFIDCardEnableRegistring3rdParty")))
                throw ApiError.badRequest("Registering third-party cards is not enabled");
            String allowed = String.valueOf(inst.getOrDefault("ListOfCompatible3rdPartyRFIDCards", ""));
            if (!allowed.isBlank() && Arrays.stream(allowed.split(",")).noneMatch(a -> a.trim().equalsIgnoreCase(issuer)))
                throw ApiError.badRequest("Cards of " + issuer + " are not supported");
            if (q.store.evse(evse) == null) throw ApiError.notFound("EVSE " + evse + " not found");
            if (byNumber(q.store, number) != null) throw ApiError.conflict("RFID card " + number + " is already registered");
            List<Map<String, Object>> cards = q.store.list("RfidCards");
            long id = Store.nextId(cards);
            cards.add(obj("Id", id, "UserId", u.get("Id"), "Number", number, "Code", String.format("EXT%06d", id),
                    "Blocked", false, "Expired", false, "ValidFrom", Store.now(), "IssuerTitle", issuer));
            return null;
        });
        r.post("api/identifications/{id}/block", q -> setBlocked(q, true));
        r.post("api/identifications/{id}/unblock", q -> setBlocked(q, false));
    }

    private static Object setBlocked(Req q, boolean blocked) {
        Map<String, Object> u = q.user();
        long id = q.pathId("id");
        Map<String, Object> card = Store.byId(q.store.list("RfidCards"), id);
        if (card == null || !u.get("Id").equals(card.get("UserId"))) throw ApiError.notFound("RFID card " + id + " not found");
        card.put("Blocked", blocked);
        return null;
    }

    private static Map<String, Object> byNumber(Store s, String number) {
        for (Map<String, Object> c : s.list("RfidCards")) if (number.equalsIgnoreCase(String.valueOf(c.get("Number")))) return c;
        return null;
    }

    /** The RFIDScheme wire shape: the stored card without the server-only UserId. */
    static Map<String, Object> view(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.remove("UserId");
        return m;
    }
}
