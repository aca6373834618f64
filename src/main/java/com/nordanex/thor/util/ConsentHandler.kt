package com.nordanex.thor.util

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.lifecycle.DisposableManager
import javax.inject.Inject
import javax.inject.Singleton

/** The user's consent answers after sign-in; its members come with the screens that call them. */
@Singleton
class ConsentHandler @Inject constructor(
    private val requester: DuskyPrivateRequester,
    private val disposableManager: DisposableManager
)
