/*
 * Decides for each request whether to add a Bearer token, asking AuthRepository for its token
 * state on every call. The host it compares against is parsed once, from base_uri, at
 * construction.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordanex.thor.R;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.model.Token;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the user's token to the app's own backend host only. Calls marked with the header
 * "auth_optional" also work signed out, so they leave an expired token out rather than earn a
 * 401; the marker never leaves the app.
 */
public class AuthInterceptor implements Interceptor {
    static final String AUTH_OPTIONAL = "auth_optional";

    private final AuthRepository authRepository;
    private final String backendHost;

    @Inject
    public AuthInterceptor(AuthRepository authRepository, Context context) {
        this.authRepository = authRepository;
        HttpUrl baseUrl = HttpUrl.parse(context.getString(R.string.base_uri));
        // If base_uri does not parse, this stays null, and equalsIgnoreCase(null) is false, so no
        // request gets a token.
        this.backendHost = baseUrl != null ? baseUrl.host() : null;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean optional = request.header(AUTH_OPTIONAL) != null;
        Request.Builder builder = request.newBuilder().removeHeader(AUTH_OPTIONAL);
        // Example: a marked call with an expired token goes out without a token, while an unmarked
        // call still carries it. host() excludes the port, so only host names are compared.
        if (request.url().host().equalsIgnoreCase(backendHost) && authRepository.hasToken()
                && !(optional && authRepository.tokenExpired())) {
            Token token = authRepository.getToken().blockingGet();
            // header() replaces any Authorization header the caller already set.
            builder.header("Authorization", "Bearer " + token.getAccessToken());
        }
        return chain.proceed(builder.build());
    }
}
