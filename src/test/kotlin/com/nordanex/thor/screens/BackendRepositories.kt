/*
 * Builds the app's private and location repositories over backendRetrofit with a fixed token, so
 * tests can query and change the BackendStub's state directly as a given user. It also builds an
 * ActivityViewModel mock that collects popups into a list. Every other dependency is a relaxed
 * mock, which returns default values for any call. Work is scheduled on Schedulers.io.
 */
package com.nordanex.thor.screens

import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.location.LocationRequester
import com.nordanex.thor.data.location.LocationServiceModule
import com.nordanex.thor.data.moshi
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.status_indicators.Popup
import io.mockk.every
import io.mockk.mockk
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/** The app's repositories over the backend stand-in as the user of [token] (null: signed out). */
fun privateRequester(token: String?) = DuskyPrivateRequester(DuskyPrivateServiceModule.provideDuskyPrivateService(backendRetrofit { token }))

/**
 * Arguments are positional. After the requester come relaxed mocks, including a provider lambda
 * that yields a new relaxed mock on each call, then the shared moshi and a parser whose
 * localisation is a relaxed mock.
 */
fun privateRepository(token: String?) = DuskyPrivateRepository(
    Schedulers.io(), privateRequester(token), mockk(relaxed = true), { mockk(relaxed = true) }, mockk(relaxed = true),
    moshi, HttpResultParser(mockk(relaxed = true))
)

/**
 * The requester is built inside the provider lambda, so a new one is made each time the repository
 * asks for it.
 */
fun locationRepository(token: String?) = LocationRepository(
    moshi, mockk(relaxed = true), { LocationRequester(LocationServiceModule.provideLocationService(backendRetrofit { token })) },
    Schedulers.io(), HttpResultParser(mockk(relaxed = true))
)

/** An activity view model whose popups land in [popups]. */
fun popupCollector(popups: MutableList<Popup>) = mockk<ActivityViewModel>(relaxed = true) {
    // onPopup gives a Consumer that appends each popup in arrival order, so a test can read what a
    // presenter showed. All other members stay relaxed defaults.
    every { onPopup() } returns Consumer { popups += it }
}
