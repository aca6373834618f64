/*
 * Builds Bepaid instances for Dagger from eight providers. The constructor only stores them; get()
 * reads every provider and passes the values to Bepaid's constructor in its parameter order, and
 * create wraps the same providers in a new factory.
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new Bepaid with its own paymentSuccessRelay, so a listener must observe
 * the same instance that started the payment.
 */
public final class Bepaid_Factory implements Factory<Bepaid> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * All eight providers have distinct types, so passing them in the wrong order fails to compile.
   */
  public Bepaid_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<Moshi> moshiProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<String> baseUrlProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.contextProvider = contextProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Every call asks all eight providers again: scoped bindings hand back their shared object and
   * unscoped ones a fresh one, but the Bepaid is always new.
   */
  @Override
  public Bepaid get() {
    return new Bepaid(paymentRepositoryProvider.get(), activityViewModelProvider.get(), disposableManagerProvider.get(), contextProvider.get(), paymentPreferencesProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), baseUrlProvider.get());
  }

  public static Bepaid_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Context> contextProvider,
      Provider<PaymentPreferences> paymentPreferencesProvider,
      Provider<Moshi> moshiProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<String> baseUrlProvider) {
    return new Bepaid_Factory(paymentRepositoryProvider, activityViewModelProvider, disposableManagerProvider, contextProvider, paymentPreferencesProvider, moshiProvider, priceFormatterProvider, baseUrlProvider);
  }
}
