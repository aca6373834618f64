package com.nordanex.thor.util.extensions

import io.reactivex.Single
import io.reactivex.functions.Consumer

/** Reports the call's progress: true on subscribe, false once it ends or is disposed. */
fun <T> Single<T>.bindProgressVM(loading: Consumer<Boolean>): Single<T> =
    doOnSubscribe { loading.accept(true) }.doFinally { loading.accept(false) }
