// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.*;

/**
 * Payment of the signed-in user. The card providers are billing services that are not rebuilt: a card
 * comes in with a provider's nonce (active at once) or as a pending card added on a provider page (a Nets card is active once verified); every
 * purchase and preauthorisation ("Payments": {Id, UserId, Kind, Status 0 = unknown}) stays unpaid, and so
 * does every invoice ("Invoices": {Id, UserId, Amount, Currency, Paid}) paid through them, until settle() (a settled top-up adds to the user's Balance).
 */
final class PaymentRoutes {
    private PaymentRoutes() {}

    static void register(Router r) {
        r.get("api/payment/providers", q -> {
            q.user();
            return q.store.list("PaymentProviders");
        });
        r.get("api/payment/prerequisites", q -> {
            Map<String, Object> u = q.user();
            provider(q, q.queryId("providerId"));
            String connector = q.queryOpt("connectorId");
            if (connector != null) ChargingRoutes.connector(q.store, null, Req.toId(connector, "connectorId"));
            Map<String, Object> existing = null;
            for (Map<String, Object> p : q.store.list("Payments"))
                if (u.get("Id").equals(p.get("UserId")) && "Preauthorization".equals(p.get("Kind")) && Json.num(p.get("Status"), 0) == 1 && p.get("Used") == null
                        && connector != null && connector.equals(String.valueOf(p.get("ConnectorId")))) existing = p;
            Map<String, Object> inst = q.store.map("InstanceData");
            return obj("Amount", inst.get("MinAccountAmountToStartCharging"), "ExistingPreAuthId", existing == null ? null : existing.get("Id"),
                    "Currency", inst.get("CurrencyCode"));
        });
        r.post("api/payment/purchases", q -> obj("PurchaseStatus", obj("Status", Json.num(pay(q, "Purchase", null).get("Status"), 0))));
        r.post("api/payment/invoices/{id}/pay", q -> {
            Map<String, Object> invoice = invoice(q);
            if (Boolean.TRUE.equals(invoice.get("Paid"))) throw ApiError.conflict("Invoice " + invoice.get("Id") + " is already paid");
            return obj("PurchaseStatus", obj("Status", Json.num(pay(q, "InvoicePayment", invoice.get("Id")).get("Status"), 0)));
        });
        r.get("api/payment/invoices/{id}/redirectUrl", q -> {
            provider(q, q.queryId("providerId"));
            Map<String, Object> p = pay(q, "InvoicePayment", invoice(q).get("Id"));
            return obj("OrderId", String.valueOf(p.get("Id")), "TrackingId", "TRK-" + p.get("Id"), "BaseUrl", "https://pay.example/orders/" + p.get("Id"));
        });
        r.post("api/payment/preauthorizations", q -> {
            Map<String, Object> p = pay(q, "Preauthorization", null);
            return obj("PurchaseStatus", obj("Status", p.get("Status")), "PreauthorizationId", p.get("Id"),
                    "ProviderPreauthorizationId", null, "SecureModeUrl", "", "ResultMessage", null, "EditingResult", null);
        });
        r.post("api/payment/preauthorizations/{id}/confirm", q -> {
            Map<String, Object> p = payment(q, "Preauthorization");
            p.put("ProviderPreauthorizationId", q.query("providerPreauthorizationId"));
            return p.get("Status");
        });
        r.put("api/payment/preauthorizations/{id}", q -> {
            Map<String, Object> p = payment(q, "Preauthorization");
            Map<String, Object> b = q.json();
            p.put("ProviderPreauthorizationId", Req.str(b, "ProviderPreauthorizationId"));
            p.put("ResultMessage", Req.optStr(b, "ResultMessage"));
            return AccountRoutes.ok();
        });
        r.get("api/payment/purchases/{id}/status", q -> Json.num(payment(q, null).get("Status"), 0));
        r.get("api/payment/preauthorizations/{id}/status", q -> Json.num(payment(q, "Preauthorization").get("Status"), 0));
        r.get("api/payment/redirectUrl", q -> {
            provider(q, q.queryId("providerId"));
            Map<String, Object> p = pay(q, "Purchase", null);
            return obj("OrderId", String.valueOf(p.get("Id")), "TrackingId", "TRK-" + p.get("Id"), "BaseUrl", "https://pay.example/orders/" + p.get("Id"));
        });
        r.get("api/payment/cards", q -> {
            Map<String, Object> u = q.user();
            long provider = q.queryId("providerId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : q.store.list("PaymentCards"))
                if (u.get("Id").equals(c.get("UserId")) && Json.num(c.get("ProviderId"), -1) == provider
                        && !(provider == 15 && "Unknown".equals(c.get("Status")))) out.add(view(c)); // a Nets card is listed once verified
            return out;
        });
        r.get("api/payment/cards/verify", q -> {
            Map<String, Object> u = q.user(), c = Store.byId(q.store.list("PaymentCards"), Json.num(q.queryOpt("transactionId"), -1));
            if (c == null || !u.get("Id").equals(c.get("UserId")) || !"Unknown".equals(c.get("Status"))) return obj("Verified", false);
            boolean first = q.store.list("PaymentCards").stream().noneMatch(x -> u.get("Id").equals(x.get("UserId")) && Boolean.TRUE.equals(x.get("IsDefault")));
            c.putAll(obj("MaskedNumber", String.format("**** **** **** %04d", 1000 + Json.num(c.get("Id"), 0)), "ValidThru", "12/30", "IsDefault", first, "Status", "Active"));
            return obj("Verified", true);
        });
        r.get("api/payment/cards/redirectUrl", q -> "https://pay.example/cards/new?method=" + pendingCard(q).get("Id"));
        r.get("api/payment/cards/redirectUrlV2", q -> obj("RedirectUrl", "https://pay.example/cards/new?method=" + pendingCard(q).get("Id")));
        r.get("api/payment/cards/newCardRedirectUrl", q -> obj("RedirectUrl", "https://pay.example/cards/new?method=" + pendingCard(q).get("Id")));
        r.get("api/payment/cards/{id}", q -> List.of(view(card(q))));
        r.post("api/payment/cards", q -> {
            Map<String, Object> b = q.json();
            Map<String, Object> c = Req.optStr(b, "Nonce") == null ? pendingCard(q) : addCard(q, Req.id(b, "ProviderId"), "Active");
            return obj("RedirectUri", "https://pay.example/cards/new?method=" + c.get("Id"), "MethodId", c.get("Id"));
        });
        r.post("api/payment/cards/{id}/default", q -> {
            Map<String, Object> card = card(q);
            if (!"Active".equals(card.get("Status"))) throw ApiError.conflict("Only an active card can be the default one");
            for (Map<String, Object> c : q.store.list("PaymentCards")) if (c.get("UserId").equals(card.get("UserId"))) c.put("IsDefault", c == card);
            return AccountRoutes.ok();
        });
        r.delete("api/payment/cards/{id}", q -> {
            Map<String, Object> card = card(q);
            q.store.list("PaymentCards").remove(card);
            return obj("IsSuccessful", true);
        });
        r.post("api/payment/nets/purchase", q -> {
            q.user();
            double amount = ((Number) Json.get(q.json(), "Amount")).doubleValue();
            if (amount < 0) throw ApiError.badRequest("Amount must not be negative");
            // 0: a card registration; the card waits for the provider's answer (api/payment/cards/verify)
            if (amount == 0) return obj("RedirectUrl", "https://pay.example/cards/new?transactionId=" + addCard(q, 15, "Unknown").get("Id"));
            return obj("RedirectUrl", "https://pay.example/orders/" + pay(q, "Purchase", null).get("Id"));
        });
    }

    static void settle(Store s, long paymentId) {
        Map<String, Object> p = Store.require(s.list("Payments"), paymentId, "Payment");
        p.put("Status", 1L);
        if (p.get("InvoiceId") != null) Store.require(s.list("Invoices"), Json.num(p.get("InvoiceId"), -1), "Invoice").put("Paid", true);
        if (Json.num(p.get("PurchaseTypeId"), 0) == 2) {
            Map<String, Object> u = Store.require(s.list("Users"), Json.num(p.get("UserId"), -1), "User");
            u.put("Balance", ((Number) u.getOrDefault("Balance", 0.0)).doubleValue() + ((Number) p.get("Amount")).doubleValue());
        }
    }

    private static Map<String, Object> provider(Req q, long id) {
        for (Map<String, Object> p : q.store.list("PaymentProviders")) if (Json.num(p.get("PaymentProviderId"), -1) == id) return p;
        throw ApiError.notFound("Payment provider " + id + " not found");
    }

    /** A new unpaid payment of the user (status 0: the provider has not reported it). */
    private static Map<String, Object> pay(Req q, String kind, Object invoiceId) {
        Map<String, Object> u = q.user();
        Map<String, Object> b = q.body == null ? Map.of() : q.json();
        if (Json.get(b, "ProviderId") != null) provider(q, Json.num(Json.get(b, "ProviderId"), -1));
        Object method = Json.get(b, "PayInMethodId");
        if (method != null) {
            Map<String, Object> c = Store.byId(q.store.list("PaymentCards"), Json.num(method, -1));
            if (c == null || !u.get("Id").equals(c.get("UserId"))) throw ApiError.notFound("Payment card " + method + " not found");
        }
        if (method == null && Req.optStr(b, "Nonce") == null && q.body != null && !kind.equals("InvoicePayment"))
            throw ApiError.badRequest("A nonce or a stored card is required");
        List<Map<String, Object>> all = q.store.list("Payments");
        Map<String, Object> p = obj("Id", Store.nextId(all), "UserId", u.get("Id"), "Kind", kind, "Status", 0L, "InvoiceId", invoiceId,
                "Amount", Json.get(b, "Amount"), "PurchaseTypeId", Json.get(b, "PurchaseTypeId"), "ConnectorId", Json.get(b, "ConnectorId"), "Inserted", Store.now());
        all.add(p);
        return p;
    }

    private static Map<String, Object> payment(Req q, String kind) {
        Map<String, Object> p = Store.byId(q.store.list("Payments"), q.pathId("id"));
        if (p == null || !q.user().get("Id").equals(p.get("UserId")) || (kind != null && !kind.equals(p.get("Kind"))))
            throw ApiError.notFound("Payment " + q.pathParam("id") + " not found");
        return p;
    }

    private static Map<String, Object> invoice(Req q) {
        Map<String, Object> i = Store.byId(q.store.list("Invoices"), q.pathId("id"));
        if (i == null || !q.user().get("Id").equals(i.get("UserId"))) throw ApiError.notFound("Invoice " + q.pathParam("id") + " not found");
        return i;
    }

    private static Map<String, Object> card(Req q) {
        Map<String, Object> c = Store.byId(q.store.list("PaymentCards"), q.pathId("id"));
        if (c == null || !q.user().get("Id").equals(c.get("UserId"))) throw ApiError.notFound("Payment card " + q.pathParam("id") + " not found");
        return c;
    }

    /** A card that waits for the provider's page (it stays in status Unknown here). */
    private static Map<String, Object> pendingCard(Req q) {
        String provider = q.queryOpt("providerId");
        Object fromBody = q.body == null ? null : Json.get(q.json(), "ProviderId");
        return addCard(q, provider != null ? Req.toId(provider, "providerId") : Json.num(fromBody, -1), "Unknown");
    }

    private static Map<String, Object> addCard(Req q, long providerId, String status) {
        Map<String, Object> u = q.user();
        provider(q, providerId);
        List<Map<String, Object>> all = q.store.list("PaymentCards");
        long id = Store.nextId(all);
        boolean first = all.stream().noneMatch(c -> u.get("Id").equals(c.get("UserId")));
        Map<String, Object> c = obj("Id", id, "UserId", u.get("Id"), "ProviderId", providerId, "InsertedTime", Store.now(),
                "CardholderTitle", u.get("FirstName") + " " + u.get("LastName"), "MaskedNumber", "active".equalsIgnoreCase(status) ? String.format("**** **** **** %04d", 1000 + id) : null,
                "ValidThru", "active".equalsIgnoreCase(status) ? "12/30" : null, "IsDefault", first && "Active".equals(status), "Status", status);
        all.add(c);
        return c;
    }

    private static Map<String, Object> view(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.remove("UserId");
        m.remove("ProviderId");
        return m;
    }
}
