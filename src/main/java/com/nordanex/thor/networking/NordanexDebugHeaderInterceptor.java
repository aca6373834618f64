/*
 * Builds its header value once, at construction, from the Android release, the package name and
 * the versionName. It then adds that value to every request.
 */
package com.nordanex.thor.networking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Tells the backend which app build and platform sent the request. */
public class NordanexDebugHeaderInterceptor implements Interceptor {
    static final String HEADER = "X-Client-Info";

    private final String clientInfo;

    @Inject
    public NordanexDebugHeaderInterceptor(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be looked up reports "unknown" instead of failing
            // construction.
            version = "unknown";
        }
        // Example: Android 14 with versionName 2.3.1 gives "Android 14; com.example.app 2.3.1".
        clientInfo = "Android " + Build.VERSION.RELEASE + "; " + context.getPackageName() + " " + version;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header() replaces any X-Client-Info already present.
        return chain.proceed(chain.request().newBuilder().header(HEADER, clientInfo).build());
    }
}
