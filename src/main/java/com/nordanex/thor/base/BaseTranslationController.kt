package com.nordanex.thor.base

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** Parent of both base controllers: the translations and the subscriptions of a screen. */
abstract class BaseTranslationController : Controller {

    @Inject
    lateinit var localisationService: LocalisationService

    /** Cleared by the subclasses in onDestroy. */
    protected val disposables = CompositeDisposable()

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)
}
