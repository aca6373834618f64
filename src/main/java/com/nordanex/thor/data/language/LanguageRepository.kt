/*
 * Keeps the app's UI language in step across the localisation service, the signed-in user's
 * profile and cached instance data. The suspend functions wrap RxJava sources with await, reading
 * only the first value each stream emits. Changing the language sets the local culture first. For
 * an authenticated user it then saves the choice to the profile, and it clears the instance-data
 * cache only once that save succeeds.
 */
package com.nordanex.thor.data.language

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.networking.HttpResultParser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.await

@Singleton
class LanguageRepository @Inject constructor(
    private val duskyPublicRequester: DuskyPublicRequester,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val localisationService: LocalisationService,
    private val instanceDataRepository: InstanceDataRepository,
    private val httpResultParser: HttpResultParser,
) {
    
    suspend fun getSupportedLanguages(): List<UiCulture> {
        return duskyPublicRequester.getSupportedLanguages().await()
    }
    
    /**
     * Any exception thrown by these steps, the auth check included, comes back as a failed Result
     * rather than being rethrown.
     */
    suspend fun setLanguage(culture: String): Result<Unit> {
        return try {
            // Update localization service first
            localisationService.setCulture(culture)
            
            // Check if user is authenticated
            val isAuthenticated = authRepository.isUserAuthenticated().firstOrError().await()
            
            if (isAuthenticated) {
                // Update user language preference
                val result = userRepository.updateUserLanguage(culture).await()
                // On failure the local culture set above is not reverted, and the cache is left
                // untouched.
                if (result.isSuccess) {
                    instanceDataRepository.invalidateCache()
                    Result.success(Unit)
                } else {
                    // Uses a generic message when the error or its message is null.
                    Result.failure(Exception(result.error?.message ?: "Failed to update language"))
                }
            } else {
                // For non-authenticated users, only clear the cache
                instanceDataRepository.invalidateCache()
                Result.success(Unit)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun getCurrentLanguage(): String {
        // If the culture stream completes without emitting, firstOrError makes await throw.
        return localisationService.culture().firstOrError().await()
    }
}
