/*
 * Supplies the running session's PageFactory and uses the init data to decide whether the limits
 * tab exists. @ScreenScope keeps one factory per screen scope.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides

@Module
object CurrentChargingV3ScreenModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun providePageFactory(initData: CurrentChargingV3Controller.CurrentChargingV3InitData): PageFactory =
        CurrentChargingV3PageFactory(initData.limitsEnabled)
}
