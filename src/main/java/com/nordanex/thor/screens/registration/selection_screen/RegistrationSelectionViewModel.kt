package com.nordanex.thor.screens.registration.selection_screen

import javax.inject.Inject

/** The selection screen holds no state of its own; the graph provides this for its presenter. */
class RegistrationSelectionViewModel @Inject constructor()
