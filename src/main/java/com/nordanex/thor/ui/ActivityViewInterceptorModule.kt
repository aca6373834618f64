/*
 * Binds ActivityViewInterceptor to the single DEFAULT object, so every injection gets that same
 * instance.
 */
package com.nordanex.thor.ui

import dagger.Module
import dagger.Provides

@Module
object ActivityViewInterceptorModule {

    @JvmStatic
    @Provides
    fun provideActivityViewInterceptor(): ActivityViewInterceptor = ActivityViewInterceptor.DEFAULT
}
