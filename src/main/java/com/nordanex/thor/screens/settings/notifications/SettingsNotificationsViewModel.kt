package com.nordanex.thor.screens.settings.notifications

import javax.inject.Inject

/** The screen keeps its state in the list's data source; the graph provides this for the controller. */
class SettingsNotificationsViewModel @Inject constructor()
