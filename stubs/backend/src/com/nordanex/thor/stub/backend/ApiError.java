// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

/** An error reply: HTTP status plus body {"ResultCode": status, "ErrorDescription": message}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    /** The OAuth error code of a token request ({"error", "error_description"} body), else null. */
    String oauthError;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    static ApiError invalidGrant(String m) {
        ApiError e = new ApiError(400, m);
        e.oauthError = "invalid_grant";
        return e;
    }

    static ApiError badRequest(String m) { return new ApiError(400, m); }
    static ApiError unauthorized() { return new ApiError(401, "Missing or invalid access token"); }
    static ApiError notFound(String m) { return new ApiError(404, m); }
    static ApiError conflict(String m) { return new ApiError(409, m); }
}
