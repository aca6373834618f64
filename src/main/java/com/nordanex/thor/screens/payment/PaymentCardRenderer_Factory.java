package com.nordanex.thor.screens.payment;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PaymentCardRenderer instances from a listener provider and a localisation service
 * provider.
 */
public final class PaymentCardRenderer_Factory implements Factory<PaymentCardRenderer> {
  private final Provider<? extends SimpleCreditCardRendererListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The wildcard type accepts a provider of any SimpleCreditCardRendererListener subtype.
   */
  public PaymentCardRenderer_Factory(Provider<? extends SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PaymentCardRenderer get() {
    // The listener provider itself is passed on, so the renderer resolves the listener on each
    // tap, while the localisation service is resolved once per renderer.
    return new PaymentCardRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static PaymentCardRenderer_Factory create(Provider<? extends SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PaymentCardRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
