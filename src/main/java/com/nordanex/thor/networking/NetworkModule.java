/*
 * Supplies the app's networking pieces for dependency injection: one shared OkHttp client used as
 * the call factory, the base URL read from string resources, and the IO scheduler for network
 * work. The client is built from four interceptors and the base URL. That same URL decides which
 * host the certificate pins apply to, so the two resources must agree.
 */
package com.nordanex.thor.networking;

import android.content.Context;
import android.net.Uri;

import com.nordanex.thor.R;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

@Module
public abstract class NetworkModule {

    @Provides
    @Singleton
    static Call.Factory provideOkHttp(AuthInterceptor authInterceptor,
                                      NordanexDebugHeaderInterceptor nordanexInterceptor,
                                      NordanexErrorMessageInterceptor nordanexErrorMessageInterceptor,
                                      RateLimitInterceptor rateLimitInterceptor,
                                      Context context,
                                      @Named("base_url") String baseUrl) {

        // Limiting the modern spec to TLS 1.2 means a server that offers only other protocol
        // versions fails the handshake.
        ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        // Interceptors run in the order they are added. The rate limiter sees each request first
        // and each response last, so it wraps the auth, debug-header and error-message handling.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .connectionSpecs(Collections.singletonList(cs))
                .addInterceptor(rateLimitInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(nordanexInterceptor)
                .addInterceptor(nordanexErrorMessageInterceptor);

        String[] certificates_to_pin = context.getResources().getStringArray(R.array.certificates_to_pin);
        // With an empty pin list no pinner is set, and connections use normal certificate
        // validation. Otherwise every pin is bound to the base URL's host only, so requests to any
        // other host are not pinned.
        if (certificates_to_pin != null && certificates_to_pin.length > 0) {
            String host = Uri.parse(baseUrl).getHost();
            CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
            for (String certificate : certificates_to_pin) {
                certificatePinnerBuilder.add(host, certificate);
            }
            builder.certificatePinner(certificatePinnerBuilder.build());
        }
        return builder.build();
    }

    @Provides
    @Named("base_url")
    static String provideBaseUrl(Context context) {
        return context.getString(R.string.base_uri);
    }

    @Provides
    @Named("network_scheduler")
    static Scheduler provideNetworkScheduler() {
        return Schedulers.io();
    }
}
