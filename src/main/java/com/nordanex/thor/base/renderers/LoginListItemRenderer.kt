/*
 * Sign-in prompt row: the item holds the message resource, and the renderer translates the message
 * and the button label and forwards button clicks to a Listener.
 */
package com.nordanex.thor.base.renderers

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService

/** A row asking a signed-out user to sign in, with its reason. */
data class LoginListItem(@StringRes val messageRes: Int) : RecyclerItem {
    /**
     * The id comes from the message resource, so prompts with the same message share an id.
     */
    override fun getId(): Long = messageRes.toLong()

    override fun renderKey(): String = "LoginListItem"
}

class LoginListItemRenderer(
    private val localisationService: LocalisationService,
    private val listener: Provider<Listener>
) : ItemRenderer<LoginListItem> {

    interface Listener {
        fun onLoginClicked()
    }

    override fun layoutRes(): Int = R.layout.list_item_login

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: LoginListItem) {
        // requireViewById throws IllegalArgumentException when the layout lacks the view, so a
        // missing tv_login fails at render time.
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_login).text = localisationService.getTranslationSync(item.messageRes)
        ViewCompat.requireViewById<Button>(itemView, R.id.btn_login).apply {
            text = localisationService.getTranslationSync(R.string.login)
            // The listener is resolved on each click, not when the renderer is built.
            setOnClickListener { listener.get().onLoginClicked() }
        }
    }
}
