package com.nordanex.thor.base

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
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

    /** Keeps the text on the current translation of resId until the screen is destroyed. */
    protected fun TextView.bindTranslate(@StringRes resId: Int) {
        disposables.add(localisationService.bindTranslation(resId) { text = it })
    }

    protected fun Toolbar.bindTranslate(@StringRes resId: Int) {
        disposables.add(localisationService.bindTranslation(resId) { title = it })
    }
}
