/*
 * Supplies AppDatabase by passing a Context and Settings from their providers to
 * DatabaseModule.provideDatabase.
 */
package com.nordanex.thor.database;

import android.content.Context;
import com.nordanex.thor.util.settings.Settings;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory caches nothing, so each call builds a new Room database object.
    return proxyProvideDatabase(contextProvider.get(), settingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider, settingsProvider);
  }

  public static AppDatabase proxyProvideDatabase(Context context, Settings settings) {
    // Rejects a null from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(context, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
