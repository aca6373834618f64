/*
 * Exposes PastSessionsRootModule.providePageFactory to injection. get() resolves a Context and
 * routes it through proxyProvidePageFactory, which calls the module and fails on a null result.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastSessionsRootModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<Context> contextProvider;

  public PastSessionsRootModule_ProvidePageFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PageFactory get() {
    // This class keeps no instance; each call asks the module for a new PageFactory object.
    return proxyProvidePageFactory(contextProvider.get());
  }

  public static PastSessionsRootModule_ProvidePageFactoryFactory create(Provider<Context> contextProvider) {
    return new PastSessionsRootModule_ProvidePageFactoryFactory(contextProvider);
  }

  public static PageFactory proxyProvidePageFactory(Context context) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PastSessionsRootModule.providePageFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
