/*
 * Dagger member injection for MyApplication. It stores one provider per @Inject field at creation;
 * injectMembers then asks each provider for a value and writes it into the matching field through
 * a static helper. The helpers assign the package-private fields directly, which is why those
 * fields in MyApplication cannot be private.
 */
package com.nordanex.thor.base;

import android.app.Service;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/** Fills the five injected fields of MyApplication, one provider per field. */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Each provider is read only inside injectMembers, so creating this injector creates none of the
   * dependencies.
   */
  private final Provider<ActivityInjector> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<Settings> settingsProvider;

  public MyApplication_MembersInjector(
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<Settings> settingsProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.initializerProvider = initializerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<MyApplication> create(
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<Settings> settingsProvider) {
    return new MyApplication_MembersInjector(activityInjectorProvider, dispatchingServiceInjectorProvider, initializerProvider, priceFormatterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Fields are filled in declaration order, and each get() may build its dependency at that
    // moment, so building the Initializer and the formatter happens during this call.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Each helper assigns one field and nothing else; with no null check, a null value is stored as
   * it comes.
   */
  public static void injectActivityInjector(MyApplication instance, ActivityInjector activityInjector) {
    instance.activityInjector = activityInjector;
  }

  /**
   * The dispatcher stored here is what MyApplication.serviceInjector() returns.
   */
  public static void injectDispatchingServiceInjector(MyApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectInitializer(MyApplication instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectPriceFormatter(MyApplication instance, CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectSettings(MyApplication instance, Settings settings) {
    instance.settings = settings;
  }
}
