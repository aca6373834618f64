package com.nordanex.thor.screens.profile

import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.OnPowerScreenNavigator

/** The profile screen's lifecycle task; the graph gives it these, the screen's work is the presenter's. */
@Suppress("UNUSED_PARAMETER")
class ProfileUiManager(
    localisationService: LocalisationService,
    disposableManager: DisposableManager,
    screenNavigator: OnPowerScreenNavigator
) : ScreenLifecycleTask()
