/*
 * Gives Dagger a new RecaptchaHelper on each get(), resolving Context and InstanceDataRepository
 * from their providers at that call. The constructor and create only store the providers.
 */
package com.nordanex.thor.data.support;

import android.content.Context;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecaptchaHelper_Factory implements Factory<RecaptchaHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public RecaptchaHelper_Factory(Provider<Context> contextProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public RecaptchaHelper get() {
    // The arguments follow the RecaptchaHelper constructor order, Context first and the repository
    // second; nothing is cached between calls.
    return new RecaptchaHelper(contextProvider.get(), instanceDataRepositoryProvider.get());
  }

  public static RecaptchaHelper_Factory create(Provider<Context> contextProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RecaptchaHelper_Factory(contextProvider, instanceDataRepositoryProvider);
  }
}
