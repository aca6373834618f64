/*
 * Lets Dagger build InvoiceDownloader from three providers. The constructor only stores them;
 * get() asks each one for its value at that moment and passes the three to InvoiceDownloader in
 * constructor order.
 */
package com.nordanex.thor.util.downloaders;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDownloader_Factory implements Factory<InvoiceDownloader> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  public InvoiceDownloader_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceDownloader get() {
    // Returns a new InvoiceDownloader on each call; whether the DisposableManager or
    // AuthRepository behind it is shared depends on how those providers are bound.
    return new InvoiceDownloader(disposableManagerProvider.get(), authRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point, the same as calling the constructor; it makes a new factory on each call.
   */
  public static InvoiceDownloader_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    return new InvoiceDownloader_Factory(disposableManagerProvider, authRepositoryProvider, contextProvider);
  }
}
