/*
 * Supplies the home PageFactory by resolving a HomeController and passing it to
 * HomeScreenModule.providePageFactory, rejecting a null result.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  /**
   * Supplies the controller that the module method takes.
   */
  private final Provider<HomeController> controllerProvider;

  public HomeScreenModule_ProvidePageFactoryFactory(Provider<HomeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PageFactory get() {
    // Each call resolves the controller and builds a new PageFactory object.
    return proxyProvidePageFactory(controllerProvider.get());
  }

  public static HomeScreenModule_ProvidePageFactoryFactory create(Provider<HomeController> controllerProvider) {
    return new HomeScreenModule_ProvidePageFactoryFactory(controllerProvider);
  }

  public static PageFactory proxyProvidePageFactory(HomeController controller) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(HomeScreenModule.providePageFactory(controller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
