/*
 * An empty Dagger module; it contributes no bindings to any component.
 */
package com.nordanex.thor.screens.profile;

import dagger.Module;

@Module
public abstract class ProfileScreenModule {
}
