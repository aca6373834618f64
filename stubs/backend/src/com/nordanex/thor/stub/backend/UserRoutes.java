// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.*;

/** The signed-in user's data, account status, language and profile; the instance data. */
final class UserRoutes {
    private UserRoutes() {}

    /** Keys of a stored user that never leave the server or come from a profile form. */
    private static final Set<String> PRIVATE = Set.of("id", "email", "password", "validationcode", "passwordresetcode",
            "acceptedterms", "gdprs", "validated", "contracttypeid", "balance");

    static void register(Router r) {
        r.get("api/instanceData", q -> {
            String culture = q.queryOpt("uiCulture");
            // a culture ("nb-NO") or just its language ("nb"), as the app asks before it knows the culture
            if (culture != null && Store.byCode(q.store.list("UiCultures"), culture) == null
                    && q.store.list("UiCultures").stream().noneMatch(c -> String.valueOf(c.get("Id")).startsWith(culture + "-")))
                throw ApiError.notFound("Culture " + culture + " not supported");
            return q.store.map("InstanceData");
        });
        r.get("api/me/user", q -> {
            Map<String, Object> u = q.user(), user = new LinkedHashMap<>(u);
            for (String k : List.of("Password", "ValidationCode", "PasswordResetCode", "AcceptedTerms")) user.remove(k);
            user.putIfAbsent("RegistrationFormTypeId", 1);
            user.putIfAbsent("Payer", obj("IsGroupPayer", false));
            user.put("RegistrationContractTypeId", u.get("ContractTypeId"));
            user.put("Contract", obj("ValidFrom", u.get("RegistrationDate"), "Type", obj("Id", u.get("ContractTypeId"))));
            return obj("Id", u.get("Id"), "IsExternalIdentityProviderLogin", false, "User", user, "SendRFIDCard", false);
        });
        r.get("api/me/accountStatus", q -> {
            Map<String, Object> u = q.user();
            return obj("ContractType", obj("Id", u.get("ContractTypeId")),
                    "TopupAccountStatus", obj("Balance", u.getOrDefault("Balance", 0.0)));
        });
        r.put("api/me/user/uiCulture", q -> {
            Map<String, Object> u = q.user();
            String culture = q.query("uiCulture");
            if (Store.byCode(q.store.list("UiCultures"), culture) == null) throw ApiError.notFound("Culture " + culture + " not supported");
            u.put("UiCulture", obj("Id", culture));
            return obj("ResourceId", u.get("Id"));
        });
        r.put("api/me/user", UserRoutes::updateProfile);
    }

    /** Form keys "User.FirstName", {"User": {"FirstName"}} or "FirstName"; with checkMandatory=true every mandatory column needs a value. */
    private static Object updateProfile(Req q) {
        Map<String, Object> u = q.user(), body = q.json();
        long formType = q.queryId("registrationFormTypeId");
        q.query("uiCulture");
        Map<String, Object> nested = Json.map(body.remove("User"));
        if (nested != null) nested.forEach((k, v) -> body.put("User." + k, v));
        List<Map<String, Object>> rows = Json.list(q.store.map("RegistrationForms").get(String.valueOf(formType)));
        if (rows.isEmpty()) throw ApiError.notFound("Registration form type " + formType + " not found");
        if ("true".equalsIgnoreCase(q.queryOpt("checkMandatory")))
            for (Map<String, Object> row : rows)
                for (Map<String, Object> c : Json.list(row.get("Columns")))
                    if (Boolean.TRUE.equals(c.get("Mandatory")) && Req.optStr(body, String.valueOf(c.get("Name"))) == null)
                        throw ApiError.badRequest("Missing field " + c.get("Name"));
        body.forEach((k, v) -> {
            String key = k.startsWith("User.") ? k.substring(5) : k;
            if (!PRIVATE.contains(key.toLowerCase())) u.put(key, v);
        });
        countryTitle(q.store, Json.map(u.get("Address")));
        u.put("RegistrationFormTypeId", formType);
        return PublicRoutes.OK;
    }

    /** Gives an address's country (the app sends its id) the country's title. */
    static void countryTitle(Store s, Map<String, Object> address) {
        Map<String, Object> country = Json.map(Json.get(address, "Country"));
        if (country != null) country.put("Title", Store.require(s.list("Countries"), Json.num(country.get("Id"), -1), "Country").get("Title"));
    }
}
