/*
 * Supplies the root screen's PageFactory, a fixed two-page source for the tab pager.
 */
package com.nordanex.thor.screens.session.root

import android.content.Context
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.session.list.PastSessionsController
import dagger.Module
import dagger.Provides

@Module
object PastSessionsRootModule {

    /** The past sessions, then the invoices. */
    @JvmStatic
    @Provides
    fun providePageFactory(context: Context): PageFactory = object : PageFactory {
        override fun pageCount(): Int = 2

        // Any position other than 0 yields an InvoicesController, so positions outside 0..1 do not
        // fail here. Each call builds a new controller.
        override fun createPage(position: Int): Controller = if (position == 0) PastSessionsController() else InvoicesController()
    }
}
