/*
 * Binds the RFID list screen: a vertical RecyclerView is backed by the injected
 * RecyclerDataSource, the two buttons forward to the presenter, and the card load starts as soon
 * as the view is bound. Rows appear when the presenter calls setData on the screen-scoped data
 * source, not through this controller.
 */
package com.nordanex.thor.screens.rfid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenRfidBinding
import javax.inject.Inject

/** The user's RFID cards (the older list screen). */
class RFIDController : BaseBindingController<ScreenRfidBinding>() {

    @Inject
    lateinit var presenter: RFIDPresenter

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var viewModel: RFIDViewModel

    override val layoutRes = R.layout.screen_rfid

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRfidBinding =
        ScreenRfidBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenRfidBinding) {
        // The layout manager and adapter are attached before loadCards(), so the adapter already
        // wraps the data source when the presenter fills it.
        binding.rfidList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rfidList.adapter = RecyclerAdapter(dataSource)
        binding.fabAddRfid.setOnClickListener { presenter.onAddCard() }
        binding.fabOrderRfid.setOnClickListener { presenter.onOrderCard() }
        // Runs on every bind, so each time the view is recreated the cards are fetched again and
        // the loading flag turns on.
        presenter.loadCards()
    }
}
