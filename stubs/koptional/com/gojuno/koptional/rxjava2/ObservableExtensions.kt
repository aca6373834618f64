// Stand-in for Koptional's RxJava 2 extensions (com.gojuno.koptional.rxjava2), written for this app.
package com.gojuno.koptional.rxjava2

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable

fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
    filter { it is Some }.map { (it as Some<T>).value }
