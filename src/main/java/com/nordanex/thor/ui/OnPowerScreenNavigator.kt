package com.nordanex.thor.ui

import android.app.Activity
import android.content.Context
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.APIPlaceholderReplacer
import javax.inject.Inject

/** The app's navigator: the activity's ScreenNavigator and its only ActivityLifecycleTask. */
@ActivityScope
class OnPowerScreenNavigator @Inject constructor(
    disposableManager: DisposableManager,
    authRepository: AuthRepository,
    instanceDataRepository: InstanceDataRepository,
    apiPlaceholderReplacer: APIPlaceholderReplacer,
    context: Context,
    localisationService: LocalisationService,
    activity: Activity,
    privateRepo: DuskyPrivateRepository,
) : DefaultScreenNavigator(
    disposableManager,
    authRepository,
    instanceDataRepository,
    apiPlaceholderReplacer,
    context,
    localisationService,
    activity,
    privateRepo,
)
