/*
 * Builds ListItemPaymentCardRenderer for the dependency graph and hands it the presenter Provider
 * unresolved, so no CardsListPresenter is created along with the renderer.
 */
package com.nordanex.thor.screens.payment.cards_list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemPaymentCardRenderer_Factory implements Factory<ListItemPaymentCardRenderer> {
  private final Provider<CardsListPresenter> presenterProvider;

  public ListItemPaymentCardRenderer_Factory(Provider<CardsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ListItemPaymentCardRenderer get() {
    // Each call returns a new renderer, and all of them share the one stored Provider.
    return new ListItemPaymentCardRenderer(presenterProvider);
  }

  public static ListItemPaymentCardRenderer_Factory create(Provider<CardsListPresenter> presenterProvider) {
    return new ListItemPaymentCardRenderer_Factory(presenterProvider);
  }
}
