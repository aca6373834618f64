/*
 * Empty Dagger module: JWTLoginComponent includes it, but it contributes no bindings.
 */
package com.nordanex.thor.screens.login;

import dagger.Module;

@Module
public class JWTLoginScreenModule {

}
