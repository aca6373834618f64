// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.*;

/** The signed-in user's invoices ("Invoices": {Id, UserId, Amount, Currency, Paid, Number?, Issued?}), newest first. */
final class InvoiceRoutes {
    private InvoiceRoutes() {}

    static void register(Router r) {
        r.get("api/me/invoices", q -> {
            Map<String, Object> u = q.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : q.store.list("Invoices")) {
                if (!u.get("Id").equals(i.get("UserId"))) continue;
                Object number = i.getOrDefault("Number", String.format("INV-%06d", Json.num(i.get("Id"), 0)));
                out.add(0, obj("Id", i.get("Id"), "Number", number, "Issued", i.get("Issued"), "Amount", i.get("Amount"),
                        "Currency", i.get("Currency"), "Paid", Boolean.TRUE.equals(i.get("Paid")),
                        "DocumentUrl", "https://docs.example/invoices/" + number + ".pdf"));
            }
            return AccountRoutes.page(q, out);
        });
    }
}
