package com.nordanex.thor.screens.rfid.edit

import dagger.Module

/** The card editor needs no bindings beyond ScreenModule's and the card bound by its builder. */
@Module
object RFIDEditScreenModule
