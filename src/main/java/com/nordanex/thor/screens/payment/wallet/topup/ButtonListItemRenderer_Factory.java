/*
 * Builds a ButtonListItemRenderer for the dependency graph; every get call creates a new renderer
 * with the current localisation service.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonListItemRenderer_Factory implements Factory<ButtonListItemRenderer> {
  private final Provider<AddPaymentCardListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ButtonListItemRenderer_Factory(Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ButtonListItemRenderer get() {
    // The listener provider itself is handed over, not its value, so getting the listener is put
    // off until the button is clicked instead of happening when the renderer is built.
    return new ButtonListItemRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static ButtonListItemRenderer_Factory create(Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ButtonListItemRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
