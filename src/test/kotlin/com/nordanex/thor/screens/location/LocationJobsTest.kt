/*
 * End-to-end Robolectric tests of the home shell. Each test starts the app, skips onboarding, then
 * drives the map, list, favourites, filters, search and profile screens by clicking, waiting with
 * waitUntil for the expected controller and texts. mapOverLondon passes HomeController.onMapMoved
 * a square region around central London, as the map does once its camera stops. It then waits for
 * a new locations state, which the assertions read from the home tab's view model. filter keeps
 * the FiltersService it used, and the @After hook resets it so a chosen filter does not carry into
 * the next test.
 */
package com.nordanex.thor.screens.location

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.signIn
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeController
import com.nordanex.thor.waitUntil
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.coupon.tapRow
import com.nordanex.thor.screens.locationRepository
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.web.WebViewController
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.common.api.ApiException
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: the map and list tabs, a location's details, favourites, filters, place search, pricing, the "Our service" page. */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {
    /**
     * Names of the two seeded locations. Only the wider span of 1.0 brings the motorway location
     * into the region.
     */
    private val kingsCross = "King's Cross Car Park"
    private val motorway = "Motorway Services North"

    /** The app started, the onboarding skipped: the home shell on its MAP tab. */
    private fun home(): MainActivity = App.start().also {
        if ("Skip" in it.texts()) it.click("Skip")
        // The shell is ready once BottomNavController is on top and its Map label shows.
        waitUntil("the home shell") { it.top is BottomNavController && "Map" in it.texts() }
    }

    /**
     * The shown tab lives in BottomNavController's private childRouter, which is read by
     * reflection; the last backstack entry is the current tab.
     */
    private val MainActivity.tab: Controller
        get() = (BottomNavController::class.java.getDeclaredField("childRouter").apply { isAccessible = true }
            .get(router.backstack.first().controller) as Router).backstack.last().controller

    /**
     * The home tab's current locations state, as the view model holds it.
     */
    private fun HomeController.state(): LocationsState = locationsViewModel.locationsState().blockingFirst()

    /** The map settles over central London (±[span]°), as the Google map reports when its camera stops. */
    private fun MainActivity.mapOverLondon(span: Double = 0.1): HomeController {
        waitUntil("the map tab") { tab is HomeController }
        val home = tab as HomeController
        // The state from before the move is kept so the wait can detect a new state object.
        val before = home.state()
        // Span 0.1 gives a square from 51.4072, -0.2276 to 51.6072, -0.0276; span 1.0 widens it to
        // 50.5072, -1.1276 through 52.5072, 0.8724.
        val (sw, ne) = LatLng(51.5072 - span, -0.1276 - span) to LatLng(51.5072 + span, -0.1276 + span)
        // VisibleRegion takes nearLeft, nearRight, farLeft, farRight and bounds, so south-west,
        // south-east, north-west and north-east are passed in that order.
        home.onMapMoved(LatLng(51.5072, -0.1276), VisibleRegion(sw, LatLng(sw.latitude, ne.longitude), LatLng(ne.latitude, sw.longitude), ne, LatLngBounds(sw, ne)))
        // !== compares references, so any newly emitted state ends the wait, even one with an
        // equal list.
        waitUntil("the locations of the map") { home.state() !== before }
        return home
    }

    /** Waits until the screen shows [text], drawing the window as the display does (Compose lays out its views on draw). */
    private fun MainActivity.see(text: String) {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // The bitmap only gives draw a target, so each poll runs layout before the texts are read.
        waitUntil("\"$text\"", { texts().toString() }) { window.decorView.draw(canvas); text in texts() }
    }

    @Test
    fun theMapShowsTheLocationsAroundAndATappedOneOpens() {
        val activity = home()
        val home = activity.mapOverLondon()
        assertEquals(listOf(kingsCross), home.state().locations.map { it.name })
        // Every loaded location becomes the tapped cluster, whose sheet then lists them.
        home.clusterLocations.value = home.state().locations // the map's cluster tap
        waitUntil("the tapped cluster's sheet") { kingsCross in activity.texts() }
        activity.click(kingsCross)
        // The connector type text only appears once the location's details have loaded.
        waitUntil("the location screen") { activity.top is LocationController && "Type 2" in activity.texts() }
        assertTrue(kingsCross in activity.texts())
    }

    @Test
    fun theListShowsTheLocationsWithTheirStatusAndOneOpensWithItsPoisDetails() {
        val activity = home()
        activity.mapOverLondon()
        activity.click("List")
        // The list is awaited with see, which draws the window on every poll.
        activity.see(kingsCross)
        assertTrue(activity.texts().containsAll(listOf("York Way 10, London", "Available")))
        activity.click(kingsCross)
        waitUntil("the location screen") { activity.top is LocationController && "Type 2" in activity.texts() }
        // The details show the address, the power, both connector states and a nearby POI.
        assertTrue(activity.texts().containsAll(listOf(kingsCross, "York Way 10, London", "22.00 kW", "Available", "Occupied", "York Way Grocer")))
        // The POI row is tapped through tapRow, which climbs to the row's clickable container.
        activity.tapRow("Canal Side Kitchen")
        waitUntil("the POI's details") { activity.top is PoiDetailsController && "Lunch and dinner by the canal." in activity.texts() }
    }

    @Test
    fun aConnectorsPricingListsItsTariffParts() {
        val activity = home()
        activity.mapOverLondon(span = 1.0)
        activity.click("List")
        activity.see(motorway)
        activity.click(motorway)
        waitUntil("the location screen") { activity.top is LocationController && "Show pricing" in activity.texts() }
        // Tapping this opens the pricing screen.
        activity.click("Show pricing") // its CCS connector, on the rapid tariff
        waitUntil("the pricing") { activity.top is PricingController && "Session fee" in activity.texts() }
        // Each tariff part with its price: one per kWh, one per minute and a flat session fee.
        assertTrue(activity.texts().containsAll(listOf("Energy consumed", "0.69 GBP / kWh", "Time", "0.05 GBP / min", "Session fee", "1 GBP")))
    }

    @Test
    fun theFavouritesTabListsTheUsersFavouritesAfterTheLogin() {
        val activity = home()
        activity.click("Favourites")
        waitUntil("the login") { activity.top is LoginController }
        // The first two EditTexts of the login view, in view order, are taken as email and
        // password.
        val (email, password) = activity.top.view!!.all(EditText::class.java)
        email.setText("anna.berg@example.com")
        password.setText("Charge2024")
        activity.top.view!!.all(Button::class.java).first { it.text == "Log in" }.performClick()
        // A successful login returns to the shell with the favourites tab shown.
        waitUntil("the favourites tab") { activity.top is BottomNavController && activity.tab is FavouriteController }
        val favourites = locationRepository("token-anna").getFavourites().blockingGet().mapNotNull { it.friendlyName }
        // The expected names come from the repository for the same user; if there are none, the
        // empty-list text is expected instead.
        favourites.ifEmpty { listOf("You have no favourite locations yet") }.forEach { activity.see(it) }
    }

    @Test
    fun theBackKeyOnTheLoginTheFavouritesTabOpenedLeadsBackToTheMap() {
        val activity = home()
        activity.click("Favourites")
        waitUntil("the login") { activity.top is LoginController }
        activity.onBackPressed()
        val screens = activity.findViewById<ViewGroup>(R.id.screen_container)!!
        // The change is complete once the container holds only the top controller's view, with no
        // outgoing view still attached.
        waitUntil("the back key's screen change") { screens.childCount == 1 && screens.getChildAt(0) === activity.top.view }
        // Backing out of that login returns the shell to the map tab, not to favourites.
        assertTrue(activity.top is BottomNavController && activity.tab is HomeController)
    }

    @Test
    fun aFilterLeavesOnlyTheMatchingLocations() {
        val activity = home()
        activity.mapOverLondon(span = 1.0)
        activity.filter("CCS")
        // After switching CCS, a new map move loads only the motorway location.
        assertEquals(listOf(motorway), activity.mapOverLondon(span = 1.0).state().locations.map { it.name })
        activity.click("List")
        activity.see(motorway)
        assertFalse(kingsCross in activity.texts())
    }

    @Test
    fun aChargerAttributeFilterLeavesOutTheLocationsWithIt() {
        val activity = home()
        activity.mapOverLondon(span = 1.0)
        activity.filter("Unavailable") // shown by default; the motorway services are faulty
        // Once that attribute is switched, only King's Cross is still loaded.
        assertEquals(listOf(kingsCross), activity.mapOverLondon(span = 1.0).state().locations.map { it.name })
    }

    @Test
    fun aFilterNoLocationFitsLeavesTheListSayingNoResults() {
        val activity = home()
        activity.mapOverLondon(span = 1.0)
        activity.filter("Type 1")
        // Type 1 matches neither location, so the load comes back empty.
        assertEquals(emptyList<Any>(), activity.mapOverLondon(span = 1.0).state().locations)
        activity.click("List")
        activity.see("No results")
    }

    /** Opens the filters with the map's Filter button, switches [label] (a connector type, or a charger attribute's box) and applies. */
    private fun MainActivity.filter(label: String) {
        // The tab controller is remembered so the final wait can tell that the map was rebuilt
        // after Apply.
        val map = tab
        click("Filter")
        waitUntil("the filters") { top is FiltersController && label in texts() }
        // Kept for the @After reset.
        filters = (top as FiltersController).filtersService
        // findViewsWithText matches views by their text, and single() requires exactly one view
        // with the label.
        var row: View = ArrayList<View>().also { top.view!!.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single()
        // Climbs from the label to either a CheckBox or a row holding the connector switch. An
        // attribute's label is its own CheckBox; a connector type's label sits in a row with
        // sw_connector_enabled.
        while (row !is CheckBox && row.findViewById<View>(R.id.sw_connector_enabled) == null) row = row.parent as View
        (row as? CheckBox ?: row.findViewById<View>(R.id.sw_connector_enabled)!!).performClick()
        click("Apply")
        // The map tab must be a new HomeController instance, which shows that the filters were
        // applied.
        waitUntil("the map again") { top is BottomNavController && tab is HomeController && tab !== map }
    }

    /**
     * Set only by tests that call filter; when it stays null, the reset does nothing.
     */
    private var filters: FiltersService? = null

    @Test
    fun theSearchButtonOpensThePlaceSearchWhichEndsWithoutTheUnreachablePlacesService() {
        val activity = home()
        activity.click("Search")
        waitUntil("the place search") { activity.top is PlaceSearchController }
        val search = activity.top
        val progress = search.view!!.findViewById<View>(R.id.progress_indicator)!!
        val logged = CopyOnWriteArrayList<Throwable>()
        // A Timber tree that keeps only the throwables logged, whatever the message.
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { t?.let(logged::add) }
        }
        Timber.plant(log)
        // Typing starts a Places query, and the wait below expects it to fail with an
        // ApiException.
        search.view!!.all(EditText::class.java).single().setText("Kings Cross")
        // the search logs the Places service's failure and stops loading
        waitUntil("the search ended", timeoutMs = 120_000) { logged.any { it is ApiException } && !progress.isVisible }
        // The tree is removed so logging from later tests does not reach this list.
        Timber.uproot(log)
        // The search screen stays on top with no results.
        assertTrue(activity.top === search && search.view!!.findViewById<RecyclerView>(R.id.places_list)!!.adapter!!.itemCount == 0)
    }

    @Test
    fun theOurServiceRowOpensTheInstancesPageInTheApp() {
        val activity = home()
        activity.click("My profile")
        activity.see("Our service")
        activity.click("Our service")
        waitUntil("the web view") { activity.top is WebViewController }
        // The profile row opens the page in an in-app WebView, and the shadow reports the URL it
        // was told to load.
        assertEquals("https://example.com/our-service", shadowOf(activity.top.view!!.all(WebView::class.java).single()).lastLoadedUrl)
    }

    @After
    fun resetFilters() {
        // blockingGet waits for the reset to finish before the next test starts.
        filters?.reset()?.blockingGet()
    }

    /**
     * Collects this view and its descendants of type T in depth-first order. When a ViewGroup
     * itself matches, its children are not searched.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }
}
