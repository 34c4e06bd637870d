// Stand-in for the spdt flavour library (not served): the flavour is the system property spdt.flavor, DEFAULT when unset.
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.SpdtIndex
import java.util.ServiceLoader
import kotlin.reflect.KProperty

object Spdt {
    fun currentFlavor(): Any =
        Class.forName("com.teldafen.mobile.spdt.annotation." + System.getProperty("spdt.flavor", "DEFAULT")).newInstance()
}

interface SpdtExpectToActualFactory<T> {
    fun create(): T?
}

class SpdtProxy<T>(private val type: Class<T>) {
    @Suppress("UNCHECKED_CAST")
    private val value by lazy {
        ServiceLoader.load(SpdtExpectToActualFactory::class.java, type.classLoader)
            .first { it.javaClass.getAnnotation(SpdtIndex::class.java)?.value == type.name }.create() as T
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
