/*
 * Tests FavouritePresenter with a mocked data source whose setData arguments are captured into
 * shown, a mocked sign-in state and a real location repository for the given token. rowsOf clears
 * the capture, loads, and waits for one setData call, so each presenter's rows are read on their
 * own. items is called directly to check the grouping without any network.
 */
package com.nordanex.thor.screens.home.favourite

import androidx.test.core.app.ApplicationProvider
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.base.renderers.LoginListItem
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme.FavouriteSource
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItem
import com.nordanex.thor.screens.locationRepository
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites list: a login row when signed out, the empty or error row, else the locations by source. */
@RunWith(RobolectricTestRunner::class)
class FavouritePresenterTest {
    /**
     * Every list handed to setData, nulls included, in the order the calls were made.
     */
    private val shown = mutableListOf<List<RecyclerItem>?>()

    private fun presenter(signedIn: Boolean, token: String?): FavouritePresenter {
        // captureNullable records each argument without failing on null.
        val dataSource = mockk<RecyclerDataSource> { every { setData(captureNullable(shown)) } returns Unit }
        val auth = mockk<AuthRepository> { every { isUserAuthenticated() } returns Observable.just(signedIn) }
        return FavouritePresenter(
            FavouriteViewModel(), ApplicationProvider.getApplicationContext(), dataSource, DisposableManager(), auth,
            mockk(relaxed = true), mockk(relaxed = true), locationRepository(token)
        )
    }

    private fun rowsOf(presenter: FavouritePresenter): List<RecyclerItem>? {
        shown.clear()
        presenter.loadFavourites()
        waitUntil("the rows") { shown.isNotEmpty() }
        // single() fails if a load sets the data more than once.
        return shown.single()
    }

    @Test
    fun signedOutALoginRowElseTheEmptyOrTheErrorRow() {
        // Signed out shows only a login row.
        assertEquals(listOf(LoginListItem(R.string.error_favourites_login)), rowsOf(presenter(false, null)))
        // Signed in with the fleet token shows the empty row, because that user has no favourites.
        assertEquals(listOf(EmptyListItem(R.string.list_empty_no_favourites)), rowsOf(presenter(true, "token-fleet")))
        // Signed in but without a token, the load fails and shows the error row.
        assertEquals(listOf(EmptyListItem(R.string.error_favourites_loading)), rowsOf(presenter(true, null)))
    }

    @Test
    fun manuallyAddedFavouritesComeFirstUnderTheirTitle() {
        // Builds a location tagged with the source it became a favourite from.
        fun location(id: Long, source: FavouriteSource) =
            Location(id, "L$id", "C$id", Address(), Access(51.5, -0.1), LocationStatus.AVAILABLE, 1, ChargerType.LOCAL, source)
        val used = location(1, FavouriteSource.MOSTLY_USED_PUBLIC)
        val added = location(2, FavouriteSource.MANUALLY_ADDED)
        // The input lists the used location before the added one. The output puts the manually
        // added group first, each title followed by its locations, each built with null as its
        // second argument.
        assertEquals(
            listOf(ListItemTitle(R.string.favourites_manually_added), LocationRecyclerItem(added, null),
                ListItemTitle(R.string.favourites_most_used), LocationRecyclerItem(used, null)),
            presenter(true, "token-fleet").items(listOf(used, added))
        )
    }
}
