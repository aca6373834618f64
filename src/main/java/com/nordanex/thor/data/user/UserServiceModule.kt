/*
 * Supplies one scoped UserService, which Retrofit builds from the interface's annotations.
 */
package com.nordanex.thor.data.user

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object UserServiceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)
}
