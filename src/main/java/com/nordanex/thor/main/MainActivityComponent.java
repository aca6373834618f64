/*
 * Dagger subcomponent that injects one MainActivity using the three listed modules under
 * ActivityScope. Its Builder also binds the activity as a plain Activity, so modules can depend on
 * Activity without naming MainActivity.
 */
package com.nordanex.thor.main;

import android.app.Activity;

import com.nordanex.thor.di.ActivityScope;
import com.nordanex.thor.gps.GpsModule;
import com.nordanex.thor.ui.ActivityViewInterceptorModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** One per MainActivity instance: its navigator, screen injector and activity-scoped state. */
@ActivityScope
@Subcomponent(modules = {
        MainScreenBindingModule.class,
        GpsModule.class,
        ActivityViewInterceptorModule.class
})
public interface MainActivityComponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        @BindsInstance
        public abstract void bindActivity(Activity activity);

        @Override
        public void seedInstance(MainActivity instance) {
            // AndroidInjector calls this with the activity being injected, before the component is
            // built.
            bindActivity(instance);
        }
    }
}
