/*
 * Lists the Android services that receive their own injector subcomponent.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.notifications.MyFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The services injected through MyApplication's service injector. */
@Module
public abstract class ServiceBuilderModule {
    /**
     * Has no body; only its return type matters, naming the service to inject.
     */
    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService contributeFirebaseMessagingService();
}
