/*
 * Loads the help desk contact from the instance data into the view model and turns taps on the
 * address or number into mail and dial intents. The load subscription goes to the screen's
 * disposable manager, and any failure on either path is only logged.
 */
package com.nordanex.thor.screens.support.welcome

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import timber.log.Timber
import javax.inject.Inject

class SupportWelcomePresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val instanceDataRepository: InstanceDataRepository,
    private val viewModel: SupportWelcomeViewModel,
    private val context: Context
) {

    fun loadContact() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .subscribe({ viewModel.contactUpdated(SupportWelcomeViewModel.Contact(it.supportEmail, it.hotlinePhoneNumber)) }, Timber::e)
        )
    }

    fun onEmailClicked(email: String) = open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    fun onPhoneClicked(phone: String) = open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    private fun open(intent: Intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the injected Context is not an
            // Activity; if no app handles the intent, the exception is logged and the tap does
            // nothing.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
