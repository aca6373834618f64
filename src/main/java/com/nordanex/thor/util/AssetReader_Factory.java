/*
 * Dagger factory for AssetReader. It keeps only a Context provider, and each get() asks that
 * provider for a Context and builds a new reader, so nothing is cached here.
 */
package com.nordanex.thor.util;

import android.content.Context;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssetReader_Factory implements Factory<AssetReader> {
  private final Provider<Context> contextProvider;

  public AssetReader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetReader get() {
    return new AssetReader(contextProvider.get());
  }

  public static AssetReader_Factory create(Provider<Context> contextProvider) {
    return new AssetReader_Factory(contextProvider);
  }
}
