// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import static com.nordanex.thor.stub.backend.Json.obj;

import java.util.List;
import java.util.Map;

/**
 * Sign-in: api/token issues access + refresh tokens for a password, renews them for a refresh token,
 * and switches to one of the caller's own accounts. Social, OAuth, SAML, JWT and federation sign-in
 * are services not rebuilt here: they refuse.
 */
final class AuthRoutes {
    private AuthRoutes() {}

    static void register(Router r) {
        r.post("api/token", AuthRoutes::token);
        r.post("api/authorization/logout", q -> {
            q.user();
            q.store.revoke(q.bearer());
            return PublicRoutes.OK;
        });
        r.get("api/authorization/switchUsers", q -> {
            Map<String, Object> u = q.user();
            return List.of(obj("Id", u.get("Id"), "IsCurrent", true, "Email", u.get("Email"), "Company", null,
                    "Name", u.get("FirstName") + " " + u.get("LastName"), "Role", "Driver"));
        });
        r.get("api/authorization/jwtRedirectUri", AuthRoutes::refused);
        r.get("api/authorization/samlLoginEndpoint", AuthRoutes::refused);
        r.get("api/authorization/federationLink", AuthRoutes::refused);
        r.get("api/authorization/federationLinkPrio", AuthRoutes::refused);
        r.get("api/me/federationSystems", q -> {
            q.user();
            return List.of();
        });
        r.post("api/me/federationSystems", AuthRoutes::refused);
        r.delete("api/me/federationSystems/{id}", q -> {
            q.user();
            throw ApiError.notFound("Federation system link " + q.pathId("id") + " not found");
        });
    }

    private static Object refused(Req q) {
        throw ApiError.badRequest("This sign-in service is not available");
    }

    private static Object token(Req q) {
        String grant = q.form("grant_type");
        String[] pair;
        switch (grant) {
            case "password" -> {
                Map<String, Object> u = q.store.userByEmail(q.form("username"));
                if (u == null || !q.form("password").equals(u.get("Password")))
                    throw ApiError.invalidGrant("The user name or password is incorrect.");
                pair = q.store.issueTokens(Json.num(u.get("Id"), -1));
            }
            case "refresh_token" -> {
                pair = q.store.refresh(q.form("refresh_token"));
                if (pair == null) throw ApiError.invalidGrant("The refresh token is invalid or expired.");
            }
            case "switch_user" -> {
                Map<String, Object> u = q.store.userForToken(q.form("access_token"));
                if (u == null || Json.num(u.get("Id"), -1) != Req.toId(q.form("user_id"), "user_id"))
                    throw ApiError.invalidGrant("No such account to switch to.");
                pair = q.store.issueTokens(Json.num(u.get("Id"), -1));
            }
            default -> throw ApiError.invalidGrant("This sign-in service is not available");
        }
        String expires = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusHours(1)
                .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        return obj("AccessToken", pair[0], "TokenType", "bearer", "ExpiredTime", expires, "RefreshToken", pair[1]);
    }
}
