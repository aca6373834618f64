/*
 * Builds the HTTP call factory for the dependency graph by resolving six providers and passing
 * their values to NetworkModule.provideOkHttp. Each get() resolves every provider again and builds
 * a fresh client, so any single-instance caching must sit around this factory rather than inside
 * it. A null result is rejected with a NullPointerException carrying the given message.
 * proxyProvideOkHttp makes the same call for callers that already hold the six values.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<Call.Factory> {
  /**
   * Provider fields are resolved only inside get(), not at construction, so dependencies are
   * created only when a client is requested.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<NordanexDebugHeaderInterceptor> nordanexInterceptorProvider;

  private final Provider<NordanexErrorMessageInterceptor> nordanexErrorMessageInterceptorProvider;

  private final Provider<RateLimitInterceptor> rateLimitInterceptorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideOkHttpFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<NordanexDebugHeaderInterceptor> nordanexInterceptorProvider,
      Provider<NordanexErrorMessageInterceptor> nordanexErrorMessageInterceptorProvider,
      Provider<RateLimitInterceptor> rateLimitInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<String> baseUrlProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.nordanexInterceptorProvider = nordanexInterceptorProvider;
    this.nordanexErrorMessageInterceptorProvider = nordanexErrorMessageInterceptorProvider;
    this.rateLimitInterceptorProvider = rateLimitInterceptorProvider;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Call.Factory get() {
    // Argument order must match provideOkHttp's parameters exactly: the auth, debug-header,
    // error-message and rate-limit interceptors, then the context and base URL. The order in which
    // the client runs the interceptors comes from provideOkHttp, not from this list.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttp(authInterceptorProvider.get(), nordanexInterceptorProvider.get(), nordanexErrorMessageInterceptorProvider.get(), rateLimitInterceptorProvider.get(), contextProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path, equivalent to calling the constructor.
   */
  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<NordanexDebugHeaderInterceptor> nordanexInterceptorProvider,
      Provider<NordanexErrorMessageInterceptor> nordanexErrorMessageInterceptorProvider,
      Provider<RateLimitInterceptor> rateLimitInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideOkHttpFactory(authInterceptorProvider, nordanexInterceptorProvider, nordanexErrorMessageInterceptorProvider, rateLimitInterceptorProvider, contextProvider, baseUrlProvider);
  }

  public static Call.Factory proxyProvideOkHttp(AuthInterceptor authInterceptor,
      NordanexDebugHeaderInterceptor nordanexInterceptor,
      NordanexErrorMessageInterceptor nordanexErrorMessageInterceptor,
      RateLimitInterceptor rateLimitInterceptor, Context context, String baseUrl) {
    return Preconditions.checkNotNull(NetworkModule.provideOkHttp(authInterceptor, nordanexInterceptor, nordanexErrorMessageInterceptor, rateLimitInterceptor, context, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
