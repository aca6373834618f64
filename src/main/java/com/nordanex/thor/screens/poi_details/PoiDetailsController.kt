/*
 * Shows one point of interest. The controller receives a Poi in its arguments, the component binds
 * that Poi for injection, and onViewBound fills the toolbar, picture, texts and visit button from
 * it. Clicking the button hands the Poi to the presenter.
 */
package com.nordanex.thor.screens.poi_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenPoiDetailsBinding
import com.nordanex.thor.model.Poi
import javax.inject.Inject

/** A point of interest near a location: picture, title, description and a link to its page. */
class PoiDetailsController(bundle: Bundle) : BaseBindingController<ScreenPoiDetailsBinding>(bundle) {

    companion object {
        const val POI_KEY = "poi_key"

        /**
         * Create the screen with this, because injection reads the Poi back from POI_KEY in the
         * bundle.
         */
        fun newInstance(poi: Poi) = PoiDetailsController(Bundle().apply { putSerializable(POI_KEY, poi) })
    }

    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var presenter: PoiDetailsPresenter
    /**
     * Filled from the component's Builder through POI_KEY, not from a module.
     */
    @Inject lateinit var poi: Poi

    override val layoutRes: Int = R.layout.screen_poi_details

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenPoiDetailsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenPoiDetailsBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.poi_title)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Back pops this controller from its router directly.
        binding.appBar.toolbar.setNavigationOnClickListener { router.popController(this) }
        // Glide runs only when the Poi has an image; otherwise the view keeps what its layout
        // sets.
        poi.image?.let { Glide.with(binding.ivPoi).load(it).centerCrop().into(binding.ivPoi) }
        binding.tvPoiTitle.text = poi.title
        binding.tvPoiDescription.text = poi.description
        // The button is hidden when the Poi has no link, so onVisitPageClicked is only reached
        // from the button for a Poi that has one.
        binding.btnVisitPage.isVisible = poi.link != null
        binding.btnVisitPage.bindTranslate(R.string.visit_page_btn)
        binding.btnVisitPage.setOnClickListener { presenter.onVisitPageClicked(poi) }
    }
}
