/*
 * Supplies the screen's RecyclerDataSource, built from the renderer map keyed by render key.
 */
package com.nordanex.thor.screens.onboarding

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides

@Module
object OnboardingScreenModule {

    @JvmStatic
    @Provides
    @ScreenScope
    fun provideRecyclerDataSource(
        renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>
    ): RecyclerDataSource = RecyclerDataSource(renderers)
}
