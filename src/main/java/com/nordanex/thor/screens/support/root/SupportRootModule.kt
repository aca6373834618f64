package com.nordanex.thor.screens.support.root

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController
import dagger.Module
import dagger.Provides

@Module
object SupportRootModule {

    /** The contact page, then the user's tickets unless the instance keeps its help desk outside the app. */
    @JvmStatic
    @Provides
    fun providePageFactory(initObj: SupportRootInitObj): PageFactory = object : PageFactory {
        override fun pageCount(): Int = if (initObj.externalSupportEnabled) 1 else 2

        override fun createPage(position: Int): Controller =
            if (position == 0) SupportWelcomeController() else TicketsController()
    }
}
