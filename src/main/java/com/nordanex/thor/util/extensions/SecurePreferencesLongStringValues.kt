/*
 * Stores strings of any length in shared preferences by cutting them into pieces of at most 240
 * characters. Each piece is saved under the caller's key with its index appended, and the piece
 * count is saved under a separate derived key. The constructor opens the encrypted store. If that
 * fails, it clears the store and its key-set files, calls clearSharedPreferences, deletes the
 * cache directory and tries again. If the retry also fails, it uses plain preferences. Writes and
 * removals stage changes on one shared editor and commit synchronously, while reads go straight to
 * the store; every failure is logged rather than thrown.
 */
package com.nordanex.thor.util.extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.util.clearSharedPreferences
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SecurePreferencesLongStringValues @Inject constructor() {
    /**
     * Assigned once during init, to either the encrypted store or the plain store, so reads always
     * target the same file that the editor writes.
     */
    private var encryptedSharedPreferences: SharedPreferences
    /**
     * Set inside whichever creation call succeeds, through its also block, so it always belongs to
     * the store held in encryptedSharedPreferences.
     */
    private lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    companion object {
        /**
         * Example: a 500-character value becomes pieces of 240, 240 and 20 characters, stored as
         * key0, key1 and key2 with a count of 3.
         */
        const val chunkSize = 240
    }

    init {
        // The first failure triggers one clean-up-and-retry cycle; a second failure drops to plain
        // storage, so construction itself never throws.
        encryptedSharedPreferences = try {
            initialiseSecurePrefs()
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize encrypted shared preferences, clearing and retrying")
            try {
                // Clear the encrypted preferences file and key preferences
                MyApplication.context.getSharedPreferences("nordanex_secret_shared_pref", Context.MODE_PRIVATE)
                    .edit().clear().commit()
                MyApplication.context.getSharedPreferences("__androidx_security_crypto_encrypted_prefs_key_keyset__", Context.MODE_PRIVATE)
                    .edit().clear().commit()
                MyApplication.context.getSharedPreferences("__androidx_security_crypto_encrypted_prefs_value_keyset__", Context.MODE_PRIVATE)
                    .edit().clear().commit()
            } catch (e2: Exception) {
                Timber.e(e2, "Error clearing preferences")
            }
            // Runs even if the targeted clears above threw, so the broader clean-up and cache
            // deletion still happen before the retry.
            MyApplication.context.clearSharedPreferences()
            MyApplication.context.cacheDir.deleteRecursively()
            
            try {
                // Try again after clearing corrupted data
                initialiseSecurePrefs()
            } catch (e2: Exception) {
                // If it still fails, use a fallback non-secure storage approach as last resort
                Timber.e(e2, "Failed to initialize after clearing, using fallback")
                // Create a regular shared preferences as fallback
                createFallbackPreferences()
            }
        }
    }
    
    /**
     * Initializes the secure preferences using the Master Key
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun initialiseSecurePrefs(): SharedPreferences {
        // Returns the alias of an AES-256-GCM key kept in the Android Keystore; the same key is
        // reused on later launches.
        val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // AES256_SIV encrypts key names deterministically, so the same plain key always maps to
        // the same stored entry and lookups keep working; values use AES256_GCM.
        return EncryptedSharedPreferences.create(
            "nordanex_secret_shared_pref", 
            masterKeys, 
            MyApplication.context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, 
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).also { sharedPreferencesEditor = it.edit() }
    }
    
    /**
     * Creates a fallback non-encrypted preferences as last resort
     */
    private fun createFallbackPreferences(): SharedPreferences {
        return MyApplication.context.getSharedPreferences("nordanex_secret_shared_pref_fallback", Context.MODE_PRIVATE)
            .also { 
                sharedPreferencesEditor = it.edit() 
                Timber.w("Using fallback non-encrypted preferences due to corruption")
            }
    }

    private fun getNumberOfChunksKey(longStringKey: String): String {
        // Example: key "token" stores its count under "token_numberOfChunks".
        return longStringKey + "_numberOfChunks"
    }

    fun setLongStringValue(key: String, value: String) {
        try {
            // An empty value yields no pieces and a count of 0, which getLongStringValue treats as
            // absent and returns "" for.
            val numberOfChunks: List<String> = value.chunked(chunkSize)

            // Everything stays staged until commit. Pieces left from a longer earlier value are
            // not removed, but reads stop at the new count.
            sharedPreferencesEditor.putInt(getNumberOfChunksKey(key), numberOfChunks.size)
            numberOfChunks.forEachIndexed { i, stringChunk ->
                sharedPreferencesEditor.putString(key + i, stringChunk)
            }
            
            // Ensure changes are committed
            if (!sharedPreferencesEditor.commit()) {
                Timber.e("Failed to commit chunks for key: $key")
            } else {
                Timber.d("Successfully stored ${numberOfChunks.size} chunks for key: $key")
            }
        } catch (e: Exception) {
            // Errors are only logged, so callers get no signal that the value was not stored.
            Timber.e(e, "Error storing chunked value for key: $key")
        }
    }

    fun getLongStringValue(key: String): String {
        return try {
            // A missing count reads as 0, so an unknown key returns "" without touching any piece.
            val numberOfChunks: Int = encryptedSharedPreferences.getInt(getNumberOfChunksKey(key), 0)
            if (numberOfChunks == 0) {
                Timber.d("No chunks found for key: $key")
                return ""
            }
            
            // List's builder is inline, so the return inside it exits getLongStringValue: one
            // missing piece gives "" rather than a partial string.
            val allChunks = List(numberOfChunks) { i: Int ->
                val chunk = encryptedSharedPreferences.getString(key + i, null)
                if (chunk == null) {
                    Timber.w("Missing chunk $i for key '$key', expected $numberOfChunks chunks")
                    return ""
                }
                chunk
            }
            
            // chunked keeps order, so joining pieces 0..n-1 rebuilds the original value.
            val result = allChunks.joinToString(separator = "")
            Timber.d("Successfully retrieved ${allChunks.size} chunks for key: $key, total length: ${result.length}")
            result
        } catch (e: Exception) {
            Timber.e(e, "Error retrieving chunked value for key: $key")
            ""
        }
    }

    fun removeLongStringValue(key: String) {
        try {
            // The count is read before anything is staged; with no count, only the count key
            // itself is removed.
            val numberOfChunks: Int = encryptedSharedPreferences.getInt(getNumberOfChunksKey(key), 0)
            repeat(numberOfChunks) { i: Int ->
                sharedPreferencesEditor.remove(key + i)
            }
            sharedPreferencesEditor.remove(getNumberOfChunksKey(key))
            
            // Ensure changes are committed
            if (sharedPreferencesEditor.commit()) {
                Timber.d("Successfully removed $numberOfChunks chunks for key: $key")
            } else {
                Timber.e("Failed to remove chunks for key: $key")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error removing chunked value for key: $key")
        }
    }
}
