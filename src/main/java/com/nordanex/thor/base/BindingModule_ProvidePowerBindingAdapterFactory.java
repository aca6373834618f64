/*
 * Dagger factory behind the PowerBindingAdapter binding: on get() it fetches a UnitFormatter from
 * its provider and passes it to the module method on the stored module instance.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Calls BindingModule.providePowerBindingAdapter on every get(); the binding component keeps one. */
public final class BindingModule_ProvidePowerBindingAdapterFactory implements Factory<PowerBindingAdapter> {
  private final BindingModule module;

  private final Provider<UnitFormatter> unitFormatterProvider;

  public BindingModule_ProvidePowerBindingAdapterFactory(BindingModule module, Provider<UnitFormatter> unitFormatterProvider) {
    this.module = module;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public PowerBindingAdapter get() {
    // The formatter is requested at each get(), so whether adapters share one depends on how
    // UnitFormatter is bound.
    return proxyProvidePowerBindingAdapter(module, unitFormatterProvider.get());
  }

  public static BindingModule_ProvidePowerBindingAdapterFactory create(BindingModule module, Provider<UnitFormatter> unitFormatterProvider) {
    return new BindingModule_ProvidePowerBindingAdapterFactory(module, unitFormatterProvider);
  }

  public static PowerBindingAdapter proxyProvidePowerBindingAdapter(BindingModule instance, UnitFormatter unitFormatter) {
    // A null from the module method becomes a NullPointerException here, carrying that message.
    return Preconditions.checkNotNull(instance.providePowerBindingAdapter(unitFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
