/*
 * Turns a value or a Throwable into a Result. The three fromError overloads differ only in the
 * BodyReader they hand to parse, which turns a failed HTTP body into a code and a message. parse
 * takes its defaults from the exception, then lets each non-null entry from the reader override
 * them. The localised fallback text is fetched synchronously on the calling thread.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.R;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.Result;
import com.nordanex.thor.model.ResultCodeResponse;
import com.nordanex.thor.model.ResultError;
import com.nordanex.thor.model.ResultErrorType;
import com.nordanex.thor.model.schemes.errors.LoginErrorScheme;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Wraps data or a failure in a Result. A failed HTTP call's body {"ResultCode", "ErrorDescription"} (a sign-in
 * failure's {"error", "error_description"})
 * gives the error's code and message; 401/403 are AUTH errors, 400 BAD_REQUEST. Any other failure
 * keeps its own message, or the localised generic error text when it has none.
 */
public class HttpResultParser {
    /**
     * A Moshi with nothing added, built once and shared by all instances for the one-argument
     * fromError.
     */
    private static final Moshi PLAIN_MOSHI = new Moshi.Builder().build();

    private final LocalisationService localisationService;

    @Inject
    public HttpResultParser(LocalisationService localisationService) {
        this.localisationService = localisationService;
    }

    public <T> Result<T> fromData(T data) {
        return new Result<>(data, null);
    }

    public <T> Result<T> fromError(Throwable t) {
        return fromError(t, PLAIN_MOSHI);
    }

    public <T> Result<T> fromError(Throwable t, Moshi moshi) {
        // The adapter is looked up before parse runs, so a Moshi that cannot adapt
        // ResultCodeResponse throws here, outside the guarded body read.
        JsonAdapter<ResultCodeResponse> adapter = moshi.adapter(ResultCodeResponse.class);
        return parse(t, body -> {
            ResultCodeResponse response = adapter.fromJson(body);
            // Example: {"ResultCode":6301,"ErrorDescription":"Locked"} yields 6301 and "Locked",
            // which replace the HTTP status as the code.
            return response == null ? null : new Object[]{(long) response.getResultCode(), response.getErrorDescription()};
        });
    }

    public <T> Result<T> fromError(Throwable t, JsonAdapter<LoginErrorScheme> errorAdapter) {
        return parse(t, body -> {
            LoginErrorScheme scheme = errorAdapter.fromJson(body);
            // The scheme is turned back into a JSON map so the description is read by its wire
            // key, and anything but a map leaves the defaults. No code is returned, so the HTTP
            // status stays the code.
            if (!(errorAdapter.toJsonValue(scheme) instanceof Map)) return null;
            Map<?, ?> fields = (Map<?, ?>) errorAdapter.toJsonValue(scheme);
            Object message = fields.get("error_description");
            return new Object[]{null, message != null ? message.toString() : null};
        });
    }

    private interface BodyReader {
        /** {apiErrorCode (Long or null), message (String or null)}, or null when the body is no error. */
        Object[] read(String body) throws IOException;
    }

    private <T> Result<T> parse(Throwable t, BodyReader reader) {
        Long apiErrorCode = null;
        String message = t.getMessage();
        ResultErrorType type = ResultErrorType.UNKNOWN;
        if (t instanceof HttpException) {
            HttpException http = (HttpException) t;
            apiErrorCode = (long) http.code();
            message = http.message();
            // Example: 401 or 403 gives AUTH, 400 gives BAD_REQUEST, and 404 or 500 gives UNKNOWN.
            type = http.code() == 401 || http.code() == 403 ? ResultErrorType.AUTH
                    : http.code() == 400 ? ResultErrorType.BAD_REQUEST : ResultErrorType.UNKNOWN;
            ResponseBody body = http.response() != null ? http.response().errorBody() : null;
            try {
                // string() consumes the error body, so only the first parse of a given exception
                // sees its content.
                Object[] parsed = body != null ? reader.read(body.string()) : null;
                if (parsed != null) {
                    if (parsed[0] != null) apiErrorCode = (Long) parsed[0];
                    if (parsed[1] != null) message = (String) parsed[1];
                }
            } catch (IOException | RuntimeException ignored) {
                // Not the backend's error shape: the status and message stay.
            }
        }
        // This also catches an empty description from the body, such as "ErrorDescription":"".
        if (message == null || message.isEmpty()) {
            message = localisationService.getTranslationSync(R.string.error_http_generic);
        }
        return new Result<>(null, new ResultError(message, apiErrorCode, type, t));
    }
}
