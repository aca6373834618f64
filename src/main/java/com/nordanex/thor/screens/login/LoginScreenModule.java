package com.nordanex.thor.screens.login;

import dagger.Module;

/**
 * Contributes no bindings; it is listed in LoginComponent's modules alongside ScreenModule.
 */
@Module
public class LoginScreenModule {

}
