/*
 * Shows a title and a message full screen, with a back arrow. newInstance stores both strings in
 * the args under fixed keys. onViewBound reads them back into the two text views and makes the
 * back arrow pop the screen through the injected navigator.
 */
package com.nordanex.thor.screens.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenMessageBinding
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** A notification's title and message, full screen. */
class MessageController(bundle: Bundle) : BaseBindingController<ScreenMessageBinding>(bundle) {

    companion object {
        /**
         * These keys link newInstance to onViewBound; if one side is renamed without the other,
         * getString returns null and the text stays empty.
         */
        const val TITLE_KEY = "message_title"
        const val MESSAGE_KEY = "message_body"

        fun newInstance(title: String, message: String) = MessageController(Bundle().apply {
            putString(TITLE_KEY, title)
            putString(MESSAGE_KEY, message)
        })
    }

    /**
     * Assigned by the members injector; if it is read before that, lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_message

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenMessageBinding =
        ScreenMessageBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenMessageBinding) {
        binding.toolbar.bindTranslate(R.string.message)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow pops only this screen, through the injected navigator.
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // A missing key yields null, which the TextView shows as empty text.
        binding.tvMessageTitle.text = args.getString(TITLE_KEY)
        binding.tvMessageBody.text = args.getString(MESSAGE_KEY)
    }
}
