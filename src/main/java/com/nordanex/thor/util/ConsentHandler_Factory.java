/*
 * Dagger factory for ConsentHandler. It stores two providers rather than instances, so the
 * requester and the disposable manager are only obtained when get() runs. Each get() builds a new
 * ConsentHandler from whatever the providers return at that moment. The factory keeps no instance,
 * so any reuse has to come from whoever calls it.
 */
package com.nordanex.thor.util;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.lifecycle.DisposableManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentHandler_Factory implements Factory<ConsentHandler> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ConsentHandler_Factory(Provider<DuskyPrivateRequester> requesterProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.requesterProvider = requesterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ConsentHandler get() {
    return new ConsentHandler(requesterProvider.get(), disposableManagerProvider.get());
  }

  public static ConsentHandler_Factory create(Provider<DuskyPrivateRequester> requesterProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new ConsentHandler_Factory(requesterProvider, disposableManagerProvider);
  }
}
