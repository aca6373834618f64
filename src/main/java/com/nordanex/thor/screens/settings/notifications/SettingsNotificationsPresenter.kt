/*
 * Loads notification settings from the private repository, flattens them into list items and
 * replaces the contents of the shared data source. A toggle writes one setting-and-service pair
 * and then reloads everything, so the list shows the stored state. Both subscriptions go to the
 * screen's disposable manager.
 */
package com.nordanex.thor.screens.settings.notifications

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.renderers.SettingsGroupItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import javax.inject.Inject

/** Lists each notification setting once per delivery service; a toggle is saved, then the list reloads. */
class SettingsNotificationsPresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepo: DuskyPrivateRepository,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager
) {
    fun loadSettings() {
        disposableManager.add(
            rxSingle { privateRepo.getNotificationSettings() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings ->
                    val items = settings.flatMap { setting ->
                        setting.services.map { SettingsGroupItem(setting.id, setting.title.orEmpty(), it.notificationService.id, it.enabled) }
                    }
                    dataSource.setData(items)
                }, Timber::e)
        )
    }

    fun onSettingToggled(settingId: Long, serviceId: Long, enabled: Boolean) {
        disposableManager.add(
            rxCompletable { privateRepo.saveNotificationSetting(settingId, enabled, serviceId) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadSettings() }, { Timber.e(it); loadSettings() })
        )
    }
}
