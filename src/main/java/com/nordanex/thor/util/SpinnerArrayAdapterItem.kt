/*
 * toString returns only the text, so anything that prints an item shows its label.
 */
package com.nordanex.thor.util

/**
 * One entry of a [SpinnerArrayAdapter]: the shown text, the id it is looked up by and the value it stands for.
 */
class SpinnerArrayAdapterItem<T>(val text: String, private val id: Int, val value: T) {
    fun id(): Int = id

    override fun toString(): String = text
}
