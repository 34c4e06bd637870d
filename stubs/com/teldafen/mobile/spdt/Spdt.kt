// Stand-in for the spdt flavour library (not served): the flavour is the system property spdt.flavor (LAOTIE, ANCHORVIVO,
// or DEFAULT when unset), and SpdtProxy creates a type's object through the factory that the plug-in's index names for it.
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
