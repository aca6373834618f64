/*
 * A vertical view that inflates its own layout: a message, the linked e-mail and one button. Its
 * state is linkedEmail plus the two translated labels. render() writes all of these to the views,
 * and every setter ends by calling it. The button asks the listener to link when no e-mail is set
 * and to unlink otherwise, deciding at click time.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Shows the federation account linked to the user, if any, with one button that links or unlinks it.
 */
class LinkUnlinkAccounts(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface Listener {
        fun onLinkAccountsClicked()
        fun onUnlinkAccountsClicked()
    }

    private val tvMessage: TextView
    private val tvLinkedAccount: TextView
    private val btnLink: Button
    /**
     * Until setListener is called, clicks do nothing.
     */
    private var listener: Listener? = null
    private var linkedEmail: String? = null
    /**
     * Empty until setTranslations delivers, so the first render shows a blank button label.
     */
    private var linkText = ""
    private var unlinkText = ""

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_link_unlink_accounts, this, true)
        // The !! throws during construction if the layout lacks any of these ids.
        tvMessage = findViewById<TextView>(R.id.tv_link_accounts_message)!!
        tvLinkedAccount = findViewById<TextView>(R.id.tv_linked_account)!!
        btnLink = findViewById<Button>(R.id.btn_link_accounts)!!
        btnLink.setOnClickListener {
            if (linkedEmail == null) listener?.onLinkAccountsClicked() else listener?.onUnlinkAccountsClicked()
        }
        render()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The caller owns disposables. Clearing them before the texts arrive leaves the labels empty.
     */
    fun setTranslations(localisationService: LocalisationService, disposables: CompositeDisposable) {
        disposables.add(localisationService.getTranslation(R.string.link_federation_auth_desc)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tvMessage.text = it }, Timber::e))
        // zipWith waits for both labels, so the button never switches between a translated text
        // and an empty one.
        disposables.add(localisationService.getTranslation(R.string.btn_link_accounts)
            .zipWith(localisationService.getTranslation(R.string.btn_unlink_accounts)) { link, unlink -> link to unlink }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (link, unlink) ->
                linkText = link
                unlinkText = unlink
                render()
            }, Timber::e))
    }

    /** A null email shows the account as not linked. */
    fun setLinkedEmail(email: String?) {
        linkedEmail = email
        render()
    }

    /**
     * Same as setLinkedEmail(null): hides the e-mail line and shows the link label.
     */
    fun clearLinkedAccount() = setLinkedEmail(null)

    private fun render() {
        tvLinkedAccount.text = linkedEmail
        tvLinkedAccount.visibility = if (linkedEmail == null) View.GONE else View.VISIBLE
        btnLink.text = if (linkedEmail == null) linkText else unlinkText
    }
}
