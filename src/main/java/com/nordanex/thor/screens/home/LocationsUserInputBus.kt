package com.nordanex.thor.screens.home

import javax.inject.Inject

/** App-wide bus of the home pages' user input; the graph provides it, no page reads it yet. */
class LocationsUserInputBus @Inject constructor()
