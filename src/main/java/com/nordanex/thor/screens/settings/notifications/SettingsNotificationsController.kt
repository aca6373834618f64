/*
 * Binds a RecyclerView to the injected RecyclerDataSource and asks SettingsNotificationsPresenter
 * to load settings on initialisation. The pre-authorisation warning switch is handled here
 * directly: it reads and writes SettingsPreferences.showPreauthMessage without the presenter.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenSettingsNotificationsBinding
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** The notification switches; an ad-hoc user with a pre-authorisation also gets the pre-authorisation warning switch. */
class SettingsNotificationsController : BaseBindingController<ScreenSettingsNotificationsBinding>() {

    companion object {
        /**
         * Builds the controller with no arguments, so it carries no bundle state.
         */
        fun newInstance() = SettingsNotificationsController()
    }

    @Inject
    internal lateinit var dataSource: RecyclerDataSource
    @Inject
    internal lateinit var screenNavigator: ScreenNavigator
    @Inject
    internal lateinit var viewModel: SettingsNotificationsViewModel
    @Inject
    internal lateinit var presenter: SettingsNotificationsPresenter
    @Inject
    internal lateinit var settingsPreferences: SettingsPreferences
    @Inject
    internal lateinit var privateRepository: DuskyPrivateRepository

    override val layoutRes = R.layout.screen_settings_notifications

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenSettingsNotificationsBinding =
        ScreenSettingsNotificationsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSettingsNotificationsBinding) {
        binding.toolbar.bindTranslate(R.string.consents_and_notifications_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.listSettings.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter wraps the injected dataSource, so whatever is put into that data source is
        // what the list shows.
        binding.listSettings.adapter = RecyclerAdapter(dataSource)

        // Registered user: hidden. Unregistered with an empty preauthorizationToken: hidden.
        // Unregistered with a non-empty token: label and switch shown. Both views always share one
        // visibility.
        val showPreauth = !settingsPreferences.isUserRegistered && settingsPreferences.preauthorizationToken.isNotEmpty()
        binding.tvInAppMessages.isVisible = showPreauth
        binding.swShowPreAuthAmmount.isVisible = showPreauth
        // Translations are bound whether or not the views are visible.
        binding.tvInAppMessages.bindTranslate(R.string.in_app_messages)
        binding.swShowPreAuthAmmount.bindTranslate(R.string.show_preauthorization_warning_message)
        // The saved value is set before the listener is attached, so restoring it does not write
        // back to preferences.
        binding.swShowPreAuthAmmount.isChecked = settingsPreferences.showPreauthMessage
        // Each toggle is written straight to preferences at once; nothing else is saved when
        // leaving the screen.
        binding.swShowPreAuthAmmount.setOnCheckedChangeListener { _, checked -> settingsPreferences.showPreauthMessage = checked }
    }

    /**
     * The presenter's load runs from onInitialize, apart from the view setup in onViewBound.
     */
    override fun onInitialize(savedViewState: android.os.Bundle?) = presenter.loadSettings()
}
