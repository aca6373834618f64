// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.time.OffsetDateTime;
import java.util.*;

/**
 * Redeeming a coupon code (a "Coupons" entry with a "Code" and no UserId is a template: each user redeems it once
 * and gets a copy), deleting one's own coupon, cancelling one's own booking that has not ended.
 */
final class CouponBookingRoutes {
    private CouponBookingRoutes() {}

    static void register(Router r) {
        r.post("api/me/coupons", q -> {
            Object userId = q.user().get("Id");
            String code = Req.str(q.json(), "Code").trim();
            List<Map<String, Object>> all = q.store.list("Coupons");
            Map<String, Object> template = null;
            for (Map<String, Object> c : all) if (c.get("UserId") == null && code.equalsIgnoreCase(String.valueOf(c.get("Code")))) template = c;
            if (template == null) throw ApiError.notFound("Coupon code " + code + " not found");
            if (OffsetDateTime.parse((String) template.get("ValidUntil")).isBefore(OffsetDateTime.now())) throw ApiError.badRequest("Coupon code " + code + " has expired");
            for (Map<String, Object> c : all)
                if (userId.equals(c.get("UserId")) && template.get("Code").equals(c.get("Code"))) throw ApiError.conflict("Coupon code " + code + " was already redeemed");
            Map<String, Object> coupon = new LinkedHashMap<>(template);
            coupon.put("Id", Store.nextId(all));
            coupon.put("UserId", userId);
            coupon.put("Used", false);
            all.add(coupon);
            return obj("Id", coupon.get("Id"), "Title", coupon.get("Title"), "Description", coupon.get("Description"), "ValidUntil", coupon.get("ValidUntil"));
        });
        r.delete("api/me/coupons/{id}", q -> {
            q.store.list("Coupons").remove(own(q, "Coupons", "Coupon"));
            return AccountRoutes.ok();
        });
        r.delete("api/me/bookings/{id}", q -> {
            Map<String, Object> b = own(q, "Bookings", "Booking");
            if (OffsetDateTime.parse((String) b.get("To")).isBefore(OffsetDateTime.now())) throw ApiError.badRequest("Booking " + b.get("Id") + " has ended");
            q.store.list("Bookings").remove(b);
            return AccountRoutes.ok();
        });
    }

    /** The user's item of the path's id; 404 when it is absent or another user's. */
    private static Map<String, Object> own(Req q, String key, String what) {
        Map<String, Object> m = Store.byId(q.store.list(key), q.pathId("id"));
        if (m == null || !q.user().get("Id").equals(m.get("UserId"))) throw ApiError.notFound(what + " " + q.pathId("id") + " not found");
        return m;
    }
}
