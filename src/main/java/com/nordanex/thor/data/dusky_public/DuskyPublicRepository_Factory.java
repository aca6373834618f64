/*
 * Builds a DuskyPublicRepository from six stored providers. get() resolves the localisation
 * service, scheduler, cache service, Moshi and result parser at that moment and constructs a new
 * repository each time.
 */
package com.nordanex.thor.data.dusky_public;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuskyPublicRepository_Factory implements Factory<DuskyPublicRepository> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Passed through unresolved, so the repository asks it for a requester inside each of its
   * methods instead of holding one.
   */
  private final Provider<DuskyPublicRequester> requesterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RoomCacheService> cacheServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public DuskyPublicRepository_Factory(Provider<LocalisationService> localisationServiceProvider, Provider<DuskyPublicRequester> requesterProvider, Provider<Scheduler> schedulerProvider, Provider<RoomCacheService> cacheServiceProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.requesterProvider = requesterProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DuskyPublicRepository get() {
    // Arguments follow the repository's constructor, with the requester provider in second place.
    // Nothing here caches the result, so a single repository instance depends on how this factory
    // is held.
    return new DuskyPublicRepository(localisationServiceProvider.get(), requesterProvider, schedulerProvider.get(), cacheServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get().
   */
  public static DuskyPublicRepository_Factory create(Provider<LocalisationService> localisationServiceProvider, Provider<DuskyPublicRequester> requesterProvider, Provider<Scheduler> schedulerProvider, Provider<RoomCacheService> cacheServiceProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new DuskyPublicRepository_Factory(localisationServiceProvider, requesterProvider, schedulerProvider, cacheServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
