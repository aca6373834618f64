/*
 * Forwards the boolean consent result unchanged to the wrapped callback.
 */
package com.nordanex.thor.screens.charging.start

class ConsentResultCallback(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        callback(b)
    }
}
