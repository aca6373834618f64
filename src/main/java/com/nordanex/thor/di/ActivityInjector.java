/*
 * Looks up the injector factory bound to an activity's runtime class, builds a component for that
 * activity and injects its members. An activity class with no binding throws at once instead of
 * being left uninjected.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Injects an activity through the component builder bound to its class. Each call builds a new
 * component, because the component holds the activity instance it was built for.
 */
public class ActivityInjector {

    private final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors;

    @Inject
    public ActivityInjector(Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors) {
        this.activityInjectors = activityInjectors;
    }

    @SuppressWarnings("unchecked")
    public void inject(Activity activity) {
        // The lookup uses getClass(), so a subclass of a bound activity class finds no entry.
        Provider<AndroidInjector.Factory<? extends Activity>> builder = activityInjectors.get(activity.getClass());
        if (builder == null) {
            throw new IllegalArgumentException("No component bound for " + activity.getClass().getName());
        }
        ((AndroidInjector.Factory<Activity>) builder.get()).create(activity).inject(activity);
    }
}
