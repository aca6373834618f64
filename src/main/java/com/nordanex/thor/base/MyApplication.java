/*
 * Application entry point: onCreate stores itself as the static context, builds the Dagger
 * component, injects its own fields, starts analytics and installs the data-binding component for
 * all later bindings. Services get their injector through serviceInjector().
 */
package com.nordanex.thor.base;

import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.util.GoogleAnalyticsHelper;
import com.nordanex.thor.util.settings.Settings;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasServiceInjector;

/**
 * Builds and keeps the application graph. The static context is set before the graph is built,
 * because the secure preferences read it while the graph is injected.
 */
public class MyApplication extends Application implements HasServiceInjector {

  public static Context context;

  @Inject ActivityInjector activityInjector;
  @Inject DispatchingAndroidInjector<Service> dispatchingServiceInjector;
  @Inject Initializer initializer;
  @Inject CurrencyFormatter priceFormatter;
  @Inject Settings settings;

  private ApplicationComponent component;

  /**
   * Returns null until onCreate has run in this process.
   */
  public static Context getAppContext() {
    return context;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    context = this;
    component = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .build();
    // Fills the five @Inject fields; they are null before this call, so nothing above it may use
    // them.
    component.inject(this);
    GoogleAnalyticsHelper.INSTANCE.init(this);
    // The instance binding adapters (translation, power) reach data binding through this component.
    DataBindingUtil.setDefaultComponent(component.bindSubcomponentBuilder().build());
  }

  public ActivityInjector getActivityInjector() {
    return activityInjector;
  }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    return dispatchingServiceInjector;
  }
}
