/*
 * Add-ticket form. The opening body travels in the arguments bundle, and its description prefills
 * the message. Categories load on initialize and fill the spinner, and the send button hands the
 * typed text to the presenter. The view model's streams drive the spinner, the message error and
 * whether send is enabled.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenSupportTicketAddBinding
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** A new help-desk ticket: a category and a message, sent with what the screen was opened with. */
class AddTicketController(bundle: Bundle) : BaseBindingController<ScreenSupportTicketAddBinding>(bundle) {

    companion object {
        const val BODY_KEY = "add_ticket_body"

        /**
         * Puts the body into the arguments bundle under BODY_KEY, and the constructor passes that
         * bundle to the base controller.
         */
        fun newInstance(body: NavigateToAddTicketBody) = AddTicketController(Bundle().apply { putParcelable(BODY_KEY, body) })
    }

    @Inject lateinit var viewModel: AddTicketViewModel
    @Inject lateinit var presenter: AddTicketPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var initialTicketBody: NavigateToAddTicketBody

    override val layoutRes: Int = R.layout.screen_support_ticket_add

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenSupportTicketAddBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSupportTicketAddBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.nav_add_ticket)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.etMessage.setText(initialTicketBody.description)
        binding.btnSend.bindTranslate(R.string.send_btn)
        // The presenter receives the raw text as typed and trims it only when sending.
        binding.btnSend.setOnClickListener { presenter.onSendClicked(binding.etMessage.text.toString()) }
        binding.spinnerCategories.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Forwards the position, not an id; the presenter later asks the view model for the
            // selected category's id.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = viewModel.categorySelected(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.loadCategories()
    }

    /**
     * All four streams touch views, so each is observed on the main thread. New categories replace
     * the spinner's adapter, with a null title shown as empty text. Repeated selections are
     * dropped by distinctUntilChanged, so setSelection runs only when the position changes. Each
     * error is a string resource, translated into the message field's error. While loading, send
     * is disabled.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.categories().observeOn(AndroidSchedulers.mainThread()).subscribe { categories ->
            binding.spinnerCategories.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, categories.map { it.title.orEmpty() })
        },
        viewModel.selectedCategory().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.spinnerCategories.setSelection(it) },
        viewModel.errors().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.tilMessage.error = localisationService.getTranslationSync(it) },
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.btnSend.isEnabled = !it }
    )
}
