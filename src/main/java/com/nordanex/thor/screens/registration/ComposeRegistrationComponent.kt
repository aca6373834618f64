/*
 * Dagger subcomponent for the registration controller. Its builder seeds the graph from the
 * controller's argument Bundle before injection.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [(ScreenModule::class)])
interface ComposeRegistrationComponent : ScreenComponent<ComposeRegistrationController> {
  @Subcomponent.Builder
  abstract class Builder : AndroidInjector.Builder<ComposeRegistrationController>() {
    @BindsInstance
    abstract fun bindKeycloakData(keycloakData: KeycloakData)
    @BindsInstance
    abstract fun bindFormTypeId(formTypeId: Int)

    override fun seedInstance(instance: ComposeRegistrationController?) {
      instance?.args?.let { args: Bundle ->
        bindFormTypeId(args.getInt("FORM_ID_KEY"))
      }
      // Runs even when args is null. A null instance, null args or a missing key yields null, and
      // the cast to non-null KeycloakData then throws.
      bindKeycloakData(instance?.args?.get("KEYCLOAK_DATA_KEY") as KeycloakData)
    }
  }
}
