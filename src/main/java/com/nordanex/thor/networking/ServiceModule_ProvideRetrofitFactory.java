/*
 * Supplies the Retrofit instance for injection: get() pulls a Moshi, an OkHttp Call.Factory and a
 * base URL from their providers and passes them to ServiceModule.provideRetrofit.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  private final Provider<String> baseUrlProvider;

  public ServiceModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // No caching happens here, so every get() resolves all three providers again and calls the
    // module method again.
    return proxyProvideRetrofit(moshiProvider.get(), callFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ServiceModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    return new ServiceModule_ProvideRetrofitFactory(moshiProvider, callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideRetrofit(Moshi moshi, Call.Factory callFactory, String baseUrl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(ServiceModule.provideRetrofit(moshi, callFactory, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
