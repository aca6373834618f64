/*
 * Retries within a single OkHttp call by sleeping the calling thread. One rate-limited call can
 * send up to four requests and block for up to three capped waits, which is 90 seconds.
 */
package com.nordanex.thor.networking;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A 429 answer is waited out (the server's Retry-After seconds, else a doubling back-off) and the
 * request is sent again, at most MAX_RETRIES times; the last answer is returned as it is.
 */
public class RateLimitInterceptor implements Interceptor {
    static final int MAX_RETRIES = 3;
    static final long DEFAULT_WAIT_MILLIS = 1000;
    static final long MAX_WAIT_MILLIS = 30_000;

    @Inject
    public RateLimitInterceptor() {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        for (int attempt = 0; response.code() == 429 && attempt < MAX_RETRIES; attempt++) {
            // Example: with no Retry-After, attempts 0, 1 and 2 wait 1000, 2000 and 4000 ms. A
            // value of "5" waits 5000 ms, and "120" is capped at 30000.
            long waitMillis = retryAfterMillis(response.header("Retry-After"), DEFAULT_WAIT_MILLIS << attempt);
            // The 429 response is closed first, so its connection is released before the next
            // attempt.
            response.close();
            try {
                Thread.sleep(waitMillis);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and fails the call as an IOException.
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while waiting out a rate limit", e);
            }
            response = chain.proceed(chain.request());
        }
        return response;
    }

    private static long retryAfterMillis(String retryAfter, long fallback) {
        if (retryAfter != null) {
            try {
                return Math.min(Long.parseLong(retryAfter.trim()) * 1000, MAX_WAIT_MILLIS);
            } catch (NumberFormatException ignored) {
                // An HTTP-date value is not used; the back-off applies.
            }
        }
        return fallback;
    }
}
