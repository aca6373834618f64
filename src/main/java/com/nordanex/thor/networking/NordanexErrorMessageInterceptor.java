/*
 * Works on the response after the rest of the chain has run. A failed answer's body is read in
 * full, tried as a ResultCodeResponse, and then a new response is built with a replacement message
 * and body. Successful answers pass through unread. The generic text is fetched synchronously on
 * the OkHttp thread.
 */
package com.nordanex.thor.networking;

import androidx.annotation.NonNull;

import com.nordanex.thor.R;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.ResultCodeResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

/**
 * Gives every failed answer the backend's error shape {"ResultCode", "ErrorDescription"} and puts
 * its description in the response message, which HttpException.message() hands to the callers. An
 * answer without a description (a proxy page, an empty body) gets the HTTP status as its code and
 * the localised generic error text.
 */
public class NordanexErrorMessageInterceptor implements Interceptor {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final JsonAdapter<ResultCodeResponse> adapter;
    private final LocalisationService localisationService;

    @Inject
    public NordanexErrorMessageInterceptor(Moshi moshi, LocalisationService localisationService) {
        this.adapter = moshi.adapter(ResultCodeResponse.class);
        this.localisationService = localisationService;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        ResponseBody body = response.body();
        // string() consumes the body, so both paths below must attach a fresh body built from raw.
        // A missing body counts as empty text.
        String raw = body != null ? body.string() : "";
        ResultCodeResponse error;
        try {
            // An empty or non-JSON body fails here and is treated the same as a body without a
            // description.
            error = adapter.fromJson(raw);
        } catch (IOException | RuntimeException e) {
            error = null;
        }
        // Example: a 502 HTML page keeps its status, raw text and content type, but gets the
        // generic message.
        if (error == null || error.getErrorDescription() == null || error.getErrorDescription().isEmpty()) {
            // Another error shape (e.g. the token endpoint's): its body stays for its own parser.
            return response.newBuilder()
                    .message(localisationService.getTranslationSync(R.string.error_http_generic))
                    .body(ResponseBody.create(raw, body != null ? body.contentType() : JSON))
                    .build();
        }
        return response.newBuilder()
                .message(error.getErrorDescription())
                .body(ResponseBody.create(adapter.toJson(error), JSON))
                .build();
    }
}
