/*
 * Bridges data binding's property-change callbacks to RxJava Disposables, so callers stop
 * listening by disposing.
 */
package com.nordanex.thor.util.extensions

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/** Calls [onChanged] with this field on each change until the returned Disposable is disposed. */
fun <T : Observable> T.addOnPropertyChanged(onChanged: (T) -> Unit): Disposable {
    val callback = object : Observable.OnPropertyChangedCallback() {
        // Hands over the receiver typed as T and ignores propertyId, so any property change fires
        // it.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChanged(this@addOnPropertyChanged)
    }
    addOnPropertyChangedCallback(callback)
    return Disposables.fromAction { removeOnPropertyChangedCallback(callback) }
}

/** Shows the field's value now and, on the main thread of [view], after each change. */
fun <T> ObservableField<T>.showOn(view: View, onValue: (T?) -> Unit): Disposable {
    onValue(get())
    // Later values are read when the posted task runs, so two quick changes may both show the
    // latest value.
    return addOnPropertyChanged { field -> view.post { onValue(field.get()) } }
}
