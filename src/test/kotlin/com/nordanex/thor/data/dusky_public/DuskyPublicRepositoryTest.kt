/*
 * Checks the public API through the repository built by backendDuskyPublicRepository. It covers
 * consents and terms per contract type, code lists, the registration form with its online field
 * check, onboarding tips, password reset and account confirmation. Most calls return a result
 * object, so failures are read from its data or error fields rather than caught as exceptions.
 */
package com.nordanex.thor.data.dusky_public

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.localisation.backendDuskyPublicRepository
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DuskyPublicRepositoryTest {
    private val repository = backendDuskyPublicRepository(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun consentsAndTermsFollowTheContractType() {
        assertEquals(listOf(1, 2, 3), repository.getConsents("en-GB", 1).blockingGet().data!!.map { it.id })
        assertEquals(listOf(1L), repository.getTerms(1).blockingGet().data!!.map { it.id })
        assertEquals(listOf(1L, 2L), repository.getTerms(3).blockingGet().data!!.map { it.id })
        // An unknown contract type yields an error result that carries 404 as apiErrorCode instead
        // of a thrown error.
        assertEquals(404L, repository.getConsents("en-GB", 99).blockingGet().error!!.apiErrorCode)
    }

    @Test
    fun codeListsAndTheRegistrationFormWithItsOnlineFieldCheck() {
        val countries = repository.getCountries().blockingGet()
        assertEquals(listOf("England", "Scotland"), countries.first { it.title == "United Kingdom" }.regions.map { it.title })
        // Only the connector types flagged important are compared, in the order returned.
        assertEquals(listOf("Type 2", "CCS"), repository.getGetConnectorTypes().blockingGet().filter { it.isImportant }.map { it.title })
        assertEquals("Hotel", repository.poiTypes.blockingGet()[1].title)
        assertEquals("Pay as you go", repository.getContracts().blockingGet().data!![0].title)

        val form = repository.getRegistrationForm(RegistrationFormTypeEnum.AD_HOC_REGISTRATION).blockingGet().data!!
        // The columns of all form sections are flattened to find the e-mail field, whose apiURL is
        // the endpoint used to check a value.
        val email = form.form.flatMap { it.columns }.first { it.name == "User.Email" }
        // A new address passes with no data, while a registered address and one without a domain
        // get distinct messages.
        assertTrue(repository.checkInputFieldValidity(email.apiURL!!, "someone.new@example.com").blockingGet().isSuccessNoData)
        assertEquals("E-mail address already registered",
            repository.checkInputFieldValidity(email.apiURL!!, "anna.berg@example.com").blockingGet().error!!.message)
        assertEquals("Invalid e-mail address", repository.checkInputFieldValidity(email.apiURL!!, "anna").blockingGet().error!!.message)
    }

    @Test
    fun tipsPasswordResetAndAccountConfirmation() {
        assertEquals(listOf("Find a charger", "Start charging"), repository.getOnboardingItems().blockingGet().data!!.map { it.title })

        assertTrue(repository.sendPasswordResetEmail("anna.berg@example.com").blockingGet().isSuccess)
        // An unknown address gives 404 in the result, and a wrong code is refused for both
        // password change and account validation.
        assertEquals(404L, repository.sendPasswordResetEmail("nobody@example.com").blockingGet().error!!.apiErrorCode)
        assertEquals("Wrong password or code",
            repository.changePassword("anna.berg@example.com", "not-the-code", "NewPassw0rd").blockingGet().error!!.message)
        assertEquals("Invalid validation code",
            repository.validateUserAccount("anna.berg@example.com", "not-the-code").blockingGet().error!!.message)
    }
}
