package com.nordanex.thor.screens.support.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportTicketDetailsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import javax.inject.Inject

/** One help-desk ticket's conversation. */
class TicketDetailsController(bundle: Bundle) : BaseBindingController<ScreenSupportTicketDetailsBinding>(bundle) {

    companion object {
        const val TICKET_ID_KEY = "ticket_id_key"

        fun newInstance(ticketId: Long) = TicketDetailsController(Bundle().apply { putLong(TICKET_ID_KEY, ticketId) })
    }

    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var presenter: TicketDetailsPresenter
    @Inject lateinit var viewModel: TicketDetailsViewModel
    @Inject lateinit var settings: Settings

    override val layoutRes: Int = R.layout.screen_support_ticket_details

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportTicketDetailsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSupportTicketDetailsBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.nav_support)
        binding.appBar.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
        binding.messagesList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.messagesList.adapter = RecyclerAdapter(dataSource)
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.loadMessages()
    }
}
