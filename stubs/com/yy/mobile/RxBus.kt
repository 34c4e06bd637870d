// Host stand-in: the host's event bus.
package com.yy.mobile

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = bus.onNext(event)

    fun <T> register(type: Class<T>): Observable<T> = bus.ofType(type)
}
