// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.*;

/** Public endpoints (no token needed): code lists, consents and terms, translations, registration, passwords. */
final class PublicRoutes {
    private PublicRoutes() {}

    static final Map<String, Object> OK = obj("ResultCode", 1, "ErrorDescription", null);

    static void register(Router r) {
        r.get("api/countries", q -> q.store.list("Countries"));
        r.get("api/poiTypes", q -> q.store.list("PoiTypes"));
        r.get("api/contractTypes", q -> q.store.list("ContractTypes"));
        r.get("api/paymentTypes", q -> q.store.list("PaymentTypes"));
        r.get("api/connectorTypes", q -> cultured(q, "ConnectorTypes"));
        r.get("api/helpDeskRequestCategories", q -> cultured(q, "HelpDeskRequestCategories"));
        r.get("api/frontEndTutorials", q -> cultured(q, "FrontEndTutorials"));
        r.get("api/supportedUiCultures", q -> q.store.list("UiCultures"));
        r.get("api/translations/{culture}", q -> {
            Object t = Json.get(q.store.map("Translations"), q.pathParam("culture"));
            if (t == null) throw ApiError.notFound("No translations for culture " + q.pathParam("culture"));
            return t;
        });
        r.get("api/termsAndConditions", q -> {
            q.query("uiCulture");
            String ct = q.queryOpt("userContractTypeId");
            return forContractType(q.store, "Terms", ct == null ? null : q.queryId("userContractTypeId"));
        });
        r.get("api/gdprConsents", q -> {
            q.query("uiCulture");
            return forContractType(q.store, "GdprConsents", q.queryId("userContractTypeId"));
        });
        r.get("api/register/customForm", q -> {
            long type = q.queryId("registrationFormTypeId");
            q.query("uiCulture");
            Object form = q.store.map("RegistrationForms").get(String.valueOf(type));
            if (form == null) throw ApiError.notFound("Registration form type " + type + " not found");
            return form;
        });
        r.get("api/vehicleBrandModels", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : q.store.list("VehicleBrands")) {
                List<Object> models = new ArrayList<>();
                for (Map<String, Object> m : Json.list(b.get("Models")))
                    models.add(obj("Id", m.get("Id"), "BrandId", b.get("Id"), "Title", m.get("Title"), "Name", m.get("Title")));
                out.add(obj("Id", b.get("Id"), "Title", b.get("Title"), "Name", b.get("Title"), "Models", models));
            }
            return out;
        });
        r.get("api/vehicleversions", q -> {
            long modelId = q.queryId("vehicleModelId");
            Map<String, Object>[] bm = q.store.model(modelId);
            if (bm == null) throw ApiError.notFound("Vehicle model " + modelId + " not found");
            return Json.list(bm[1].get("Versions"));
        });
        // Also the target of the form columns' ApiURL (?field=Email, body {"Value"}): fields named *Email / *Password are checked.
        r.post("registrationFormExternalValidator", q -> {
            Map<String, Object> body = q.queryOpt("field") == null ? q.json() : Map.of(q.queryOpt("field"), Req.str(q.json(), "Value"));
            if (body.isEmpty()) throw ApiError.badRequest("Nothing to validate");
            Map<String, Object> me = q.userOrNull(); // a signed-in user's own e-mail (the profile form) is no conflict
            body.forEach((k, v) -> {
                if (k.toLowerCase().endsWith("email") && (me == null || !String.valueOf(v).equals(me.get("Email")))) checkEmail(q.store, String.valueOf(v));
                if (k.toLowerCase().endsWith("password")) checkPassword(String.valueOf(v));
            });
            return OK;
        });
        r.post("api/register", PublicRoutes::registerUser);
        r.post("validateUserFullRegistration", q -> {
            Map<String, Object> body = q.json();
            Map<String, Object> u = findUser(q, body);
            if (!Req.str(body, "Code").equals(u.get("ValidationCode"))) throw ApiError.badRequest("Invalid validation code");
            u.put("Validated", true);
            u.remove("ValidationCode");
            return OK;
        });
        r.post("api/authorization/newPassword", q -> {
            Map<String, Object> u = q.store.userByEmail(Req.str(q.json(), "Email"));
            if (u == null) throw ApiError.notFound("No user with this e-mail");
            u.put("PasswordResetCode", q.store.randomCode());
            return OK;
        });
        r.post("changeUserPassword", q -> {
            Map<String, Object> body = q.json();
            Map<String, Object> u = q.userOrNull() != null ? q.userOrNull() : findUser(q, body);
            String newPassword = Req.str(body, "NewPassword"), old = Req.optStr(body, "OldPassword"), code = Req.optStr(body, "Code");
            if (old == null && code == null) throw ApiError.badRequest("Missing field OldPassword");
            if (!(old != null && old.equals(u.get("Password"))) && !(code != null && code.equals(u.get("PasswordResetCode"))))
                throw ApiError.badRequest("Wrong password or code");
            checkPassword(newPassword);
            u.put("Password", newPassword);
            u.remove("PasswordResetCode");
            return OK;
        });
    }

    /** Lists that the app asks for with ?uiCulture= (required; titles are in the default culture). */
    private static Object cultured(Req q, String key) {
        q.query("uiCulture");
        return q.store.list(key);
    }

    /** Terms/consents for a contract type (null = all); the server-only ContractTypeIds key is dropped. */
    static List<Object> forContractType(Store s, String key, Long contractTypeId) {
        if (contractTypeId != null) Store.require(s.list("ContractTypes"), contractTypeId, "Contract type");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : s.list(key)) {
            List<Map<String, Object>> ids = Json.list(t.get("ContractTypeIds"));
            if (contractTypeId != null && !ids.isEmpty() && !((List<?>) ids).contains(contractTypeId)) continue;
            Map<String, Object> copy = new LinkedHashMap<>(t);
            copy.remove("ContractTypeIds");
            out.add(copy);
        }
        return out;
    }

    private static Map<String, Object> findUser(Req q, Map<String, Object> body) {
        Map<String, Object> u = q.store.userByEmail(Req.str(body, "Email"));
        if (u == null) throw ApiError.notFound("User not found");
        return u;
    }

    private static void checkEmail(Store s, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.badRequest("Invalid e-mail address");
        if (s.userByEmail(email) != null) throw ApiError.conflict("E-mail address already registered");
    }

    private static void checkPassword(String p) {
        if (p.length() < 8 || !p.matches(".*\\d.*") || !p.matches(".*[A-Za-z].*"))
            throw ApiError.badRequest("Password must have at least 8 characters with letters and digits");
    }

    /** POST api/register: flattened form map ("User.Email" style keys) + Terms, Gdprs, Type; the address as {"User": {"Address"}}. */
    private static Object registerUser(Req q) {
        Store s = q.store;
        String culture = q.query("registerUiCulture");
        String formType = q.queryOpt("registrationFormTypeId");
        if (formType != null && !s.map("RegistrationForms").containsKey(formType))
            throw ApiError.notFound("Registration form type " + formType + " not found");
        Map<String, Object> b = q.json();
        String email = field(b, "Email", true), password = field(b, "Password", true);
        checkEmail(s, email);
        checkPassword(password);
        Long contractType = Json.get(b, "Type") != null ? (Long) Req.id(Json.map(Json.get(b, "Type")), "Id") : null;
        if (contractType == null) contractType = Json.num(s.map("InstanceData").get("ContractTypeIdUsedForAdHocUsers"), 1);
        List<Long> accepted = new ArrayList<>();
        for (Map<String, Object> t : Json.list(Json.get(b, "Terms"))) {
            long id = Req.id(Json.map(Json.get(t, "Term")), "Id");
            Store.require(s.list("Terms"), id, "Term");
            if (Boolean.TRUE.equals(Json.get(t, "Accepted"))) accepted.add(id);
        }
        for (Object t : forContractType(s, "Terms", contractType))
            if (!accepted.contains(Json.num(Json.map(t).get("Id"), -1)))
                throw ApiError.badRequest("Terms and conditions " + Json.map(t).get("Id") + " must be accepted");
        List<Object> gdprs = new ArrayList<>();
        for (Map<String, Object> g : Json.list(Json.get(b, "Gdprs"))) {
            Map<String, Object> ref = Json.map(Json.get(g, "Gdpr"));
            long id = Req.id(ref != null ? ref : g, "Id");
            Store.require(s.list("GdprConsents"), id, "Consent");
            gdprs.add(obj("Id", id, "Accepted", Boolean.TRUE.equals(Json.get(g, "Accepted"))));
        }
        Map<String, Object> address = Json.map(Json.get(Json.map(Json.get(b, "User")), "Address"));
        UserRoutes.countryTitle(s, address);
        long id = Store.nextId(s.list("Users"));
        s.list("Users").add(obj("Id", id, "Email", email, "Password", password, "Address", address,
                "FirstName", field(b, "FirstName", false), "LastName", field(b, "LastName", false),
                "IsCompany", false, "UiCulture", obj("Id", culture), "ContractTypeId", contractType, "PaymentTypeId", contractType,
                "RegistrationFormTypeId", formType == null ? null : Long.parseLong(formType),
                "RegistrationDate", Store.now(),
                "AcceptedTerms", accepted, "Gdprs", gdprs, "Validated", false, "ValidationCode", s.randomCode()));
        return obj("ResultCode", 1, "ErrorDescription", null, "ResourceId", id);
    }

    /** A form value under "User.<name>", {"User": {"<name>"}} or "<name>". */
    private static String field(Map<String, Object> b, String name, boolean required) {
        String v = Req.optStr(b, "User." + name);
        if (v == null) v = Req.optStr(Json.map(Json.get(b, "User")), name);
        return v != null ? v : required ? Req.str(b, name) : Req.optStr(b, name);
    }
}
