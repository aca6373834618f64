/*
 * Controller for the place search screen. onViewBound sets up the results list over the injected
 * RecyclerDataSource and wires the clear button. subscriptions() sends typed text to the presenter
 * and mirrors the SearchViewModel loading flag onto the progress indicator. Text changes reach
 * PlaceSearchPresenter.onQueryChanged, which fills the same data source the adapter reads.
 */
package com.nordanex.thor.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSearchBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Search a place by name; the map goes to the picked one. */
class PlaceSearchController : BaseBindingController<ScreenSearchBinding>() {

    @Inject
    lateinit var presenter: PlaceSearchPresenter
    @Inject
    lateinit var viewModel: SearchViewModel
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var navigator: ScreenNavigator

    override val layoutRes = R.layout.screen_search

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenSearchBinding =
        ScreenSearchBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSearchBinding) {
        binding.placesList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.placesList.adapter = RecyclerAdapter(dataSource)
        // Clearing the field is itself a text change, so after the debounce the presenter receives
        // an empty query and empties the list.
        binding.btnClear.setOnClickListener { binding.etSearch.text.clear() }
    }

    /**
     * skipInitialValue drops the text present at subscription. debounce(300 ms) waits until typing
     * pauses, so typing "berlin" quickly sends one query rather than six. Results are observed on
     * the main thread because debounce emits on RxJava's computation scheduler.
     */
    override fun subscriptions(view: View) = arrayOf(
        RxTextView.textChanges(binding.etSearch)
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onQueryChanged(it.toString()) },
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.progressIndicator.isVisible = it }
    )

    companion object {
        fun newInstance() = PlaceSearchController()
    }
}
