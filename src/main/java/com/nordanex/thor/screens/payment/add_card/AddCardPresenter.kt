/*
 * Turns the raw field text into per-field errors. When all three fields pass, it also builds a
 * Braintree Card for the controller to tokenize.
 */
package com.nordanex.thor.screens.payment.add_card

import com.braintreepayments.api.Card
import com.nordanex.thor.R
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.lifecycle.DisposableManager
import javax.inject.Inject

/** Checks the entered card: a 12 to 19 digit number, an expiry MM/YY not in the past, a 3 or 4 digit CVV. */
class AddCardPresenter @Inject constructor(
    private val disposableManager: DisposableManager,
    private val userRepository: UserRepository,
    private val viewModel: AddCardViewModel
) {

    fun onAddCardClicked(number: String, expiry: String, cvv: String, currentYear: Int, currentMonth: Int) {
        // Whitespace is removed, so "1234 5678 9012 3456" is checked as 16 digits.
        val digits = number.filter { !it.isWhitespace() }
        // The expiry needs exactly one slash: "08/yy" gives month 8, while "0827" or "08/2/7"
        // gives nulls and an expiry error.
        val (month, year) = expiry.split("/").map { it.trim().toIntOrNull() }.let {
            if (it.size == 2) it[0] to it[1] else null to null
        }
        // A two-digit year yy becomes 2000 + yy.
        val fullYear = year?.let { 2000 + it }
        // A card that expires this month still passes: with currentMonth 6 and the same year,
        // month 6 is valid and month 5 is not.
        val expiryValid = month != null && fullYear != null && month in 1..12 &&
            (fullYear > currentYear || fullYear == currentYear && month >= currentMonth)
        val errors = AddCardErrors(
            number = if (digits.length in 12..19 && digits.all(Char::isDigit)) null else R.string.error_card_number,
            expiry = if (expiryValid) null else R.string.error_card_expiry_date,
            cvv = if (cvv.length in 3..4 && cvv.all(Char::isDigit)) null else R.string.error_ccv
        )
        viewModel.errorsUpdated().accept(errors)
        if (errors.isValid) {
            viewModel.cardUpdated().accept(Card().apply {
                this.number = digits
                // The month is padded to two digits, so 8 is sent as "08".
                expirationMonth = "%02d".format(month)
                expirationYear = fullYear.toString()
                this.cvv = cvv
            })
        }
    }
}
