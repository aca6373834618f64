/*
 * Page count and the controller for each position, counted from zero.
 */
package com.nordanex.thor.base.pager

import com.bluelinelabs.conductor.Controller

/** Builds the child screen of each page of a pager screen. */
interface PageFactory {

    fun pageCount(): Int

    fun createPage(position: Int): Controller
}
