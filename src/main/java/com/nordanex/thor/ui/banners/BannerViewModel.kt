/*
 * Holds one screen's banner choice: the presenter side pushes through bannerUpdate, and the UI
 * manager subscribes through banner.
 */
package com.nordanex.thor.ui.banners

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Replays the last banner, since the presenter decides before the view exists. */
@ScreenScope
class BannerViewModel @Inject constructor() {
    /**
     * A relay never completes or errors, so subscribers stay attached until disposed.
     */
    private val banner = BehaviorRelay.create<BannerDataShort>()

    fun bannerUpdate(): Consumer<BannerDataShort> = banner

    fun banner(): Observable<BannerDataShort> = banner
}
