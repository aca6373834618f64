/*
 * Checks the add-ticket rules at two levels. The support categories the backend returns include
 * the charging-problem category, found by its enum id, with its title. AddTicketViewModel.validate
 * returns the string resource of the first missing input, or null when both the category and the
 * message are present.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.localisation.backendDuskyPublicRepository
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddTicketTest {

    @Test
    fun theChargingProblemCategoryIsOneTheBackendOffers() {
        val repository = backendDuskyPublicRepository(ApplicationProvider.getApplicationContext<Context>())
        val categories = repository.getSupportCategories().blockingGet()
        // single fails if the backend returns that id twice or not at all, so this also checks the
        // id is unique.
        assertEquals("Problems during charging", categories.single { it.id == SupportCategoriesEnum.PROBLEMS_DURING_CHARGING.id }.title)
    }

    @Test
    fun aTicketNeedsACategoryAndAMessage() {
        val viewModel = AddTicketViewModel()
        // A null category is reported even though the message is valid, so the category is checked
        // first.
        assertEquals(R.string.error_select_category, viewModel.validate(null, "The cable is stuck"))
        // A message of only spaces is rejected like an empty one.
        assertEquals(R.string.error_ticket_message, viewModel.validate(1, "  "))
        assertNull(viewModel.validate(1, "The cable is stuck"))
    }
}
