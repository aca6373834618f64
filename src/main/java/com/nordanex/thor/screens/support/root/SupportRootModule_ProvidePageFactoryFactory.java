package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportRootModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<SupportRootInitObj> initObjProvider;

  public SupportRootModule_ProvidePageFactoryFactory(Provider<SupportRootInitObj> initObjProvider) {
    this.initObjProvider = initObjProvider;
  }

  @Override
  public PageFactory get() {
    return proxyProvidePageFactory(initObjProvider.get());
  }

  public static SupportRootModule_ProvidePageFactoryFactory create(Provider<SupportRootInitObj> initObjProvider) {
    return new SupportRootModule_ProvidePageFactoryFactory(initObjProvider);
  }

  public static PageFactory proxyProvidePageFactory(SupportRootInitObj initObj) {
    return Preconditions.checkNotNull(SupportRootModule.providePageFactory(initObj), "Cannot return null from a non-@Nullable @Provides method");
  }
}
