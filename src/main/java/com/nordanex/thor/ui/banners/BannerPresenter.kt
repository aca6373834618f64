/*
 * Decides, once per screen, whether to show the profile (RFID) and vehicle persuasion banners, and
 * pushes each positive result into the view model's banner stream. Both checks first skip the
 * network when the user opted out, the enable_persuasion_banners resource is false, or the
 * cooldown since the last showing has not passed. The profile banner needs an empty RFID card list
 * and carries a rounded completeness percentage. The vehicle banner needs zero enabled vehicles.
 * The other two methods handle the banner's action button and its "do not show again" choice.
 */
package com.nordanex.thor.ui.banners

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@ScreenScope
class BannerPresenter @Inject constructor(
    val bannerPrefs: BannerPreferences,
    val userRepository: UserRepository,
    val privateRepository: DuskyPrivateRepository,
    val settings: Settings,
    val viewModel: BannerViewModel,
    val navigator: ScreenNavigator,
    val context: Context,
    @ForScreen private val disposableManager: DisposableManager,

    bannerTypes: Set<@JvmSuppressWildcards BannerType>,
) {

    /**
     * Subscriptions start during construction, so no separate start call is needed, and each one
     * is handed to the screen's DisposableManager to be disposed with the screen.
     */
    init {
        with(disposableManager) {
            bannerTypes.forEach {

                when (it) {
                    // Emits only when the pair's first value is true; the second value is the
                    // rounded percentage string shown in the banner.
                    BannerType.RFID -> add(_shouldShowProfileBanner()
                        .subscribe({
                            if (it.first) viewModel.bannerUpdate()
                                .accept(BannerDataShort(BannerType.RFID, it.second))
                        }, { Timber.w(it) })
                    )

                    // A false result sends nothing, so the view model never hears about a hidden
                    // banner.
                    BannerType.VEHICLE -> add(_shouldshowVehicleBanner()
                        .subscribe({
                            if (it) viewModel.bannerUpdate()
                                .accept(BannerDataShort(BannerType.VEHICLE, null))
                        }, { Timber.w(it) })
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Banner types other than RFID and VEHICLE are ignored here and in setDoNotShowAgain.
     */
    fun onBannerAction(type: BannerType) {
        when (type) {
            BannerType.RFID -> navigator.goToProfile()
            BannerType.VEHICLE -> navigator.goToVehicles(autochargeActivate = null)
            else -> {}
        }
    }

    /**
     * The stored flag makes the matching check below return false at once on later screens.
     */
    fun setDoNotShowAgain(bannerType: BannerType) {
        when (bannerType) {
            BannerType.RFID -> bannerPrefs.setProfileDoNotShow()
            BannerType.VEHICLE -> bannerPrefs.setVehicleDoNotShow()
            else -> {}
        }
    }

    /**
     * The returned pair is (show banner, percentage text), and it falls back to (false, null)
     * whenever a check fails or errors.
     */
    private fun _shouldShowProfileBanner(): Single<Pair<Boolean, String?>> {
        // Rounds a percentage to the nearest multiple of 25
        fun roundToSteps(value: Int): Int = (value / 25.0).roundToInt() * 25

        // Example of the rounding after the two-second delay: 62 gives 2.48, which rounds to 2 and
        // yields "50"; 63 gives 2.52, which rounds to 3 and yields "75".
        fun getProfileCompleteness(): Single<Pair<Boolean, String?>> =
            userRepository.getProfileCompletenessPercentage()
                .delay(2, TimeUnit.SECONDS)
                .map<Pair<Boolean, String?>> { Pair(true, roundToSteps(it).toString()) }
                .onErrorReturnItem(Pair(false, null))

        // The cooldown value is multiplied by 1000 to compare it with millisecond timestamps, and
        // "<=" keeps the banner hidden at the exact boundary as well.
        return if (bannerPrefs.profileDoNotShow()
            || !context.resources.getBoolean(R.bool.enable_persuasion_banners)
            || System.currentTimeMillis() <= bannerPrefs.profileLastShown() + (settings.bannerCooldownTime * 1000)
        ) Single.just(Pair(false, null))
        else
            privateRepository.userRFIDCards.flatMap<Pair<Boolean, String?>> {
                // Any existing card means the profile is considered set up, so the completeness
                // request is skipped.
                if (it.size == 0) getProfileCompleteness()
                else Single.just(Pair(false, null))
            }.onErrorReturnItem(Pair(false, null))
    }

    /**
     * An error becomes Int.MAX_VALUE, which is never zero, so a failed vehicle fetch hides the
     * banner.
     */
    private fun _shouldshowVehicleBanner(): Single<Boolean> =
        if (bannerPrefs.vehicleDoNotShow()
            || !context.resources.getBoolean(R.bool.enable_persuasion_banners)
            || System.currentTimeMillis() <= bannerPrefs.vehicleLastShown() + (settings.bannerCooldownTime * 1000)
        ) Single.just(false)
        else
            privateRepository.getUserVehicles()
                .delay(2, TimeUnit.SECONDS)
                .map { it.count { carProfile -> carProfile.isEnabled } }
                .onErrorReturnItem(Int.MAX_VALUE)
                .map {
                    (it == 0).also { shouldShow ->
                        if (shouldShow) {
                            // Runs only when the Single is subscribed and the banner will show;
                            // the saved time starts the cooldown checked above.
                            bannerPrefs.updateVehicleLastShown(System.currentTimeMillis())
                        }
                    }
                }
}
