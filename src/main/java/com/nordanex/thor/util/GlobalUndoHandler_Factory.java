/*
 * Dagger factory for GlobalUndoHandler. Each get() takes the current Scheduler from its provider
 * and builds a new handler around it, and nothing is cached between calls.
 */
package com.nordanex.thor.util;

import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalUndoHandler_Factory implements Factory<GlobalUndoHandler> {
  private final Provider<Scheduler> schedulerProvider;

  public GlobalUndoHandler_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GlobalUndoHandler get() {
    return new GlobalUndoHandler(schedulerProvider.get());
  }

  public static GlobalUndoHandler_Factory create(Provider<Scheduler> schedulerProvider) {
    return new GlobalUndoHandler_Factory(schedulerProvider);
  }
}
