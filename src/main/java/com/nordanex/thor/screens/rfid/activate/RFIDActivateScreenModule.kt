package com.nordanex.thor.screens.rfid.activate

import dagger.Module

/** The activation screen needs no bindings beyond ScreenModule's. */
@Module
object RFIDActivateScreenModule
