/*
 * Bridges ViewPager's page lifecycle to Conductor: the key returned to ViewPager for a page is a
 * child router, created per position and removed when the page is destroyed.
 */
package com.nordanex.thor.base.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction

/** Shows each page of [pageFactory] in a child router of [host]; [titles] are the tab titles. */
class ControllerPagerAdapter(
    private val host: Controller,
    private val pageFactory: PageFactory,
    private val titles: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = pageFactory.pageCount()

    /**
     * Null when titles has fewer entries than pageCount().
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // One tag per position, so asking again for a page that still exists returns the same
        // router.
        val router = host.getChildRouter(container, "page_$position")
        if (!router.hasRootController()) {
            // Only an empty router gets a new page, so a router that kept or restored its
            // backstack keeps its controller.
            router.setRoot(RouterTransaction.with(pageFactory.createPage(position)))
        }
        return router
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        host.removeChildRouter(item as com.bluelinelabs.conductor.Router)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean =
        (item as com.bluelinelabs.conductor.Router).backstack.any { it.controller.view == view }
}
