/*
 * Holds the add-ticket screen's state in Rx relays: the category list, the chosen position and
 * error messages. It also checks a ticket before it is sent. Categories and position are stored
 * apart and joined only in selectedCategoryId, so either can change without the other.
 */
package com.nordanex.thor.screens.support.tickets.add

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.model.schemes.support.SupportCategoryScheme
import io.reactivex.Observable
import javax.inject.Inject

class AddTicketViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val categoriesRelay = BehaviorRelay.create<List<SupportCategoryScheme>>()
    private val selectedCategoryRelay = BehaviorRelay.create<Int>()
    /**
     * A PublishRelay keeps nothing, so an error accepted while no one subscribes is lost; the two
     * behavior relays replay their latest value.
     */
    private val errorRelay = PublishRelay.create<Int>()

    fun categories(): Observable<List<SupportCategoryScheme>> = categoriesRelay

    fun categoriesUpdated(categories: List<SupportCategoryScheme>) = categoriesRelay.accept(categories)

    /** The position of the chosen category in [categories]. */
    fun selectedCategory(): Observable<Int> = selectedCategoryRelay

    fun categorySelected(position: Int) = selectedCategoryRelay.accept(position)

    /**
     * Null if no position was chosen, no categories have arrived, or the position is out of range;
     * e.g. ids 7 and 9 with position 1 give 9, position 5 gives null.
     */
    fun selectedCategoryId(): Int? = selectedCategoryRelay.value?.let { categoriesRelay.value?.getOrNull(it)?.id }

    /** String resources of the messages to show; each makes the send fail. */
    fun errors(): Observable<Int> = errorRelay

    fun errorOccurred(messageRes: Int) = errorRelay.accept(messageRes)

    /** The message that stops this ticket from being sent, or null when it may be sent. */
    fun validate(categoryId: Int?, message: String): Int? = when {
        categoryId == null -> R.string.error_select_category
        message.isBlank() -> R.string.error_ticket_message
        else -> null
    }
}
