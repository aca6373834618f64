/*
 * Builds InvoicesPresenter for the dependency graph from seventeen Providers, one per constructor
 * parameter and in the same order. Unlike the renderer factories, it passes no Provider through:
 * get() resolves every dependency at once. Building a presenter therefore also builds or fetches
 * all seventeen dependencies, including the Activity and Context it is given. The scoping of each
 * instance is decided by the Providers handed in, not by this class.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.app.Activity;
import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesPresenter_Factory implements Factory<InvoicesPresenter> {
  /**
   * Supplies Settings, which is read for the initial page size when invoices load.
   */
  private final Provider<Settings> settingsProvider;

  /**
   * Supplies the view model whose loading flag loadInvoices raises and lowers.
   */
  private final Provider<InvoicesViewModel> viewModelProvider;

  /**
   * Supplies the navigator that onPayClicked uses to open card selection when the provider is not
   * GLOBAL_PAYMENTS.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the InvoiceDataSourceFactory whose getPage loadInvoices calls for page 1.
   */
  private final Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider;

  /**
   * Supplies the RecyclerPagedDataSource that loadInvoices fills with rows.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Activity that onPayClicked hands to GlobalPayments.startInvoicePayment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies the downloader that onDownloadClicked uses to save invoice documents.
   */
  private final Provider<InvoiceDownloader> invoiceDownloaderProvider;

  private final Provider<CrudRepository<RecyclerItem>> invoicesRepoProvider;

  /**
   * Supplies the PaymentRepository that onPayClicked asks for the current payment provider.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Supplies GlobalPayments, which is used only when the provider is GLOBAL_PAYMENTS.
   */
  private final Provider<GlobalPayments> globalPaymentsProvider;

  /**
   * Only stores the Providers, so constructing the factory resolves nothing from the graph.
   */
  public InvoicesPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider,
      Provider<CrudRepository<RecyclerItem>> invoicesRepoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<GlobalPayments> globalPaymentsProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoiceDownloaderProvider = invoiceDownloaderProvider;
    this.invoicesRepoProvider = invoicesRepoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.globalPaymentsProvider = globalPaymentsProvider;
  }

  @Override
  public InvoicesPresenter get() {
    // Calls every Provider once, in parameter order, and returns a new presenter. The first
    // Provider that throws aborts the call before the presenter exists. Nothing here caches the
    // result, so two calls give two presenters.
    return new InvoicesPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceFactoryProvider.get(), dataSourceProvider.get(), contextProvider.get(), activityProvider.get(), authRepositoryProvider.get(), disposableManagerProvider.get(), invoiceDownloaderProvider.get(), invoicesRepoProvider.get(), paymentRepositoryProvider.get(), activityViewModelProvider.get(), braintreeHandlerProvider.get(), duskyPrivateRequesterProvider.get(), privateRepositoryProvider.get(), globalPaymentsProvider.get());
  }

  /**
   * Static entry point used by the graph; it does the same as the constructor and resolves
   * nothing.
   */
  public static InvoicesPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider,
      Provider<CrudRepository<RecyclerItem>> invoicesRepoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<GlobalPayments> globalPaymentsProvider) {
    return new InvoicesPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceFactoryProvider, dataSourceProvider, contextProvider, activityProvider, authRepositoryProvider, disposableManagerProvider, invoiceDownloaderProvider, invoicesRepoProvider, paymentRepositoryProvider, activityViewModelProvider, braintreeHandlerProvider, duskyPrivateRequesterProvider, privateRepositoryProvider, globalPaymentsProvider);
  }
}
