/*
 * Reads files packaged in the app's assets through the injected Context's AssetManager.
 */
package com.nordanex.thor.util

import android.content.Context
import javax.inject.Inject

/** Reads the files shipped in the app's assets. */
class AssetReader @Inject constructor(private val context: Context) {

    /** The names of the files in an assets folder. */
    fun list(folder: String): List<String> = context.assets.list(folder)?.toList() ?: emptyList()

    /**
     * Decodes the whole file as UTF-8 and closes the stream afterwards. A path that does not exist
     * throws an IOException.
     */
    fun readText(path: String): String = context.assets.open(path).bufferedReader().use { it.readText() }
}
