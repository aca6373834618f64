/*
 * Drives the add-ticket form. It loads support categories into the view model and preselects the
 * opening body's category. It then validates and sends a new ticket through the private
 * repository, keeping the loading flag up until the request ends. Both requests are added to the
 * @ForScreen disposable manager and handled on the main thread.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class AddTicketPresenter @Inject constructor(
    private val context: Context,
    private val viewModel: AddTicketViewModel,
    private val screenNavigator: ScreenNavigator,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val initialTicketBody: NavigateToAddTicketBody,
    @ForScreen private val disposableManager: DisposableManager
) {

    /** Loads the categories and preselects the one the screen was opened with. */
    fun loadCategories() {
        disposableManager.add(
            duskyPublicRepository.getSupportCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categories ->
                    viewModel.categoriesUpdated(categories)
                    // indexOfFirst gives -1 when no category matches; for example, ids 3, 7 and 9
                    // with an opening category id of 7 give 1.
                    val preset = categories.indexOfFirst { it.id == initialTicketBody.supportCategory?.id }
                    // A miss (-1) skips the call, so no preset is applied.
                    if (preset >= 0) viewModel.categorySelected(preset)
                }, Timber::e)
        )
    }

    /** Sends the ticket with the opening body's metadata; on success the screen closes. */
    fun onSendClicked(message: String) {
        val categoryId = viewModel.selectedCategoryId()
        // validate returns an error resource or null; on an error, it is reported and the method
        // returns before loading or sending anything.
        viewModel.validate(categoryId, message)?.let { return viewModel.errorOccurred(it) }
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            duskyPrivateRepository.addTicket(message.trim(), categoryId, initialTicketBody.metadata)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({ screenNavigator.pop() }, {
                    Timber.e(it)
                    viewModel.errorOccurred(R.string.error_creating_support_ticket)
                })
        )
    }
}
