/*
 * Turns a tap on a point of interest's page button into navigation to the in-app web view, which
 * is titled with the POI's name and loads its link.
 */
package com.nordanex.thor.screens.poi_details

import android.content.Context
import android.net.Uri
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

class PoiDetailsPresenter @Inject constructor(
    context: Context,
    private val navigator: ScreenNavigator,
    privateRepository: DuskyPrivateRepository,
    @ForScreen disposableManager: DisposableManager
) {

    /** The POI's own web page, titled with its name; a POI without a link has no page. */
    fun onVisitPageClicked(poi: Poi) {
        // A null link returns before Uri.parse, so no web view opens. An empty or malformed string
        // is still parsed and passed on.
        val link = poi.link ?: return
        navigator.goToWebView(WebViewInitObject(poi.title, Uri.parse(link)))
    }
}
