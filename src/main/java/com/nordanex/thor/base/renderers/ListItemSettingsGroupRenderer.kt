/*
 * Renders a notification-setting row: the title is the setting's name followed by the translated
 * service name, and flipping the switch reports the setting id, the service id and the new state
 * to the settings presenter.
 */
package com.nordanex.thor.base.renderers

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.settings.NotificationServiceType
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter
import javax.inject.Inject

/** One notification setting delivered by one service (push or e-mail), with its switch. */
data class SettingsGroupItem(val settingId: Long, val title: String, val serviceId: Long, val enabled: Boolean) : RecyclerItem {
    /**
     * Combines both ids: setting 3 on service 2 gives 3 × 10 + 2 = 32.
     */
    override fun getId(): Long = settingId * 10 + serviceId

    override fun renderKey(): String = ListItemSettingsGroupRenderer.RENDER_KEY
}

/**
 * The presenter arrives as a Provider and is resolved only inside the toggle listener.
 */
class ListItemSettingsGroupRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val presenter: Provider<SettingsNotificationsPresenter>
) : ItemRenderer<SettingsGroupItem> {

    companion object {
        const val RENDER_KEY = "LIST_SETTINGS_GROUP_RENDER_KEY"
    }

    override fun layoutRes(): Int = R.layout.list_item_setting_group

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: SettingsGroupItem) {
        // Any service id other than the push id gets the e-mail title.
        val service = if (item.serviceId == NotificationServiceType.PUSH_NOTIFICATIONS.id) R.string.push_notifications_title
        else R.string.email_notifications_title
        // A setting titled "News" on the push service shows "News (", then the push title's
        // translation, then ")".
        itemView.findViewById<TextView>(R.id.tv_title)?.text = "${item.title} (${localisationService.getTranslationSync(service)})"
        itemView.findViewById<CompoundButton>(R.id.sw_setting)?.apply {
            // The listener is removed before isChecked is set, so restoring a reused row's state
            // does not report a toggle the user never made.
            setOnCheckedChangeListener(null)
            isChecked = item.enabled
            setOnCheckedChangeListener { _, checked -> presenter.get().onSettingToggled(item.settingId, item.serviceId, checked) }
        }
    }
}
