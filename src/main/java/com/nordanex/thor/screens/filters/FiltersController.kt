/*
 * Links the filters screen's views to FiltersPresenter for input and to FiltersService and
 * FiltersViewModel for display. onViewBound builds the fixed parts once: the connector list
 * adapter, the power bar, and one check box per ChargerAttributeFilter, each passing user actions
 * to the presenter. subscriptions then resets the bar, label, boxes and POI chips from every
 * selectedFilters emission, and rebuilds the chips whenever the view model emits a new type list.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.databinding.ScreenFiltersBinding
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/** Map filters: connector types, minimum power, charger attributes, POI types; apply, reset, or back to discard. */
class FiltersController : BaseBindingController<ScreenFiltersBinding>() {

    @Inject
    lateinit var presenter: FiltersPresenter
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var unitFormatter: UnitFormatter
    @Inject
    lateinit var filtersService: FiltersService
    @Inject
    lateinit var poiMapper: PoiTypeMapper
    @Inject
    lateinit var viewModel: FiltersViewModel
    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    override val layoutRes = R.layout.screen_filters

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenFiltersBinding =
        ScreenFiltersBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenFiltersBinding) {
        binding.plugTypeList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.plugTypeList.adapter = RecyclerAdapter(dataSource)
        // The bar runs from 0 to MAX_POWER_KW, and its progress is used directly as kilowatts,
        // with no scaling between bar, label and presenter.
        binding.seekBar.max = MAX_POWER_KW
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showMinPower(progress)
                // The label follows every change, but only user drags reach the presenter.
                // Progress set from selectedFilters reports fromUser as false, so it is not sent
                // back as a new filter.
                if (fromUser) presenter.onMinPowerChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        // Boxes are added in enum order and tagged with their ChargerAttributeFilter. The loop in
        // subscriptions relies on that tag and on every child of chargerAttributesList being a
        // CheckBox.
        ChargerAttributeFilter.values().forEach { attr ->
            binding.chargerAttributesList.addView(CheckBox(binding.root.context).apply {
                tag = attr
                text = localisationService.getTranslationSync(attr.titleRes())
                setOnClickListener { presenter.onChargerAttributeChanged(attr) }
            })
        }
        binding.btnApplyFilters.text = localisationService.getTranslationSync(R.string.apply_btn)
        binding.btnApplyFilters.setOnClickListener { presenter.onApplyClicked() }
        binding.btnResetFilters.text = localisationService.getTranslationSync(R.string.reset_btn)
        binding.btnResetFilters.setOnClickListener { presenter.onReset() }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.progressIndicator.isVisible = it },
        viewModel.error().observeOn(AndroidSchedulers.mainThread())
            .subscribe { Timber.e(it, "Loading the filters failed") },
        viewModel.poiTypes().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showPoiTypes(it) },
        filtersService.selectedFilters().observeOn(AndroidSchedulers.mainThread())
            .subscribe { selected ->
                binding.seekBar.progress = selected.minPower
                // This call is needed because SeekBar does not call its listener when progress is
                // set to the value it already has, so otherwise the label would not refresh in
                // that case.
                showMinPower(selected.minPower)
                for (i in 0 until binding.chargerAttributesList.childCount) {
                    val box = binding.chargerAttributesList.getChildAt(i) as CheckBox
                    box.isChecked = box.tag in selected.chargerAttributes
                }
                for (i in 0 until binding.chipPoi.childCount) {
                    val chip = binding.chipPoi.getChildAt(i) as Chip
                    // Chips are matched by PoiType id rather than by object, so a reloaded type
                    // list still shows the right selection. The cast requires every chip to carry
                    // a PoiType tag.
                    chip.isChecked = (chip.tag as PoiType).id in selected.poiTypes
                }
            }
    )

    /**
     * For example, a value of 50 shows the translated min_power text, a colon, and then
     * unitFormatter's rendering of 50.0.
     */
    private fun showMinPower(kw: Int) {
        binding.tvMinPowerLabel.text =
            "${localisationService.getTranslationSync(R.string.min_power)}: ${unitFormatter.powerToString(kw.toFloat())}"
    }

    private fun showPoiTypes(poiTypes: List<PoiType>) {
        // Removing all chips first makes each emission replace the chip row instead of appending
        // to it.
        binding.chipPoi.removeAllViews()
        // The current selection is read synchronously so new chips start in the right state even
        // if selectedFilters does not emit again.
        val selected = filtersService.selectedFilters().blockingFirst().poiTypes
        poiTypes.forEach { poiType ->
            binding.chipPoi.addView(Chip(binding.root.context).apply {
                tag = poiType
                text = poiType.title
                setChipIconResource(poiMapper.getIcon(poiType.id.toInt()))
                isCheckable = true
                isChecked = poiType.id in selected
                setOnClickListener { presenter.onPoiClicked(poiType) }
            })
        }
    }

    /** Back leaves the filters as they were when the screen opened or was last applied. */
    override fun handleBack(): Boolean {
        // onPop runs before the superclass handles back, and this method returns whatever the
        // superclass decides.
        presenter.onPop()
        return super.handleBack()
    }

    /**
     * The when is exhaustive, so adding a ChargerAttributeFilter value without a title here stops
     * compilation, which keeps every check box labelled.
     */
    private fun ChargerAttributeFilter.titleRes() = when (this) {
        ChargerAttributeFilter.PAYABLE -> R.string.filters_payable_title
        ChargerAttributeFilter.ROAMING -> R.string.filters_roaming_title
        ChargerAttributeFilter.UNAVAILABLE -> R.string.filters_unavailable_title
    }

    companion object {
        private const val MAX_POWER_KW = 350

        fun newInstance() = FiltersController()
    }
}
