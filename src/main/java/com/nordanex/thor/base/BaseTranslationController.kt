/*
 * Base for Conductor screens with translated text: two extensions tie a TextView's text or a
 * Toolbar's title to a live translation, collect each subscription per view, and onDestroyView
 * ends them all.
 */
package com.nordanex.thor.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** Parent of both base controllers: the translations and the subscriptions of a screen. */
abstract class BaseTranslationController : Controller {

    /**
     * Lateinit, so calling bindTranslate before this controller has been injected throws instead
     * of binding.
     */
    @Inject
    lateinit var localisationService: LocalisationService

    /** Cleared by the subclasses in onDestroy. */
    protected val disposables = CompositeDisposable()

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    /** The subscriptions of the current view: cleared when the view is destroyed. */
    protected val viewDisposables = CompositeDisposable()

    /** Keeps the text on the current translation of resId until the view is destroyed. */
    protected fun TextView.bindTranslate(@StringRes resId: Int) {
        viewDisposables.add(localisationService.bindTranslation(resId) { text = it })
    }

    protected fun Toolbar.bindTranslate(@StringRes resId: Int) {
        viewDisposables.add(localisationService.bindTranslation(resId) { title = it })
    }

    override fun onDestroyView(view: View) {
        // clear(), not dispose(), so the composite still accepts the bindings of a later view if
        // this controller creates one again.
        viewDisposables.clear()
        super.onDestroyView(view)
    }
}
