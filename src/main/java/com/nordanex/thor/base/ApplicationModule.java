/*
 * Supplies the Application as the graph's Context and builds the preference stores, the three
 * mappers and a connectivity stream on it. All but the Context and the stream are @Singleton, so
 * one instance serves the whole component.
 */
package com.nordanex.thor.base;

import android.app.Application;
import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Observable;

/** Application-wide bindings built from the Application instance. */
@Module
public class ApplicationModule {

    /**
     * Held for the module's life and returned as Context, so every Context injected from this
     * module is the application, never an activity.
     */
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    SettingsPreferences provideSettingsPreferences(Context context) {
        return new SettingsPreferences(context);
    }

    /**
     * Unscoped: each injection point gets its own Observable from ReactiveNetwork rather than a
     * shared one.
     */
    @Provides
    Observable<Connectivity> provideReactiveNetwork(Context context) {
        return ReactiveNetwork.observeNetworkConnectivity(context);
    }

    @Provides
    @Singleton
    BannerPreferences provideBannerPreferences(Context context) {
        return new BannerPreferences(context);
    }

    @Provides
    @Singleton
    ConnectorToImageMapper provideConnectorToImageMapper() {
        return new ConnectorToImageMapper();
    }

    @Provides
    @Singleton
    PoiTypeMapper providePoiTypeMapper() {
        return new PoiTypeMapper();
    }

    /**
     * The only mapper that needs a Context, which it takes from the Application binding above.
     */
    @Provides
    @Singleton
    LocationConnectorStatusMapper provideConnectorStatusMapper(Context context) {
        return new LocationConnectorStatusMapper(context);
    }

    /**
     * Moshi and the secure preferences come from other modules in the component; this method only
     * combines them.
     */
    @Provides
    @Singleton
    PaymentPreferences providePaymentPrefs(Moshi moshi, SecurePreferencesLongStringValues securePreferences) {
        return new PaymentPreferences(moshi, securePreferences);
    }
}
