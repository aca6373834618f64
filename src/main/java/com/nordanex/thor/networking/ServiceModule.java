/*
 * Declares one Moshi and one Retrofit for the injection graph. Retrofit converts bodies with that
 * Moshi and sends requests through the injected Call.Factory, so interceptors belong to that
 * factory.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import org.threeten.bp.ZonedDateTime;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public abstract class ServiceModule {

    /**
     * nullSafe maps a JSON null to a null ZonedDateTime before ZonedDateTimeAdapter is reached.
     */
    @Provides
    @Singleton
    static Moshi provideMoshi() {
        // Added last, so the checked-in generated adapters are still found before reflection is used.
        return new Moshi.Builder()
                .add(ZonedDateTime.class, new ZonedDateTimeAdapter().nullSafe())
                .add(new KotlinJsonAdapterFactory())
                .build();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     * RxJava2CallAdapterFactory.create() runs each call synchronously on the subscribing thread.
     */
    @Provides
    @Singleton
    static Retrofit provideRetrofit(Moshi moshi, Call.Factory callFactory, @Named("base_url") String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(callFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
