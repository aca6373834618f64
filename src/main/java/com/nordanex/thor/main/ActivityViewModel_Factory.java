/*
 * get() resolves a Context and the LocalisationService and passes both to ActivityViewModel's
 * constructor, so every call makes a new model. Sharing one model comes from the scope of the
 * component that wraps this factory, not from this class. create only wraps the two providers.
 */
package com.nordanex.thor.main;

import android.content.Context;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the activity's view model; the activity component keeps one per activity. */
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ActivityViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.contextProvider = contextProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ActivityViewModel get() {
    return new ActivityViewModel(contextProvider.get(), localisationServiceProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ActivityViewModel_Factory(contextProvider, localisationServiceProvider);
  }
}
