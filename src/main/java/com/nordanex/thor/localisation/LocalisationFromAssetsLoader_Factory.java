/*
 * Factory for LocalisationFromAssetsLoader. It keeps a provider for each of the five constructor
 * arguments and, on every get(), asks each one for a value and builds a new loader. create only
 * wraps the providers, so nothing is resolved until get() is called.
 */
package com.nordanex.thor.localisation;

import android.content.Context;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.util.AssetReader;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalisationFromAssetsLoader_Factory implements Factory<LocalisationFromAssetsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<AssetReader> assetReaderProvider;

  /**
   * Resolved from the plain String binding, which LocalisationModule sets to the folder
   * "languages".
   */
  private final Provider<String> folderNameProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  public LocalisationFromAssetsLoader_Factory(Provider<Context> contextProvider, Provider<AssetReader> assetReaderProvider, Provider<String> folderNameProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.assetReaderProvider = assetReaderProvider;
    this.folderNameProvider = folderNameProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
  }

  @Override
  public LocalisationFromAssetsLoader get() {
    // The arguments follow the loader's constructor order: context, asset reader, folder name,
    // database, repository. Each provider is asked again on every call.
    return new LocalisationFromAssetsLoader(contextProvider.get(), assetReaderProvider.get(), folderNameProvider.get(), appDatabaseProvider.get(), duskyPublicRepositoryProvider.get());
  }

  public static LocalisationFromAssetsLoader_Factory create(Provider<Context> contextProvider, Provider<AssetReader> assetReaderProvider, Provider<String> folderNameProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider) {
    return new LocalisationFromAssetsLoader_Factory(contextProvider, assetReaderProvider, folderNameProvider, appDatabaseProvider, duskyPublicRepositoryProvider);
  }
}
